/*
 * Document type names, parsed from "type"; ModelFile falls back to REFMODEL.
 */
package app.model;

public enum DocumentType {
    MISCELLANEOUS, REFMODEL, REPORT, ASBUILT, LOCALIZATION, COORDINATESYSTEM, CONTROLPOINTS, CODELIST, BACKGROUNDIMAGE, POINTCLOUD, CONFIGURATION,PROJECT,
}
