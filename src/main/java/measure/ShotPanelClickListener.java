/*
 * Handles clicks on a TrackingFragment's point-info controls by an action code fixed at
 * construction: 0 toggles raw display, 1 zooms to the selection, any other value edits the
 * selected point; each does nothing while the owner has no project.
 */
package measure;

import android.view.View;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.smartsuite.view.PointInfoView;

public final class ShotPanelClickListener implements View.OnClickListener {
   public final int action;
   public final TrackingFragment owner;

   /**
    * The action code is not checked, so any value other than 0 or 1 acts as edit.
    */
   public ShotPanelClickListener(TrackingFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         if (this.owner.project != null) {
            PointInfoView pointInfoView = this.owner.pointInfoView;
            pointInfoView.showRaw = !pointInfoView.showRaw;
            pointInfoView.messageHandler.sendEmptyMessage(0);
         }
         break;
      case 1:
         if (this.owner.project != null && this.owner.project.selectedPoints.size() > 0) {
            this.owner.zoomToSelection();
         }
         break;
      default:
         if (this.owner.project != null) {
            // The host is cast to IxdaFenActivity, and editing happens only when that activity
            // has a selected point.
            IxdaFenActivity mainActivity = this.owner.host;
            if (mainActivity.selectedPoint != null) {
               mainActivity.editSelectedPoint();
            }
         }
      }

   }
}
