package app.project;

import android.widget.SeekBar;

/**
 * The map transparency bar: its 0..100 position is the base map's alpha in percent.
 */
public final class MapAlphaListener implements SeekBar.OnSeekBarChangeListener {
   public final ProjectActivity activity;

   public MapAlphaListener(ProjectActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      this.activity.mapAlpha = progress;
      if ( this.activity.mapView != null ) {
         this.activity.mapView.setAlpha( progress * 0.01F );
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar bar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar bar) {
   }
}
