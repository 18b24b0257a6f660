package measure;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;

import android.view.View;

import app.measure2.MeasureTool;

import com.dratalia.ixdafen.R;

/**
 * One listener class for the measure tool buttons; action picks the behaviour.
 */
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
                owner.snapMode = !owner.snapMode;
                owner.renderer.invalidate();
                owner.updateButtonStates();
                break;

            case 1:

                // Reset needs at least two area measures.
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.renderer.invalidate();
                    owner.resetMeasurement();
                }

                break;

            case 2:
                if (owner.viewListener != null) {
                    owner.viewListener.showView("ixdafen.measure");
                }

                owner.glView.setMeasuring(true);
                owner.movingPoint = null;
                owner.updateButtonStates();
                // New areas are titled with the next number. With 2 existing areas the title ends
                // in 3.
                String mTitle = owner.D(R.string.area) + " " + (owner.project.areaMeasures.size() + 1);
                owner.project.startAreaMeasure(owner.hostActivity, mTitle, System.currentTimeMillis());
                // Info and edit views are pointed at the newly started area.
                owner.infoView.setArea(owner.project.getLeftMarker());
                owner.editView.setArea(owner.project.getLeftMarker());

                owner.refreshMeasurement();
                owner.glView.redraw();
                owner.updateMenuVisibility();
                owner.updateNameText();
                owner.renderer.invalidate();
                // Undo is shown only once more than one area exists.
                if (owner.project.areaMeasures.size() > 1) {
                    owner.undoView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Count taken before removal; the loop breaks right after removing, so the index
                // never runs past the shrunk list.
                int i = owner.project.getLeftMarker().size();

                if (owner.movingPoint != null) {
                    for (int j = 0; j < i; j++) {
                        Point2D point2D2 = (Point3D) ((PathElement) owner.project.getLeftMarker().vertices.get(j)).element;

                        // Exact coordinate match identifies the dragged vertex.
                        if (point2D2.xCoord == owner.movingPoint.xCoord && point2D2.yCoord == owner.movingPoint.yCoord) {
                            // Committed before removal so the previous state is recorded.
                            owner.project.commitChanges();
                            owner.project.getLeftMarker().remove(j);
                            owner.project.layerManager.update(owner.project.getLeftMarker());

                            owner.movingPoint = null;
                            owner.project.setMovingPoint(null);
                            owner.dragMode = false;

                            break;
                        }
                    }
                }


                // Fewer than three vertices no longer form an area, so its layer is removed.
                if (owner.project.getLeftMarker().size() < 3) {
                    MeasureTool newArea = owner.project;
                    newArea.layerManager.remove(newArea.getLeftMarker().layer);
                }

                owner.renderer.invalidate();
                owner.refreshMeasurement();
                owner.glView.redraw();
                owner.updateMenuVisibility();
                owner.updateButtonStates();
                break;

            case 4:
                owner.surfaceView.refresh();
                break;

            case 5:
                owner.renderer.invalidate();
                // Resets without the count check the other reset buttons use.
                owner.resetMeasurement();
                break;

            case 6:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.renderer.invalidate();
                    owner.resetMeasurement();
                }
                break;
            case 7:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.renderer.invalidate();
                    owner.resetMeasurement();
                }
                break;

            default:
                if (owner.project.areaMeasures.size() >= 2) {
                    owner.renderer.invalidate();
                    owner.resetMeasurement();
                }

        }

    }
}
