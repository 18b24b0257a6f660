package app.compat3;

import android.view.View;
import android.widget.AdapterView;

import ixdafen.ui.ProjectSelectFragment;

/**
 * Spinner selection, by kind: 1 is the surface dialog's surface list, whose chosen name is kept
 * until the dialog is saved.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public ItemSelectedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 1) {
            ((ProjectSelectFragment) this.owner).pendingName = (String) parent.getItemAtPosition(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
