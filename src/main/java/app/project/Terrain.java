package app.project;

import alignment.Scene;
import alignment.Tile;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * The tile chooser of a long press: the picked tile, found by its key among the scene's tiles,
 * becomes the current one and the view is redrawn.
 */
public final class Terrain implements AdapterView.OnItemClickListener {
   public final ProjectActivity activity;
   public final ArrayList<String> keys;
   public AlertDialog dialog;

   public Terrain(ProjectActivity activity, ArrayList<String> keys) {
      this.activity = activity;
      this.keys = keys;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      String key = this.keys.get( position );
      Scene scene = this.activity.project != null ? this.activity.project.currentProject : null;
      if ( scene != null && scene.tiles != null ) {
         for ( Object item : scene.tiles ) {
            Tile tile = (Tile) item;
            if ( key.equals( tile.getKey() ) ) {
               this.activity.glView.boundaryTracker.extent = tile;
               break;
            }
         }
      }
      this.activity.glView.redraw();
      if ( this.dialog != null ) {
         this.dialog.dismiss();
      }
   }
}
