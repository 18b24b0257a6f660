/*
 * The single constant PROJECT, the default type for ProjectItemModel.
 */
package app.model;

public enum ProjectType {
    PROJECT
}
