/*
 * Runs one of three background jobs, chosen by the constructor through mode. Mode 0 loads a
 * project's saved annotations into a ProjectMapView. Mode 1 rebuilds the isopach of a GridSampler
 * held in state. Mode 2 finds the projection zone of a latitude/longitude point, builds a PROJ.4
 * string from the raw EPSG parameter table, installs it on the view and frames a 2000-unit square
 * scene around the projected point. The fields result and state hold different types in each mode,
 * and doInBackground, onPreExecute, onProgressUpdate and onPostExecute all switch on mode to
 * match.
 */
package app.export;

import alignment.BoundingBox;
import alignment.GeoPoint;
import alignment.IntTriple;
import alignment.Isopach;
import alignment.GridSampler;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Scene;
import alignment.SurfaceGroup;
import app.geo.EpsgTable;
import app.mapview.ProjectMapView;
import app.measure.MeasureGroup;
import app.measure.SceneNode;
import app.project.ProjectActivity;
import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;
import app.util.ProgressListener;

import android.content.Context;
import android.util.Log;

import com.dratalia.geometry.NativeProj4;
import com.dratalia.ixdafen.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * This class handles various background tasks to prevent the UI from freezing while
 * these actions are accomplished.
 */
@SuppressWarnings("deprecation")
public final class MapSetupTask
        extends NotifyingTask implements ProgressListener {

    /** The task mode: 0 loads annotations, 1 builds the isopach, 2 sets up the projection */
    public final int mode;
    /** The current context */
    public WeakReference contextRef = null;
    /** Mode-dependent result: annotation flag, progress notifier or projected point */
    public Object result = null;
    /** Mode-dependent state: log tag, isopach or the point to project */
    public Object state = null;
    /** The map layer manager */
    public ProjectMapView document = null;

    /**
     * Constructor used for setting up the map projection.
     * @param kind the value passed to the base task
     */
    public MapSetupTask(int kind) {
        // Mode 2 leaves document, contextRef and state null. The caller must assign document and
        // contextRef before execution, because doInBackground dereferences both.
        super(kind);
        mode = 2;
    }

    /**
     * This constructor loads the annotations of a project map view.
     * @param context    the current context
     * @param layerMgr   the map layer manager
     */
    public MapSetupTask(ProjectActivity context,
                        ProjectMapView layerMgr) {
        super(16);
        mode = 0;
        // In mode 0, state is the log tag. Loaded annotations are added as layers only when result
        // has been set to Boolean.TRUE before the task runs.
        state = MapSetupTask.class.getName();
        result = Boolean.FALSE;
        contextRef = new WeakReference<>(context);
        document = layerMgr;
    }

    /**
     * This constructor builds a stockpile isopach.
     * @param context  the current context
     */
    public MapSetupTask(Context context) {
        super(103);
        // In mode 1, result holds the notifier, and the caller must store the GridSampler in
        // state. execute must receive a ProjectMapView array.
        mode = 1;
        contextRef = new WeakReference<>(context);
        result = ProgressInfoNotifier.getInstance();
    }

    private void reset() {
    }

    /**
     * Publishes a message to the UI thread from the specified message.
     * @param message the message
     */
    @Override
    public void onMessage(String message) {
        // Every mode publishes the message as a one-element array. Mode 1's onProgressUpdate reads
        // element 0 of that array.
        switch (mode) {
            case 0:
                publishProgress(new String[]{message});
                break;
            default:
                publishProgress(new String[]{message});
                break;
        }
    }

    private Object loadAnnotations() {
        try {
            // The view's monitor is held for the whole load and layer creation, so other code
            // synchronizing on the same view waits until every layer is added.
            synchronized (document) {
                ArrayList<SurfaceGroup> surfaces = document.loadAnnotations(this);
                // Layers are created only when at least one surface came back, result is TRUE and
                // a layer manager exists. Each annotation gets a scene node, an annotation layer
                // and then an opacity setting, in that order.
                if ((surfaces.size() > 0) && ((Boolean) result) && (document.layerManager != null)) {
                    for (SurfaceGroup annotation : surfaces) {
                        SceneNode layer = document.layerManager.buildNode(annotation);
                        MeasureGroup group = document.layerManager.addAnnotationLayer(
                                annotation, layer, Boolean.TRUE
                        );
                        document.setLayerOpacity(group);
                    }
                }
            }
        }
        catch (Throwable t) {
            // Any failure is stored for the base task and logged, and the view is still returned.
            // The log message uses the context from the weak reference when that context is
            // still alive.
            error = t;
            Context context = (Context) contextRef.get();
            Log.e((String) state, (context != null ? context.getString(R.string.annotation_failed) : "") + document.getProjectName(), t);
        }
        // The field is cleared so the finished task holds no reference to the view. The view
        // itself is returned for onPostExecute.
        ProjectMapView layerMgr = document;
        document = null;
        return layerMgr;
    }

    /**
     * Builds the isopach of the stored stockpile sampler. The view in the first
     * argument receives this task as its progress listener only for the length of the build.
     */
    private Object buildIsopach(ProjectMapView[] views) {
        ProgressInfoNotifier notifier = (ProgressInfoNotifier) result;
        try {
            document = views[0];
            document.progressListener = this;
            notifier.postSticky("STOCKPILEISOPACH", ((Context) contextRef.get()).getString(R.string.computing_isopach));
            // The state is the stockpile's sampler (StockpileFragment): its isopach is the difference
            // between the stockpile surface (xField) and the ground (yField). It is created once and
            // then rebuilt by later runs.
            GridSampler sampler = (GridSampler) state;
            // The Isopach is created on the first run only, with the sampler's flag negated. Later
            // runs reuse it and only set new surfaces before rebuilding.
            if (sampler.options == null) {
                sampler.options = new Isopach(!sampler.flag);
            }
            sampler.options.setSurfaces(sampler.xField, sampler.yField);
            sampler.options.build();
        }
        catch (Throwable t) {
            error = t;
            Log.e("x1.f", "Error building the Isopach", t);
        }
        finally {
            // document stays null if reading views[0] failed, so this guard keeps finally from
            // throwing a second exception.
            if (document != null) {
                document.progressListener = null;
            }
            notifier.removeNotices("STOCKPILEISOPACH");
        }
        // The view is returned even after a failure, and error carries the exception to the base
        // task.
        return document;
    }

    @Override
    public final Object doInBackground(Object[] objs) {
        switch (mode) {
            case 0:
                return loadAnnotations();
            case 1:
                return buildIsopach((ProjectMapView[]) objs);
            default:
                // The argument must be a GeoPoint array whose first point is in radians. A copy is
                // kept in state.
                GeoPoint latLongRad = ((GeoPoint[]) objs)[0];
                state = new GeoPoint(latLongRad);
                // Get the projection information from the csv epsg file
                EpsgTable epsgTable = new EpsgTable(25, false);
                // Each triple pairs a zone id (first) with two coordinate system ids (second and
                // third). One of these ids is picked later by the view's settingFlag.
                ArrayList<IntTriple> zoneIds = EpsgTable.loadTable((Context) contextRef.get());
                // Initialize and projectLatLong below receive the point in degrees.
                double latitude = Math.toDegrees(latLongRad.latRad);
                double longitude = Math.toDegrees(latLongRad.lonRad);
                NativeProj4 nativeProj4;
                String dataDir;
                try {
                    dataDir = DebugFlags.getDataDir().getCanonicalPath();
                } catch (IOException e) {
                    e.printStackTrace();
                    dataDir = null;
                }
                String proj = dataDir + "/spcszn83.shp";
                // A positive return from Initialize means a zone was found for the point.
                // Otherwise the whole lookup is skipped, result stays null and the task returns
                // null.
                if ((document.projection = new NativeProj4()).Initialize(latitude, longitude, proj) > 0) {
                    // Get the zone id found for the point
                    nativeProj4 = document.projection;
                    int zoneId = 0;
                    if (nativeProj4 != null) {
                        zoneId = nativeProj4.zoneID;
                    }
                    IntTriple idTriple = null;
                    // The first triple whose first value equals the zone id is used. With no
                    // match, no projection string is built and result stays null.
                    for (IntTriple triple : zoneIds) {
                        if (zoneId == triple.first) {
                            idTriple = triple;
                            break;
                        }
                    }
                    if (idTriple != null) {
                        Context context = (Context) contextRef.get();
                        // Get the coordinate system id for this zone
                        int id = (!document.settingFlag ? idTriple.second : idTriple.third);
                        String proj4String = null;

                        // This first pass reads only the header line. The split limit of -1 keeps
                        // trailing empty fields, so a header such as "A","B", gives three columns:
                        // A, B and an empty name.
                        try {
                            // Get the column names
                            InputStream stream = context.getResources().
                                    openRawResource(R.raw.epsg_parameters);
                            BufferedReader reader =
                                    new BufferedReader(new InputStreamReader(stream));
                            String line = reader.readLine();
                            if (line != null) {
                                // Get the actual column name values (quotations are removed)
                                epsgTable.columns = line.replace("\"", "")
                                        .split(",", -1);
                            }
                        } catch (IOException e) {
                            Log.e("A1.b", "Error getting column names", e);
                        }
                        if (epsgTable.columns != null) {
                            String value;
                            boolean found = false;
                            try {
                                // Find the correct row in the file
                                InputStream stream = context.getResources().
                                        openRawResource(R.raw.epsg_parameters);
                                // The resource is opened again so that this pass starts at the
                                // top. The header is then skipped, leaving the first data row in
                                // line.
                                BufferedReader reader =
                                        new BufferedReader(new InputStreamReader(stream));
                                String line = reader.readLine();
                                // Move past the column names
                                if (line != null) {
                                    line = reader.readLine();
                                }
                                // Get the coordinate system identifier column
                                int colNum = epsgTable.columnIndex("COORD_REF_SYS_CODE");
                                // The id is formatted with the root locale so its digits match the
                                // table text. For example, id 1234 becomes "1234" and is compared
                                // with each row's COORD_REF_SYS_CODE field.
                                value = String.format(Locale.ROOT, "%d", id);
                                // If the column is missing, colNum is -1 and no row is read, so
                                // found stays false. Otherwise the scan stops at the first
                                // matching row or at the end of the file.
                                while ((line != null) && (colNum > -1)) {
                                    // Get the row values
                                    String[] row = line.replace("\"", "")
                                            .split(",", -1);
                                    // Compare this row's id with the id being searched for
                                    if (row[colNum].equalsIgnoreCase(value)) {
                                        epsgTable.row = row;
                                        found = true;
                                        break;
                                    }
                                    line = reader.readLine();
                                }
                            } catch (IOException e) {
                                Log.e("A1.b", "Error finding EPSG row", e);
                            }
                            // Without a matching row no projection string is built
                            if (found) {
                                // The row's method code is mapped to the code that selects a
                                // branch in the next switch. Only 1, 3 and 8 build a string; any
                                // other result leaves proj4String null. For example, 9807 maps to
                                // 1 (Transverse Mercator), 9812 maps to 3 (Oblique Mercator), and
                                // 9802 or 9803 map to 8 (Lambert Conic Conformal).
                                int methodCode = Integer.parseInt(epsgTable.getValue("COORD_OP_METHOD_CODE"));
                                switch (methodCode) {
                                    case 1024:
                                    case 9804:
                                    case 9805:
                                    case 9841:
                                        methodCode = 7;
                                        break;
                                    case 9818:
                                        methodCode = 22;
                                        break;
                                    case 9820:
                                    case 1027:
                                        methodCode = 10;
                                        break;
                                    case 9810:
                                    case 9829:
                                        methodCode = 15;
                                        break;
                                    case 9834:
                                        methodCode = 28;
                                        break;
                                    case 9822:
                                        methodCode = 11;
                                        break;
                                    case 1028:
                                    case 1029:
                                    case 9823:
                                    case 9842:
                                        methodCode = 17;
                                        break;
                                    case 9801:
                                        methodCode = 9;
                                        break;
                                    case 9802:
                                    case 9803:
                                        methodCode = 8;
                                        break;
                                    case 9806:
                                        methodCode = 18;
                                        break;
                                    case 9807:
                                        methodCode = 1;
                                        break;
                                    case 9808:
                                        methodCode = 27;
                                        break;
                                    case 9809:
                                        methodCode = 16;
                                        break;
                                    case 9811:
                                        methodCode = 26;
                                        break;
                                    case 9812:
                                        methodCode = 3;
                                        break;
                                    case 9813:
                                        methodCode = 4;
                                        break;
                                    case 9814:
                                        methodCode = 5;
                                        break;
                                    case 9815:
                                        methodCode = 9815;
                                        break;
                                    case 9816:
                                        methodCode = 32767;
                                        break;
                                }
                                // The output unit comes from the row's UOM_CODE: 9003 gives us-ft
                                // and 9002 gives ft. Any other code, or a missing column, leaves
                                // the default m.
                                int units = epsgTable.columnIndex("UOM_CODE");
                                String unit = "m";
                                if ((units >= 0) && (units < ((String[]) epsgTable.row).length)) {
                                    units = Integer.parseInt(((String[]) epsgTable.row)[units]);
                                    if (units == 9003)
                                        unit = "us-ft";
                                    else if (units == 9002)
                                        unit = "ft";
                                }
                                // Angles are read with parseNumber. False easting and northing are
                                // converted to metres using the unit column that belongs to each
                                // parameter. The scale factor is parsed as a plain double. The
                                // unit chosen above then sets the output units.
                                switch (methodCode) {
                                    case 1: {
                                        Object[] args = new Object[6];
                                        // Transverse Mercator
                                        String strVal = epsgTable.getValue("PARAMETER_VALUE_1");
                                        double lat_0 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_2");
                                        double lon_0 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        double k_0 = Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_3"));
                                        double x_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_4")),
                                                epsgTable.getValue("PARAMETER_UOM_4"));
                                        double y_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_5")),
                                                epsgTable.getValue("PARAMETER_UOM_5"));
                                        args[0] = lat_0;
                                        args[1] = lon_0;
                                        args[2] = k_0;
                                        args[3] = x_0;
                                        args[4] = y_0;
                                        args[5] = unit;
                                        // The root locale is used for formatting, so the numbers
                                        // in the string always use a decimal point.
                                        proj4String = String.format(Locale.ROOT,
                                                "+proj=tmerc +lat_0=%f +lon_0=%f +k=%f +x_0=%f +y_0=%f +ellps=GRS80 +datum=NAD83 +units=%s +no_defs", args);
                                        break;
                                    }
                                    case 3: {
                                        // Oblique Mercator
                                        Object[] args2 = new Object[7];
                                        // In this method, parameters 1 and 2 are the false easting
                                        // and northing, 3 and 4 are the centre latitude and
                                        // longitude, 6 is the azimuth and 7 is the scale.
                                        // Parameter 5 is not read.
                                        double x_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_1")),
                                                epsgTable.getValue("PARAMETER_UOM_1"));
                                        double y_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_2")),
                                                epsgTable.getValue("PARAMETER_UOM_2"));
                                        String strVal = epsgTable.getValue("PARAMETER_VALUE_3");
                                        double lat_0 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_4");
                                        double lonC = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_6");
                                        double alpha = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        double kC = Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_7"));
                                        args2[0] = lat_0;
                                        args2[1] = lonC;
                                        args2[2] = alpha;
                                        args2[3] = kC;
                                        args2[4] = x_0;
                                        args2[5] = y_0;
                                        args2[6] = unit;
                                        proj4String = String.format(Locale.ROOT,
                                                "+proj=omerc +lat_0=%f +lonc=%f +alpha=%f +k=%f +x_0=%f +y_0=%f +ellps=GRS80 +datum=NAD83 +units=%s +no_defs", args2);
                                        break;
                                    }
                                    case 8: {
                                        // Lambert Conic Conformal (2SP)
                                        Object[] args3 = new Object[7];
                                        String strVal = epsgTable.getValue("PARAMETER_VALUE_1");
                                        double lat_0 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_2");
                                        double lon_0 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_3");
                                        double lat_1 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        strVal = epsgTable.getValue("PARAMETER_VALUE_4");
                                        double lat_2 = EpsgTable.parseNumber(Objects.requireNonNull(strVal));
                                        double x_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_5")),
                                                epsgTable.getValue("PARAMETER_UOM_5"));
                                        double y_0 = EpsgTable.toMeters(Double.parseDouble(epsgTable.getValue("PARAMETER_VALUE_6")),
                                                epsgTable.getValue("PARAMETER_UOM_6"));
                                        // Parameters 3 and 4, the two standard parallels, go first
                                        // in the argument array because the format string lists
                                        // lat_1 and lat_2 before lat_0.
                                        args3[0] = lat_1;
                                        args3[1] = lat_2;
                                        args3[2] = lat_0;
                                        args3[3] = lon_0;
                                        args3[4] = x_0;
                                        args3[5] = y_0;
                                        args3[6] = unit;
                                        proj4String = String.format(Locale.ROOT,
                                                "+proj=lcc +lat_1=%f +lat_2=%f +lat_0=%f +lon_0=%f +x_0=%f +y_0=%f +ellps=GRS80 +datum=NAD83 +units=%s +no_defs", args3);
                                        break;
                                    }
                                }
                            }
                        }
                        (document.projection = new NativeProj4()).InitializeString(proj4String);
                        // Project the latitude and longitude onto the plane
                        Point2D projected = document.projectLatLong(latitude, longitude);
                        // The projected point becomes the task's return value.
                        result = projected;
                        double centerX = projected.xCoord;
                        double centerY = projected.yCoord;
                        document.centerX = centerX;
                        document.centerY = centerY;
                        // The render bias is cleared before the bounds change, and the scene's
                        // bounds are reset to the corners once they are set.
                        document.renderOptions.enabled = false;
                        Scene currentProject =
                                document.currentProject;
                        // The scene is framed 1000 units on each side of the centre, at height
                        // 100. A centre of (5000, 2000) gives corners (4000, 1000, 100) and (6000,
                        // 3000, 100).
                        currentProject.minCorner = new Point3D(
                                    centerX - 1000.0,
                                    centerY - 1000.0,
                                    100.0);
                        currentProject.maxCorner = new Point3D(
                                    centerX + 1000.0,
                                    centerY + 1000.0,
                                    100.0);
                        currentProject.resetBounds();
                        // Set the bounds
                        BoundingBox bounds = new BoundingBox();
                        Point3D center = (Point3D) result;
                        // The view's bounds repeat the same square, built from the point stored in
                        // result.
                        bounds.min = new Point3D(center.xCoord - 1000.0,
                                center.yCoord - 1000.0, 100.0);
                        bounds.max = new Point3D(center.xCoord + 1000.0,
                                center.yCoord + 1000.0, 100.0);
                        document.setBounds(bounds);
                        // initBias runs only after the bounds are set.
                        document.initBias();
                    }
                }
                // Clean up
                zoneIds.clear();
                // Both references are released on every path through this branch. Running mode 2
                // again needs document and contextRef reassigned first.
                document = null;
                contextRef = null;
                return (Point3D) result;
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                super.onPostExecute(obj);
                break;
            case 1:
                // Mode 1 hands the view to the base task and then removes the isopach notice. This
                // removal also covers progress notices posted after the build's finally block ran.
                super.onPostExecute((ProjectMapView) obj);
                ((ProgressInfoNotifier) result).removeNotices("STOCKPILEISOPACH");
                break;
            default:
                super.onPostExecute(obj);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                break;
            case 1:
                // Mode 1 skips the base task's pre-execute step.
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public void onProgressUpdate(Object[] objs) {
        switch (mode) {
            case 0:
                super.onProgressUpdate(objs);
                break;
            case 1:
                ((ProgressInfoNotifier) result).postSticky(
                        "STOCKPILEISOPACH", "Isopach: " + ((String[]) objs)[0]);
                break;
            default:
                super.onProgressUpdate(objs);
                break;
        }
    }
}
