/*
 * Flips whether the ShotFragment's PointInfoView shows raw values, then posts message 0 to that
 * view's handler so it redraws.
 */
package measure;

import android.view.View;

import com.dratalia.smartsuite.view.PointInfoView;

public final class PointInfoToggleListener implements View.OnClickListener {

    /**
     * Selects a branch in onClick, but the branches for 0, 1 and any other value all perform the
     * same toggle and refresh.
     */
    public final int index;
    public final ShotFragment owner;

    public PointInfoToggleListener(ShotFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                PointInfoView pointInfoView = owner.pointInfoView;
                pointInfoView.showRaw = !pointInfoView.showRaw;

                pointInfoView.messageHandler.sendEmptyMessage(0);
                break;
            }
            case 1: {
                PointInfoView pointInfoView = owner.pointInfoView;
                pointInfoView.showRaw = !pointInfoView.showRaw;

                pointInfoView.messageHandler.sendEmptyMessage(0);

                break;
            }
            default: {
                PointInfoView pointInfoView = owner.pointInfoView;
                pointInfoView.showRaw = !pointInfoView.showRaw;

                pointInfoView.messageHandler.sendEmptyMessage(0);
                break;
            }
        }
    }
}
