/*
 * A TextWatcher that copies each edit of a field into a MountRow's value: mode 0 parses the text
 * as an integer, and any other mode stores the string. Only afterTextChanged acts; the other two
 * callbacks do nothing. Rejected values are reported as short toasts on the dialog's host activity
 * and are not thrown.
 */
package app.ntrip.mountlist;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.dratalia.dialog.gps.ValidationException;
import com.dratalia.ixdafen.R;

public final class MountInputWatcher
        implements TextWatcher {
    public final int mode;
    public final GpsConfigDialog settings;
    public final MountRow row;

    public MountInputWatcher(GpsConfigDialog gpsConfigDialog, MountRow mountRow, int mode) {
        this.mode = mode;
        this.settings = gpsConfigDialog;
        this.row = mountRow;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Mode 0 stores the text as an integer, any other mode stores it as is
        switch (mode) {
            case 0: {
                GpsConfigDialog gpsConfigDialog = this.settings;
                String text = editable.toString();
                // Empty text is skipped, so clearing the field keeps the row's previous value
                // instead of failing to parse.
                if (!text.equals("")) {
                    try {
                        // For example, "42" stores Integer 42, while "12a" or a number beyond int
                        // range throws NumberFormatException, which is caught below.
                        this.row.setValue(Integer.valueOf(text));
                    }
                    catch (ValidationException validationException) {
                        // Duration 0 is Toast.LENGTH_SHORT, and the text is the message that
                        // setValue raised.
                        Toast.makeText(gpsConfigDialog.getHostActivity(), validationException.getMessage(), 0).show();
                    }
                    catch (NumberFormatException numberFormatException) {
                        Context context = gpsConfigDialog.getHostActivity();
                        // A parse failure shows the app's gps_config_bad_number string, not the
                        // exception message.
                        Toast.makeText(context, context.getString(R.string.gps_config_bad_number), 0).show();
                    }
                }
                return;
            }
            default: {
                String text = editable.toString();
                if (!text.equals("")) {
                    try {
                        // With no parse step here, only ValidationException can arise.
                        this.row.setValue(text);
                    }
                    catch (ValidationException validationException) {
                        Toast.makeText(this.settings.getHostActivity(), validationException.getMessage(), 0).show();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
