package app.ui.items;

import app.mapview.SettingsStore;

import com.dratalia.ixdafen.R;

/**
 * Presents the result of a user choice as a persistent boolean value.
 */
public final class CheckItem extends ListItem {

    public CheckItem(String title) {
        super(title);
    }

    public CheckItem(String title, String value, SettingsStore prefs) {
        super(title, value, prefs);
    }

    @Override
    public final int getLayoutId() {
        // Shares the toggle layout, so the adapter finds the same checkbox in it.
        return R.layout.row_toggle_item;
    }

}
