package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfoDialogTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTitleAndTextAndItsButtonDismissesIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        InfoDialog dialog = InfoDialog.newInstance("Export", "Report saved");
        dialog.p0(activity.B(), "Info");
        idle();

        assertSame(dialog, activity.B().B("Info"));
        AlertDialog shown = (AlertDialog) dialog.p0;
        assertTrue(shown.isShowing());
        ShadowAlertDialog shadow = shadowOf(shown);
        assertEquals("Export", shadow.getTitle().toString());
        assertEquals("Report saved", shadow.getMessage().toString());
        assertEquals("OK", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shown.isShowing());
        assertTrue(dialog.confirmed);
        assertNull(activity.B().B("Info"));
    }

    @Test
    public void dismissingWithoutThePositiveButtonLeavesItUnconfirmedAndCallsTheListener() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        InfoDialog dialog = InfoDialog.newQuestionInstance("Delete", "Delete the file?");
        boolean[] dismissed = {false};
        dialog.dismissListener = d -> dismissed[0] = true;
        dialog.p0(activity.B(), "Question");
        idle();

        AlertDialog shown = (AlertDialog) dialog.p0;
        assertTrue(shown.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == android.view.View.VISIBLE);
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.confirmed);
        assertTrue(dismissed[0]);
        assertNull(activity.B().B("Question"));
    }
}
