package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ui.BaseActivity;
import app.license.model.License;
import app.license.model.LicenseKey;

import com.dratalia.ixdafen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a fixed list of licenses; the row count is captured once at construction, so later
 * changes to the list are not reflected in getCount.
 */
public final class DetailListAdapter extends ArrayAdapter<License> {
	public final Context context;
	public final List<License> items;
	public final int count;

	
	@SuppressWarnings("unchecked")
	public DetailListAdapter(Context context, ArrayList items) {
		super(context, android.R.layout.simple_list_item_1);

		this.context = context;
		this.items = (List<License>) items;
		// Cached size; adding to the list afterwards leaves the extra items unshown, and removing
		// from it makes getView index past the end.
		this.count = this.items.size();
	}

	@Override
	public int getCount() {
		return this.count;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		// Create a new view if needed
		if (vi == null) {
			// Falls back to inflating a fresh row only when no recycled view is offered.
			LayoutInflater vi1 = (LayoutInflater) this.context.getSystemService("layout_inflater");
			vi = vi1.inflate(R.layout.listitem_license_detail, null);
		}
		
		// Get the associated object
		License License = items.get(position);
		
		// Set the license #
		TextView tv = (TextView)vi.findViewById(R.id.text1);
		tv.setText("#" + License.keyNumber);
		
		// Set the details, if the license has any
		if (!License.userName.isEmpty() || !License.displayName.isEmpty()) {
			// A recycled row keeps its old second line when this license has no details, since
			// text2 is only written here.
			tv = (TextView)vi.findViewById(R.id.text2);
			tv.setText(License.userName + "   " + License.displayName);
		}
		
		// Now add the list of keys that are associated with this license
		ArrayList<LicenseKey> keys = new ArrayList<LicenseKey>();
		keys.addAll(License.keys);
		keys.addAll(License.extraKeys);

		// Key names are joined with single spaces, and spaces inside a name become &nbsp; so the
		// TextView wraps only between keys, never inside one.
		String l = "";
		boolean addsep = false;
		for (LicenseKey k : keys) {
			if (addsep) {
				l += " ";
			}
			l += k.name.replace(" ", "&nbsp;");
			addsep = true;
		}
		
		// Display our local list of keys
		tv = (TextView)vi.findViewById(R.id.text3);
		// Parsed as HTML, so any markup characters in key names are interpreted rather than shown
		// literally.
		tv.setText(Html.fromHtml(l));
		
		return vi;
	}
}
