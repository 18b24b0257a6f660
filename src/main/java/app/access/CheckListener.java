package app.access;

import android.widget.CompoundButton;

import com.dratalia.activity.access.SaveUploadActivity;

/**
 * The save screen's upload switch (kind 2): turned on, it signs in so the cloud projects can be
 * listed.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SaveUploadActivity activity;

    public CheckListener(int kind, SaveUploadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.accessHub.connect(activity, activity, false);
        }
    }
}
