package com.dratalia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import app.projects.ProjectManager;
import app.ui.ItemsCallback;

import java.util.Collection;

/**
 * The project chooser of the save and new-file screens: load fills the list with the projects the
 * local cache holds and hands it to the screen, which builds the adapter.
 */
public class ProjectSpinner extends Spinner {
    /** Set once a server list has replaced the cached one. */
    public static boolean projectsLoaded;

    public ProjectSpinner(Context context) {
        super(context);
    }

    public ProjectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Collection projects, ItemsCallback callback) {
        projects.clear();
        projects.addAll(ProjectManager.getInstanceWithoutContext().getAllProjects());
        callback.onItemsReady(projects, true);
    }
}
