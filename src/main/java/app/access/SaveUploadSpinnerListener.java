/*
 * Spinner listener for the save/upload screen: code 0 records the chosen export option string on
 * the activity, and every other code enables confirmButton only when the selected project exists
 * and its name is non-empty.
 */
package app.access;

import android.view.View;
import android.widget.AdapterView;

import com.dratalia.activity.access.SaveUploadActivity;

import app.model.Project;

public final class SaveUploadSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final int actionCode;
    public final SaveUploadActivity activity;

    public SaveUploadSpinnerListener(SaveUploadActivity activity, int actionCode)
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
                // Any option, including null, is stored as is; nothing is enabled or disabled
                // here.
                activity.optionFValue = selectedItem;
                break;

            default:
                Project selectedProject = (Project) parent.getItemAtPosition(pos);
                boolean valid = (selectedProject != null && !selectedProject.name.equals(""));
                activity.confirmButton.setEnabled(valid);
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
                // With no project selected, confirm is disabled; with no option selected, the
                // stored value is left as it was.
                activity.confirmButton.setEnabled(false);
                break;
        }
    }
}
