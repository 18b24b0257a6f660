package com.dratalia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dratalia.location.GPSDataStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The auto-pan badge over the map: it follows the receiver's fix and the user's tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoPanViewTest {

    @After
    public void autoPanBackOn() {
        AutoPanView.autoPanEnabled = true;
    }

    private static Location fix(String type) {
        Location location = new Location("gps");
        Bundle extras = new Bundle();
        extras.putString("FixType", type);
        extras.putString("Satellites", "12");
        location.setExtras(extras);
        return location;
    }

    @Test
    public void aFixKeepsPanningALostFixPausesItAndATapTurnsItOff() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoPanView view = new AutoPanView(activity, null);
        List<Boolean> told = new ArrayList<>();
        view.listeners.add(told::add);
        // the watchdog finds no fix yet and reports it stale
        for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GPSDataStatus.UNKNOWN, view.dataStatus);

        view.onLocationChanged(fix("Fixed"));
        shadowOf(Looper.getMainLooper()).idle();
        view.onLocationChanged(fix("Unknown"));
        shadowOf(Looper.getMainLooper()).idle();
        view.onLocationChanged(fix("Float"));
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();

        assertEquals(Arrays.asList(true, false, true, false), told);
        assertEquals(false, AutoPanView.autoPanEnabled);
    }

    @Test
    public void leavingTheScreenStopsTheWatchdogAndTheListenerAndComingBackStartsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        AutoPanView view = new AutoPanView(activity, null);
        screen.addView(view);
        Vector<?> listeners = ReflectionHelpers.getField(view.locationManager, "m_listeners");
        assertTrue(listeners.contains(view));

        screen.removeView(view);
        assertNull(view.watchdogTimer);
        listeners = ReflectionHelpers.getField(view.locationManager, "m_listeners");
        assertFalse(listeners.contains(view));

        screen.addView(view);
        assertNotNull(view.watchdogTimer);
        listeners = ReflectionHelpers.getField(view.locationManager, "m_listeners");
        assertTrue(listeners.contains(view));
    }
}
