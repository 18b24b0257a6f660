/*
 * Click handler for the survey map toolbar with three behaviours chosen by mode. Mode 0 flips
 * showRaw on the point info view and sends it an empty message 0. Mode 1 calls editLabel when
 * points are selected. Any other mode clears the control bar of the listening project activity.
 */
package measure;

import android.view.View;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.smartsuite.view.PointInfoView;

import app.mapview.ProjectMapView;
import app.project.ProjectActivity;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int mode;
    public final SurveyMapFragment owner;


    public ToolbarClickListener(SurveyMapFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (owner.project != null) {
                    PointInfoView pointInfoView = owner.pointInfoView;
                    pointInfoView.showRaw = !pointInfoView.showRaw;
                    pointInfoView.messageHandler.sendEmptyMessage(0);
                }
                return;
            case 1:
                {
                    ProjectMapView project = owner.project;
                    // Requiring a selection here skips editLabel when nothing is selected,
                    // although editLabel checks its own project's selection again.
                    if (project != null && project.selectedPoints.size() > 0) {
                        owner.editLabel();
                    }
                    return;
                }
            default:
                if (owner.project != null) {
                    // Assumes listener is a IxdaFenActivity.
                    ProjectActivity projectActivity = owner.listener;
                    // The control bar is cleared only when that activity has a project of its own;
                    // nothing happens when owner.project is null.
                    if (projectActivity.project != null) {
                        projectActivity.clearControlBar();
                    }
                }
                return;
        }
    }
}
