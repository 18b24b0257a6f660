package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alignment.Isopach;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.measure2.MeasureToolTest;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;

import measure.StockpileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu "pair": the two surfaces whose difference is the cut/fill. */
@RunWith(RobolectricTestRunner.class)
public class LayerPickerFragmentTest {

    @Test
    public void aChosenPairStaysChosenThroughTheRebuild() throws Exception {
        SurfaceGroup design = MeasureToolTest.tilted("Design", 99.2, 101.2);
        SurfaceGroup existing = MeasureToolTest.flat("Existing", 100);
        IxdaFenActivity activity = StockpileFragmentTest.mainScreen(design, existing);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_pair));
        StockpileFragmentTest.idleUntil(() -> true);

        // Design picked on the left, then Existing (the right list's first once Design is left out);
        // the reference box unchecked, the right one goes on top
        LayerPickerFragment picker = activity.layerPicker;
        shadowOf(picker.leftList).performItemClick(0);
        shadowOf(picker.rightList).performItemClick(0);
        Scene scene = activity.project.currentProject;
        StockpileFragmentTest.idleUntil(() -> activity.openTask == null && scene.overlay.hasVisibleMesh());

        Isopach cutFill = scene.overlay;
        assertSame(existing, cutFill.topSurface);
        assertSame(design, cutFill.bottomSurface);
        // Existing less Design at x = 10: 100 - 99.4
        assertEquals(0.6, cutFill.intersect(10, 50, true).value, 1e-9);
    }
}
