/*
 * Builds a surface selection dialog. R inflates the layout and fills a spinner with the names of
 * the current project's children, except those in mode 3 or 4. It preselects the primary surface
 * and wires the cancel and save buttons to DialogButtonListener and the switch to CheckListener.
 * DialogButtonListener later reads checkedState and pendingName to apply the choice. activity must
 * be set before R runs, since the adapter is built on it. Without projectHost the spinner stays
 * empty, and without activityHolder the save button changes nothing on the activity.
 */
package ixdafen.ui;

import app.listeners.CheckListener;
import app.compat3.ItemSelectedListener;

import alignment.Scene;
import alignment.SurfaceGroup;

import app.callbacks.ProjectHolder;


import app.mapview.ProjectMapView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;

import e0.k_2;

import java.util.ArrayList;

public class ProjectSelectFragment extends k_2 implements View.OnClickListener
{
    public IxdaFenActivity activity;
    public ProjectHolder activityHolder;
    /**
     * Chooses the stockpile path in DialogButtonListener; starts false.
     */
    public Boolean checkedState = Boolean.valueOf(false);
    public LinearLayout hiddenPanel;
    public Switch enabledSwitch;
    /**
     * Name matched against segment names when the selection is applied; starts empty.
     */
    public String pendingName = "";
    public ProjectMapView projectHost;
    public Spinner siteSpinner;
    public Button cancelButton;
    public Button saveButton;

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.surface_select_dialog, container);
        enabledSwitch = view.findViewById(R.id.stockpile_switch);
        saveButton = (Button) view.findViewById(R.id.surface_save);
        cancelButton = (Button) view.findViewById(R.id.surface_cancel);
        hiddenPanel = view.findViewById(R.id.surface_panel);
        siteSpinner = (Spinner) view.findViewById(R.id.surface_spinner);
        hiddenPanel.setVisibility(View.INVISIBLE);
        p0.setTitle(getString(R.string.title_select_surface));
        ArrayList list = new ArrayList();
        ArrayAdapter adapter = new ArrayAdapter(activity, 17367048, list);
        adapter.setDropDownViewResource(17367049);
        siteSpinner.setAdapter(adapter);
        siteSpinner.setOnItemSelectedListener(new ItemSelectedListener(1, this));
        ProjectMapView projectMapView = this.projectHost;
        if (projectMapView != null)
        {
            Scene surfaceGroup = projectMapView.currentProject;
            if (surfaceGroup != null)
            {
                ArrayList list2 = surfaceGroup.children;
                int i2 = 0;
                int size = list2.size();
                while (i2 < size)
                    {
                        SurfaceGroup surfaceGroup2 = (SurfaceGroup) list2.get(i2);
    
                        i2++;
                        // Children in mode 3 or 4 are left out of the spinner.
                        if (surfaceGroup2.mode != 4 && surfaceGroup2.mode != 3) {
                            list.add(surfaceGroup2.name);
                        }
                    }
            }
            SurfaceGroup surface = this.projectHost.getPrimarySurface();
            if (surface != null)
            {
                // ArrayAdapter.getPosition gives -1 when the primary surface's name is not in the
                // filtered list.
                int position = adapter.getPosition(surface.name);
                siteSpinner.setSelection(position);
            }
        }
        // The adapter is notified because the list it wraps was filled after the adapter was
        // built.
        adapter.notifyDataSetChanged();
        cancelButton.setOnClickListener(new DialogButtonListener(this, 0));
        saveButton.setOnClickListener( new DialogButtonListener( this, 1));
        
        enabledSwitch.setOnCheckedChangeListener(new CheckListener(4, this));        
        return view;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the switch's id is handled; checkedState then copies the switch's current state.
        if (view.getId() == R.id.stockpile_switch)
        {
            checkedState = ((Switch) view).isChecked();
        }
    }
}
