/*
 * Screen with two lists: projects in a ProjectAdapter and the selected project's files in a
 * FileAdapter. On attach it gets the shared FileSpecCallback session and loads projects straight
 * away, or waits through SessionErrorListener while no user is set. Picking a project filters by
 * its name and fetches its files with a mode-4 ApiRequest. Picking a file opens it through the
 * session, and refresh repeats both loads. Adapter contents are saved in the Bundle under the
 * projects and files keys, and the sort mode is kept in app settings.
 */
package app.ui2;

import com.dratalia.ixdafen.R;

import app.adapters.FileAdapter;
import app.adapters.ProjectAdapter;
import app.gps.FileListFragment;
import app.helpers.HashCodes;
import app.measure2.AppSettings;
import app.model.JsonModel;
import app.model.ModelFile;
import app.model.ParsedModel;
import app.model.ProjectItemModel;
import app.projects.ExtensionFilter;
import app.dratalia.ops.ItemComparator;
import app.mapview.AppContext;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ProjectsFragment extends FileListFragment {

   public static final int INITIAL_SORT_MODE = 0;

   public FileSpecCallback session;

   public ProjectsFragment() {
      // showSorted applies this comparator, built with mode 2, to dirAdapter.
      this.dirSorter = new ItemComparator(2);
   }

   @Override
   public final int getSortMode() {
      AppSettings settings = AppContext.settings;
      String sort = settings.getString("ConXFileSort");
      // A missing or empty setting falls back to mode 3. Otherwise the stored name is turned back
      // into its ordinal, the reverse of onSortChanged.
      return sort == null || sort.equals("") ? 3 : ItemComparator.sortModeOrdinal(sort);
   }

   @Override
   public final void N(Context context) {
      super.N(context);
      // Both adapters start empty. R attaches them to the lists, and the save and restore methods
      // cast them to these concrete types.
      this.fileAdapter = new ProjectAdapter(this.activity, R.layout.list_item_project, 0, new ArrayList<>());
      this.dirAdapter = new FileAdapter(this.activity, new ArrayList<>());
      FileSpecCallback holder = FileSpecCallback.getInstance(context);
      this.session = holder;
      // A non-null user means the session is ready, so projects load into fileAdapter at once.
      if ((JsonModel)holder.user != null) {
         holder.loadProjects(this.fileAdapter, this.activity);
      } else {
         // Projects are loaded once the session has been established
         holder.addErrorListener(new SessionErrorListener(this));
      }

   }

   @Override
   public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_connect_projects, container, false);
      this.emptyText = (TextView)view.findViewById(R.id.empty_text);
      this.fileList = (ListView)view.findViewById(R.id.file_list);
      this.dirList = (ListView)view.findViewById(R.id.dir_list);
      super.R(inflater, container, savedInstanceState);
      this.fileList.setAdapter(this.fileAdapter);
      this.dirList.setAdapter(this.dirAdapter);
      // A project that is already selected gets its filter applied again and its file list
      // re-sorted, without fetching again.
      Object selected = this.selectedItem;
      if (selected != null) {
         String name = ((ProjectItemModel)selected).name;
         this.showFilter(name, true);
         this.showSorted(this.dirSorter, this.dirAdapter);
      }

      return view;
   }

   @Override
   public final boolean V(MenuItem item) {
      super.V(item);
      // Refresh reloads the projects and, when a project is selected, its files. Every item then
      // goes on to updateMenuTitles, and the method returns false.
      if (item.getItemId() == R.id.projects_refresh_btn) {
         FileSpecCallback holder = this.session;
         holder.loadProjects(this.fileAdapter, this.activity);
         if (this.selectedItem != null) {
            this.loadProjectFiles();
         }
      }

      this.updateMenuTitles();
      return false;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Each adapter saves into its own Bundle, nested under the keys that restoreState reads
      // back.
      Bundle projectsState = new Bundle();
      Bundle filesState = new Bundle();
      ((ProjectAdapter)this.fileAdapter).saveState(projectsState);
      ((FileAdapter)this.dirAdapter).saveState(filesState);
      outState.putBundle("projects", projectsState);
      outState.putBundle("files", filesState);
   }

   @Override
   public final void onItemClick(AdapterView parent, View convertView, int position, long id) {
      if (parent == this.fileList) {
         ProjectAdapter projects = (ProjectAdapter)this.fileAdapter;
         // Highlights the clicked row, remembers the project, filters by its name, then fetches
         // its files.
         projects.selectedPosition = position;
         projects.notifyDataSetChanged();
         Object project = this.fileAdapter.getItem(position);
         this.selectedItem = project;
         this.showFilter(((ProjectItemModel)project).name, true);
         this.loadProjectFiles();
      } else if (parent == this.dirList) {
         FileAdapter files = (FileAdapter)this.dirAdapter;
         files.selectedPosition = position;
         files.notifyDataSetChanged();
         Object file = this.dirAdapter.getItem(position);
         // Opening a file uses the project in selectedItem together with the clicked file.
         this.selectedDir = file;
         FileSpecCallback holder = this.session;
         ProjectItemModel project = (ProjectItemModel)this.selectedItem;
         holder.openFile(project, (ModelFile)file, this.listener, this.activity);
      }

   }

   public final void loadProjectFiles() {
      FileSpecCallback holder = this.session;
      ParsedModel project = (ProjectItemModel)this.selectedItem;
      ExtensionFilter filter = this.project;
      ArrayAdapter adapter = this.dirAdapter;
      Context context = this.activity;
      // The progress dialog is shown before the request is queued, and both listeners receive it.
      ProgressDialog dialog = FileSpecCallback.showProgressDialog(context, context.getString(R.string.text_connect_loading_files));
      // Asks projects/<uuid>/data/ for up to 2000 items in mode 4, so the headers are sent
      // unchanged. TransportDispatch gets dirAdapter, the extension filter and the dialog.
      String uuid = project.uuid;
      ((E1.l_2) holder.queue).add(new ApiRequest(holder, HashCodes.concat(FileSpecCallback.API + "projects/", uuid, "/data/?page_size=2000"), new TransportDispatch(adapter, filter, dialog, 0), new ErrorDialogListener(context, dialog, 0), 4));
   }

   @Override
   public final void restoreState(Bundle inState) {
      ((ProjectAdapter)this.fileAdapter).restoreState(inState.getBundle("projects"), ProjectItemModel.class);
      ((FileAdapter)this.dirAdapter).restoreState(inState.getBundle("files"), ModelFile.class);
   }

   @Override
   public final void onSortChanged(int newSortMode) {
      AppSettings settings = AppContext.settings;
      // Stores the mode's name; getSortMode turns it back into an ordinal.
      settings.setString("ConXFileSort", ItemComparator.sortModeName(newSortMode));
   }
}
