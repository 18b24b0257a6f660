package app.display;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratalia.ixdafen.ProcessFlightActivity;

/**
 * Text change handler for the project name field and asset name field.
 * Enables the submit button while the watched field is not empty.
 */
public final class ProjectTextWatcher implements TextWatcher
{
    /** Field selector: 0 = project name, otherwise asset name. */
    public final int index;
    public final ProcessFlightActivity activity;

    public ProjectTextWatcher( ProcessFlightActivity activity, int index )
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
        ProcessFlightActivity activity;
        String name;
        switch ( index )
        {
            case 0:
                activity = this.activity;
                name = activity.projectNameView.getText().toString();
                // The button tracks only the watched field, so the other field's content is
                // ignored.
                if ( name.isEmpty() ) {
                    activity.submitButton.setEnabled( false );
                } else {
                    activity.submitButton.setEnabled( true );
                }
                break;
            // Any index other than 0 watches the asset name field.
            default:
                activity = this.activity;
                name = activity.assetNameView.getText().toString();
                if ( name.isEmpty() ) {
                    activity.submitButton.setEnabled( false );
                } else {
                    activity.submitButton.setEnabled( true );
                }
                break;
        }
    }
}
