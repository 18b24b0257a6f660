/*
 * Checkbox listener that reconnects the activity's access hub whenever the box changes while
 * DebugFlags.isDebug() is false, passing the activity as both context and callback.
 */
package app.access;

import android.widget.CompoundButton;

import com.dratalia.activity.access.SaveShareUploadActivity;

import app.projects.DebugFlags;

public final class ShareCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final SaveShareUploadActivity activity;

    public ShareCheckedChangeListener(SaveShareUploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        boolean debugging = DebugFlags.isDebug();
        // isChecked is not read, so checking and unchecking both trigger the connect, always with
        // false as the last argument.
        if (!debugging)
        {
            SaveShareUploadActivity activity = this.activity;
            activity.accessHub.connect(activity, activity, false);
        }
    }
}
