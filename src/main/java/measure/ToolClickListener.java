/*
 * Click handler for the measuring toolbar, whose action code picks one operation on the owning
 * MeasureFragment. Action 0 toggles elevation mode and 2 starts a new area measure named after the
 * area count. Action 3 deletes the selected point from the current marker and 4 toggles the
 * surface view. Action 5 always reloads the measurement, while 1, 6, 7 and any other code reload
 * only when at least two area measures exist.
 */
package measure;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;

import android.view.View;

import app.measure2.MeasureTool;

import com.dratalia.ixdafen.R;

public final class ToolClickListener implements View.OnClickListener {

    public final int action;

    public final MeasureFragment owner;

    public ToolClickListener(MeasureFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }


    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                owner.elevationMode = !owner.elevationMode;
                owner.glView.redraw();
                owner.updateButtons();
                break;

            case 1:

                // Reloading needs two or more area measures; with fewer the click does nothing.
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.glView.redraw();
                    owner.reloadMeasurement();
                }

                break;

            case 2:
                if (owner.stateHolder != null) {
                    owner.stateHolder.logInfo("ixdafen.measure");
                }

                // the plan view is held for measuring
                owner.glView.setPanEnabled(false);
                owner.selectedPoint = null;
                owner.updateButtons();
                // The title counts the new area, so with two existing measures it is the area
                // string followed by 3.
                String mTitle = owner.D(R.string.area) + " " + (owner.project.areaMeasures.size() + 1);
                owner.project.startAreaMeasure(owner.hostActivity, mTitle, System.currentTimeMillis());
                // Both views receive the left marker as it stands after startAreaMeasure has run.
                owner.infoView.setMeasure(owner.project.getLeftMarker());
                owner.editView.setMeasure(owner.project.getLeftMarker());

                owner.refreshMeasurement();
                owner.glView.redraw();
                owner.updateMenuVisibility();
                owner.updateTitle();
                owner.glView.redraw();
                // Undo is shown once more than one area measure exists; this branch never hides
                // it.
                if (owner.project.areaMeasures.size() > 1) {
                    owner.undoButton2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // The count is taken once, and the loop exits right after a removal, so removing a
                // point never shifts an index still to be visited.
                int i = owner.project.getLeftMarker().size();

                if (owner.selectedPoint != null) {
                    for (int j = 0; j < i; j++) {
                        Point2D point2D2 = (Point3D) ((PathElement) owner.project.getLeftMarker().geometry.points.get(j)).element;

                        // Points match on x and y only, with exact double equality; z is not
                        // compared.
                        if (point2D2.xCoord == owner.selectedPoint.xCoord && point2D2.yCoord == owner.selectedPoint.yCoord) {
                            owner.project.clearPendingPoints();
                            owner.project.getLeftMarker().removePoint(j);
                            owner.project.layerManager.attachNode(owner.project.getLeftMarker());

                            owner.selectedPoint = null;
                            owner.project.pendingPoint = null;
                            owner.dragging = false;

                            break;
                        }
                    }
                }


                // With fewer than three points the marker's result layer is removed; this check
                // also runs when no point was deleted.
                if (owner.project.getLeftMarker().size() < 3) {
                    MeasureTool newArea = owner.project;
                    newArea.layerManager.removeLayer(newArea.getLeftMarker().result);
                }

                owner.glView.redraw();
                owner.refreshMeasurement();
                owner.glView.redraw();
                owner.updateMenuVisibility();
                owner.updateButtons();
                break;

            case 4:
                owner.surfaceView.toggleExpanded();
                break;

            case 5:
                owner.glView.redraw();
                owner.reloadMeasurement();
                break;

            case 6:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.glView.redraw();
                    owner.reloadMeasurement();
                }
                break;
            case 7:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.glView.redraw();
                    owner.reloadMeasurement();
                }
                break;

            default:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.glView.redraw();
                    owner.reloadMeasurement();
                }

        }

    }
}
