/*
 * A preference row with a checkbox whose boolean is read from the default shared preferences when
 * the row is built and written back on each click. The heading, the summary and the checkbox share
 * one click handler, so tapping any of them flips the value.
 */
package app.prefs;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckBoxPreference extends BasePreference implements View.OnClickListener {
    public CheckBox checkBox;
    public boolean checked;

    public CheckBoxPreference(String title, String summary, Context context, String key) {
        super(title, summary, context, key);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A key with no stored value starts unchecked.
        checked = prefs.getBoolean(key, false);
    }

    @Override
    public final View inflateView(LayoutInflater inflater, View contentView) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.pref_checkbox, null);
        }
        TextView heading = contentView.findViewById(R.id.prefHeading);
        heading.setText(title);
        heading.setOnClickListener(this);

        TextView body = contentView.findViewById(R.id.prefBody);
        body.setText(summary);
        body.setOnClickListener(this);
        // An empty summary collapses the body to zero size, so the row shows only the heading.
        if (summary.equals("")) {
            body.setHeight(0);
            body.setWidth(0);
        }

        checkBox = contentView.findViewById(R.id.prefCheckBox);
        if (null != checkBox) {
            checkBox.setOnClickListener(this);
            checkBox.setChecked(checked);
        }
        return contentView;
    }

    @Override
    public final void onClick(View v) {
        // A click on the checkbox has already toggled it, so setChecked below only confirms that
        // state; clicks on the text rows need it to update the box.
        checked = !checked;
        if (null != checkBox) {
            checkBox.setChecked(checked);
        }

        if (null == key) return;
        if (null == context) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (null == prefs) return;
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, checked);
        editor.apply();
    }
}
