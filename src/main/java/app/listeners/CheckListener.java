package app.listeners;

import android.widget.CompoundButton;

import app.gps.GpsSetupFragment;
import app.ntrip.mountlist.MountRow;

/**
 * Check box listener; the kind says what a change does. Kind 1: the GPS set-up screen's base box
 * re-filters its device list. Kind 4: the stockpile switch of the surface dialog. Without a kind (a configuration form's check box): the state is
 * kept as the row's value.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public MountRow row;

    public CheckListener() {
        this(0, null);
    }

    public CheckListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1:
                ((GpsSetupFragment) owner).updateDeviceList();
                break;
            case 4: {
                // The surface dialog's stockpile switch: its state is kept, and the surface list
                // shows only while it is on.
                ixdafen.ui.ProjectSelectFragment fragment = (ixdafen.ui.ProjectSelectFragment) owner;
                fragment.checkedState = isChecked;
                fragment.hiddenPanel.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                break;
            }
            default:
                row.value = isChecked;
                break;
        }
    }
}
