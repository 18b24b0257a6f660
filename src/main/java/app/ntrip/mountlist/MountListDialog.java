/*
 * A dialog that stacks the given rows' item views in one LinearLayout and shows itself from the
 * constructor, so creating it is enough to display it. It listens for its own dismissal and
 * detaches the row views then. The container is public so other code can reach the row views while
 * the dialog is open.
 */
package app.ntrip.mountlist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import app.ui.BaseActivity;

import java.util.ArrayList;

public final class MountListDialog
extends Dialog
implements DialogInterface.OnDismissListener {
    public final LinearLayout container;

    public MountListDialog(BaseActivity baseActivity, String title, ArrayList<MountRow> arrayList) {
        super(baseActivity);
        // Vertical, right-aligned list of the row views
        LinearLayout linearLayout = new LinearLayout(baseActivity);
        linearLayout.setOrientation(1);
        linearLayout.setGravity(5);
        linearLayout.setTag(title);
        for (MountRow mountRow : arrayList) {
            // -2 is WRAP_CONTENT for width and height, and each row gets 10px side margins and a
            // 5px bottom margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(10, 0, 10, 5);
            linearLayout.addView(mountRow.itemView, layoutParams);
        }
        this.container = linearLayout;
        this.setContentView(this.container);
        this.setOnDismissListener(this);
        this.setTitle(title);
        this.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Window window = this.getWindow();
        // The window wraps its content instead of using the default dialog width.
        window.setLayout(-2, -2);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Detaching the views lets the same rows be added to another parent later, since an
        // Android View can have only one parent.
        this.container.removeAllViews();
    }
}
