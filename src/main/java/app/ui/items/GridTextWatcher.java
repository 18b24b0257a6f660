/*
 * Links a grid row's text field and auto checkbox to the "Auto-Grid" and "Grid-Increment"
 * settings. Ticking the box turns auto mode on, recomputes the increment and shows it. An editor
 * action saves the typed number unless auto mode is on. Any edit turns auto mode off and marks the
 * item changed.
 */
package app.ui.items;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.SurfaceFactory;

import java.util.Locale;

public final class GridTextWatcher implements
		TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {

	public final GridItem item;

	public final EditText field;
	public final CheckBox checkBox;

	/**
	 * This is set only while onTextChanged unticks the box, so onClick ignores anything that runs
	 * during that update.
	 */
	public boolean ignoreChanges;

	public GridTextWatcher(GridItem item, EditText field, CheckBox checkBox) {
		this.item = item;
		this.field = field;
		this.checkBox = checkBox;
		ignoreChanges = false;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onClick(View v) {
		if (!ignoreChanges) {
			final boolean isChecked = checkBox.isChecked();
			item.prefs.putBoolean("Auto-Grid", isChecked);
			// if auto-grid was turned off then leave as is, else update the grid increment
			if (isChecked) {
				try {
					SurfaceFactory.saveGridIncrement(item.settings, item.prefs);
				} catch (GeometryException exception) {
					Log.e(GridItem.class.getName(), "Error calculating cut-fill", exception);
				}
				final String label = String.format(Locale.getDefault(), "%.3f",
						Double.valueOf(item.prefs.getFloat("Grid-Increment")));
				// The watcher is detached while the new label is written. Otherwise onTextChanged
				// would switch auto mode off again right after it was turned on.
				field.removeTextChangedListener(this);
				field.setText(label);
				field.addTextChangedListener(this);
			}
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (item.prefs.getBoolean("Auto-Grid")) {
			return false;
		}
		item.changed = false;
		final String text = field.getText().toString();
		try {
			// A comma is accepted as the decimal separator, so "2,5" is stored as 2.5. On any
			// parse failure the field is reset to the stored increment with three decimals.
			final float value = Float.parseFloat(text.replace(',', '.'));
			item.prefs.putFloat("Grid-Increment", value);
		} catch (Throwable throwable) {
			final int zero = ItemAdapter.ZERO_VALUE;
			Log.w("z1.h", "Error parsing cutfill, not changing: " + throwable.getMessage());
			field.setText(String.format(Locale.getDefault(), "%.3f",
					Double.valueOf(item.prefs.getFloat("Grid-Increment"))));
		}
		return false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ignoreChanges = true;
		checkBox.setChecked(false);
		item.prefs.putBoolean("Auto-Grid", false);
		item.changed = true;
		ignoreChanges = false;
	}
}
