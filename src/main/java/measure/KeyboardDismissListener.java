/*
 * Hides the soft keyboard when an editor action arrives with a non-null key event and is a search,
 * a done or an Enter key-down, using the window token of the owner's minDistanceEdit field.
 */
package measure;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Objects;

public final class KeyboardDismissListener implements TextView.OnEditorActionListener
{
	public final MapScreen owner;

	public KeyboardDismissListener(MapScreen finder)
	{
		owner = finder;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		final boolean origin = event != null && (actionId == EditorInfo.IME_ACTION_SEARCH ||
				actionId == EditorInfo.IME_ACTION_DONE ||
				event.getAction() == KeyEvent.ACTION_DOWN &&
						event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
		if (origin) {
			final MapScreen owner = this.owner;
			final InputMethodManager zig = (InputMethodManager) owner.getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			Objects.requireNonNull(zig);
			zig.hideSoftInputFromWindow(owner.minDistanceEdit.getWindowToken(), 0);
		}
		// Returns false so the action still gets its default handling after the keyboard is
		// hidden.
		return false;
	}
}
