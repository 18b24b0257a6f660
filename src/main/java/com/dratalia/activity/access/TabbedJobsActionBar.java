/*
 * Shows cloud jobs in two tabs, a job list and a project summary, each given the launch extras.
 */
package com.dratalia.activity.access;

import com.dratalia.ixdafen.R;

import app.gps.TabInfo;
import app.gps.TabbedFragmentActivity;

import app.access.JobListFragment;
import app.access.JobSummaryFragment;

import app.dratalia.ops.AccessHub;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TabHost;

public class TabbedJobsActionBar extends TabbedFragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.task_host);
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();
        tabHost.setBackgroundColor(getResources().getColor(R.color.file_item_bg));

        Bundle args = getIntent().getExtras();

        String title = getString(R.string.tab_cloudjobs_title);
        addTab(tabHost.newTabSpec(title).setIndicator(title),
                new TabInfo(title, JobListFragment.class, args));

        title = getString(R.string.tab_cloudjobs_projectname);
        addTab(tabHost.newTabSpec(title).setIndicator(title),
                new TabInfo(title, JobSummaryFragment.class, args));

        // Called before the listener is set, since the first tab is already current and would
        // raise no change event.
        onTabChanged(getString(R.string.tab_cloudjobs_title));
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cloudlogin, menu);
        return true;
    }

    /**
     * Stops the shared client when the screen is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AccessHub.instance.getClient().stop();
    }
}
