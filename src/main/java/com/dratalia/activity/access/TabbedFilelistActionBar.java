/*
 * Shows a tabbed file chooser whose tabs depend on the CloudService setting and the launch extras,
 * and returns the chosen file to the caller. onCreate always adds a local tab first and then
 * optional access, connections and new-file tabs. If no local file matches the requested filter,
 * it offers a confirm dialog instead of opening a tab. Fragments report picks through
 * onFileSelected, which encodes new-file requests and errors into the result intent before
 * finishing.
 */
package com.dratalia.activity.access;

import com.dratalia.ixdafen.R;

import app.access.ConfirmListener;

import app.gps.OnFileSelectedListener;
import app.gps.TabInfo;
import app.gps.TabbedFragmentActivity;

import app.access.AccessFilesFragment;
import app.access.FileListFragment;
import app.access.ProjectSelectFragment;

import app.ui2.ProjectsFragment;

import app.dialog.ConfirmDialog;

import app.mapview.AppContext;

import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.projects.ExtensionFilter;
import app.projects.ProjectManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;

public class TabbedFilelistActionBar extends TabbedFragmentActivity implements OnFileSelectedListener 
{
    public static final int DEFAULT_CHOICE = 0;

    public String accessTabLabel;
    public String newFileTabLabel;

    /**
     * A which of 0 is success. -200 and -100 are new-file requests returned as success with New
     * set to 2 or 1. Any other value cancels and is returned as the Error extra.
     */
    @Override
    public final void onFileSelected(int which, File file) 
    {
        Intent intent = new Intent();
        if ((null != file)) 
            intent.putExtra("Choice", file.getAbsolutePath());
        int result = 0;
        switch (which) {
        case -200:
        	intent.putExtra("New", 2);
            which = 0;
            break;
        case -100:
        	intent.putExtra("New", 1);
            which = 0;
            break;
        }
        if (which != 0) {
            result = 0;
            intent.putExtra("Error", which);
        } 
        else {
            result = -1;
        }
        setResult(result, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // A restored instance reopens the tab saved under CurrentTab; only the value "local"
        // counts as local, and a fresh start is always local.
        boolean localTab = savedInstanceState != null ? (savedInstanceState.getString("CurrentTab","local").equals("local")) : true;
        
        setContentView(R.layout.task_host);
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();
        
        tabHost.setBackgroundColor(getResources().getColor(R.color.file_item_bg));

        Bundle args = getIntent().getExtras();

        String localTabLabel = getString(R.string.tab_label_localstorage);
        addTab(tabHost.newTabSpec("local").setIndicator(localTabLabel), 
        		new TabInfo("local", FileListFragment.class, args));

        String noProjectsMessage = getString(R.string.no_local_projects_message_access);

        // 0 = Access only, 1 = Connections only, 2 = both
        int cloud = AppContext.settings.getInt("CloudService");
        boolean accessTab = cloud == 0;
        boolean connxTab = cloud == 1;
        boolean bothTabs = cloud == 2;
        // The confirm dialog is sent to the connections tab only when the access tab is absent; a
        // value of 2 still prefers "access".
        String confirmTabId = (!accessTab && !bothTabs) ? "conx" : "access";
        
        if (accessTab || bothTabs) {
            accessTabLabel = getString(R.string.tab_label_accessjobs);
            addTab(tabHost.newTabSpec("access").setIndicator(accessTabLabel), 
                new TabInfo("access", AccessFilesFragment.class, args));
        }

        if (connxTab || bothTabs) {
            if (connxTab)
                noProjectsMessage = getString(R.string.no_local_projects_message_conx);
            String connxTabLabel = getString(R.string.tab_label_connections);
            addTab(tabHost.newTabSpec("conx").setIndicator(connxTabLabel), 
                    new TabInfo("conx", ProjectsFragment.class, args));
        }

        boolean useLeftToRightTransition = false;
        // The new-file tab is shown unless the caller passes New as false; with no extras at all
        // it is shown.
        if ((args == null) || (args.getBoolean("New", true))) 
            useLeftToRightTransition = true;

        if (useLeftToRightTransition) {
            newFileTabLabel = getString(R.string.tab_label_jobtypes);
            addTab(tabHost.newTabSpec("newfile").setIndicator(newFileTabLabel), 
                new TabInfo("newfile", ProjectSelectFragment.class, args));
        }

        tabHost.setOnTabChangedListener(this);
        
        TextView tv;
        // Tab titles are shrunk by 3 pixels and given bottom padding. The first two tabs always
        // get this, the third only when the new-file tab was added.
        tv = (TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() - 3);
        tv.setPadding(0, 0, 0, 6);
        
        tv = (TextView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() - 3);
        tv.setPadding(0, 0, 0, 6);
        
        if (useLeftToRightTransition) {
            tv = (TextView)tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() - 3);
            tv.setPadding(0, 0, 0, 6);
        }
        
        ExtensionFilter measure = DebugFlags.fromBundle(getIntent().getExtras());
        
        // check that there are projects available
        ProjectManager fileManager = ProjectManager.getInstanceWithoutContext();
        // An empty match list means there is nothing to browse locally, so the dialog points the
        // user at the cloud tab instead of opening a tab.
        CachedFile[] files = fileManager.getAllFiles(measure);
        
        if (files.length == 0) {
            ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.no_local_projects_title),
            		noProjectsMessage, false);
            		
            dialog.listener = new ConfirmListener(this, 2, confirmTabId);
            dialog.p0(B(), "Confirm dialog");
        }
        else {
        	// Index 1 is whichever tab was added second, so a restored non-local state opens that
        	// tab regardless of its saved id.
        	tabHost.setCurrentTab(localTab ? 0 : 1);
        	if (localTab) {
        		// The local tab is already current after setup, and TabHost reports no change when
        		// the tab does not change, so onTabChanged is called here directly.
        		onTabChanged("local");
        	}
        }
    }
}
