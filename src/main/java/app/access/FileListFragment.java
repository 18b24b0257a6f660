/*
 * Lists cached survey files from the project manager, optionally narrowed to one project name, and
 * lets the user open, check against the server, save under a new name, upload or delete them.
 * refreshList rebuilds sortItems and the adapter. A long press on the directory list sets
 * selectedFile, and the context-menu handler O then acts on that file. Deletion has two entry
 * points: one file from the context menu, or every checked row in select mode. Both fill
 * filesToDelete, which onResult processes after the confirm dialog. Server checks go through
 * AccessHub and come back in onOperationResult.
 */
package app.access;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.update.DeferredJobDatabase;
import filedb.CacheDatabase;
import app.mapview.AppContext;
import app.dialog.ConfirmDialog;
import app.dialog.EditTextDialog;
import app.dialog.InfoDialog;
import app.dialog.ResultCallback;
import app.util.ErrorFormatter;
import app.gps.OnFileSelectedListener;
import app.measure2.AppSettings;
import app.messages.Utils;
import app.model.Project;
import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AuthToken;
import app.dratalia.ops.CheckModifiedOp;
import app.dratalia.ops.ItemComparator;
import app.dratalia.ops.AccessRequest;
import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.reading.SurveyFileStore;
import app.dratalia.ops.ActionTask;
import app.ui2.FileSpecCallback;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.ixdafen.R;

import e0.H_2;

import h.h_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileListFragment extends app.gps.FileListFragment implements View.OnClickListener, AccessClientCallback, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, ResultCallback {
   public Button confirmButton;
   public Button cancelButton;
   /**
    * Set to -2 when external storage is unavailable and to -1 when the manager returns no files;
    * other refreshes leave it alone, and onItemClick passes it to recordFile.
    */
   public int statusCode;
   public String errorText;
   public EditTextDialog renameDialog;
   /**
    * Set by onCreateContextMenu to the long-pressed row's file and read by each context-menu
    * action in O; the delete action clears it.
    */
   public CachedFile selectedFile;
   public boolean storageAvailable;
   /**
    * Loaded from the "*param*saveLastProject" entry in a0; when false, opening a file clears the
    * project of the last used file.
    */
   public boolean saveLastProject = true;
   /**
    * True while rows are being checked for a bulk delete; the adapter is built with this value,
    * and the dialogs, the context menu and the cancel button reset it.
    */
   public boolean selectMode;
   /**
    * Files awaiting delete confirmation; filled by the delete menu item or by getDeleteMessage
    * from checked rows, and emptied by onResult after deleting.
    */
   public final ArrayList filesToDelete;

   public FileListFragment() {
      // Sort mode 1 is only the initial value; Y replaces it with the mode from the stored
      // FileSort preference.
      this.fileSorter = new ItemComparator(1);
      this.selectMode = false;
      this.filesToDelete = new ArrayList<>();
   }

   @Override
   public final boolean O(MenuItem item) {
      int itemId = item.getItemId();
      String name = this.selectedFile.getName();
      String format = "Error";

      try {
         if(itemId == 0) {
            CachedFile selected = this.selectedFile;
            Project project = selected != null ? selected.project : null;
            // Only the tracker store for this name is removed; the file itself stays on disk and
            // in the list.
            SurveyFileStore.deleteTrackerStore(this.x(), project, this.selectedFile.getName());
            this.fileAdapter.notifyDataSetChanged();
            this.fileAdapter.notifyDataSetChanged();
            return true;
         }

         ProjectManager manager = this.licenseHelper;
         if(itemId == 1) {
            format = this.D(R.string.error_check_file);
            // With no manager, or a file the cache does not know, the check does nothing and the
            // item is still reported as handled.
            if(manager != null) {
               CachedFile cached = manager.getCachedFile(this.selectedFile);
               if(cached != null) {
                  // Files under the root directory go through the hub as a request with code 101;
                  // onOperationResult picks that code up to show the up-to-date or modified dialog.
                  if(cached.getPath().startsWith(DebugFlags.getRootDir().getPath())) {
                     Activity activity = this.activity;
                     AccessHub hub = AccessHub.instance;
                     AccessRequest request = new AccessRequest();
                     request.activity = activity;
                     request.file = cached;
                     request.requestCode = 101;
                     request.callback = this;
                     hub.connect(activity, null, request);
                     return true;
                  }

                  // Files outside the root directory are passed to the FileSpecCallback
                  // singleton's openFile instead of being checked through the hub.
                  FileSpecCallback.getInstance(this.activity).openFile(cached, this.listener, this.activity);
               }
            }

            return true;
         }

         if(itemId == 2) {
            String title = "Save " + name + " as";
            (this.renameDialog = new EditTextDialog(this.activity, title, name)).setOnCancelListener(this);
            this.renameDialog.setOnDismissListener(this);
            this.renameDialog.show();
            return true;
         }

         if(itemId == 3) {
            format = this.D(R.string.error_upload_file);
            String subfolder = manager.getCachedFile(this.selectedFile).folderName;
            // Folder fallback order: the cache entry's folderName, then the activity's
            // "*param*subfolder" extra, then "Job Files". An empty extra string is kept as is,
            // because only null triggers the last fallback.
            if(subfolder == null || subfolder.equals("")) {
               subfolder = this.x().getIntent().getExtras().getString("*param*subfolder");
            }

            if(subfolder == null) {
               subfolder = "Job Files";
            }

            CachedFile cached = manager.getCachedFile(this.selectedFile);
            // The project comes from the cache entry, or from the manager's last used project when
            // the file is not cached.
            Project project;
            if(cached != null) {
               project = cached.project;
            } else {
               project = manager.getLastProjectUsed();
            }

            this.recordFile(this.selectedFile, false, null);
            this.fileAdapter.notifyDataSetChanged();
            // Root-directory files upload through AccessHub under the selected file's own name;
            // all others go through FileSpecCallback.
            if(cached != null && cached.getPath().startsWith(DebugFlags.getRootDir().getPath())) {
               AccessHub hub = AccessHub.instance;
               File file = this.selectedFile;
               hub.upload(file, project, subfolder, file.getName());
               return true;
            }

            FileSpecCallback.getInstance(this.activity).uploadFile(this.selectedFile, project, this.activity);
            return true;
         }

         if(itemId != 4) {
            return true;
         }

         // The file is also put in currentDir so getDeleteMessage formats the one-file text.
         // Because getDeleteMessage returns early when currentDir is set, filesToDelete has to be
         // filled here directly.
         this.selectMode = false;
         CachedFile toDelete = (CachedFile)(this.currentDir = this.selectedFile);
         this.filesToDelete.clear();
         this.filesToDelete.add(toDelete);
         this.selectedFile = null;
         ConfirmDialog dialog = ConfirmDialog.newInstance(this.D(R.string.delete_title), this.getDeleteMessage(), true);
         dialog.listener = this;
         // The dialog is shown only when A is not null; otherwise the file stays queued in
         // filesToDelete.
         H_2 manager2 = this.A;
         if(manager2 != null) {
            dialog.p0(manager2, "Confirm dialog");
         }

         return true;
      } catch (Exception e) {
         this.errorText = String.format(format, e.getMessage());
         InfoDialog.newInstance(this.D(R.string.title_error), this.errorText).p0(this.A, "Error dialog");
         return true;
      }
   }

   @Override
   public final void Q(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.file_list, menu);
      super.Q(menu, inflater);
   }

   @Override
   public final View R(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = inflater.inflate(R.layout.file_list_fragment, (ViewGroup)null);
      this.emptyText = (TextView)view.findViewById(R.id.file_list_empty);
      this.fileList = (ListView)view.findViewById(R.id.file_list);
      this.dirList = (ListView)view.findViewById(R.id.dir_list);
      this.confirmButton = (Button)view.findViewById(R.id.list_confirm);
      this.cancelButton = (Button)view.findViewById(R.id.list_cancel);
      // 8 is View.GONE; the buttons stay hidden until the select_files item reveals them.
      this.confirmButton.setVisibility(8);
      this.cancelButton.setVisibility(8);
      super.R(inflater, group, bundle);
      this.dirList.setOnCreateContextMenuListener(this);
      // restoreLastProject may install a one-row adapter for the last used file, but refreshList
      // runs next and replaces fileAdapter whenever storage is available and files exist.
      this.restoreLastProject();
      this.refreshList();
      return view;
   }

   @Override
   public final boolean V(MenuItem item) {
      int itemId = item.getItemId();
      boolean canSort = this.fileAdapter != null && this.fileSorter != null;

      if(itemId == R.id.select_files) {
         this.selectMode = true;
         this.confirmButton.setVisibility(0);
         this.cancelButton.setVisibility(0);
         this.showFilter(null, true);
         this.refreshList();
      } else if(!super.V(item)) {
         if(itemId == R.id.sort_files && canSort) {
            ItemComparator sorter = this.fileSorter;
            ArrayAdapter adapter = this.fileAdapter;
            if(sorter != null && adapter != null) {
               sorter.sortMode = 4;
               adapter.sort(sorter);
            }

            this.onSortChanged(4);
         } else {
            OnFileSelectedListener listener = this.listener;
            if(listener != null) {
               Activity activity = (TabbedFilelistActionBar)listener;
               Intent intent = new Intent();
               intent.putExtra("*option*choice*", -1);
               intent.putExtra("*menu*id", item.getItemId());
               activity.setResult(-1, intent);
               activity.finish();
            }
         }
      }

      this.updateMenuTitles();
      return true;
   }

   @Override
   public final void Y() {
      this.N = true;
      int sortMode = this.getSortMode();
      ItemComparator sorter = this.fileSorter;
      ArrayAdapter adapter = this.fileAdapter;
      if(sorter != null && adapter != null) {
         sorter.sortMode = sortMode;
         adapter.sort(sorter);
      }

      this.updateMenuTitles();
   }

   @Override
   public final int getSortMode() {
      String sortName = AppContext.settings.getString("FileSort");
      // An unset or empty FileSort value gives mode 3; otherwise sortModeOrdinal converts the
      // stored name, which onSortChanged writes with sortModeName.
      return sortName != null && !sortName.equals("") ? ItemComparator.sortModeOrdinal(sortName) : 3;
   }

   @Override
   public final void a0() {
      super.a0();
      BaseBundle arguments = this.o;
      if(arguments != null) {
         this.saveLastProject = arguments.getBoolean("*param*saveLastProject", true);
      }
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.renameDialog = null;
   }

   @Override
   public final void onClick(View view) {
      View confirm = this.confirmButton;
      if(view == confirm) {
         this.selectMode = false;
         ConfirmDialog dialog = ConfirmDialog.newInstance(this.D(R.string.delete_title), this.getDeleteMessage(), true);
         dialog.listener = this;
         H_2 manager = this.A;
         if(manager != null) {
            dialog.p0(manager, "Confirm dialog");
         }
      } else if(view == this.cancelButton) {
         confirm.setVisibility(8);
         this.cancelButton.setVisibility(8);
         this.showFilter(null, false);
         this.selectMode = false;
         this.refreshList();
      }
   }

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      this.selectMode = false;
      if(view.getId() == R.id.dir_list) {
         AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
         String name = (this.selectedFile = ((FileSelection)this.fileAdapter.getItem(info.position)).file).getName();
         String projectName = null;

         try {
            CachedFile cached = this.licenseHelper.getCachedFile(this.selectedFile);
            if(cached != null) {
               Project project = cached.project;
               if(project != null) {
                  projectName = project.name;
               }
            }
         } catch (IOException e) {
            // A failed cache lookup is only logged; the header then shows just the file name.
            Log.e("E0.i", "IOException trying to get cached item " + name, e);
         }

         menu.setHeaderTitle(projectName != null ? Utils.concatThree(projectName, " : ", name) : name);
         String[] titles = this.getResources().getStringArray(R.array.file_context_menu);

         for(int index = 0; index < titles.length; ++index) {
            menu.add(0, index, index, titles[index]);
         }
      }
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      ProjectManager manager = this.licenseHelper;
      EditTextDialog editDialog = this.renameDialog;
      if(dialog == editDialog && editDialog.edited) {
         String name = this.selectedFile.getName();
         String path = this.selectedFile.getPath();
         // Only the last path segment is the file name
         String newPath = path.substring(0, path.length() - name.length()) + this.renameDialog.text;
         File renamed = new File(newPath);
         File original = new File(path);
         if(!original.renameTo(renamed)) {
            Toast.makeText(this.activity, "Rename failed", 0).show();
         } else {
            try {
               CachedFile cached = manager.getCachedFile(original);
               if(cached != null) {
                  manager.renameFile(this.activity, cached, this.renameDialog.text);
                  this.refreshList();
               }
            } catch (IOException e) {
               Log.e("E0.i", "CacheManager error" + e);
            }
         }

         this.renameDialog = null;
         this.restoreLastProject();
      }
   }

   @Override
   public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
      String format = "Error";
      FileSelection selection = (FileSelection)parent.getItemAtPosition(position);
      if((this.currentDir = selection.file) == null) {
         return;
      }

      boolean selecting = this.selectMode;
      CachedFile lastFile = null;
      ProjectManager manager = this.licenseHelper;

      try {
         if(selecting) {
            format = this.D(R.string.error_select_file);
            // XOR with true flips the flag, and the new value is kept so it can be copied to the
            // matching entry below.
            boolean checked = selection.checked ^= true;
            // For clicks in fileList, the flag is mirrored onto the sortItems entry whose file
            // equals the cache entry; currentDir is cleared only when such an entry is found.
            if(parent == this.fileList) {
               CachedFile cached = manager.getCachedFile(selection.file);
               for(FileSelection other : (FileSelection[])this.sortItems) {
                  if(cached.equals(other.file)) {
                     other.checked = checked;
                     this.currentDir = null;
                     return;
                  }
               }
            }
         } else {
            format = this.D(R.string.error_open_file);
            this.recordFile(this.currentDir, this.saveLastFile, this.statusCode);
            // Look up the last used file
            DeferredJobDatabase store = manager.store;
            // Under key "lfu" the last-used table yields a token, which getFileById uses as the
            // file id together with the project table.
            AuthToken entry = ((CacheDatabase)store.lastUsedTable).getLastUsed("lfu");
            if(entry != null) {
               lastFile = ((CacheDatabase)store.fileTable).getFileById(entry.token, (CacheDatabase)store.projectTable);
            }

            if(!this.saveLastProject && lastFile != null) {
               Project project = lastFile.project;
               if(project != null) {
                  manager.clearProject(project);
               }
            }
         }
      } catch (IOException e) {
         // An I/O failure only stores a formatted message in errorText; no dialog is shown.
         this.errorText = ErrorFormatter.describeError(format, e);
      }
   }

   @Override
   public final void onResult(boolean confirmed) {
      if(confirmed) {
         // selectedDir is set only by the modified-file dialog in onOperationResult; in that case
         // confirmation runs action task 14 on that file instead of deleting.
         if(this.selectedDir != null) {
            h_2 activity = this.x();
            CachedFile dir = (CachedFile)this.selectedDir;
            AccessHub hub = AccessHub.instance;
            ActionTask task = new ActionTask(14, false);
            task.activity = activity;
            task.file = dir;
            hub.connect(activity, null, task);
         } else {
            ArrayList files = this.filesToDelete;
            int size = files.size();

            for(int index = 0; index < size; ++index) {
               File file = (File)files.get(index);
               // A failed delete is only logged; the loop still removes that file's tracker data
               // and its adapter row.
               if(!file.delete()) {
                  Log.w("E0.i", "Can't delete requested file: " + file.getPath());
               }

               try {
                  // Entries that are plain Files have no project, so null is passed to
                  // deleteTrackerStore.
                  Project project = file instanceof CachedFile ? ((CachedFile)file).project : null;
                  SurveyFileStore.deleteTrackerStore(this.x(), project, file.getName());
               } catch (IOException e) {
                  Log.e("E0.i", "Failure to delete tracker information for " + file.getName());
               }

               // Finds the file by identity in the adapter's items, or sets position to -1 if it
               // is absent. Example: removing index 1 of 4 shifts items 2 and 3 down one slot and
               // lowers count from 4 to 3, while the array length stays 4 and slot 3 keeps its old
               // item.
               FileListAdapter adapter = (FileListAdapter)this.fileAdapter;
               int position = 0;
               FileSelection[] items;

               while(true) {
                  items = adapter.items;
                  if(position >= items.length) {
                     position = -1;
                     break;
                  }

                  if(items[position].file == file) {
                     break;
                  }

                  ++position;
               }

               if(position >= 0) {
                  --adapter.count;
                  System.arraycopy(items, position + 1, items, position, items.length - position - 1);
                  adapter.notifyDataSetChanged();
               }
            }

            files.clear();
         }
      }

      this.restoreLastProject();
      // Clearing currentDir and selectedDir makes the next confirmation a fresh delete, not a
      // single-file delete or a server action.
      this.currentDir = null;
      this.sortItems = null;
      this.selectedDir = null;
      this.confirmButton.setVisibility(8);
      this.cancelButton.setVisibility(8);
      this.selectMode = false;
      this.refreshList();
   }

   @Override
   public final void restoreState(Bundle bundle) {
   }

   @Override
   public final void onSortChanged(int sortMode) {
      AppSettings settings = AppContext.settings;
      settings.setString("FileSort", ItemComparator.sortModeName(sortMode));
   }

   @Override
   public final void setListeners() {
      super.setListeners();
      this.confirmButton.setOnClickListener(this);
      this.cancelButton.setOnClickListener(this);
   }

   @Override
   public final void onOperationResult(AccessTask task, Throwable error) {
      H_2 manager = this.A;

      try {
         if(error != null) {
            String message = ErrorFormatter.describeError(this.D(R.string.cloud_operation_failed), error);
            InfoDialog.newInstance(this.D(R.string.title_error), message).p0(manager, "Error dialog");
            return;
         }

         if(task.opType == 101) {
            CheckModifiedOp op = (CheckModifiedOp)task;
            File file = op.localFile;
            String title = this.activity.getString(R.string.check_file_title);
            // Holds the file only when it exists on the server and has changed, which is exactly
            // the case where needsConfirm becomes true below.
            this.selectedDir = !op.missing && op.changed ? file : null;
            // Only a modified file asks for confirmation; the missing and up-to-date cases just show
            // an information dialog.
            boolean needsConfirm = false;
            String message;
            if(op.missing) {
               message = String.format(this.activity.getString(R.string.file_missing_on_server), file.getName());
            } else if(op.changed) {
               message = String.format(this.activity.getString(R.string.file_newer_on_server), file.getName());
               needsConfirm = true;
            } else {
               message = String.format(this.activity.getString(R.string.file_up_to_date), file.getName());
            }

            // Only the modified case sets this fragment as listener, so only that dialog can lead
            // to onResult.
            ConfirmDialog dialog = ConfirmDialog.newInstance(title, message, needsConfirm);
            if(needsConfirm) {
               dialog.listener = this;
            }

            if(manager != null) {
               dialog.p0(manager, "Confirm Dialog");
            }
         }
      } catch (Exception e) {
         String message = ErrorFormatter.describeError(this.D(R.string.cloud_operation_failed), e);
         InfoDialog.newInstance(this.D(R.string.title_error), message).p0(manager, "Error dialog");
         return;
      } finally {
         this.currentDir = null;
      }
   }

   /**
    * Builds the confirm text. When currentDir is null, it also refills filesToDelete from the
    * checked sortItems, so it must run before onResult deletes anything. When currentDir is set,
    * it formats that one name and leaves filesToDelete untouched.
    */
   public final String getDeleteMessage() {
      String format = this.C().getString(R.string.delete_file);
      File current = this.currentDir;
      if(current != null) {
         return String.format(format, current.getName());
      }

      ArrayList files = this.filesToDelete;
      files.clear();
      Object[] items = this.sortItems;
      if(items == null) {
         // With no list loaded, the message is a single space and filesToDelete stays empty.
         return " ";
      }

      FileSelection[] selections = (FileSelection[])items;
      String lastName = "";

      for(FileSelection selection : selections) {
         boolean checked = selection.checked;
         File file = selection.file;
         if(checked) {
            files.add(file);
            lastName = file.getName();
         }
      }

      int size = files.size();
      // Three checked rows give the plural delete_files text with 3; one checked row gives
      // delete_file with its name; with none checked, the length test fails and the single-file
      // format is used.
      if(size != 1 && lastName.length() > 0) {
         return String.format(this.D(R.string.delete_files), Integer.valueOf(size));
      }

      return String.format(format, lastName);
   }

   public final void refreshList() {
      // "mounted" and "mounted_ro" are Environment.MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY; any
      // other state sets statusCode -2 and leaves the current list and adapter as they were.
      String state = Environment.getExternalStorageState();
      if("mounted".equals(state)) {
         this.storageAvailable = true;
      } else {
         this.storageAvailable = "mounted_ro".equals(state);
      }

      if(!this.storageAvailable) {
         this.statusCode = -2;
         return;
      }

      // An empty result from the manager sets statusCode -1 and leaves the adapter and sortItems
      // unchanged.
      if((this.dirItems = this.licenseHelper.getAllFiles(this.project)).length == 0) {
         this.statusCode = -1;
      } else {
         ArrayList matching = new ArrayList<>();
         CachedFile[] files = (CachedFile[])this.dirItems;
         int slot = 0;

         for(CachedFile file : files) {
            String restrict = this.restrictProject;
            // When restrictProject is set, only files whose project name equals it are kept; a
            // null restriction keeps every file.
            if(restrict == null || restrict.equals(file.project.name)) {
               matching.add(file);
            }
         }

         this.sortItems = new FileSelection[matching.size()];
         int size = matching.size();

         for(int index = 0; index < size; ++index) {
            CachedFile file = (CachedFile)matching.get(index);
            ((FileSelection[])this.sortItems)[slot] = new FileSelection(file);
            ++slot;
         }

         // The adapter takes selectMode when it is built, so V and onClick call refreshList after
         // changing select mode.
         FileListAdapter adapter = (FileListAdapter)(this.fileAdapter = new FileListAdapter(this.activity, (FileSelection[])this.sortItems, this.selectMode));
         this.showSorted(this.fileSorter, adapter);
      }

      this.dirList.setTextFilterEnabled(true);
      this.updateMenuTitles();
   }

   public final void restoreLastProject() {
      // Look up the last used file
      DeferredJobDatabase store = this.licenseHelper.store;
      AuthToken entry = ((CacheDatabase)store.lastUsedTable).getLastUsed("lfu");
      CachedFile lastFile;
      if(entry == null) {
         lastFile = null;
      } else {
         lastFile = ((CacheDatabase)store.fileTable).getFileById(entry.token, (CacheDatabase)store.projectTable);
      }

      // The last used file is shown on its own only if it still exists and the project filter
      // accepts it; showFilter then gets true, and false otherwise.
      if(lastFile != null && lastFile.exists() && this.project.accept(lastFile.getParentFile(), lastFile.getName())) {
         FileSelection[] items = {new FileSelection(lastFile)};
         // This one-row adapter is never in select mode, and its file is not added to sortItems.
         this.fileAdapter = new FileListAdapter(this.activity, items, false);
         this.showFilter(null, true);
         return;
      }

      this.showFilter(null, false);
   }
}
