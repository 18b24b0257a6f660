package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberInputDialogTest {

    private BaseActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private NumberInputDialog show(Double initial, String clearText) {
        NumberInputDialog dialog = NumberInputDialog.newInstance("Offset", null, "Height", initial, "m", null, clearText);
        dialog.p0(activity.B(), "Number");
        idle();
        return dialog;
    }

    private static void click(NumberInputDialog dialog, int id) {
        dialog.P.findViewById(id).performClick();
        idle();
    }

    @Test
    public void anEnteredNumberIsKeptAndClosesTheDialog() {
        NumberInputDialog dialog = show(2.5, null);
        assertTrue(dialog.p0.isShowing());
        assertEquals("2.50", dialog.valueEdit.getText().toString());
        assertEquals(View.GONE, dialog.P.findViewById(R.id.textTop).getVisibility());
        assertEquals("Height", ((TextView) dialog.P.findViewById(R.id.textLeft)).getText().toString());

        dialog.valueEdit.setText("12.75");
        click(dialog, R.id.buttonOK);
        assertEquals(12.75, dialog.value, 0.0);
        assertFalse(dialog.isZero);
        assertFalse(dialog.p0 != null && dialog.p0.isShowing());
        assertNull(activity.B().B("Number"));
    }

    @Test
    public void textThatIsNoNumberIsRefusedAndEmptyTextKeepsTheOldValue() {
        NumberInputDialog dialog = show(2.5, "Clear");
        dialog.valueEdit.setText("abc");
        click(dialog, R.id.buttonOK);
        assertTrue(dialog.p0.isShowing());
        assertEquals(2.5, dialog.value, 0.0);

        // Clear shows 0.0 and flags zero; the value itself waits for OK.
        assertEquals(View.VISIBLE, dialog.P.findViewById(R.id.buttonClear).getVisibility());
        click(dialog, R.id.buttonClear);
        assertEquals("0.0", dialog.valueEdit.getText().toString());
        assertTrue(dialog.isZero);
        assertEquals(2.5, dialog.value, 0.0);

        dialog.valueEdit.setText("");
        click(dialog, R.id.buttonOK);
        assertEquals(2.5, dialog.value, 0.0);
        assertTrue(dialog.isZero);
        assertNull(activity.B().B("Number"));
    }

    @Test
    public void withoutAnInitialValueItStartsAtZero() {
        NumberInputDialog dialog = show(null, null);
        assertEquals("0.0", dialog.valueEdit.getText().toString());
        assertEquals(0.0, dialog.value, 0.0);
        assertTrue(dialog.isZero);
    }
}
