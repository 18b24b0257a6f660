package app.export;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

/** A group of tiles and the bounds they cover. */
public final class TileGroup
        implements Comparable {
    public final ArrayList<Tile> tiles = new ArrayList<>();
    public double north = 0.0;
    public double south = 0.0;
    public double east = 0.0;
    public double west = 0.0;
    /** The y index of the last added tile */
    public int minY = -1;

    /**
     * Groups are ordered by the y of their last added tile.
     */
    @Override
    public final int compareTo(Object tileGroup) {
        return minY - ((TileGroup) tileGroup).minY;
    }

    /**
     * Adds the tile, re-sorts the group by x and recomputes the bounds. The south and west edges
     * come from the first tile and the north and east edges from the last, which assumes every
     * tile in the group shares one row.
     */
    public static void addTile(TileGroup group, Tile tile) {
        ArrayList<Tile> tiles = group.tiles;
        tiles.add(tile);
        // Despite its name, this field holds the y of the most recently added tile.
        group.minY = tile.y;
        Collections.sort(tiles);
        // After sorting by x the first tile is the westernmost
        // and the last tile is the easternmost
        LatLng latLng = Tile.toLatLngBounds(tiles.get(0)).southwest;
        group.south = latLng.latitude;
        group.west = latLng.longitude;
        latLng = Tile.toLatLngBounds(tiles.get(tiles.size() - 1)).northeast;
        group.north = latLng.latitude;
        group.east = latLng.longitude;
    }
}
