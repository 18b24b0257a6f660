/*
 * Draws one row for each FileSelection, showing the cached file's name, last-modified date and
 * time, size, sync icon, survey marker, project name and a checkbox. Row views are recycled, so
 * getView sets every field and visibility on each call. The date format, time format and label are
 * static: they are filled once from the first context and then shared by every instance.
 */
package app.access;

import com.dratalia.ixdafen.R;

import app.ui.messages.ButtonClickHandler;

import app.model.Project;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.projects.CachedFile;
import app.projects.ProjectManager;
import app.reading.SurveyFileStore;

import java.text.DateFormat;

public final class FileListAdapter extends ArrayAdapter {
    public final Context context;
    public final FileSelection[] items;
    public final boolean showProjectName;
    public static DateFormat dateFormat;
    public static DateFormat timeFormat;
    public static String modifiedLabel;
    /**
     * Set to the array length at construction; getCount returns this value instead of asking the
     * superclass.
     */
    public int count;
    public final boolean showCheckboxes;

    public FileListAdapter(Context context, FileSelection[] items, boolean showCheckboxes) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.showProjectName = true;
        this.context = context;
        this.items = items;
        this.count = items.length;
        this.showCheckboxes = showCheckboxes;
        if (dateFormat == null) {
            dateFormat = android.text.format.DateFormat.getDateFormat(context);
            timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        }
        if (modifiedLabel == null) {
            modifiedLabel = context.getResources().getString(R.string.stat_last_modified);
        }

    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final View getView(int aindex, View theView, ViewGroup viewGroup) {
        View relout = theView;
        Context ctxt = this.context;
        if (theView == null) {
            // A new row is inflated, without a parent, only when no recycled view is offered.
            relout = ((LayoutInflater) ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.file_list_item, null);
        }

        FileSelection item = this.items[aindex];
        CachedFile file = item.file;
        ((TextView) relout.findViewById(R.id.filename)).setText(file.getName());
        TextView lastMod = relout.findViewById(R.id.last_modified);
        long forMod = file.lastModifiedTime;

        // The same timestamp is formatted twice, once with the date format and once with the time
        // format, after the label.
        lastMod.setText(modifiedLabel + dateFormat.format(forMod) + " " + timeFormat.format(forMod));
        ((TextView) relout.findViewById(R.id.filesize)).setText(Formatter.formatFileSize(ctxt, file.length()));
        ImageView syncImg = (ImageView) relout.findViewById(R.id.sync_status);
        Project project = file.project;
        String lProj = project.name;

        // A file with an id gets the synced icon; a file without one shows the not-synced icon
        // only when hasRecovery is set (0 is VISIBLE, 8 is GONE).
        if (file.id != null) {
            syncImg.setImageResource(R.drawable.status_synced);
            syncImg.setVisibility(View.VISIBLE);
        } else {
            syncImg.setImageResource(R.drawable.status_notsynced);
            syncImg.setVisibility(file.hasRecovery ? 0 : 8);
        }

        ImageView markerSurvey = (ImageView) relout.findViewById(R.id.survey_status);
        boolean hasMarkerFile;

        try {
            hasMarkerFile = SurveyFileStore.hasNonBenchmarkFiles(this.getContext(), project, file.getName());
            if (!hasMarkerFile) {
                // look for a project with the same name among handles -100 .. -199
                int i = -100;

                // Only the first same-named project found is checked; if none exists in that
                // range, the marker stays hidden.
                while (i > -200) {
                    Project prevProj = ProjectManager.getInstanceWithoutContext().getProjectByHandle(i);
                    if (prevProj != null && prevProj.name.equalsIgnoreCase(project.name)) {
                        hasMarkerFile = SurveyFileStore.hasNonBenchmarkFiles(this.getContext(), prevProj, file.getName());
                        break;
                    }

                    --i;
                }
            }
        } catch (Throwable ex) {
            // Any Throwable from the lookup is logged and the marker is hidden, so one failing row
            // does not stop the list from drawing.
            Log.e("E0.g", "Error getting presence of tracker data", ex);
            hasMarkerFile = false;
        }

        markerSurvey.setVisibility(hasMarkerFile ? 0 : 8);
        TextView tvProjName = (TextView) relout.findViewById(R.id.project_name);
        tvProjName.setText(lProj);

        if (!this.showProjectName) {
            tvProjName.setVisibility(View.GONE);
        }

        CheckBox check = (CheckBox) relout.findViewById(R.id.checkbox);
        // The checked state and click handler are set on every bind, because a recycled view may
        // have shown a different item.
        check.setChecked(item.checked);
        check.setOnClickListener(new ButtonClickHandler(2, item));

        if (!showCheckboxes) {
            check.setVisibility(View.GONE);
        }

        return relout;
    }

    @Override
    public final int getViewTypeCount() {
        // One row layout, matching getItemViewType, which returns 0 for every position.
        return 1;
    }
}
