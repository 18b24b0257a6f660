package callbacks;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessTask;

/**
 * End of an access operation started on the way out, by kind: 1 is the disconnect that
 * ProjectActivity.shutdown() runs after finishing; once it is done, the process ends as it does
 * when there is no client.
 */
public final class TaskCallback implements AccessClientCallback {
   public final int kind;

   public TaskCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onOperationResult(AccessTask task, Throwable e) {
      if ( this.kind == 1 ) {
         System.exit( 0 );
      }
   }
}
