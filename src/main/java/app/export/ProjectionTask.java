/*
 * Prepares state plane projection data in one of two modes. Mode 0 is built from an activity and a
 * folder path. It copies the four shapefile parts named by filePrefix from the app assets into
 * that folder when they are missing and returns Boolean.TRUE or FALSE. Mode 1 is built from an id
 * and expects the caller to set contextRef and payload, a ProjectMapView. It copies the spcszn83
 * shapefile into the files directory, initializes a NativeProj4 for a point and maps the zone
 * found to an EPSG code string. Both modes null their references after use, so a second run finds
 * them null.
 */
package app.export;

import alignment.GeoPoint;
import alignment.IntTriple;

import android.content.Context;
import android.content.res.AssetManager;

import app.mapview.ProjectMapView;
import app.projects.DebugFlags;

import com.dratalia.geometry.NativeProj4;
import com.dratalia.ixdafen.IxdaFenActivity;

import app.geo.EpsgTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ProjectionTask extends NotifyingTask
{

    public ProjectionTask(IxdaFenActivity activity, String nm)
    {
        super(303);
        mode = 0;
        contextRef = new WeakReference<>(activity);
        // The folder path is joined to each file name with no separator, so it must end with one,
        // e.g. "dir/" + "spcszn83.dbf".
        payload = nm;
        filePrefix = "spcszn83";
    }

    /**
     * The asset is copied into the app files directory only once, and an existing file is returned
     * as is with no content check. On an IOException the File is still returned, so it may be
     * missing.
     */
    public static File copyAssetToFiles(Context context, String filename)
    {
        File file = new File(context.getFilesDir(), filename);
        if (file.exists())
        {
            return file;
        }

        try (InputStream in = context.getAssets().open(filename); FileOutputStream out = new FileOutputStream(file))
        {
            byte[] buffer = new byte[1024];
            int read;
            // Copies until read returns no bytes; the end of the stream returns -1, which also
            // stops the loop.
            while ((read = in.read(buffer)) > 0)
                out.write(buffer, 0, read);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // The partial copy is deleted so a later call copies again instead of returning the
            // truncated file at the exists check.
            file.delete();
        }
        return file;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        switch (mode)
        {
        default:
        {
            // Find the state plane zone that contains the given point
            GeoPoint[] firstPt = (GeoPoint[]) params;
            GeoPoint lla = firstPt[0];
            ArrayList<IntTriple> spcs = EpsgTable.loadTable((Context) contextRef.get());
            // The point is stored in radians, while Initialize takes degrees.
            double lat = Math.toDegrees(lla.latRad);
            double lng = Math.toDegrees(lla.lonRad);
            try
            {
                DebugFlags.getStorageDir().getCanonicalPath();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            copyAssetToFiles((Context) contextRef.get(), "spcszn83.dbf");
            copyAssetToFiles((Context) contextRef.get(), "spcszn83.sbx");
            copyAssetToFiles((Context) contextRef.get(), "spcszn83.shx");
            // All four parts go to the same directory because a .shp file is read together with
            // its .shx and .dbf companions. Only the .shp path is passed to Initialize.
            File spcsShpFile = copyAssetToFiles((Context) contextRef.get(), "spcszn83.shp");
            ((ProjectMapView) payload).projection = new NativeProj4();

            // A result above zero counts as success; otherwise filePrefix is returned as it was.
            if (((ProjectMapView) payload).projection.Initialize(lat, lng, spcsShpFile.getAbsolutePath()) > 0)
            {
                int zone = ((ProjectMapView) payload).projection != null ?
                        ((ProjectMapView) payload).projection.zoneID : 0;
                int numspcs = spcs.size();
                IntTriple foundSpcs = null;
                for (int i = 0; i < numspcs; i++)
                {
                    IntTriple spc = spcs.get(i);
                    // Example: with the entry (5, 6, 7) and zoneID 5, the result is "6" when
                    // settingFlag is false and "7" when it is true.
                    if (zone == spc.first)
                    {
                        foundSpcs = spc;
                        break;
                    }
                }

                if (foundSpcs != null)
                {
                    // A project in feet (settingFlag false) picks the second column (the alternate
                    // EPSG code), a metric one the third. With no match
                    // filePrefix keeps "spcszn83".
                    filePrefix = String.valueOf(!((ProjectMapView) payload).settingFlag ? foundSpcs.second : foundSpcs.third);
                }
            }
            spcs.clear();
            payload = null;
            contextRef = null;
            // The int constructor does not set filePrefix, so without a match this returns null
            // unless the caller assigned it.
            return filePrefix;
        }

        case 0:
            // Copy the projection shapefile parts from the assets into the target folder
            String[] extensions = {".dbf", ".sbx", ".shp", ".shx"};

            String spcsShpAssetPath = (String) payload;
            String shpPrefix = filePrefix;
            int len = extensions.length;

            WeakReference contextRef = this.contextRef;

            try
            {
                int sz = 4198;
                byte[] buffer = new byte[sz];
                RandomAccessFile out;
                InputStream in;
                int read;
                AssetManager ama = ((Context) contextRef.get()).getAssets();
                for (int i = 0; i < len; ++i)
                {
                    String shpAssetName = shpPrefix + extensions[i];
                    String assetoutShpPath = spcsShpAssetPath + shpAssetName;
                    File shpAssetDiskFile = new File(assetoutShpPath);

                    // An existing file is kept with no content check, so only missing parts are
                    // copied.
                    if (!shpAssetDiskFile.exists())
                    {
                        out = new RandomAccessFile(shpAssetDiskFile, "rw");
                        in = null;
                        try
                        {
                            in = ama.open(shpAssetName);

                            while ((read = in.read(buffer)) > 0)
                                out.write(buffer, 0, read);
                        }
                        catch (IOException ioe)
                        {
                            // A failed copy closes and deletes its partial file before rethrowing.
                            // The outer catch then returns FALSE and leaves parts copied earlier
                            // in place.
                            out.close();
                            shpAssetDiskFile.delete();
                            throw ioe;
                        }
                        finally
                        {
                            out.close();
                            if (in != null)
                                in.close();
                        }
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        }

    }

    @Override
    public void onPostExecute(Object b)
    {
        switch (mode){
            default:
                super.onPostExecute(b);
                break;
            case 0:
                super.onPostExecute((Boolean) b);
                // Releases the activity once the result has been delivered.
                contextRef = null;
        }
    }

    public ProjectionTask(int id)
    {
        super(id);
        mode = 1;
    }

    // 0: copies the projection assets, 1: resolves the state plane zone
    public final int mode;
    /**
     * Mode 0: the target folder path. Mode 1: the ProjectMapView that receives the projection.
     */
    public Object payload;

    public String filePrefix;
    public WeakReference contextRef;

}
