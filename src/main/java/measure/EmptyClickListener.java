/*
 * Click listener that reads its mode on each click but takes no action.
 */
package measure;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public final int mode;

    public EmptyClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
    }
}
