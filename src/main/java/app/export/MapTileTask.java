/*
 * Downloads a 5 by 5 block of 256-pixel web map tiles around a requested location and zoom,
 * stitches them into one bitmap, and records the geographic bounds of that image. doInBackground
 * converts the location to tile indices, fetches each tile over HTTP and groups the tiles into
 * rows of a TileGrid by matching y index. It then draws the rows top to bottom into an ARGB_8888
 * bitmap. If any tile cannot be fetched the task returns null, leaving grid partly filled and
 * bounds not updated. onPostExecute keeps the result in the bitmap field before passing it on.
 */
package app.export;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import app.flow.TileGrid;

import com.dratalia.smartsuite.graphics.TileRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class MapTileTask extends NotifyingTask {
    public TileGrid grid;
    public Bitmap bitmap;
    public LatLngBounds bounds;
    /**
     * Selects the layer: 1 fetches nothing, so the task returns null; 3 requests the lyrs=s layer;
     * any other value requests lyrs=m.
     */
    public int mapType;

    @Override
    public final Object doInBackground(Object[] objects) {
        TileRequest request = ((TileRequest[]) objects)[0];
        Bitmap result = null;
        if (request != null) {
            LatLng latLng = request.target;
            int zoom = request.zoom;
            double latitude = latLng.latitude;
            // 2^zoom tiles span each axis; at zoom 3 that is 8, and longitude 0 gives tileX =
            // floor(0.5 × 8) = 4.
            int tileCount = 1 << zoom;
            // Web Mercator tile indices of the requested location
            int tileX = (int) Math.floor(((latLng.longitude + 180.0d) / 360.0d) * tileCount);
            double tan = Math.tan(Math.toRadians(latitude));
            // At latitude 0, log(1/cos 0 + tan 0) = log 1 = 0, so tileY = floor(0.5 × tileCount),
            // the middle row.
            int tileY = (int) Math.floor((1.0d - (Math.log(1.0d / Math.cos(Math.toRadians(latitude)) + tan) / 3.141592653589793d)) / 2.0d * tileCount);
            // Both indices are clamped into 0..tileCount-1, so out-of-range coordinates map to an
            // edge tile.
            if (tileX < 0) {
                tileX = 0;
            }
            if (tileX >= tileCount) {
                tileX = tileCount - 1;
            }
            if (tileY < 0) {
                tileY = 0;
            }
            if (tileY >= tileCount) {
                tileY = tileCount - 1;
            }
            // fetch a 5 x 5 block of tiles around the location
            int minX = tileX - 2;
            int minY = tileY - 2;
            int maxX = 2 + tileX;
            int maxY = 2 + tileY;
            this.grid = new TileGrid(this);
            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    int type = this.mapType;
                    Bitmap tileBitmap;
                    // Zoom levels above 21 are not fetched and end the task with a null result.
                    if (type != 1 && zoom <= 21) {
                        try {
                            URL url = new URL(String.format(Locale.US, "http://mt1.google.com/vt/lyrs=m&x=%d&y=%d&z=%d", Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(zoom)));
                            if (type == 3) {
                                url = new URL(String.format(Locale.US, "http://mt1.google.com/vt/lyrs=s&x=%d&y=%d&z=%d", Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(zoom)));
                            }
                            URLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            // decodeStream returns null for data it cannot decode, which is then
                            // handled like a failed request.
                            tileBitmap = BitmapFactory.decodeStream(connection.getInputStream());
                        } catch (IOException e) {
                            Log.d("x1.j", "exception when retrieving bitmap from internet" + e.toString());
                            tileBitmap = null;
                        }
                    } else {
                        tileBitmap = null;
                    }
                    if (tileBitmap == null) {
                        // result is still null here, so a single missing tile discards the whole
                        // block.
                        return result;
                    }
                    TileGrid tileGrid = this.grid;
                    Tile tile = new Tile();
                    tile.bitmap = tileBitmap;
                    tile.x = x;
                    tile.y = y;
                    tile.zoom = zoom;
                    Object owner = tileGrid.owner;
                    ArrayList rows = tileGrid.rows;
                    if (rows != null) {
                        Iterator it = rows.iterator();
                        TileGroup row = null;
                        while (it.hasNext()) {
                            TileGroup candidate = (TileGroup) it.next();
                            // Rows are matched on y, so each row collects the tiles that share one
                            // y index.
                            if (candidate.minY == tile.y) {
                                row = candidate;
                                break;
                            }
                        }
                        if (row == null) {
                            row = new TileGroup();
                            tileGrid.rows.add(row);
                        }
                        TileGroup.addTile(row, tile);
                        // maxRowWidth tracks the longest row and sets the width of the stitched
                        // bitmap.
                        tileGrid.maxRowWidth = Math.max(tileGrid.maxRowWidth, row.tiles.size());
                        // Rows are re-sorted after every insert so drawing and the corner lookups
                        // below see them in TileGroup order.
                        Collections.sort(tileGrid.rows);
                    } else {
                        TileGroup row = new TileGroup();
                        TileGroup.addTile(row, tile);
                        ArrayList newRows = new ArrayList();
                        tileGrid.rows = newRows;
                        newRows.add(row);
                    }
                }
            }
            TileGrid tileGrid = this.grid;
            // With all 25 tiles in 5 rows of 5, the bitmap is 1280 × 1280 pixels.
            result = Bitmap.createBitmap(tileGrid.maxRowWidth * 256, tileGrid.rows.size() * 256, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            new Paint();
            Iterator rowIterator = tileGrid.rows.iterator();
            int top = 0;
            while (rowIterator.hasNext()) {
                Iterator tileIterator = ((TileGroup) rowIterator.next()).tiles.iterator();
                int left = 0;
                while (tileIterator.hasNext()) {
                    Tile drawnTile = (Tile) tileIterator.next();
                    // Tiles are placed left to right in each row's tile order, 256 pixels apart;
                    // the order of the row list decides the vertical placement.
                    canvas.drawBitmap(drawnTile.bitmap, (float) left, (float) top, null);
                    left += 256;
                }
                top += 256;
            }
            TileGrid boundsGrid = this.grid;
            // Bounds come from the first (northern) and last (southern) rows after sorting.
            TileGroup firstRow = (TileGroup) boundsGrid.rows.get(0);
            LatLng firstCorner = new LatLng(firstRow.north, firstRow.east);
            ArrayList boundsRows = boundsGrid.rows;
            TileGroup lastRow = (TileGroup) boundsRows.get(boundsRows.size() - 1);
            LatLng lastCorner = new LatLng(lastRow.south, lastRow.west);
            // The builder returns the smallest bounds that contain both corners.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(firstCorner);
            builder.include(lastCorner);
            this.bounds = builder.build();
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Kept on the task as well as passed on; it is null when the block could not be built.
        this.bitmap = bitmap;
        super.onPostExecute(bitmap);
    }

    public MapTileTask(int taskType) {
        super(taskType);
    }
}
