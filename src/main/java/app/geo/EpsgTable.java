package app.geo;

import alignment.IntTriple;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A holder whose role is picked by kind: kind 3 is a pair (first, second), kind 13 holds an owner object and the listeners told
 * when it changes; kind 25 is a row of the EPSG parameter table (raw 0x7f0f0013), with the
 * table's column names.
 */
public class EpsgTable {
    public final int kind;
    public Object owner;
    public Object listeners = new ArrayList();

    /** Kind 3 is a pair: FileTreeClient's fetched tree (first: its root folder, second: folders by id). */
    public Object first;
    public Object second;

    public EpsgTable(int kind) {
        this.kind = kind;
        if (kind == 3) {
            this.second = new java.util.HashMap();
        }
    }

    /**
     * Kind 28 is a drone-image asset upload (app.export.AssetBuildTask): second is the task, first
     * the latch its thread waits on until the last file is sent.
     */
    public EpsgTable(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /** The EPSG table's column names and the row found (a String[]). */
    public String[] columns;
    public Object row;

    public EpsgTable(int kind, boolean unused) {
        this.kind = kind;
    }

    /** The position of a column, or -1. */
    public final int columnIndex(String name) {
        if (columns == null) {
            return -1;
        }
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The row's value in a column, or null when the column or the value is missing. */
    public final String getValue(String name) {
        int index = columnIndex(name);
        String[] values = (String[]) row;
        if (index < 0 || values == null || index >= values.length || values[index].isEmpty()) {
            return null;
        }
        return values[index];
    }

    /**
     * An angle of the table in decimal degrees; the table writes sexagesimal degrees as
     * D.MMSSsss (EPSG unit 9110), which this converts.
     */
    public static double parseNumber(String value) {
        double number = Double.parseDouble(value);
        double sign = number < 0 ? -1 : 1;
        number = Math.abs(number);
        double degrees = Math.floor(number);
        double minutesSeconds = (number - degrees) * 100.0;
        double minutes = Math.floor(minutesSeconds + 1e-9);
        double seconds = (minutesSeconds - minutes) * 100.0;
        return sign * (degrees + minutes / 60.0 + seconds / 3600.0);
    }

    /** A length of the table in metres, from its EPSG unit code (9001 m, 9002 ft, 9003 US ft). */
    public static double toMeters(double value, String unitCode) {
        if ("9002".equals(unitCode)) {
            return value * 0.3048;
        }
        if ("9003".equals(unitCode)) {
            return value * 1200.0 / 3937.0;
        }
        return value;
    }

    /**
     * The state plane zones (raw spcs_zones): each zone's number in the zone shapefile and its
     * two EPSG codes (second: the alternate system, third: the usual one). Lines that are not
     * three numbers are skipped.
     */
    public static ArrayList<IntTriple> loadTable(Context context) {
        ArrayList<IntTriple> zones = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(com.dratalia.ixdafen.R.raw.spcs_zones)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(",");
                try {
                    IntTriple zone = new IntTriple();
                    zone.first = Integer.parseInt(parts[0].trim());
                    zone.second = Integer.parseInt(parts[1].trim());
                    zone.third = Integer.parseInt(parts[2].trim());
                    zones.add(zone);
                } catch (RuntimeException notAZone) {
                    // the header and blank lines
                }
            }
        } catch (IOException e) {
            Log.e("A1.b", "Error reading the zone table", e);
        }
        return zones;
    }
    /**
     * The Google map that DrataliaMapView drives: its binder proxy, camera, map type (0 none,
     * 1 normal, 2 satellite) and the size of the view it draws in.
     */
    public Object delegateProxy;
    public CameraPosition camera;
    public int mapType;
    public int viewWidth;
    public int viewHeight;

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void applyMapType(int type) {
        this.mapType = type;
    }

    public final Projection getProjection() {
        return new Projection(camera, viewWidth, viewHeight);
    }

    public final void moveCamera(CameraPosition position) {
        this.camera = position;
    }

    /** Centres the camera on bounds at the largest zoom that shows all of it. */
    public final void moveCamera(LatLngBounds bounds) {
        LatLng center = bounds.c();
        double west = bounds.southwest.longitude, east = bounds.northeast.longitude;
        double lngSpan = (east >= west ? east - west : east - west + 360.0) / 360.0;
        double latSpan = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        double zoomX = lngSpan > 0 ? Math.log(viewWidth / (256.0 * lngSpan)) / Math.log(2.0) : 21.0;
        double zoomY = latSpan > 0 ? Math.log(viewHeight / (256.0 * latSpan)) / Math.log(2.0) : 21.0;
        float bearing = camera == null ? 0.0f : camera.bearing;
        this.camera = new CameraPosition(center, (float) Math.min(zoomX, zoomY), 0.0f, bearing);
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /**
     * collect: the flow role of a library class folded into this holder (app.dispatch.ValueHolder
     * hands its collector on here); this holder emits nothing, so the collection ends at once.
     */
    public Object collect(k4.d_2 collector, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 3 as an upload pair (first: the file's upload info, second: its file spec): the address
     * of the file's one part has come, so the file is sent there; the answer (its ETag) goes to
     * app.core.ResultDispatcher, which completes the multipart upload.
     */
    public void onUploadUrl(String url) {
        app.ui2.FileSpecCallback spec = (app.ui2.FileSpecCallback) this.second;
        app.export.AssetBuildTask task = (app.export.AssetBuildTask) ((EpsgTable) spec.state).second;
        task.authSession.uploadFile((String) spec.key, (android.net.Uri) spec.file, url, new app.core.ResultDispatcher(0, this));
    }

    /**
     * A reply ("true"/"false") to the thread waiting on this holder: kept in first, waiters woken.
     * For kind 28 the reply is the new asset's id, and each file waiting in the task is added to
     * the asset; each file's spec (FileSpecCallback) carries its upload on.
     */
    public synchronized void respond(String answer) {
        if (kind == 28) {
            addFiles(answer);
            return;
        }
        if (kind == 5) {
            assetChecked(answer);
            return;
        }
        this.first = answer;
        notifyAll();
    }

    /**
     * Kind 5 is the flight import's asset check (second: ProcessFlightActivity, first: its dialog
     * builder): a name already taken in the folder is reported on that dialog; a free one ends
     * the import with its images and coordinate system, and the main screen uploads them through
     * the import's signed-in repository (which holds the asset's name and folder).
     */
    private void assetChecked(String answer) {
        com.dratalia.ixdafen.ProcessFlightActivity activity = (com.dratalia.ixdafen.ProcessFlightActivity) this.second;
        if ("true".equals(answer)) {
            ((android.app.AlertDialog.Builder) this.first).setTitle(com.dratalia.ixdafen.R.string.title_asset_exists)
                    .setMessage(com.dratalia.ixdafen.R.string.msg_asset_exists).show();
            return;
        }
        com.dratalia.ixdafen.IxdaFenActivity.repository = activity.assetSearchService;
        activity.setResult(-1, new android.content.Intent().putExtra("*param*projectname", activity.selectedProject.name)
                .putExtra("*param*epsg", activity.projectNameView.getText().toString())
                .putParcelableArrayListExtra("*param*images", activity.selectedImageUris));
        activity.finish();
    }

    private void addFiles(String assetId) {
        app.export.AssetBuildTask task = (app.export.AssetBuildTask) this.second;
        graphql.request.AssetInfo asset = new graphql.request.AssetInfo();
        asset.id = assetId;
        Context context = task.contextRef.get();
        for (Object item : task.pendingFiles) {
            android.net.Uri file = (android.net.Uri) item;
            String name = file.getLastPathSegment();
            long size = 0;
            if ("file".equals(file.getScheme())) {
                size = new java.io.File(file.getPath()).length();
            } else {
                try (android.database.Cursor cursor = context.getContentResolver().query(file, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME));
                        size = cursor.getLong(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE));
                    }
                }
            }
            task.authSession.addFile(assetId, name, size, new app.ui2.FileSpecCallback(this, asset, assetId, file));
        }
    }
}
