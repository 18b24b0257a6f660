/*
 * Lists the kinds of map layer and lets the app give them display names through the shared static
 * displayNames map, which toString reads.
 */
package app.mapview;

import java.util.HashMap;

public enum LayerType
{
    DEBUG,

    SELECTED_POINTS,

    PICKED_POINT,

    SELECTED,

    MESH_TRIANGLES,

    SPERIMETER,

    PERIMEDIT,

    SURVEY,

    TRACK,

    STAKEPOINTS,

    PIPES,

    PHOTOTRACK,

    MEASURE_AREA,

    STOCKPILEMEASURE_AREA,

    APPLICATION_ONE,

    APPLICATION_TWO,

    APPLICATION_THREE,

    APPLICATION_FOUR,

    STAKING_ROSE,

    RUBBER_LINE,

    BASE,

    BENCHMARKS,

    STRUCTURE,

    CONFLICT,

    VERT_CONFLICT,

    HORIZ_CONFLICT,

    DESIGN,

    EXISTING,

    DPERIMETER,

    DANNOTATION,

    DSECTIONAL,

    DREGION,

    STRIPREGION,

    EANNOTATION,

    EPERIMETER,

    SUBGRADE,

    SUBANNOTATION,

    SUBPERIMETER,

    SSECTIONAL,

    SUBREGION,

    STRIPPING,

    STRIPPERIMETER,

    STRIPANNOTATION,

    CUTFILL,

    BALANCE,

    ALIGNMENTS,

    CONTOURS,

    INTERMEDIATE,

    IPERIMETER,

    OTHER,

    IMAGE_BOUNDARIES,

    IMAGES,

    THREE_D_DISPLAY,

    MAP_IMAGE,

    NONE;

    public static HashMap displayNames;

    @Override
    public String toString()
    {
        // Falls back to the constant name when no map is set or the map has no non-null entry for
        // this constant. For example, SURVEY prints "SURVEY" until displayNames maps SURVEY to a
        // string. name() and valueOf still use the constant name, so valueOf(toString())
        // round-trips only when there is no display name.
        if ( displayNames == null )
        {
            return super.toString();
        }

        if ( displayNames.get(this) == null )
        {
            return super.toString();
        }

        return (String)displayNames.get(this);
    }
}
