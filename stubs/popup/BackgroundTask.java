// Stand-in: the dismiss listener popup.AnchoredPopup gives each popup it builds: a dismissed popup is
// forgotten by its helper.
package popup;

import android.widget.PopupWindow;

public final class BackgroundTask implements PopupWindow.OnDismissListener {
    public final AnchoredPopup owner;

    public BackgroundTask(AnchoredPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.dismiss();
    }
}
