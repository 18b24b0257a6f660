/*
 * Saves the current location provider's base location as a base configuration file named fileName
 * inside dir, and returns that file. Arguments go into the inherited fields first. A null fileName
 * skips writing, and any failure is only logged, so callers must be ready to get back null or the
 * outputFile left by an earlier call.
 */
package app.adf;

import app.mapview.ProjectMapView;

import android.content.Context;
import android.util.Log;

import com.dratalia.location.LocationManager;
import com.dratalia.location.file.BaseConfigurationFile;

import java.io.File;

public final class BaseConfigExporter extends FileExporter
{
    public static final String TAG = GcpDataExporter.class.getName();

    @Override public File createFile( final Context context, final File dir, final String fileName, final String suffix, final ProjectMapView data )
    {
        this.data = data;
        this.dir = dir;
        this.fileName = fileName;
        this.suffix = suffix;
        this.context = context;

        if ( fileName != null )
        {
            try
            {
                // File.mkdir creates only the last directory level, so the parent of dir must
                // already exist for the save to succeed.
                if ( !this.dir.exists() )
                {
                    this.dir.mkdir();
                }

                File file = new File( this.dir, this.fileName );

                LocationManager locationManager = LocationManager.GetInstance(this.context);
                BaseConfigurationFile baseConfigurationFile = new BaseConfigurationFile( locationManager.getCurrentProvider().getBaseLocation() );

                baseConfigurationFile.save(file);

                // Set only after save returns, so a failed save leaves outputFile as it was.
                this.outputFile = file;
            }
            catch (Exception e)
            {
                Log.e(TAG, "Error saving base config file", e);
            }
        }

        return this.outputFile;
    }
}
