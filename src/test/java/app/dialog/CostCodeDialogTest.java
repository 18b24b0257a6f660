package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.measure2.MeasureTool;
import app.ui.messages.CostCodeAdapter;

import costcode.CostCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The text and cost-code dialog of the map's points and tracks, as TrackingFragment shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CostCodeDialogTest {

    final CostCode dig = new CostCode("D1", "Dig");
    final CostCode fill = new CostCode("F2", "Fill");
    CostCodeDialog dialog;

    @Before
    public void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeasureTool project = new MeasureTool();
        project.nameMappings.add(dig);
        project.nameMappings.add(fill);
        dialog = CostCodeDialog.newInstance("Point", "Stake 4", "F2");
        dialog.costCodeOptions = project;
        dialog.show(activity.getFragmentManager(), "Edit Text");
        activity.getFragmentManager().executePendingTransactions();
    }

    @Test
    public void theCurrentCodeIsPickedAndOkHandsBackTheTextAndCode() {
        assertSame(fill, dialog.costCodeEdit.selectedCode);
        assertEquals("Stake 4", dialog.textEdit.getText().toString());
        assertNull(dialog.enteredText);

        dialog.textEdit.setText("Stake 5");
        dialog.costCodeEdit.selectCode(dig);
        dialog.okButton.performClick();

        assertEquals("Stake 5", dialog.enteredText);
        assertEquals("D1", dialog.costCode);
    }

    /** The drop-down's adapter once the text typed has been filtered. */
    private CostCodeAdapter filtered(String typed) throws InterruptedException {
        CostCodeAdapter adapter = dialog.costCodeEdit.codeAdapter;
        adapter.getFilter().filter(typed);
        for (int i = 0; i < 500 && (adapter.getCount() == 0 || adapter.getItem(0) == dig); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter;
    }

    @Test
    public void theDropDownListsTheEmptyCodeThenTheCodesThatMatch() throws InterruptedException {
        CostCodeAdapter adapter = filtered(" fil ");

        assertEquals(2, adapter.getCount());
        assertEquals("", ((CostCode) adapter.getItem(0)).code);
        assertSame(fill, adapter.getItem(1));
    }

    @Test
    public void aCodeTypedAsShownMatches() throws InterruptedException {
        CostCodeAdapter adapter = filtered("F2");

        assertEquals(2, adapter.getCount());
        assertSame(fill, adapter.getItem(1));
    }

    @Test
    public void turningTheScreenKeepsTheDialogOpen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        CostCodeDialog.newInstance("Point", "Stake 4", "F2").show(controller.get().getFragmentManager(), "Edit Text");
        controller.get().getFragmentManager().executePendingTransactions();

        controller.recreate();

        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("Edit Text"));
    }
}
