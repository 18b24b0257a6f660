/*
 * Describes a toggle row tied to a scene node's shown state. It can also carry a note, a
 * LayerStyle or SceneNode payload, an action target and settings. ItemAdapter reads these fields
 * to draw the checkbox and to decide what a click changes.
 */
package app.ui.items;

import app.measure.GroupNode;
import app.measure.LayerStyle;
import app.measure.SceneNode;
import app.measure2.AppSettings;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import control.ActionTarget;

/**
 * Toggles the visibility of a scene node or layer.
 */
public final class ToggleItem extends ListItem {

	public final SceneNode source;
	public String note;
	public Object data;
	public ActionTarget target;

	public ToggleItem(String title, String value, SceneNode source) {
		super(title);
		this.value = value;
		this.source = source;
		note = null;
	}

	public ToggleItem(String title, String note, String value, GroupNode source) {
		super(title);
		this.value = value;
		this.source = source;

		// Blank or whitespace-only notes are dropped and note stays null, so the adapter hides the
		// note view.
		if (note != null && !note.trim().isEmpty()) {
			this.note = note;
		}
	}

	public ToggleItem(
			String title,
			String value,
			SceneNode source,
			LayerStyle data,
			IxdaFenActivity target
	) {
		super(title);
		this.value = value;
		this.source = source;
		this.data = data;
		this.target = target;
	}

	public ToggleItem(
			final String title, final String value,
			SceneNode source, SceneNode data, IxdaFenActivity target,
			AppSettings prefs
	) {
		super(title);
		this.value = value;
		this.source = source;
		this.data = data;
		this.target = target;
		// Only this constructor sets prefs, so only toggles built this way store their new state
		// in settings when clicked.
		this.prefs = prefs;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.row_toggle_item;
	}

}
