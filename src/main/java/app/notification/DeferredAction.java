package app.notification;

import android.app.AlertDialog;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.view.AutoPanView;

import app.project.ProjectActivity;
import app.ui.messages.AutoPanTimerTask;

/**
 * Work posted to the main thread: 1 marks an auto-pan view's fix as stale, 2 shows a dialog
 * builder, 13 redraws the project activity's map.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The watchdog found no fix for a while: the status is no longer known.
                ((AutoPanView) ((AutoPanTimerTask) target).target).updateStatus(GPSDataStatus.UNKNOWN);
                break;
            case 2:
                ((AlertDialog.Builder) target).show();
                break;
            case 13: {
                ProjectActivity activity = (ProjectActivity) target;
                if (activity.glView != null) activity.glView.redraw();
                break;
            }
        }
    }
}
