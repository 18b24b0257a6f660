package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
public class FileNameDialogTest {

    private BaseActivity activity;
    private final List<Object> dismissed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private FileNameDialog show() {
        FileNameDialog dialog = FileNameDialog.newInstance("Name of the point", "Edit Label", "P12");
        dialog.dismissListener = dismissed::add;
        dialog.p0(activity.B(), "Edit Label");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void okTakesTheEditedNameAndTellsTheListener() {
        FileNameDialog dialog = show();
        assertEquals("Name of the point", dialog.questionView.getText().toString());
        assertEquals("P12", dialog.fileNameEdit.getText().toString());

        dialog.fileNameEdit.setText("P13");
        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("P13", dialog.fileName);
        assertEquals(1, dismissed.size());
        assertNull(activity.B().B("Edit Label"));
    }

    @Test
    public void cancelLeavesTheNameUnset() {
        FileNameDialog dialog = show();
        dialog.fileNameEdit.setText("P13");
        dialog.P.findViewById(com.dratalia.ixdafen.R.id.filename_dialog_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.fileName);
        assertEquals(1, dismissed.size());
    }
}
