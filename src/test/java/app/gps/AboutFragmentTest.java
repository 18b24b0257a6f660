package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.ixdafen.IxdaFenTabbedSettingsActivity;
import com.dratalia.ixdafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The about tab of the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GpsSetupFragmentTest.FrameworkTabHost.class, GpsSetupFragmentTest.FrameworkTabSpec.class})
public class AboutFragmentTest {

    @Test
    public void showsTheVersionWithoutALicenceAndOpensTheJobs() {
        // The settings screen as the main screen's menu opens it
        IxdaFenTabbedSettingsActivity activity = Robolectric.buildActivity(IxdaFenTabbedSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenTabbedSettingsActivity.class)
                        .putExtra("*param*internal-gps-only", 1)).setup().get();
        activity.tabHost.setCurrentTabByTag(activity.getString(R.string.about_tab));
        shadowOf(Looper.getMainLooper()).idle();
        AboutFragment about = (AboutFragment) activity.currentTab.fragment;

        assertEquals("Version 1.0", ((TextView) about.rootView.findViewById(R.id.about_version_text)).getText().toString());
        assertEquals("Build 1", ((TextView) about.rootView.findViewById(R.id.about_build_text)).getText().toString());
        // No licence is checked out: its rows are hidden
        assertEquals(View.GONE, about.rootView.findViewById(R.id.checkout_text).getVisibility());
        assertEquals(View.GONE, about.licenseButton.getVisibility());
        // The app's id is known (the setting app_id): updates can be checked for
        assertEquals(View.VISIBLE, about.checkUpdateButton.getVisibility());

        about.jobsButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabbedJobsActionBar.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScreenReopensOnTheAboutTabBesideTheGraderTab() {
        // Opened for grading, the screen has a Grader tab before About
        ActivityController<IxdaFenTabbedSettingsActivity> controller = Robolectric.buildActivity(IxdaFenTabbedSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenTabbedSettingsActivity.class)
                        .putExtra("*param*internal-gps-only", 1).putExtra("Grading", true)).setup();
        controller.get().tabHost.setCurrentTabByTag(controller.get().getString(R.string.about_tab));
        shadowOf(Looper.getMainLooper()).idle();

        // Turned, the screen is made again from its saved state
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        IxdaFenTabbedSettingsActivity again = controller.get();
        assertEquals(3, again.tabHost.getCurrentTab());
        assertTrue(again.currentTab.fragment instanceof AboutFragment);
    }
}
