package app.export;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A map tile with its bitmap and tile coordinates. */
public final class Tile
        implements Comparable {
    /**The location's bitmap image.*/
    public Bitmap bitmap;
    /**The tile's x index.*/
    public int x;
    /**The tile's y index.*/
    public int y;
    /**The tile's zoom level.*/
    public int zoom;

    /**
     * Converts tile indexes to latitude and longitude bounds on a 256-unit world. At zoom 1 each
     * tile is 128 units wide, so tile (1, 0) spans longitude 0 to 180.
     */
    public static LatLngBounds toLatLngBounds(Tile tile) {
        // Size of one tile in world units (the world is 256 units wide)
        double scale = 256.0 / Math.pow(2.0, tile.zoom);
        double x = tile.x * scale;
        double y = tile.y * scale;
        // Inverse Web Mercator for the tile's lower and upper edges
        double minLat = (Math.atan(Math.exp((y + scale - 128.0) / -40.74366543152521)) * 2.0 - 1.5707963267948966)
                / 0.017453292519943295;
        double maxLat = (Math.atan(Math.exp((y - 128.0) / -40.74366543152521)) * 2.0 - 1.5707963267948966)
                / 0.017453292519943295;
        // Dividing by 256/360 turns world units into degrees, so x equal to 128 is longitude 0.
        LatLng southwest = new LatLng((float) minLat, (float) ((x - 128.0) / 0.711111111));
        LatLng northeast = new LatLng((float) maxLat,
                Math.min((float) ((scale + x - 128.0) / 0.711111111), Math.nextAfter(180.0, 0.0)));
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Orders tiles by x only, so tiles in one row sort from west to east. Tiles with equal x
     * compare as equal.
     */
    @Override
    public final int compareTo(Object tile) {
        return this.x - ((Tile) tile).x;
    }
}
