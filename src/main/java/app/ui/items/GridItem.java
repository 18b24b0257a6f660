/*
 * Holds what the grid-increment row needs: the map view used for the automatic value, the unit
 * flag, and a changed flag that is set while the user types so rebinding skips the row.
 */
package app.ui.items;

import app.mapview.ProjectMapView;
import app.measure2.AppSettings;

import com.dratalia.ixdafen.R;

public final class GridItem extends ListItem {

	public final ProjectMapView settings;
	public final boolean metric;

	public boolean changed;

	public GridItem(String title, ProjectMapView settings, AppSettings prefs, boolean metric) {
		super(title, "", prefs);
		changed = false;
		this.settings = settings;
		this.metric = metric;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.row_grid_item;
	}

}
