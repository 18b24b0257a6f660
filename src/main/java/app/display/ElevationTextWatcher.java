/*
 * Copies the two numeric fields of SetElevationActivity into the activity as they are edited.
 * Index 0 parses the elevation field into baseElevation and sets firstReady. Any other index
 * parses the offset field into targetElevation and sets secondReady. Each successful or empty edit
 * calls updateApplyEnabled, so the activity can re-check the apply control from the two ready
 * flags. There is no guard flag here, so every text change is parsed.
 */
package app.display;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.SetElevationActivity;

/**
 * Text change handler for the set elevation fields.
 * Parsed values are written back to the activity in {@link #afterTextChanged(Editable)}.
 */
public final class ElevationTextWatcher implements TextWatcher
{
    /** Field selector: 0 = elevation field, otherwise offset field. */
    public final int index;
    public final SetElevationActivity activity;

    public ElevationTextWatcher( SetElevationActivity activity, int index )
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
        SetElevationActivity activity;
        double value;
        switch ( index )
        {
            case 0:

                // Sync textfield to object
                String lonString = this.activity.elevationEdit.getText().toString();

                activity = this.activity;
                // Empty elevation text clears firstReady only; baseElevation keeps its last parsed
                // value.
                if ( lonString.length() < 1 ) {
                    activity.firstReady = false;
                    this.activity.updateApplyEnabled();
                    break;
                }

                // For example, "105.25" sets baseElevation to 105.25 and firstReady to true before
                // the apply control is re-checked.
                try {
                    value = Double.parseDouble( lonString );
                    activity.baseElevation = value;
                    this.activity.firstReady = true;
                    this.activity.updateApplyEnabled();
                    break;
                }
                catch ( NumberFormatException e ) {
                    // Unparsable text is only logged. firstReady and baseElevation stay as they
                    // were, and updateApplyEnabled is not called.
                    Log.d( SetElevationActivity.class.getName(), activity.getString( R.string.msg_nan_first_value ) );
                    break;
                }

            // Every index except 0 selects the offset field, whose value is stored in
            // targetElevation.
            default:
                // Sync textfield to object
                String elevationString = this.activity.offsetEdit.getText().toString();

                activity = this.activity;
                if ( elevationString.length() < 1 ) {
                    activity.secondReady = false;
                    this.activity.updateApplyEnabled();
                    break;
                }

                try {
                    value = Double.parseDouble( elevationString );
                    activity.targetElevation = value;
                    this.activity.secondReady = true;
                    this.activity.updateApplyEnabled();
                    break;
                }
                catch ( NumberFormatException e ) {
                    // A parse failure leaves targetElevation, secondReady and the apply control
                    // unchanged.
                    Log.d( SetElevationActivity.class.getName(), activity.getString( R.string.msg_nan_second_value ) );
                    break;
                }
        }

    }

}
