package app.display;

import android.view.View;
import android.widget.AdapterView;

import app.ui.items.ItemAdapter;
import app.project.ProjectActivity;

import com.dratalia.ixdafen.IxdaFenActivity;

/** List click listener that forwards the clicked view either to the
 * activity's click listener (kind 0) or to the settings list's ItemAdapter. */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
	public final int kind;
	public final ProjectActivity target;

	public ItemClickDispatcher(ProjectActivity activity, int the_kind) {
		kind = the_kind;
		target = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long l) {
		// Kind 0 requires target to be a IxdaFenActivity; any other kind requires settingsView
		// to hold an ItemAdapter, or the cast throws.
		switch(kind) {
		case 0:
			((IxdaFenActivity)target).listClickListener.onClick(v);
			break;
		default:
			((ItemAdapter)target.settingsView.getAdapter()).onClick(v);
			break;
		}
	}
}
