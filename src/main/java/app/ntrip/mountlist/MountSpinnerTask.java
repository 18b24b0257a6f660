package app.ntrip.mountlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Posted to the UI thread by FetchMountListTask once the mount list is stored on the device: adds
 * the mount point spinner to the load button's row and shows it in a MountListDialog.
 */
public final class MountSpinnerTask implements Runnable {
    public final GpsConfigDialog gpsConfigDialog;
    public final String currentMount;
    public final MountRow row;
    public final TextView textView;

    public MountSpinnerTask(GpsConfigDialog gpsConfigDialog, String currentMount, MountRow row, TextView textView) {
        this.gpsConfigDialog = gpsConfigDialog;
        this.currentMount = currentMount;
        this.row = row;
        this.textView = textView;
    }

    @Override
    public void run() {
        // Adds the mount spinner field; it is expected to become row.items index 0, which
        // the cast below relies on.
        gpsConfigDialog.addField("", "Spinner:{ntrip.mountlist}", "ntrip.mountpoint", currentMount, null);
        gpsConfigDialog.paramContainer.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) row.items.get(0).itemView;
        // Child 1 of the field layout is taken to be the spinner; child 0 is assumed to be
        // its label.
        Spinner spinner = (Spinner) linearLayout.getChildAt(1);
        // Sizes the spinner to match the text view it replaces, so the layout does not
        // jump.
        spinner.setLayoutParams(new LinearLayout.LayoutParams(textView.getWidth(), textView.getHeight()));
        MountListDialog mountListDialog = new MountListDialog(gpsConfigDialog.getHostActivity(), row.format, row.items);
        // The dismiss listener copies the selection back and removes the temporary spinner
        // row.
        mountListDialog.setOnDismissListener(new MountListDismissListener(textView, spinner, mountListDialog, row));
    }
}
