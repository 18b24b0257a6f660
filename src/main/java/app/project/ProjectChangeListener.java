package app.project;

import app.project2.BenchmarkProject;
import app.project2.ViewListener;

/**
 * Redraws the activity's views when its project reports a change.
 */
public final class ProjectChangeListener implements ViewListener {
   public final ProjectActivity activity;

   public ProjectChangeListener(ProjectActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProjectEvent(BenchmarkProject project, int eventType) {
      if ( project != this.activity.project ) {
         return;
      }
      if ( this.activity.glView != null ) {
         this.activity.glView.redraw();
      }
   }
}
