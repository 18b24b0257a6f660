/*
 * A SeekBar listener that turns progress into the row's value by adding the row's offset, then
 * rewrites the row's label using its format. Rejected values are shown as a long toast.
 */
package app.ntrip.mountlist;

import android.widget.SeekBar;
import android.widget.Toast;

import com.dratalia.dialog.gps.ValidationException;

public final class MountSeekListener
        implements SeekBar.OnSeekBarChangeListener {
    public final GpsConfigDialog settings;
    public final MountRow row;

    public MountSeekListener(GpsConfigDialog gpsConfigDialog, MountRow mountRow) {
        this.settings = gpsConfigDialog;
        this.row = mountRow;
    }

    @Override
    public void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Progress starts at 0, so the offset shifts the range; with offset 1, progress 7
            // stores 8.
            this.row.setValue(progress + this.row.offset);
            // The label's format (e.g. "Channel 1-8 (%d):") is applied to the new value.
            this.row.valueView.setText(String.format(row.format, row.value));
        }
        catch (ValidationException validationException) {
            // Duration 1 is Toast.LENGTH_LONG, and the label keeps its old text because setText is
            // skipped when setValue throws.
            Toast.makeText(this.settings.getHostActivity(), validationException.getMessage(), 1).show();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
