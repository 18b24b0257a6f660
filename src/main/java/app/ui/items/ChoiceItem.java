package app.ui.items;

import app.mapview.SettingsStore;

import com.dratalia.ixdafen.R;

import java.util.ArrayList;

/**
 * Presents a choice through a series of options to be persisted by index.
 */
public final class ChoiceItem extends ListItem {

	/**
	 * Added to the position of the chosen option to get the stored value; for example, offset 1
	 * with the second option stores 2.
	 */
	public final int offset;
	public final ArrayList<CharSequence> options;

	public int idBase;

	public ChoiceItem(String title, String value, SettingsStore prefs, int offset, String... options) {
		super(title, value, prefs);
		idBase = -1;
		this.offset = offset;
		this.options = new ArrayList<>();
		// The order of the options sets the radio button ids, so reordering them changes what a
		// stored index means.
		for (final String option : options) {
			this.options.add(option);
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.row_list_item;
	}

}
