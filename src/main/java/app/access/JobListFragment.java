/*
 * Shows pending deferred upload jobs from a DeferredJobDatabase and lets the user change or remove
 * them. The context menu moves one job between states 2 and 5 or deletes it, and the options menu
 * sets every pending job to 5 or to 2. Each change is written to the store, and then the AccessHub
 * client is started so it can act on the new states. A DeferredUploadClient sends updates to the
 * current TransferAdapter, which is registered on refresh and resume and removed on pause.
 */
package app.access;

import com.dratalia.ixdafen.R;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.SortComparator;
import app.cache.update.DeferredJob;
import app.cache.update.DeferredJobDatabase;
import app.cache.update.DeferredUploadClient;
import app.cache.update.JobDatabaseHelper;
import app.dialog.InfoDialog;
import app.util.ErrorFormatter;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

public class JobListFragment extends Fragment {
    public TransferAdapter jobAdapter;
    public DeferredJobDatabase jobStore;
    public ListView jobListView;
    public View rootView;
    /**
     * Set in onCreateContextMenu from the long-pressed row and used by onContextItemSelected.
     */
    public DeferredJob selectedJob;
    public DeferredUploadClient jobMonitor;

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0: {
                try {
                    // State 2 becomes 5 and any other state becomes 2; for example, a job in state
                    // 3 is set to 2.
                    if (this.selectedJob.state == 2) {
                        this.selectedJob.state = 5;
                    } else {
                        this.selectedJob.state = 2;
                    }

                    this.jobStore.update2(this.selectedJob);
                    this.jobAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    InfoDialog.newInstance(this.getString(R.string.title_error), ErrorFormatter.describeError("Error", e)).show(this.getFragmentManager(), "Error dialog");
                }
                break;
            }

            case 1: {
                try {

                    // A job in state 3 is cancelled first; the job is then removed from the
                    // adapter, its row is deleted from the store and its file is deleted, in that
                    // order.
                    if (this.selectedJob.state == 3) {
                        this.selectedJob.cancel();
                    }

                    this.jobAdapter.remove(this.selectedJob);
                    this.jobStore.delete2(this.selectedJob);
                    this.selectedJob.file.delete();
                } catch (Exception e) {
                    InfoDialog.newInstance(this.getString(R.string.title_error), ErrorFormatter.describeError("Error", e)).show(this.getFragmentManager(), "Error dialog");
                }
                break;
            }
        }

        // Runs for any selected item, including ids this menu did not add, and the method always
        // returns true.
        this.jobAdapter.notifyDataSetChanged();
        AccessHub manager = AccessHub.instance;
        if (manager != null) {
            manager.getClient().start();
        }

        return true;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == R.id.list_jobs) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // info.position indexes the adapter, so the job chosen here is the row that was
            // pressed.
            this.selectedJob = this.jobAdapter.getItem(info.position);
            menu.setHeaderTitle(this.selectedJob.getFileName());
            String[] resources = this.getResources().getStringArray(R.array.deferred_context_menu);
            // Jobs in state 2 get the first label and all others the second, matching the toggle
            // in onContextItemSelected; item id 1 always deletes.
            if (this.selectedJob.state == 2) {
                menu.add(0, 0, 0, resources[0]);
            } else {
                menu.add(0, 0, 0, resources[1]);
            }

            menu.add(0, 1, 0, resources[2]);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Existing items are removed so that only the deferred menu is shown.
        menu.clear();
        inflater.inflate(R.menu.deferred, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.deferred, null);
        this.jobListView = this.rootView.findViewById(R.id.list_jobs);
        this.jobStore = new DeferredJobDatabase(this.getActivity());
        // The writable database is opened here, before refreshJobList reads the pending jobs.
        this.jobStore.database = ((JobDatabaseHelper) this.jobStore.fileTable).getWritableDatabase();
        this.jobListView.setOnCreateContextMenuListener(this);
        // jobMonitor has to exist before refreshJobList runs, because that method registers the
        // new adapter with it.
        this.jobMonitor = new DeferredUploadClient(this.getActivity());
        this.refreshJobList();
        this.setHasOptionsMenu(true);
        return this.rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        try {
            if (item.getItemId() == R.id.retry_uploads) {
                ArrayList pending = this.jobStore.getPending();
                for (Object o : pending) {
                    DeferredJob d = (DeferredJob) o;
                    // Only jobs not already in the target state are written, so repeating the
                    // command writes nothing.
                    if (d.state != 5) {
                        d.state = 5;
                        this.jobStore.update2(d);
                    }
                }
                handled = true;
            } else if (item.getItemId() == R.id.cancel_uploads) {
                ArrayList pending = this.jobStore.getPending();
                for (Object o : pending) {
                    DeferredJob d = (DeferredJob) o;
                    if (d.state != 2) {
                        d.state = 2;
                        this.jobStore.update2(d);
                    }
                }
                handled = true;
            }

            // The list is reloaded and the client started for every item, even for ids that return
            // false so the activity can handle them.
            this.refreshJobList();
            AccessHub manager = AccessHub.instance;
            if (manager != null) {
                manager.getClient().start();
            }
        } catch (Exception e) {
            // A store failure shows a dialog and reports the item as handled.
            InfoDialog.newInstance("Unexpected error", "Getting job list: " + e.getMessage()).show(this.getActivity().getSupportFragmentManager(), "Error dialog");
            return true;
        }

        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The adapter is null if the first refresh failed, and then nothing is registered.
        if (this.jobAdapter != null) {
            this.jobMonitor.removeListener(this.jobAdapter);
            this.jobMonitor.stop();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.jobAdapter != null) {
            this.jobMonitor.addListener(this.jobAdapter);
            this.jobMonitor.start();
        }

    }

    public final void refreshJobList() {
        try {
            ArrayList<DeferredJob> afilelist = this.jobStore.getPending();
            // Sorted by SortComparator(2) in reverse, so jobs appear in descending order of that
            // comparator.
            Collections.sort(afilelist, Collections.reverseOrder(new SortComparator(2)));
            if (this.jobAdapter != null) {
                // The old adapter is unregistered before it is replaced, so the monitor does not
                // keep updating a list that is no longer shown.
                this.jobMonitor.removeListener(this.jobAdapter);
            }

            this.jobAdapter = new TransferAdapter(this.getActivity(), afilelist, 1);
            this.jobListView.setAdapter(this.jobAdapter);
            this.jobListView.postInvalidate();
            this.jobMonitor.addListener(this.jobAdapter);
        } catch (Exception e) {
            // Errors are only logged, leaving the view as it was before the failing step.
            Log.e("E0.e", "Error getting active jobs", e);
        }

    }
}
