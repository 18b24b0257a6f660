package app.measure2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.mapview.TextListener;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings the layer toggles and the GPS screen keep. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void layerSettingsAreFoundWhateverTheirCaseAndEachKeepsItsOwnKey() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(context);
        ArrayList<String> changed = new ArrayList<>();
        settings.addListener(new TextListener() {
            @Override
            public void onText(String id) {
                changed.add(id);
            }
        });

        assertFalse(settings.getBoolean("difference region", false));
        settings.putBoolean("DIFFERENCE REGION", true);
        assertTrue(settings.getBoolean("Difference Region", false));
        assertFalse(settings.getBoolean("Reference Region", true));
        assertEquals("Difference Region", changed.get(0));

        // an unchanged value tells nobody
        settings.putBoolean("Difference Region", true);
        assertEquals(1, changed.size());

        // the defaults: north up, a 3 m collection distance
        assertTrue(settings.isNorthUp());
        assertEquals(3.0f, settings.getFloat("Minimum Collection Distance"), 0f);
    }
}
