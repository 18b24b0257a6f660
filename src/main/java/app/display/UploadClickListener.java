/*
 * Handles dialog button presses for the main activity, chosen by kind. Kind 0 turns the chosen
 * list row into an upload type and looks up the file extension and option text for it. It marks an
 * upload as pending and starts SaveUploadActivity for a result. Kind 1 defers to the activity's
 * static promptSave, and any other kind passes the row index to handleChoice.
 */
package app.display;

import android.content.DialogInterface;
import android.content.Intent;

import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.ixdafen.IxdaFenActivity;

import util.FlagUtils;

/**
 * Dialog click listener for IxdaFenActivity; kind 0 handles the upload type choice.
 */
public final class UploadClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final IxdaFenActivity activity;

    public UploadClickListener( IxdaFenActivity activity, int kind )
    {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick( DialogInterface dialog, int which )
    {
        IxdaFenActivity activity = this.activity;
        switch ( kind )
        {
            case 0:
                // Map the chosen item to the upload type
                if ( which == 2 ) {
                    activity.uploadType = 1;
                }
                else if ( which == 1 ) {
                    activity.uploadType = 2;
                }
                else if ( which != 0 ) {
                    return;
                }
                else {
                    activity.uploadType = 3;
                }
                // Prepare intent to call upload activity
                Intent saveUploadIntent = new Intent( activity, SaveUploadActivity.class );
                String projectName = activity.project.getFileName();
                String extension;
                int uploadType = activity.uploadType;
                // typeCode turns the stored type into a selector for the extension. A selector
                // other than 0, 1 or 2 returns after uploadType is already set, without starting
                // the upload or marking it pending.
                uploadType = FlagUtils.typeCode( uploadType );
                String param;
                switch ( uploadType ) {
                    case 0:
                        extension = ".xml";
                        param = "Upload XML:true";
                        break;
                    case 1:
                        extension = ".dc";
                        param = "Upload DC:true";
                        break;
                    case 2:
                        extension = ".gc3";
                        param = "Upload GC3:true";
                        break;
                    default:
                        return;
                }
                // Start upload
                activity.uploadPending = true;
                // replace drops every ".adf" in the name, for example "site.adf" becomes "site".
                saveUploadIntent.putExtra( "*param*filename", projectName.replace( ".adf", "" ) );
                saveUploadIntent.putExtra( "*param*projecthandle", activity.project.info.handle );
                saveUploadIntent.putExtra( "*param*extension*", extension );
                saveUploadIntent.putExtra( "*param*optionUpload", param );
                // Request code 201 routes the upload result back to the activity.
                activity.startActivityForResult( saveUploadIntent, 201 );
                break;
            case 1:
                IxdaFenActivity.promptSave( activity );
                break;
            default:
                IxdaFenActivity.handleChoice( activity, which );
                break;
        }
    }
}
