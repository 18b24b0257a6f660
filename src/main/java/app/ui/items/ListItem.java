package app.ui.items;

import app.mapview.SettingsStore;

/**
 * Base class for the rows shown by {@link ItemAdapter}.
 */
public abstract class ListItem {

	public final String title;
	public String value;

	/**
	 * Read by the adapter to enable or disable every control it binds for this row.
	 */
	public boolean enabled = true;

	public SettingsStore prefs;

	/**
	 * Creates an item without a value or settings.
	 */
	public ListItem(String title) {
		this.title = title;
		// A null value makes the adapter show the title in bold and hide the option container.
		value = null;
	}

	public ListItem(String title, String value, SettingsStore prefs) {
		this.title = title;
		this.value = value;
		this.prefs = prefs;
	}

	public abstract int getLayoutId();

}
