package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProjectNameDialogTest {

    @Test
    public void okStaysOffUntilANameIsTypedAndThenSavesIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProjectNameDialog dialog = new ProjectNameDialog();
        Bundle args = new Bundle();
        args.putString("project.name", "");
        dialog.setArguments(args);
        int[] dismissals = {0};
        dialog.dismissListener = d -> dismissals[0]++;
        dialog.show(activity.B(), "New Project");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.okButton.isEnabled());
        dialog.nameEdit.setText("North pad");
        assertTrue(dialog.okButton.isEnabled());
        dialog.nameEdit.setText("");
        assertFalse(dialog.okButton.isEnabled());
        dialog.nameEdit.setText("North pad");

        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("North pad", dialog.projectName);
        assertFalse(dialog.saveRequested);
        assertEquals(1, dismissals[0]);
        assertFalse(dialog.p0 != null && dialog.p0.isShowing());
    }
}
