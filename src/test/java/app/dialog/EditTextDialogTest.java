package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditTextDialogTest {

    @Test
    public void okCopiesTheTextAndCancelKeepsTheOld() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EditTextDialog dialog = new EditTextDialog(activity, "Note", "first");
        dialog.show();
        dialog.inputEdit.setText("second");
        dialog.findViewById(com.dratalia.ixdafen.R.id.edit_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dialog.edited);
        assertEquals("first", dialog.text);

        dialog.show();
        dialog.inputEdit.setText("third");
        dialog.okButton.performClick();
        assertTrue(dialog.edited);
        assertEquals("third", dialog.text);
    }
}
