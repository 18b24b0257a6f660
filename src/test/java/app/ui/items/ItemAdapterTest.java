package app.ui.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.display.LayerStyleManager;
import app.mapview.AppContext;
import app.mapview.LayerType;
import app.measure.GroupNode;
import app.measure.SurfaceNode;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.model.IxdaFenApplication;
import com.dratalia.smartsuite.view.settings.ViewSettings;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The layer panel of the main screen: its tree of layer settings and their toggles. */
@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    IxdaFenActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AppContext.settings = new AppSettings(activity);
        LayerType.displayNames = new HashMap<>();
        String[] names = activity.getResources().getStringArray(R.array.layer_type_names);
        for (LayerType type : LayerType.values()) {
            LayerType.displayNames.put(type, names[type.ordinal()]);
        }
        activity.project = new MeasureTool();
        activity.settingsView = new ViewSettings(activity, null);
    }

    @Test
    public void aChoiceInTheLayerTreeChangesThatLayersVisibility() {
        LayerStyleManager styles = new LayerStyleManager(activity, (IxdaFenApplication) activity.getApplication());
        GroupNode images = new SurfaceNode(LayerType.IMAGES, null, styles);
        assertFalse(styles.isVisible(images));

        // the panel as the main screen opens it: the layer list in the tree, under its headings
        ArrayList<ListItem> items = activity.buildLayerList();
        activity.setTreeItems(items);
        ItemAdapter adapter = new ItemAdapter(activity, activity.settingsView.treeState, items, AppContext.settings);
        int choice = 0;
        while (!(items.get(choice) instanceof ChoiceItem)) {
            choice++;
        }
        int heading = choice - 1;
        int headings = adapter.getCount();
        adapter.toggleExpanded(items.get(heading));
        assertTrue(adapter.getCount() > headings);

        ListView parent = new ListView(activity);
        int position = activity.settingsView.treeState.getVisibleList().indexOf(items.get(choice));
        View row = adapter.getView(position, null, parent);
        assertEquals(items.get(choice).title, ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        RadioGroup options = row.findViewById(R.id.radio_group);
        assertEquals(4, options.getChildCount());

        // the second choice shows the background imagery
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppContext.settings.getInt("Background-display"));
        assertTrue(styles.isVisible(images));
        images.setActive(false);
        assertFalse(styles.isVisible(images));
    }
}
