/*
 * Spinner listener for the save/share screen whose action code picks the spinner it serves. Code 0
 * handles the export-option spinner: it stores the chosen string on the activity and enables
 * optionGButton for any option except the do-not-export entry. Every other code handles the
 * project spinner and enables saveButton only for a project with a non-empty name.
 */
package app.access;

import com.dratalia.ixdafen.R;

import android.view.View;
import android.widget.AdapterView;

import com.dratalia.activity.access.SaveShareUploadActivity;

import app.model.Project;

public final class SaveShareSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final int actionCode;
    public final SaveShareUploadActivity activity;

    public SaveShareSpinnerListener(SaveShareUploadActivity activity, int actionCode)
    {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int pos, long id)
    {
        switch (this.actionCode)
        {
            case 0:
                String selectedItem = (String) parent.getItemAtPosition(pos);
                activity.optionFValue = selectedItem;
                // A null item or the do-not-export text disables the button; the match is exact
                // text against the localised string.
                if (selectedItem != null && !selectedItem.contentEquals(activity.getResources().getString(R.string.do_not_export)))
                {
                    activity.optionGButton.setEnabled(true);
                }
                else
                {
                    activity.optionGButton.setEnabled(false);
                }
                break;

            default:
                Project selectedProject = (Project) parent.getItemAtPosition(pos);
                // A selected project whose name is "" counts the same as no selection.
                boolean valid = (selectedProject != null && !selectedProject.name.equals(""));
                activity.saveButton.setEnabled(valid);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent)
    {
        switch (this.actionCode)
        {
            case 0:
                break;

            default:
                // Losing the project selection disables save; losing the option selection changes
                // nothing.
                activity.saveButton.setEnabled(false);
                break;
        }
    }
}
