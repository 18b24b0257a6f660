/*
 * A preference row offering three radio options: two come from the layout and a third is added in
 * code. inflateView fills in the texts, wires the clicks and checks the button at selectedIndex;
 * onClick stores the clicked button's position within radioGroup as an int under key.
 * selectedIndex starts at 0 and is not read from preferences in the constructor.
 */
package app.prefs;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioPreference extends BasePreference implements View.OnClickListener {
    public int selectedIndex;
    public RadioButton firstButton;
    public RadioButton secondButton;
    public RadioButton thirdButton;
    public RadioGroup radioGroup;
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    /**
     * A private identity tag that marks the code-made button, so findViewWithTag finds it only on
     * views this class set up.
     */
    private static final Object THIRD_BUTTON_TAG = new Object();

    public RadioPreference(String title, String summary, Context context, String key) {
        super(title, summary, context, key);
    }

    @Override
    public final View inflateView(LayoutInflater inflater, View convertView) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.pref_radio, null);
        }

        TextView heading = convertView.findViewById(R.id.prefHeading);
        heading.setText(title);

        TextView description = convertView.findViewById(R.id.prefBody);
        description.setText(summary);

        radioGroup = convertView.findViewById(R.id.prefRadioGroup);
        // This check runs before the third button exists on a fresh layout, so the index is
        // range-checked against the layout's own children only.
        if (selectedIndex < radioGroup.getChildCount()) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(selectedIndex);
            button.setChecked(true);
        }

        firstButton = convertView.findViewById(R.id.prefRadioFirst);
        firstButton.setText(firstLabel);
        firstButton.setOnClickListener(this);

        secondButton = convertView.findViewById(R.id.prefRadioSecond);
        secondButton.setText(secondLabel);
        secondButton.setOnClickListener(this);

        // The third option is created in code and added to the layout's group, or reused when a
        // recycled view already holds it
        // The third button goes into the first button's parent group, so it follows the layout's
        // buttons in child order.
        RadioGroup parentGroup = (RadioGroup) firstButton.getParent();
        thirdButton = parentGroup.findViewWithTag(THIRD_BUTTON_TAG);
        if (null == thirdButton) {
            thirdButton = new RadioButton(context);
            thirdButton.setTag(THIRD_BUTTON_TAG);
            parentGroup.addView(thirdButton);
        }
        thirdButton.setText(thirdLabel);
        thirdButton.setOnClickListener(this);

        // Checked again once the third button is in place; with selectedIndex 2 and two layout
        // buttons in radioGroup, the first check is skipped and this one checks the new third
        // button.
        RadioButton button = (RadioButton) radioGroup.getChildAt(selectedIndex);
        button.setChecked(true);
        return convertView;
    }

    @Override
    public final void onClick(View v) {
        // indexOfChild gives -1 for a view that is not a direct child of radioGroup.
        selectedIndex = radioGroup.indexOfChild(v);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        if (null == pref) return;

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, selectedIndex);
        editor.apply();
    }

}
