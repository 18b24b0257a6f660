/*
 * Handles both buttons of ProjectSelectFragment. Action 0 only calls n0(false, false); any other
 * action first applies the fragment's chosen name to the hosting IxdaFenActivity. With
 * checkedState true it turns on the stockpile list and selects the matching child segment. It
 * makes sure the right marker carries the name and sets activity mode 5. With checkedState false
 * it turns the stockpile list off and sets mode 2. When the fragment has no holder, the activity
 * is left unchanged.
 */
package ixdafen.ui;

import alignment.SurfaceGroup;

import app.measure2.MeasureTool;
import app.mapview.MeasureSession;

import app.callbacks.ProjectHolder;

import android.view.View;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click listener for the buttons of {@link ProjectSelectFragment}.
 */
public final class DialogButtonListener implements View.OnClickListener
{
    /**
     * 0 is wired to the cancel button; any other value, such as the save button's 1, runs the
     * apply path.
     */
    public final int action;
    public final ProjectSelectFragment fragment; 

    /**
     * Creates a listener for the specified action.
     * See {@link #onClick(View)}
     * @param action is the action to take when the listener is invoked.
     * @see #onClick(View) 
     */
    public DialogButtonListener(ProjectSelectFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ProjectSelectFragment fragment = this.fragment;
        int action = this.action;
        switch (action)
        {
            case 0:
                fragment.n0(false, false);
                return;
            default:
            {
                ProjectHolder holder = fragment.activityHolder;
                if (holder != null)
                {
                    boolean selected = fragment.checkedState;
                    String title = fragment.pendingName;
                    IxdaFenActivity activity = (IxdaFenActivity) holder.holder;
                    // Both branches clear the selection and the pending points before changing
                    // modes.
                    if (selected)
                    {
                        Object lock = IxdaFenActivity.LOCK;
                        activity.project.clearSelection();
                        activity.project.clearPendingPoints();
                        MeasureTool mapView = (MeasureTool) activity.project;
                        mapView.useStockpileList = true;
                        ArrayList segments = mapView.currentProject.children;
                        int m = segments.size();
                        // Each match is assigned in turn, so with duplicate names the last
                        // matching segment stays selected.
                        for (int i = 0; i < m; i++)
                        {
                            SurfaceGroup segment = (SurfaceGroup) segments.get(i);
                            if (Objects.equals(segment.name, title)) {
                                mapView.selectedSegment = segment;
                            }
                        }
                        MeasureSession measure = ((MeasureTool) activity.project).getRightMarker();
                        if (measure != null)
                        {
                            // An empty display name gets the chosen name as its label before the
                            // comparison below.
                            if (Objects.equals(measure.getDisplayName(), "")) {
                                measure.label = title;
                            }
                            // A new stockpile measure is started when the name still differs. It
                            // is named from the string resource and the existing measure count
                            // plus one, so with 2 measures the suffix is 3. The marker returned by
                            // getRightMarker afterwards gets the chosen name.
                            if (!Objects.equals(measure.getDisplayName(), title))
                            {
                                String str = activity.getString(R.string.name_stockpile) + " " + (((MeasureTool) activity.project).stockpileMeasures.size() + 1);
                                ((MeasureTool) activity.project).startStockpileMeasure(activity.getBaseContext(), str, System.currentTimeMillis());
                                ((MeasureTool) activity.project).getRightMarker().label = title;
                            }
                        }
                        activity.setMode(5);
                        activity.pendingLabel = null;
                    }
                    else
                    {
                        Object lock = IxdaFenActivity.LOCK;
                        activity.project.clearSelection();
                        activity.project.clearPendingPoints();
                        ((MeasureTool) activity.project).useStockpileList = false;
                        activity.setMode(2);
                        activity.pendingLabel = null;
                    }
                }
                // Runs whether or not a holder was present, so both actions end with the same
                // call.
                fragment.n0(false, false);
                return;
            }
        }
    }
}
