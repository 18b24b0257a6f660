package app.adapters;

import android.content.Context;

import java.util.List;

/** The cloud's projects (app.model.ProjectItemModel) in a row layout holding a text1 view. */
public final class ProjectAdapter extends ModelAdapter {
    public ProjectAdapter(Context context, int rowLayout, int textViewId, List projects) {
        super(context, rowLayout, projects);
    }
}
