/*
 * Writes the project's map items to a CSV file named fileName plus ".csv" in dir, using an
 * ImageSize writer set up with suffix. It returns null when data is null or has no items.
 * Otherwise it returns outputFile, which changes only after a successful write.
 */
package app.adf;

import app.mapview.ProjectMapView;
import app.projects.DebugFlags;
import gcp.ImageSize;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class GcpDataExporter extends FileExporter
{
    @Override public File createFile( final Context context, final File dir, final String fileName, final String suffix, final ProjectMapView data )
    {
        this.data = data;
        this.dir = dir;
        this.fileName = fileName;
        this.suffix = suffix;
        this.context = context;

        if (this.data != null && this.data.items.size() > 0)
        {
            try
            {
                // With a null suffix nothing is written, and outputFile keeps whatever an earlier
                // call left there.
                if (suffix != null)
                {
                    DebugFlags.prepareDirectory(this.dir);

                    String gcpFilename = this.fileName + ".csv";
                    File outputFile = new File(this.dir, gcpFilename);
                    String outputPath = outputFile.getAbsolutePath();

                    File gcpFile = new File(outputPath);

                    // An existing file of the same name is deleted first, so the writer starts
                    // from an empty file.
                    if (gcpFile.exists())
                    {
                        gcpFile.delete();
                    }

                    ImageSize imageSize = new ImageSize(gcpFile, this.suffix);
                    imageSize.write(this.data);

                    this.outputFile = outputFile;
                }
            }

            catch (Exception e)
            {
                Log.e("u1.d", "Error writing gcp data", e);
            }

            return this.outputFile;
        }
        else
        {
            return null;
        }
    }
}
