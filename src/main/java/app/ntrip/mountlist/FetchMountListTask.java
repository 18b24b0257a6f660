/*
 * Fetches an NTRIP sourcetable from the configured host and port, parses it and merges it with the
 * mount point currently typed in the field into a mount list string. Stores that string as the GPS
 * parameter "ntrip.mountlist" and marks the row as the dialog's current group. Only after both
 * writes does it post a MountSpinnerTask to the row's view, carrying the same typed mount and
 * field.
 */
package app.ntrip.mountlist;

import android.widget.TextView;

import com.dratalia.location.NTRIPUtil;
import com.dratalia.location.instrument.GenericGPSProvider;

import java.util.List;

public final class FetchMountListTask
        implements Runnable {
    public final TextView mountText;
    public final MountRow row;
    public final GpsConfigDialog settings;
    public final String host;
    public final String port;

    public FetchMountListTask(GpsConfigDialog gpsConfigDialog, String host, String port, TextView textView, MountRow mountRow) {
        this.settings = gpsConfigDialog;
        this.host = host;
        this.port = port;
        this.mountText = textView;
        this.row = mountRow;
    }

    @Override
    public void run () {
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric port, and
        // nothing in run catches it.
        String sourcetable = NTRIPUtil.GetSourcetable(this.host, Integer.parseInt(this.port));
        List list = NTRIPUtil.ParseSourcetable(sourcetable);
        // The typed text is passed both to the list builder and to the spinner task.
        String currentMount = this.mountText.getText().toString();
        String mountList = GenericGPSProvider.makeMountListString(list, currentMount);
        this.settings.gps.putParameter("ntrip.mountlist", mountList);
        this.settings.currentGroup = this.row;
        MountRow row = this.row;
        TextView textView = this.mountText;
        GpsConfigDialog gpsConfigDialog = this.settings;
        // The mount point spinner is built on the UI thread
        row.itemView.post(new MountSpinnerTask(gpsConfigDialog, currentMount, row, textView));
    }
}
