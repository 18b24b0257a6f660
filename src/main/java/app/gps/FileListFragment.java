package app.gps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

import java.io.File;

import e0.o_2;
import app.license.model.License;
import licensing.LicenseManager;
import app.dratalia.ops.ItemComparator;
import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.projects.ExtensionFilter;
import app.model.Project;
import app.projects.ProjectManager;
import util.FlagUtils;

public abstract class FileListFragment extends o_2 implements AdapterView.OnItemClickListener
{
    public Object selectedItem;
    public Object selectedDir;
    public Object[] sortItems;
    public Object[] dirItems;

    // Activity
    public Activity activity;

    public ArrayAdapter fileAdapter;
    public ArrayAdapter dirAdapter;

    public ItemComparator fileSorter;
    public ItemComparator dirSorter;

    public File currentDir;

    public ExtensionFilter project;

    // Layouts
    public ListView fileList;
    public ListView dirList;

    public Menu menu;

    // Listener
    public OnFileSelectedListener listener;

    // File list info
    public String restrictProject;
    public TextView emptyText;

    public boolean hxmLicensed = false;

    public final ProjectManager licenseHelper;

    public boolean saveLastFile = true;

    /**
     * Sort and list state for file pickers; the attaching activity must implement
     * OnFileSelectedListener.
     */
    public FileListFragment() { this.licenseHelper = ProjectManager.getInstanceWithoutContext(); }

    //---------------------------------------------------------------------------
    @Override
    public void N(Context context)
    {
        super.N(context);
        if (context instanceof Activity)
        {
            activity = (Activity) context;
            // Attaching to any other activity fails straight away.
            if (!(activity instanceof OnFileSelectedListener))
                throw new ClassCastException(activity + " must implement OnFileSelectedListener");

            listener = (OnFileSelectedListener) activity;

            try
            {
                LicenseManager manager = LicenseManager.getInstance();
                License license = manager.loadLicense(false);
                // The HXM feature shows the swap to RTK project menu entry.
                if (license != null && license.hasFeature("HXM"))
                    hxmLicensed = true;
            } catch (Throwable throwable) { Log.e("D0.g", "Issue checking for RTK license"); }
        }
    }

    //---------------------------------------------------------------------------
    @Override
    public void Q(Menu menu, MenuInflater inflater)
    {
        // Inflate menu resource
        if (menu.size() == 0)
            inflater.inflate(R.menu.filelist, menu);

        this.menu = menu;
        updateMenuTitles();
    }

    //---------------------------------------------------------------------------
    @Override
    public View R(LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle)
    {
        // setListeners needs fileList and dirList set by the subclass before this runs, or it
        // throws.
        readArguments();
        setListeners();
        k0();

        if (bundle != null)
            restoreState(bundle);

        // Subclasses return the real view.
        return null;
    }

    @Override
    public boolean V(final MenuItem item)
    {
        // The file sorter and its adapter are used first, so the pair comes from the same list.
        ItemComparator sorter = fileSorter != null ? fileSorter : dirSorter;
        ArrayAdapter adapter = fileSorter != null ? fileAdapter : dirAdapter;
        boolean changed = adapter != null && sorter != null;

        int sortMode = 0;
        // Modes: 1 name, 2 date, 3 size; 0 means not handled.
        if (item.getItemId() == R.id.sort_name && changed)
        {
            sortMode = 1;
        }
        else if (item.getItemId() == R.id.sort_date && changed)
        {
            sortMode = 2;
        }
        else if (item.getItemId() == R.id.sort_size && changed)
        {
            sortMode = 3;
        }

        // Set sort order
        if (sortMode != 0)
        {
            if (sorter != null && adapter != null)
            {
                sorter.sortMode = sortMode;
                adapter.sort(sorter);
            }

            onSortChanged(sortMode);
        }

        // Returning false lets other handlers take the item.
        return sortMode != 0;
    }

    //---------------------------------------------------------------------------
    public abstract int getSortMode();

    //---------------------------------------------------------------------------
    /**
     * Read any fragment arguments
     */
    public void readArguments()
    {
        // Missing arguments keep saveLastFile true and restrictProject null.
        Bundle bundle = this.o;
        project = DebugFlags.fromBundle(bundle);
        if (bundle != null)
        {
            restrictProject = bundle.getString("*param*restrictProject");
            saveLastFile = bundle.getBoolean("*param*saveLastFile", true);
        }
    }

    //---------------------------------------------------------------------------
    /**
     * Restore fragment state. Always called after views are created.
     * @param bundle State data
     */
    public abstract void restoreState(Bundle bundle);

    //---------------------------------------------------------------------------
    /**
     * Respond to sort order changes
     */
    public abstract void onSortChanged(int sortMode);

    //---------------------------------------------------------------------------
    /**
     * Set up listeners
     */
    public void setListeners()
    {
        fileList.setOnItemClickListener(this);
        dirList.setOnItemClickListener(this);
    }

    //---------------------------------------------------------------------------
    public final void showSorted(final ItemComparator sorter, final ArrayAdapter adapter)
    {
        // Update layout
        final int sortMode = getSortMode();
        if (sorter != null && adapter != null)
        {
            sorter.sortMode = sortMode;
            adapter.sort(sorter);
        }

        // The sorted adapter always goes to dirList; fileList keeps its own (see showFilter).
        dirList.setAdapter(adapter);
        dirList.postInvalidate();
    }

    //---------------------------------------------------------------------------
    /**
     * Touch the given file and report it to the listener
     * @param file File to record
     * @param checkExists Save the file as the last file used or not
     * @param tabTag An optional tab, the listener is told about the file only if given
     */
    public final void recordFile(final File file, final boolean checkExists, final Integer tabTag)
    {
        final ProjectManager mgr = ProjectManager.getInstanceWithoutContext();

        // Just in case... reset the modified date to NOW
        file.setLastModified(System.currentTimeMillis());
        // Cache update errors are ignored; the file still counts as recorded.
        try { CachedFile cachedFile = mgr.getCachedFile(file);
            cachedFile.setLastModified(file.lastModified());
            mgr.resetFile(cachedFile);
        } catch (Exception ignore){}

        // Save last file used if requested
        if (checkExists)
            mgr.saveLastFileUsed(file);

        // Post change to the selected file
        if (tabTag != null)
            listener.onFileSelected(tabTag, file);
    }

    //---------------------------------------------------------------------------
    /**
     * Update menu titles to add the sort order
     */
    public final void updateMenuTitles()
    {
        if (menu == null)
            return;

        // Add sort descriptions
        String displayName = "";
        String displayDate = "";
        String displaySize = "";
        String displayProject = "";
        final String ascending = D(R.string.sort_ascending);
        final String isoStr = D(R.string.iso_format_days_shown);

        // Only the current sort entry gets the ascending suffix; the others get an empty string.
        switch (FlagUtils.ordinalOf(getSortMode()))
        {
            case 0:
                displayName = ascending;
                break;

            case 1:
                displayDate = ascending;
                break;

            case 2:
                displaySize = ascending;
                break;

            case 3:
                displayProject = ascending;
                break;
        }

        MenuItem item = menu.findItem(R.id.sort_name);
        if (item != null)
            item.setTitle(String.format(isoStr, D(R.string.sort_menu_name), displayName));

        item = menu.findItem(R.id.sort_date);
        if (item != null)
            item.setTitle(String.format(isoStr, D(R.string.sort_menu_date), displayDate));

        item = menu.findItem(R.id.sort_size);
        if (item != null)
            item.setTitle(String.format(isoStr, D(R.string.sort_menu_size), displaySize));

        item = menu.findItem(R.id.switch_project);
        if (item != null)
            item.setTitle(String.format(isoStr, D(R.string.select_project), displayProject));

        // Display swap to RTK project if licensed for HXM
        if(hxmLicensed)
        {
            item = menu.findItem(R.id.swap2rtkProject);
            if(item != null) item.setVisible(true);
        }
    }

    //---------------------------------------------------------------------------
    /**
     * Set the empty list message and show or hide the empty text and the file list
     * @param emptyMessage Message to display in the empty text view, ignored if null
     * @param emptyListOnly Show the empty text and the file list if true, hide both if false
     */
    public final void showFilter(final String emptyMessage, boolean emptyListOnly)
    {
        if (emptyMessage != null)
            emptyText.setText(String.format(D(R.string.hint_empty_list), emptyMessage));

        // The empty text and the file list are always shown or hidden together.
        emptyText.setVisibility(emptyListOnly ? View.VISIBLE : View.GONE);
        fileList.setVisibility(emptyListOnly ? View.VISIBLE : View.GONE);
        // The file adapter is only set the first time.
        if (fileList.getAdapter() == null)
            fileList.setAdapter(fileAdapter);
    }
}
