/*
 * Base type for exporters: createFile stores its arguments in these public fields, writes data to
 * a file under dir and returns it, also keeping it in outputFile.
 */
package app.adf;

import app.mapview.ProjectMapView;

import android.content.Context;

import java.io.File;

public abstract class FileExporter
{
    public File outputFile;
    public File dir;
    public String fileName;
    public String suffix;
    public ProjectMapView data;
    public Context context;

    public abstract File createFile( Context context, File dir, String fileName, String suffix, ProjectMapView data ) ;
}
