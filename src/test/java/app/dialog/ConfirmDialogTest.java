package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmDialogTest {

    private BaseActivity activity;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private AlertDialog show(ConfirmDialog dialog) {
        dialog.listener = results::add;
        dialog.p0(activity.B(), "Confirm");
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) dialog.p0;
    }

    @Test
    public void thePositiveButtonReportsTrueAndClosesTheDialog() {
        AlertDialog shown = show(ConfirmDialog.newInstance("Delete", "Delete the track?", true));
        assertEquals("Cancel", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), results);
        assertFalse(shown.isShowing());
        assertNull(activity.B().B("Confirm"));
    }

    @Test
    public void theNegativeButtonReportsFalseAndOnlyATrueFlagShowsIt() {
        AlertDialog shown = show(ConfirmDialog.newInstanceWithButtons("Confirm", "Apply 0.500?", "Accept", "Keep"));
        assertEquals("Accept", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), results);

        AlertDialog single = show(ConfirmDialog.newInstance("Note", "Saved", false));
        assertTrue(single.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
    }
}
