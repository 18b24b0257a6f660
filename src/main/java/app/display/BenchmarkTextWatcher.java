/*
 * Keeps one of three benchmark coordinates on CreateBenchmarkActivity in step with its text field.
 * The index picks latitude, longitude or altitude. After each edit, the field's text is parsed
 * into the matching double, and the matching has-flag is set or cleared. updateSaveButton then
 * lets the activity re-check whether saving is possible. The activity's updatingFields flag turns
 * the whole step off, and only afterTextChanged does any work.
 */
package app.display;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.dratalia.ixdafen.CreateBenchmarkActivity;
import com.dratalia.ixdafen.R;

/**
 * Text change handler for the benchmark latitude/longitude/altitude fields.
 * Parsed values are written back to the activity in {@link #afterTextChanged(Editable)}.
 */
public final class BenchmarkTextWatcher implements TextWatcher
{
    /** Field selector: 0=latitude, 1=longitude, otherwise altitude. */
    public final int index;
    public final CreateBenchmarkActivity activity;

    public BenchmarkTextWatcher( CreateBenchmarkActivity activity, int index )
    {
        this.index = index;
        this.activity = activity;
    }


    // Before the change is made

    @Override
    public final void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }


    // On changed

    @Override
    public final void onTextChanged( CharSequence s, int start, int before, int count )
    {
    }


    // After the change is done

    @Override
    public final void afterTextChanged( Editable s )
    {
        // While updatingFields is set, edits are ignored entirely: no value, has-flag or save
        // button state changes.
        if ( !activity.updatingFields ) {
            CreateBenchmarkActivity activity;
            double value;
            switch ( index )
            {
                case 0:

                    // Sync textfield to object
                    String latString = this.activity.latitudeEdit.getText().toString();

                    activity = this.activity;
                    // Empty text clears hasLatitude but leaves the last parsed latitude in the
                    // field. The save button is re-checked because the has-flag changed.
                    if ( latString.length() < 1 ) {
                        activity.hasLatitude = false;
                        this.activity.updateSaveButton();
                        break;
                    }

                    // For example, text "12.5" stores latitude 12.5 and sets hasLatitude, then
                    // re-checks the save button.
                    try {
                        value = Double.parseDouble( latString );
                        activity.latitude = value;
                        this.activity.hasLatitude = true;
                        this.activity.updateSaveButton();
                        break;
                    }
                    catch ( NumberFormatException e ) {
                        // Text that does not parse, such as a lone "-" while typing a negative
                        // number, is only logged. Latitude, hasLatitude and the save button keep
                        // their previous state.
                        Log.d( CreateBenchmarkActivity.class.getName(), activity.getString( R.string.msg_nan_first_value ) );
                        break;
                    }

                case 1:
                    // Sync textfield to object
                    String lonString = this.activity.longitudeEdit.getText().toString();

                    activity = this.activity;
                    // Same rule as latitude: empty text clears only hasLongitude, and the old
                    // longitude value stays.
                    if ( lonString.length() < 1 ) {
                        activity.hasLongitude = false;
                        this.activity.updateSaveButton();
                        break;
                    }

                    try {
                        value = Double.parseDouble( lonString );
                        activity.longitude = value;
                        this.activity.hasLongitude = true;
                        this.activity.updateSaveButton();
                        break;
                    }
                    catch ( NumberFormatException e ) {
                        // Unparsable longitude text is only logged, and the previous value and
                        // flag stay in force.
                        Log.d( CreateBenchmarkActivity.class.getName(), activity.getString( R.string.msg_nan_second_value ) );
                        break;
                    }

                // Any index other than 0 or 1 selects the altitude field.
                default:
                    // Sync textfield to object
                    String elevationString = this.activity.altitudeEdit.getText().toString();

                    activity = this.activity;
                    if ( elevationString.length() < 1 ) {
                        activity.hasAltitude = false;
                        this.activity.updateSaveButton();
                        break;
                    }

                    try {
                        value = Double.parseDouble( elevationString );
                        activity.altitude = value;
                        this.activity.hasAltitude = true;
                        this.activity.updateSaveButton();
                        break;
                    }
                    catch ( NumberFormatException e ) {
                        // As with the other fields, a parse failure leaves altitude and
                        // hasAltitude unchanged.
                        Log.d( CreateBenchmarkActivity.class.getName(), activity.getString( R.string.msg_nan_third_value ) );
                        break;
                    }
            }
        }
    }

}
