// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.geo;

import app.layers.ElevationProviders;
import app.settings.Settings;
import app.sources.PositionSource;
import app.time.Clock;

public final class Geodetic {
    public final PositionSource source;
    public final Settings settings;
    public final ElevationProviders elevations;
    public final GeoConstants constants;
    public final Clock clock;

    public Geodetic(PositionSource source, Settings settings, ElevationProviders elevations, GeoConstants constants, Clock clock) {
        this.source = source;
        this.settings = settings;
        this.elevations = elevations;
        this.constants = constants;
        this.clock = clock;
    }
}
