package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The enter-twice dialog (a new password for the access server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmEntryDialogTest {

    @Test
    public void aMismatchIsRefusedAndAMatchCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmEntryDialog dialog = new ConfirmEntryDialog(activity);
        dialog.show();

        dialog.firstEdit.setText("s3cret");
        dialog.secondEdit.setText("s3cre7");
        dialog.matchButton.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.pendingDialog.isShowing());
        dialog.pendingDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.pendingDialog.isShowing());
        assertTrue(dialog.isShowing());

        dialog.secondEdit.setText("s3cret");
        dialog.matchButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(dialog.confirmed);
    }
}
