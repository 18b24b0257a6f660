package app.display;

import android.widget.Toast;

import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;

import app.dialog.ConfirmDialog;
import app.dialog.ResultCallback;
import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessTask;

/**
 * Starts an upload of the given path when a confirmation result is positive,
 * and reacts to storage errors with a toast or a confirmation dialog.
 */
public final class StorageErrorHandler implements ResultCallback, AccessClientCallback
{
    public final IxdaFenActivity activity;
    /** Upload path to retry if user confirms. */
    public final String path;

    public StorageErrorHandler( IxdaFenActivity activity, String path )
    {
        this.activity = activity;
        this.path = path;
    }


    // Result callback -- retry upload if confirmed

    @Override
    public void onResult( boolean confirmed )
    {
        if ( confirmed ) {
            IxdaFenActivity activity = this.activity;
            // Assumes an active view still exists when the dialog is confirmed.
            activity.startUpload( activity.project.info, path );
        }
    }


    // Access failure

    @Override
    public void onOperationResult( AccessTask op, Throwable e )
    {
        if ( e instanceof StorageException ) {
            StorageException se = (StorageException) e;
            int errorCode = se.errorCode;
            IxdaFenActivity activity = this.activity;
            // Only codes 2 and 301 get a response; other codes and non-storage errors are ignored.
            switch ( errorCode ) {
                case 2:
                    String errorMessage = se.getMessage();
                    Toast toast = Toast.makeText( activity, errorMessage, Toast.LENGTH_LONG );
                    toast.show();
                    break;
                case 301:
                    String dialogTitle = activity.getString( R.string.share_track_upload_title );
                    String dialogMessage = activity.getString( R.string.share_track_upload_message );
                    ConfirmDialog confirmDialog = ConfirmDialog.newInstance( dialogTitle, dialogMessage, true );
                    // Retry the upload when the dialog is confirmed
                    String path = this.path;
                    // A new handler with the same path handles the confirmation result.
                    StorageErrorHandler dialogHandler = new StorageErrorHandler( activity, path );
                    confirmDialog.listener = dialogHandler;
                    // Show the dialog
                    confirmDialog.p0( activity.B(), null );
                    break;
            }
        }
    }

}
