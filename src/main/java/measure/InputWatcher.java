/*
 * Text watcher for an ElevationFragment's elevation inputs that acts only after a change and only
 * while pendingChange is set. Mode 0 parses latitudeField as an absolute value, writes it to
 * currentPoint's z and stores its offset from referenceElevation. Other modes parse
 * differenceField, store referenceElevation minus it, show that offset in offsetField and set
 * useOffset.
 */
package measure;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.dratalia.ixdafen.R;

public final class InputWatcher implements TextWatcher {

    public final ElevationFragment owner;
    public final int mode;

    public InputWatcher(ElevationFragment elevationFragment, int mode) {
        this.mode = mode;
        this.owner = elevationFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
    }

    @Override
    public final void afterTextChanged(Editable value) {
        switch(mode) {
            case 0:
                if (owner.pendingChange == true) {
                    try {
                        double lat = Double.parseDouble(owner.latitudeField.getText().toString());
                        // For example, reference 100.0 and input 102.5 give an offset of 2.5.
                        owner.elevationOffset = lat - owner.referenceElevation;
                        owner.currentPoint.zCoord = lat;
                    } catch (NumberFormatException e) {
                        Log.d("m1.j", owner.D(R.string.invalid_input));
                    }
                }
                break;

            default:
                if (owner.pendingChange == true) {
                    try {
                        double dif = Double.parseDouble(owner.differenceField.getText().toString());
                        // Here the sign is reversed relative to mode 0: reference 100.0 and input
                        // 2.5 give 97.5, while zCoord takes the entered 2.5.
                        owner.elevationOffset = owner.referenceElevation - dif;
                        owner.currentPoint.zCoord = dif;
                        // formatPattern must take one double argument, or String.format throws.
                        String offsetString = String.format(owner.formatPattern, owner.elevationOffset);
                        owner.offsetField.setText(offsetString);
                        owner.useOffset = true;

                    } catch (NumberFormatException e) {
                        Log.d("m1.j", owner.D(R.string.invalid_input));
                    }
                }
                break;
        }
    }

    private final void ignoreFirst(int start, int before, int count, CharSequence s) {

    }

    private final void ignoreSecond(int start, int before, int count, CharSequence s) {

    }

    private final void ignoreThird(int start, int before, int count, CharSequence s) {

    }

    private final void ignoreFourth(int start, int before, int count, CharSequence s) {

    }

}
