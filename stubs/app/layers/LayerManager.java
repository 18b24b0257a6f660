// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.layers;

import app.geo.CoordinateSource;
import app.geo.ElevationProvider;
import app.settings.Settings;

public final class LayerManager {
    public final CoordinateSource source;
    public final Settings settings;
    public final ElevationProvider elevation;
    public final LayerConstants constants;
    public final Layer layers;

    public LayerManager(CoordinateSource source, Settings settings, ElevationProvider elevation, LayerConstants constants, Layer layers) {
        this.source = source;
        this.settings = settings;
        this.elevation = elevation;
        this.constants = constants;
        this.layers = layers;
    }
}
