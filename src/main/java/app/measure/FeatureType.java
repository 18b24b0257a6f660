/*
 * Enumerates the kinds of feature a layer style can carry, with NONE for none.
 */
package app.measure;

public enum FeatureType {
    DATALINES,
    PERIMETERS,
    ANNOTATION,
    ADJUSTMENT,
    REPORTS,
    BENCHMARKS,
    CUTFILL,
    BALANCE,
    ALIGNMENTS,
    CONTOURS,
    SURVEY,
    STAKEPOINTS,
    PIPES,
    TRACK,
    PHOTOTRACK,
    OTHER,
    AREA,
    LENGTH,
    POINT,
    NONE
}
