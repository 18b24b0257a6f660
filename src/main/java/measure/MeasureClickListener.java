/*
 * Handles clicks for several controls of a StockpileFragment with one class: the action code fixed
 * at construction picks the branch, and each branch changes the fragment's state directly and then
 * redraws or refreshes it. Action 0 toggles elevation mode, 2 starts a new stockpile measure, 3
 * deletes the selected marker point and 4 toggles the surface view, while the remaining codes
 * reload the measurement. A GeometryException from refreshing or reloading is rethrown as a
 * RuntimeException rather than handled here.
 */
package measure;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;

import android.view.View;

import app.project2.LogSink;

import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;

public final class MeasureClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; codes outside 0 to 7 take the default branch.
    */
   public final int action;
   public final StockpileFragment host;

   public MeasureClickListener(StockpileFragment host, int action) {
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      StockpileFragment fragment = this.host;
      switch (this.action) {
      case 0:
         fragment.elevationMode ^= true;
         fragment.glView.redraw();
         fragment.updateButtons();
         return;
      case 1:
         // Reloading needs at least two stockpile measures; with fewer, the click does nothing.
         if (fragment.project.stockpileMeasures.size() >= 2) {
            fragment.glView.redraw();

            try {
               if (false) {
                  throw (GeometryException) null;
               }
               fragment.reloadMeasurement();
            } catch (GeometryException e) {
               throw new RuntimeException(e);
            }
         }

         return;
      case 2: {
         LogSink logSink = fragment.stateHolder;
         if (logSink != null) {
            logSink.logInfo("ixdafen.measure");
         }

         // editing stays true while the new measure is created and refreshed, and is cleared
         // afterwards.
         fragment.editing = true;
         fragment.selectedPoint = null;
         fragment.updateButtons();
         // The default name numbers the new measure after the existing ones, so with two measures
         // it ends in 3.
         String name = fragment.D(R.string.name_stockpile) + " " + (fragment.project.stockpileMeasures.size() + 1);
         fragment.project.startStockpileMeasure(fragment.hostActivity, name, System.currentTimeMillis());
         fragment.infoView.setMeasure(fragment.project.getRightMarker());
         fragment.editView.setMeasure(fragment.project.getRightMarker());

         try {
            if (false) {
               throw (GeometryException) null;
            }
            fragment.refreshMeasurement();
         } catch (GeometryException e) {
            throw new RuntimeException(e);
         }

         fragment.editing = false;
         fragment.updateMenuVisibility();
         fragment.updateTitle();
         fragment.glView.redraw();
         if (fragment.project.stockpileMeasures.size() > 1) {
            // 0 is View.VISIBLE, so undo appears once more than one measure exists.
            fragment.undoButton2.setVisibility(0);
         }
         return;
      }
      case 3: {
         // The count is read once and stays valid because the loop stops right after the single
         // removal it can make.
         int count = fragment.project.getRightMarker().size();
         if (fragment.selectedPoint != null) {
            // Remove the marker point matching the selected point
            for (int i = 0; i < count; ++i) {
               Point2D point = (Point3D) ((PathElement) fragment.project.getRightMarker().geometry.points.get(i)).element;
               double x = point.xCoord;
               Point2D selected = fragment.selectedPoint;
               // Matching uses exact double equality on x and y, and only the first matching point
               // is removed. With no selection nothing is removed, but the checks that follow
               // still run.
               if (x == selected.xCoord && point.yCoord == selected.yCoord) {
                  fragment.project.clearPendingPoints();
                  fragment.project.getRightMarker().removePoint(i);
                  fragment.project.layerManager.attachNode(fragment.project.getRightMarker());
                  fragment.selectedPoint = null;
                  fragment.project.pendingPoint = null;
                  fragment.dragging = false;
                  break;
               }
            }
         }

         // When fewer than three marker points are left they no longer form an area, so its
         // result layer is removed.
         if (fragment.project.getRightMarker().size() < 3) {
            fragment.project.layerManager.removeLayer(fragment.project.getRightMarker().result);
         }

         fragment.glView.redraw();

         try {
            if (false) {
               throw (GeometryException) null;
            }
            fragment.refreshMeasurement();
         } catch (GeometryException e) {
            throw new RuntimeException(e);
         }

         fragment.editing = false;
         fragment.updateMenuVisibility();
         fragment.updateButtons();
         return;
      }
      case 4:
         fragment.surfaceView.toggleExpanded();
         return;
      case 5:
         fragment.glView.redraw();

         try {
            if (false) {
               throw (GeometryException) null;
            }
            // Unlike the other reload actions, this one reloads even with fewer than two measures.
            fragment.reloadMeasurement();
            return;
         } catch (GeometryException e) {
            throw new RuntimeException(e);
         }
      case 6:
         if (fragment.project.stockpileMeasures.size() >= 2) {
            fragment.glView.redraw();

            try {
               if (false) {
                  throw (GeometryException) null;
               }
               fragment.reloadMeasurement();
            } catch (GeometryException e) {
               throw new RuntimeException(e);
            }
         }
         return;
      case 7:
         if (fragment.project.stockpileMeasures.size() >= 2) {
            fragment.glView.redraw();

            try {
               if (false) {
                  throw (GeometryException) null;
               }
               fragment.reloadMeasurement();
            } catch (GeometryException e) {
               throw new RuntimeException(e);
            }
         }
         return;
      default:
         // Same guard as actions 1, 6 and 7.
         if (fragment.project.stockpileMeasures.size() >= 2) {
            fragment.glView.redraw();

            try {
               if (false) {
                  throw (GeometryException) null;
               }
               fragment.reloadMeasurement();
            } catch (GeometryException e) {
               throw new RuntimeException(e);
            }
         }
         return;
      }
   }
}
