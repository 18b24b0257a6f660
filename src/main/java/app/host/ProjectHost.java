/*
 * Declares one accessor returning the current project state as an EpsgTable.
 */
package app.host;

import androidx.lifecycle.s_2;

import app.geo.EpsgTable;

public interface ProjectHost extends s_2 {
    EpsgTable getProjectState();
}
