/*
 * Shows a list of scene nodes as radio options labelled by each node's description, with the
 * chosen position stored under the "Highway Alignments" key. ItemAdapter gives idBase a fresh id
 * block each time it builds the buttons, and subtracts it again when a button is checked.
 */
package app.ui.items;

import app.measure.SceneNode;
import app.measure2.AppSettings;

import com.dratalia.ixdafen.R;

import java.util.ArrayList;

/**
 * Presents a list of alignments as a choice persisted by index.
 */
public final class AlignmentListItem extends ListItem {

	public final ArrayList<SceneNode> alignments;

	public int idBase;

	public AlignmentListItem(String title, AppSettings prefs, ArrayList<SceneNode> alignments) {
		super(title, "Highway Alignments", prefs);
		idBase = -1;
		// The list is copied element by element, so adding to or removing from the caller's list
		// later leaves the options unchanged.
		this.alignments = new ArrayList<>();
		int k = 0;
		for (final int n = alignments.size(); k < n; ++k) {
			this.alignments.add(alignments.get(k));
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.row_list_item;
	}

	public final ArrayList<CharSequence> getAlignmentNames() {
		final ArrayList<CharSequence> names = new ArrayList<>();
		int k = 0;
		for (final int n = alignments.size(); k < n; ++k) {
			final SceneNode alignment = alignments.get(k);
			names.add(alignment.describe());
		}
		return names;
	}

}
