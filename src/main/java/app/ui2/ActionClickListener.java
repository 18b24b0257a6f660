/*
 * Dialog button listener that captures a request, a file item, a selection callback and a context
 * when built, and on a press hands all four to the outer callback's handleAction.
 */
package app.ui2;

import app.model.ModelFile;
import app.model.ProjectItemModel;
import app.gps.OnFileSelectedListener;

import android.content.Context;
import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final FileSpecCallback outer;
    public final ProjectItemModel request;
    public final ModelFile item;
    public final OnFileSelectedListener callback;
    public final Context context;

    public ActionClickListener(FileSpecCallback outer, ProjectItemModel request,
                        ModelFile item, OnFileSelectedListener callback, Context context) {
        this.outer = outer;
        this.request = request;
        this.item = item;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button index is ignored, and the same stored values go out on every click,
        // so pressing again repeats the same action.
        outer.handleAction(request, item, callback, context);
    }
}
