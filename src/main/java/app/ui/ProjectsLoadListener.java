/*
 * Reacts to network request events for a project spinner, acting only on events with reason 5. A
 * "/me/" request starts loading projects into the adapter. A "/projects/" request copies the
 * adapter's items into the shared projects collection, hands that collection to ProjectManager and
 * to the callback, and marks projects as loaded.
 */
package app.ui;

import app.adapters.ModelAdapter;
import app.model.ProjectItemModel;
import app.projects.ProjectManager;
import app.survey.NetworkRequest;
import app.survey.RequestListener;
import app.ui2.FileSpecCallback;

import com.dratalia.widget.ProjectSpinner;

import java.util.Collection;

public final class ProjectsLoadListener implements RequestListener {
    public final ProjectSpinner spinner;
    public final FileSpecCallback loader;
    public final ModelAdapter adapter;
    public final Collection projects;
    public final Object callback;

    public ProjectsLoadListener(ProjectSpinner spinner, FileSpecCallback loader, ModelAdapter projectItems, Collection projects, ItemsCallback callback) {
        this.spinner = spinner;
        this.loader = loader;
        this.adapter = projectItems;
        this.projects = projects;
        this.callback = callback;
    }


    @Override
    public void onEvent(NetworkRequest fsRequest, int reason) {
        if (reason == 5) {
            if (fsRequest.path != null) {
                if (fsRequest.path.equals("/me/")) {
                    loader.loadProjects(this.adapter, this.spinner.getContext());
                } else {
                    if (fsRequest.path.equals("/projects/")) {
                        // The collection is cleared first so it mirrors the adapter exactly
                        // instead of piling up copies from earlier loads.
                        this.projects.clear();

                        for (int i = 0; i < this.adapter.getCount(); i++) {
                            ProjectItemModel item = (ProjectItemModel) this.adapter.getItem(i);
                            this.projects.add(item.toRecord(null));
                        }

                        // ProjectManager gets the list before the callback, and the static
                        // projectsLoaded flag is set last; the callback field is stored as Object
                        // but is cast back to the ItemsCallback passed to the constructor.
                        ProjectManager.getInstanceWithoutContext().updateProjects(projects);
                        ((ItemsCallback) this.callback).onItemsReady(this.projects, false);
                        ProjectSpinner.projectsLoaded = true;
                    }
                }
            }
        }
    }
}
