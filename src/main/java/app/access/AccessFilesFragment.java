/*
 * Connects through the shared AccessHub, lists the projects for the connected session, lists the
 * files in a chosen project's folder and downloads a chosen file. Each remote step runs as a login
 * operation paired with a ListFilesOp or DownloadOp on an AccessTaskRunner, and each result comes
 * back through onOperationResult, keyed by the task's opType. A successful connect sets
 * currentFolderHandle to the session id, and showProjects uses that value to filter projects; it
 * can also reopen the last-used project by simulating a click. The instance is retained across
 * configuration changes, and the project and file lists are also written to the saved-state
 * bundle.
 */
package app.access;

import com.dratalia.ixdafen.R;

import util.DownloadTimer;
import app.util.ErrorFormatter;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.AuthToken;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.ItemComparator;
import app.dratalia.ops.DownloadOp;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.ListFilesOp;
import app.dratalia.ops.SortComparator;
import app.dialog.ConfirmEntryDialog;
import app.dialog.InfoDialog;
import app.gps.FileListFragment;
import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.projects.UpdateListener;
import app.storage.StorageClient;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.dratalia.net.storage.errors.StorageException;

import app.files.FileHandle;
import app.files.FolderHandle;

import app.mapview.AppContext;


import app.measure2.AppSettings;

import filedb.CacheDatabase;

import app.model.Project;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Added to licenseHelper.entries in Y and removed in W, and passed as the callback to connect and
 * to each AccessTaskRunner.
 */
public class AccessFilesFragment extends FileListFragment implements AccessClientCallback, UpdateListener, LicenseCallbacks {
    /**
     * Static, so every instance shares one timer; it is restarted on each file click and stopped
     * when the download result arrives.
     */
    public static final DownloadTimer downloadTimer = new DownloadTimer("Download time: ");
    /**
     * Holds the session id from the last successful connect; showProjects hides projects whose
     * custId differs, so before any connect only projects with custId 0 can appear.
     */
    public int currentFolderHandle;
    /**
     * Read from the launching intent in R and copied to the hub's retryOnFailure before each
     * connect in Y.
     */
    public boolean showLogin;
    public final AccessHub sessionManager = AccessHub.instance;
    /**
     * Sent as the folder name with each listing request; defaults to "Job Files" and readArguments
     * can replace it with the subfolder argument.
     */
    public String rootFolderName;

    public AccessFilesFragment() {
        super();
        this.dirSorter = new ItemComparator(0);
        // The stored preference is read here, so the comparator starts in the saved order; Y
        // applies it again on each resume.
        this.dirSorter.sortMode = this.getSortMode();
        this.rootFolderName = "Job Files";
    }

    /**
     * Collects every child bundle whose key starts with "com.dratalia.file.". Bundle key order is
     * unspecified, so the result order is not the saved order.
     */
    public static ArrayList readFileEntries(Bundle b) {
        ArrayList<FileHandle> files = new ArrayList<>();
        for (String k : b.keySet()) {
            if (k.startsWith("com.dratalia.file.")) {
                Bundle b2 = b.getBundle(k);
                files.add(new FileEntry(b2.getInt("file.handle"), b2.getLong("file.lastmod"), b2.getLong("file.size"), b2.getString("file.name"), b2.getString("file.desc"), b2.getString("file.id"), b2.getString("file.extra")));
            }
        }
        return files;
    }

    /**
     * Works recursively: each matching child bundle is searched again for nested folder and file
     * bundles, so a folder bundle that holds one folder bundle yields a FolderEntry with one
     * subfolder. Of the folder's own fields, only the name is kept.
     */
    public static ArrayList readFolderEntries(Bundle b) {
        ArrayList<FolderHandle> folders = new ArrayList<>();
        for (String k : b.keySet()) {
            if (k.startsWith("com.dratalia.folder.")) {
                Bundle b2 = b.getBundle(k);
                b2.getInt("folder.handle");
                String name = b2.getString("folder.name");
                b2.getString("folder.descr");
                b2.getString("folder.id");
                folders.add(new FolderEntry(name, readFolderEntries(b2), readFileEntries(b2)));
            }
        }
        return folders;
    }

    @Override
    public final View R(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to false when the extra is missing.
        this.showLogin = this.activity.getIntent().getBooleanExtra("com.dratalia.activity.access.showLogin", false);
        View view = layoutInflater.inflate(R.layout.access, container, false);
        this.emptyText = (TextView) view.findViewById(R.id.empty_list_text);
        this.fileList = (ListView) view.findViewById(R.id.menu);
        this.dirList = (ListView) view.findViewById(R.id.dirs);
        super.R(layoutInflater, container, savedInstanceState);
        // Retaining the instance keeps sortItems, dirItems and dirAdapter through configuration
        // changes, and onComplete checks those fields to decide whether to reattach the file list
        // or load it fresh.
        this.setRetainInstance(true);
        return view;
    }

    @Override
    public final boolean V(MenuItem item) {
        super.V(item);
        // Refresh rebuilds the project list from licenseHelper without auto-opening the last-used
        // project; the method returns false for every item, after the base handling.
        if (item.getItemId() == R.id.refresh_list) {
            this.showProjects(this.licenseHelper.getAllProjects(), false);
        }
        this.updateMenuTitles();
        return false;
    }

    @Override
    public final void W() {
        super.W();
        // Pairs with the add in Y, so licenseHelper stops listing this fragment while it is not
        // resumed.
        this.licenseHelper.entries.remove(this);
    }

    @Override
    public final void Y() {
        super.Y();
        Activity context = this.activity;
        boolean showLogin = this.showLogin;
        AccessHub mgr = this.sessionManager;
        // connect reports back through onComplete(StorageClient, Throwable), which sets
        // currentFolderHandle and reloads the lists.
        mgr.retryOnFailure = showLogin;
        mgr.silent = false;
        mgr.connect(context, (String) null, this);
        // The sort preference may have changed since the adapter was built, so the file list is
        // sorted again in the current mode; nothing is sorted until the first listing has created
        // dirAdapter.
        int defMode = this.getSortMode();
        ItemComparator dirSort = this.dirSorter;
        ArrayAdapter dirs = this.dirAdapter;
        if (dirSort != null && dirs != null) {
            dirSort.sortMode = defMode;
            dirs.sort(dirSort);
        }
        this.licenseHelper.entries.add(this);
        this.updateMenuTitles();
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        int i;
        // Projects are stored under com.dratalia.folder.<index> and files under
        // com.dratalia.file.<index>; two projects give the keys com.dratalia.folder.0 and
        // com.dratalia.folder.1, which restoreState finds again by prefix.
        if (this.selectedItem != null) {
            out.putString("com.dratalia.activity.selected.project", ((Project) this.selectedItem).name);
        }
        Project[] projects;
        if (this.sortItems != null && this.sortItems.length > 0) {
            i = 0;
            projects = (Project[]) this.sortItems;
            for (Project p : projects) {
                Bundle b = new Bundle();
                b.putString("proj.name", p.name);
                b.putString("proj.descr", p.description);
                b.putInt("proj.handle", p.handle);
                b.putString("proj.timezone", p.timeZone);
                b.putInt("proj.codelist", p.codeList);
                out.putBundle("com.dratalia.folder." + i, b);
                ++i;
            }
        }
        FileHandle[] files;
        if (this.dirItems != null && this.dirItems.length > 0) {
            i = 0;
            files = (FileHandle[]) this.dirItems;
            for (FileHandle f : files) {
                Bundle b = new Bundle();
                b.putInt("file.handle", f.getHandle());
                b.putString("file.name", f.getName());
                b.putString("file.id", f.getId());
                b.putString("file.desc", f.getDescription());
                // Stored as epoch milliseconds; FileEntry turns the value back into a Calendar.
                b.putLong("file.lastmod", f.getLastModified().getTimeInMillis());
                b.putLong("file.size", f.getSize());
                b.putString("file.extra", f.getExtra());
                out.putBundle("com.dratalia.file." + i, b);
                ++i;
            }
        }
    }

    @Override
    public final void onComplete() {
        this.showProjects(this.licenseHelper.getAllProjects(), false);
    }

    @Override
    public final int getSortMode() {
        // A missing or empty setting falls back to mode 3; otherwise sortModeOrdinal converts the
        // stored name, as written by onSortChanged, back to its number.
        String setting = AppContext.settings.getString("AccessFileSort");
        return setting != null && !setting.equals("") ? ItemComparator.sortModeOrdinal(setting) : 3;
    }

    @Override
    public final void readArguments() {
        super.readArguments();
        Bundle args = this.getArguments();
        if (args != null) {
            String folder = args.getString("*param*subfolder");
            if (folder != null) {
                this.rootFolderName = folder;
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (parent == this.fileList) {
            this.selectedItem = ((Project[]) this.sortItems)[position];
            ConnectOp op = this.sessionManager.createLoginOperation(this.activity);
            String title = this.getResources().getString(R.string.msg_downloading_subfolder);
            ListFilesOp listOp = new ListFilesOp(3, title);
            // onOperationResult copies this field into dirItems when the task ends, so it starts
            // as an empty array rather than null.
            listOp.files = new FileHandle[0];
            listOp.project = (Project) this.selectedItem;
            listOp.folderName = this.rootFolderName;
            listOp.filter = this.project;
            new AccessTaskRunner(this.activity, this).runPair(op, listOp);
            this.showFilter(((Project) this.selectedItem).name, true);
            ProjectArrayAdapter fileAdapter = (ProjectArrayAdapter) this.fileAdapter;
            fileAdapter.selectedPosition = position;
            fileAdapter.notifyDataSetChanged();
            // The project is stored as last used only when saveLastFile is set.
            if (this.saveLastFile) {
                this.licenseHelper.saveLastProjectUsed((Project) this.selectedItem);
            }
        } else if (parent == this.dirList && position < ((FileHandle[]) this.dirItems).length) {
            FileHandle f = ((FileHandle[]) this.dirItems)[position];
            File local = this.licenseHelper.getProjectFolder(f);
            // The cached copy is removed before downloading; an IOException is only logged, and
            // the download still starts.
            try {
                CachedFile cache = this.licenseHelper.getCachedFile(local);
                if (cache != null) {
                    this.licenseHelper.removeFile(cache);
                }
            } catch (IOException e) {
                Log.e("E0.d", "Error cleaning up old file", e);
            }
            ConnectOp op = this.sessionManager.createLoginOperation(this.activity);
            DownloadOp build = new DownloadOp(String.format(this.getResources().getString(R.string.msg_downloading_single), f.getName()), f);
            build.context = this.activity;
            DownloadTimer timer = downloadTimer;
            // A timer left running by an earlier download is stopped before being restarted and
            // reset, so the reported time covers this download only.
            if (timer.running) {
                timer.stop();
            }
            timer.start();
            timer.reset();
            new AccessTaskRunner(this.activity, this).runPair(op, build);
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        ArrayList<ProjectEntry> entries = new ArrayList<>();
        for (String k : savedInstanceState.keySet()) {
            if (k.startsWith("com.dratalia.folder.")) {
                Bundle b = savedInstanceState.getBundle(k);
                ProjectEntry entry = new ProjectEntry();
                entry.name = b.getString("proj.name");
                entry.description = b.getString("proj.descr");
                entry.handle = b.getInt("proj.handle");
                entry.timeZone = b.getString("proj.timezone");
                entry.codeList = b.getInt("proj.codelist");
                readFolderEntries(b);
                readFileEntries(b);
                entries.add(entry);
            }
        }
        this.showProjects(entries, true);
    }

    @Override
    public final void onSortChanged(int sortMode) {
        AppSettings settings = AppContext.settings;
        String key = ItemComparator.sortModeName(sortMode);
        settings.setString("AccessFileSort", key);
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        // With restrictProject set, project rows cannot be clicked; showProjects also sets
        // highlightOthers on the adapter in that case.
        if (this.restrictProject != null) {
            this.fileList.setOnItemClickListener(null);
        }
    }

    @Override
    public final void onOperationResult(AccessTask task, Throwable thrown) {
        DownloadTimer dl = downloadTimer;
        // The error dialog is shown only while the fragment is attached; the result handling below
        // still runs, except for a failed download.
        if (thrown != null && this.isAdded()) {
            String message;
            // With DebugFlags enabled, the dialog shows the full stack trace, prefixed by the
            // storage error code when there is one; otherwise it shows only the exception message.
            if (DebugFlags.isEnabled()) {
                String prefix = "";
                if (thrown instanceof StorageException) {
                    prefix = "Err Code == " + ((StorageException) thrown).errorCode + "\n";
                }
                message = prefix + ErrorFormatter.stackTraceOf(thrown);
            } else {
                message = thrown.getMessage();
            }
            String title;
            // Types 1 and 4 share the project-fetch title, while type 2 and unknown types get the
            // plain title "Error".
            switch (task.opType) {
                case 1:
                    title = this.getString(R.string.title_error_fetch_project);
                    break;
                case 2:
                default:
                    title = "Error";
                    break;
                case 3:
                    title = this.getString(R.string.title_error_fetch_files);
                    break;
                case 4:
                    title = this.getString(R.string.title_error_fetch_project);
                    break;
                case 5:
                    title = this.getString(R.string.title_error_upload);
                    // A failed download stops the timer here, because case 5 below returns before
                    // its own stop when thrown is set.
                    dl.stop();
                    break;
            }
            InfoDialog.newInstance(title, message).show(this.getFragmentManager(), "Error dialog");
        }
        switch (task.opType) {
            case 1:
                StorageClient client = task.client;
                if (client != null) {
                    this.licenseHelper.sessionId = client.session.id;
                }
                return;
            case 3:
                // Applied whether or not thrown is set; the adapter is rebuilt only while an
                // activity is present, and otherwise dirItems keeps the files for a later
                // reattach.
                this.dirItems = ((ListFilesOp) task).files;
                if (this.activity != null) {
                    FileArrayAdapter adapter = new FileArrayAdapter(this.activity, (FileHandle[]) this.dirItems);
                    this.dirAdapter = adapter;
                    this.showSorted(this.dirSorter, adapter);
                }
                return;
            case 5:
                // A failed download records no file and reports no time.
                if (thrown != null) {
                    return;
                }
                dl.stop();
                DownloadTimer.report(dl);
                // currentDir becomes the downloaded local file, which is passed to recordFile
                // together with saveLastFile.
                this.currentDir = ((DownloadOp) task).localFile;
                this.recordFile(this.currentDir, this.saveLastFile, 0);
                return;
            default:
        }
    }

    @Override
    public final void onComplete(StorageClient client, Throwable error) {
        String message;
        if (error != null) {
            if (error instanceof StorageException) {
                int code = ((StorageException) error).errorCode;
                if (code == 1031) {
                    new ConfirmEntryDialog(this.activity).show();
                    return;
                }
                if (code == 1001 || code == 1000) {
                    InfoDialog.newInstance(this.getString(R.string.title_error), this.getString(R.string.string_dialog_credentials_invalid)).show(this.getFragmentManager(), "Error");
                    return;
                }
            }
            message = ErrorFormatter.describeError("Northwind Sync Error", error);
        } else if (client.startStream() == null) {
            message = this.getString(R.string.err_access_failed_stream);
        } else {
            message = null;
        }
        if (message != null) {
            InfoDialog.newInstance(this.getString(R.string.title_error_fetch_project), message).show(this.getFragmentManager(), "Error dialog");
        } else {
            // On success the session id becomes the filter that showProjects applies to custId.
            this.currentFolderHandle = client.session.id;
            // With no earlier lists, the projects are shown with select true so the last-used
            // project opens; with retained lists, the existing file adapter is put back on dirList
            // instead of listing again.
            if (this.sortItems == null || this.dirItems == null) {
                this.showProjects(this.licenseHelper.getAllProjects(), true);
                this.licenseHelper.onRefreshError(client, error);
            } else {
                this.showProjects(this.licenseHelper.getAllProjects(), false);
                if (this.dirAdapter != null) {
                    this.dirList.setAdapter(this.dirAdapter);
                    this.dirAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rebuilds sortItems and the project adapter, keeping only projects whose custId equals
     * currentFolderHandle and whose handle is positive, then looks for the project named by the
     * last-used token. Example: with currentFolderHandle 7, the projects {custId 7, handle 3} and
     * {custId 7, handle 0} give one visible row.
     */
    public final void showProjects(ArrayList projects, boolean select) {
        String key;
        if (projects.size() > 0) {
            Project first = (Project) projects.get(0);
            // A leading entry with handle 0 and an empty name is removed from the caller's own
            // list, not from a copy.
            if (first.handle == 0 && first.name.equals("")) {
                projects.remove(0);
            }
        }

        final ArrayList<Project> visible = new ArrayList<>();
        for (final Object next : projects) {
            final Project proj = (Project) next;
            if (proj.custId == this.currentFolderHandle && proj.handle > 0) {
                visible.add(proj);
            }
        }

        this.sortItems = visible.toArray(this.sortItems = new Project[visible.size()]);
        if (this.activity != null) {
            ProjectArrayAdapter adapter = new ProjectArrayAdapter(this.activity, (Project[]) this.sortItems);
            this.fileAdapter = adapter;
            adapter.highlightOthers = this.restrictProject != null;
            adapter.sort(new SortComparator(0));
            this.fileList.setAdapter(this.fileAdapter);
            // With select true the file list data is cleared, so a project opened automatically
            // starts from an empty file list.
            if (select) {
                this.dirItems = new FileHandle[0];
            }
            // The last-used entry is looked up under "lpu", and its userName is compared with
            // project names.
            AuthToken token = ((CacheDatabase) this.licenseHelper.store.lastUsedTable).getLastUsed("lpu");
            if (token == null) {
                key = null;
            } else {
                key = token.userName;
            }
            int index = 0;

            for (Project proj : (Project[]) this.sortItems) {
                if (proj.handle == 0 && proj.name.equals("")) {
                    continue;
                }

                // Only the first name match is used; the method returns right after selecting that
                // row.
                if (key != null && key.equals(proj.name)) {
                    // With select false no click is simulated, so showFilter uses the selectedItem
                    // already set by an earlier click.
                    if (select) {
                        this.onItemClick(this.fileList, null, index, 0L);
                    }

                    this.showFilter(((Project) this.selectedItem).name, true);
                    ProjectArrayAdapter selected = (ProjectArrayAdapter) this.fileAdapter;
                    selected.selectedPosition = index;
                    selected.notifyDataSetChanged();
                    this.fileList.setSelection(index);
                    return;
                }

                index++;
            }
        }
    }

}
