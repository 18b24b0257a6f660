/*
 * Concrete Project subtype that restoreState fills from saved bundles.
 */
package app.access;

import app.model.Project;

public final class ProjectEntry extends Project {
}
