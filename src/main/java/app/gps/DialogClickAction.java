/*
 * Handles a dialog button press according to the function code fixed at construction, and ignores
 * which button was pressed. Code 0 casts data to e.d_2 and calls its o with
 * DebugFlags.PERMISSIONS. Every other code casts data to ProcessFlightActivity, sets its
 * useProjectFolder flag and cancels the dialog.
 */
package app.gps;

import android.content.DialogInterface;

import app.projects.DebugFlags;

import com.dratalia.activity.PermissionsActivity;
import com.dratalia.ixdafen.ProcessFlightActivity;

public final class DialogClickAction
implements DialogInterface.OnClickListener {
   public final int function;
   public final Object data;

   public DialogClickAction(int function, Object data) {
      this.function = function;
      this.data = data;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int function = this.function;
      Object data = this.data;

      switch (function) {
         case 0:
            e.d_2 callback = (e.d_2)data;
            int requestCode = PermissionsActivity.REQUEST_CODE;
            callback.o(DebugFlags.PERMISSIONS);
            break;
         default:
            ((ProcessFlightActivity) data).useProjectFolder = true;
            dialogInterface.cancel();
      }
   }
}
