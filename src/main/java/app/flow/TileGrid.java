package app.flow;

import java.util.ArrayList;

/**
 * The base map tiles a MapTileTask has fetched, in rows (app.export.TileGroup) sorted north to
 * south, and the tile count of the widest row.
 */
public final class TileGrid {
    public final Object owner;
    public ArrayList rows;
    public int maxRowWidth;

    public TileGrid(Object owner) {
        this.owner = owner;
    }
}
