/*
 * Collects a file name, a target project and optional settings for an export, then returns them to
 * the caller as "*param*" intent extras. Requests that use the save button are finished with
 * result code -1; cancel uses 0. onCreate reads the caller's extras to label, check or hide each
 * option control and fills the project spinner from the cached projects. When the project is not
 * cached, AccessHub connects. A successful onComplete runs requestAccess, and a type-2 result in
 * onOperationResult replaces the list and refills the spinner through onItemsReady. The static
 * uploadComplete flag is shared by every instance in the process and stops onCreate from
 * connecting again once a list has arrived.
 */
package com.dratalia.activity.access;

import com.dratalia.ixdafen.R;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.ListenerRegistration;
import app.dratalia.ops.ProjectListTask;
import app.dratalia.ops.RecordUsageOp;
import app.dratalia.ops.SortComparator;

import app.ui.messages.ViewMessageHandler;

import app.access.EmptyDialogClickListener;
import app.access.FileNameFilter;
import app.access.MultiActionClickListener;
import app.access.SaveShareSpinnerListener;
import app.access.ShareCheckedChangeListener;

import app.measure2.AppSettings;

import app.projects.DebugFlags;
import app.projects.ProjectManager;

import app.model.Project;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.widget.ProjectSpinner;

import app.dialog.InfoDialog;

import androidx.appcompat.app.ActionBar;
import app.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import app.adf.BaseConfigExporter;
import app.adf.FileExporter;
import app.adf.GcpDataExporter;

import app.mapview.AppContext;
import app.mapview.ProjectMapView;

public class SaveShareUploadActivity extends BaseActivity implements LicenseCallbacks, AccessClientCallback, View.OnClickListener, app.ui.ItemsCallback {
    public AccessHub accessHub;
    public ProjectMapView mapView;
    public ProjectManager projectManager;
    public ProjectSpinner projectSpinner;
    public CheckBox uploadCheck = null;
    public CheckBox optionACheck = null;
    public CheckBox optionBCheck = null;
    public CheckBox optionCCheck = null;
    public CheckBox optionDCheck = null;
    public TextView optionELabel = null;
    public Spinner optionESpinner = null;
    public Button optionGButton = null;
    /**
     * Sent as "*param*optionF" only when non-null; it also decides in onCreate whether the option
     * G button starts disabled.
     */
    public String optionFValue = null;
    public Button saveButton;
    public Button cancelButton;
    public EditText fileNameEdit;
    public TextView extensionLabel;
    public ArrayList projects;
    public String extension;
    public String fileType;
    public String fileTitle;
    public FileExporter exporter;
    /**
     * Comes from the intent or, when that is 0, from the last project used; onResume uses it to
     * decide whether to reconnect.
     */
    public int projectHandle;
    /**
     * Static, so it survives across instances: once a project list has arrived, onCreate skips
     * connecting.
     */
    public static boolean uploadComplete = false;
    public String authority;

    public SaveShareUploadActivity() {
        new ViewMessageHandler(this);
    }

    public final void requestAccess() {
        // Runs the hub's login operation and then a ProjectListTask built with 2, the same type
        // value onOperationResult casts to ProjectListTask; this activity is passed as the
        // runner's callback.
        new AccessTaskRunner(this, this).execute(this.accessHub.createLoginOperation(this), new ProjectListTask(2, getResources().getString(R.string.share_to_project)));
    }

    public final void showError(String message) {
        InfoDialog.newInstance(getString(R.string.lbl_error), message).show(getSupportFragmentManager(), "Error dialog");
    }

    @Override
    public final void onItemsReady(Collection collection, boolean includeCache) {
        // groupHashmap indexes the incoming projects by handle so that cached projects already
        // present are not added twice.
        HashMap groupHashmap = new HashMap();
        HashMap defaultHashmap = new HashMap();
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Project project = (Project) it.next();
            // Projects with a handle of 0 or below are dropped from both the incoming and the
            // cached lists.
            if (project.handle <= 0) {
                continue;
            }
            arrayList.add(project);
            groupHashmap.put(project.handle, project);
        }
        // With includeCache, cached projects are appended only if their handle is absent from the
        // incoming collection. For example, incoming handles {3, 5} and cached {5, 7, 0} give {3,
        // 5, 7} before sorting.
        if (includeCache) {
            ArrayList cachedProjects = this.projectManager.getAllProjects();
            int size = cachedProjects.size();
            int index = 0;
            while (index < size) {
                Object item = cachedProjects.get(index);
                index++;
                Project cached = (Project) item;
                int handle = cached.handle;
                if (handle > 0) {
                    defaultHashmap.put(handle, cached);
                }
            }
            int size2 = cachedProjects.size();
            int index2 = 0;
            while (index2 < size2) {
                Object item = cachedProjects.get(index2);
                index2++;
                Project cachedEntry = (Project) item;
                int handle2 = cachedEntry.handle;
                if (handle2 > 0 && defaultHashmap.get(handle2) != null && groupHashmap.get(cachedEntry.handle) == null) {
                    arrayList.add(cachedEntry);
                }
            }
        }
        Collections.sort(arrayList, new SortComparator(1));
        Project currentProject = this.projectManager.getLastProjectUsed();
        // None used yet (a fresh cache): nothing matches, as for handle 0.
        if (currentProject == null) currentProject = this.projectManager.defaultProject;
        int listSize = arrayList.size();
        int selectedIndex = 0;

        // Stops at the first project matching the current one by handle (only when that handle is
        // positive) or by case-insensitive name. If none match, selectedIndex ends equal to the
        // list size.
        for (int index = 0; index < listSize; index++) {
            Object item = arrayList.get(index);
            Project candidate = (Project) item;
            if (currentProject.handle > 0 && candidate.handle == currentProject.handle) {
                break;
            }
            if (candidate.name.equalsIgnoreCase(currentProject.name)) {
                break;
            }
            selectedIndex++;
        }

        // No match, including an empty list, shows an alert, and the spinner keeps its default
        // selection below.
        if (selectedIndex >= arrayList.size()) {
            new AlertDialog.Builder(this).setTitle(R.string.no_projects_to_share_to_title).setMessage(R.string.no_projects_to_share_to_message).setPositiveButton(android.R.string.yes, new EmptyDialogClickListener(0)).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        // The adapter wraps arrayList directly, so the spinner shows the sorted, merged order.
        this.projectSpinner.setAdapter(arrayAdapter);
        this.projectSpinner.setOnItemSelectedListener(new SaveShareSpinnerListener(this, 1));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (selectedIndex < arrayList.size()) {
            this.projectSpinner.setSelection(selectedIndex);
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent = getIntent();
        // Clicks on any view other than save or cancel are ignored.
        if (view == this.saveButton) {
            Project project = (Project) this.projectSpinner.getSelectedItem();
            // With no selected project nothing is returned and the screen stays open.
            if (project == null) {
                return;
            }
            // Called with the project's folder under accessDir, named after the project.
            DebugFlags.prepareDirectory(new File(this.projectManager.accessDir, project.name));
            String enteredName = this.fileNameEdit.getText().toString();
            Bundle bundle = new Bundle();
            // The extension is appended back to the edited name: "Survey" with ".csv" becomes
            // "Survey.csv".
            bundle.putString("*param*filename", new StringBuilder(enteredName).append(this.extension).toString());
            bundle.putInt("*param*projecthandle", project.handle);
            bundle.putBoolean("*param*optionUpload", this.uploadCheck.isChecked());
            bundle.putBoolean("*param*optionA", this.optionACheck.isChecked());
            bundle.putBoolean("*param*optionB", this.optionBCheck.isChecked());
            bundle.putBoolean("*param*optionC", this.optionCCheck.isChecked());
            bundle.putBoolean("*param*optionD", this.optionDCheck.isChecked());
            String str = this.optionFValue;
            if (str != null) {
                bundle.putString("*param*optionF", str);
            }
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK; the extras added above ride on the same intent that
            // started this activity.
            setResult(-1, intent);
            this.projectManager.saveLastProjectUsed(project);
            // The project is recorded both in the manager and in app settings under "Last Project
            // Used", so the next open preselects it.
            AppContext.settings.setString("Last Project Used", project.name);
            finish();
        } else if (view == this.cancelButton) {
            // 0 is Activity.RESULT_CANCELED; no extras are added.
            setResult(0, intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_save_share_upload);
        this.accessHub = AccessHub.instance;
        this.projectManager = ProjectManager.getInstanceWithoutContext();
        this.projects = new ArrayList();
        this.fileNameEdit = (EditText) findViewById(R.id.share_filename_edit);
        this.fileNameEdit.setFilters(new InputFilter[]{new FileNameFilter()});
        this.extensionLabel = (TextView) findViewById(R.id.extension_text);
        this.projectSpinner = (ProjectSpinner) findViewById(R.id.project_spinner);
        this.uploadCheck = (CheckBox) findViewById(R.id.share_upload_checkbox);
        ShareCheckedChangeListener shareUploadCheckListener = new ShareCheckedChangeListener(this);
        this.uploadCheck.setOnCheckedChangeListener(shareUploadCheckListener);
        this.optionACheck = (CheckBox) findViewById(R.id.checkboxa);
        this.optionBCheck = (CheckBox) findViewById(R.id.checkboxb);
        this.optionCCheck = (CheckBox) findViewById(R.id.checkboxc);
        this.optionDCheck = (CheckBox) findViewById(R.id.checkboxd);
        this.saveButton = (Button) findViewById(R.id.save_button);
        this.cancelButton = (Button) findViewById(R.id.cancel_button);
        this.optionELabel = (TextView) findViewById(R.id.option_e_spinner_text);
        this.optionESpinner = (Spinner) findViewById(R.id.option_e_spinner);
        this.optionGButton = (Button) findViewById(R.id.option_g_button);
        this.saveButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        ActionBar abs = getSupportActionBar();
        abs.showHomeLogo();
        abs.setLogo(getApplicationInfo().logo);
        this.mapView = ((AppContext) getApplication()).mapView;
        Intent intent = getIntent();
        String extensionExtra = intent.getStringExtra("*param*extension*");
        this.extension = extensionExtra;
        // Normalizes the extension: null becomes ".dat", and "csv" becomes ".csv", so later code
        // can always append it or strip it.
        if (extensionExtra == null) {
            this.extension = ".dat";
        } else if (!extensionExtra.startsWith(".")) {
            this.extension = ".".concat(this.extension);
        }
        this.extensionLabel.setText(this.extension);
        String fileName = intent.getStringExtra("*param*filename");
        if (fileName == null) {
            fileName = "MyFile";
        }
        // Strips a trailing extension so the edit box shows only the base name: "Data.csv" with
        // ".csv" becomes "Data".
        if (fileName.endsWith(this.extension)) {
            fileName = fileName.substring(0, fileName.length() - this.extension.length());
        }
        String extra = intent.getStringExtra("*param*filetype*");
        if (extra == null) {
            extra = "text/plain";
        }
        this.fileType = extra;
        String title = intent.getStringExtra("*param*filetitle*");
        if (title == null) {
            title = "GCP File";
        }
        this.fileTitle = title;
        String factory = intent.getStringExtra("*param*filefactory*");
        // Only "GCP" or "BAS" (any case) select an exporter; any other value, or none, leaves it
        // null.
        if (factory != null) {
            if (factory.compareToIgnoreCase("GCP") == 0) {
                this.exporter = new GcpDataExporter();
            } else if (factory.compareToIgnoreCase("BAS") == 0) {
                this.exporter = new BaseConfigExporter();
            }
        }
        this.fileNameEdit.setText(fileName);
        this.projectHandle = intent.getIntExtra("*param*projecthandle", 0);
        boolean shouldLoad = false;
        Project projectBase;
        // With no handle from the caller, the last project used supplies one; if there is none
        // either, the handle stays 0.
        if (this.projectHandle == 0 && (projectBase = this.projectManager.getLastProjectUsed()) != null) {
            this.projectHandle = projectBase.handle;
        }
        intent.getStringExtra("*param*projectname");
        CheckBox uploadBox = this.uploadCheck;
        if (uploadBox != null) {
            // Option extras use the form "label:value"; the value must contain a colon, or
            // parts[1] throws. Boolean.parseBoolean is true only for "true" in any case.
            extra = intent.getStringExtra("*param*optionUpload");
            if (extra == null) {
                // 8 is View.GONE. With no upload option, loading is forced on, so the project list
                // is still fetched below.
                uploadBox.setVisibility(8);
                shouldLoad = true;
            } else {
                String[] parts = extra.split(":");
                this.uploadCheck.setText(parts[0]);
                // For upload, the checkbox's initial state also decides whether the project list
                // is loaded at all.
                shouldLoad = Boolean.parseBoolean(parts[1]);
                this.uploadCheck.setChecked(shouldLoad);
            }
        }
        CheckBox optionABox = this.optionACheck;
        if (optionABox != null) {
            extra = intent.getStringExtra("*param*optionA");
            if (extra == null) {
                optionABox.setVisibility(8);
            } else {
                String[] parts = extra.split(":");
                this.optionACheck.setText(parts[0]);
                boolean checked = Boolean.parseBoolean(parts[1]);
                this.optionACheck.setChecked(checked);
            }
        }
        CheckBox optionBBox = this.optionBCheck;
        if (optionBBox != null) {
            extra = intent.getStringExtra("*param*optionB");
            if (extra == null) {
                optionBBox.setVisibility(8);
            } else {
                String[] parts = extra.split(":");
                this.optionBCheck.setText(parts[0]);
                boolean checked = Boolean.parseBoolean(parts[1]);
                this.optionBCheck.setChecked(checked);
            }
        }
        CheckBox optionCBox = this.optionCCheck;
        if (optionCBox != null) {
            extra = intent.getStringExtra("*param*optionC");
            if (extra == null) {
                optionCBox.setVisibility(8);
            } else {
                String[] parts = extra.split(":");
                this.optionCCheck.setText(parts[0]);
                boolean checked = Boolean.parseBoolean(parts[1]);
                this.optionCCheck.setChecked(checked);
            }
        }
        CheckBox optionDBox = this.optionDCheck;
        if (optionDBox != null) {
            extra = intent.getStringExtra("*param*optionD");
            if (extra == null) {
                optionDBox.setVisibility(8);
            } else {
                String[] parts = extra.split(":");
                this.optionDCheck.setText(parts[0]);
                boolean checked = Boolean.parseBoolean(parts[1]);
                this.optionDCheck.setChecked(checked);
            }
        }
        TextView textView = this.optionELabel;
        if (textView != null) {
            Spinner spinner = this.optionESpinner;
            if (spinner != null) {
                extra = intent.getStringExtra("*param*optionE");
                if (extra == null) {
                    textView.setVisibility(8);
                    this.optionESpinner.setVisibility(8);
                } else {
                    // The form is "Label:choice1:choice2…": "Format:CSV:TXT" gives the label
                    // "Format:" and the choices ["CSV", "TXT"].
                    String[] parts = extra.split(":");
                    this.optionELabel.setText(parts[0] + ":");
                    String[] choices = extra.substring(extra.indexOf(":") + 1).split(":");
                    // The preselected choice comes from the optionF extra and is matched
                    // case-insensitively: "txt" selects index 1.
                    String selectedValue = intent.getStringExtra("*param*optionF");
                    int selection = 0;
                    if (selectedValue != null) {
                        int count = choices.length;
                        selection = 0;
                        // If the value is not found, selection ends equal to choices.length, which
                        // is one past the last index, so the first choice is used instead.
                        for (int i = 0; i != count && !choices[i].equalsIgnoreCase(selectedValue); i++) {
                            selection++;
                        }
                        if (selection >= count) {
                            selection = 0;
                        }
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, choices);
                    this.optionESpinner.setAdapter(arrayAdapter);
                    this.optionESpinner.setOnItemSelectedListener(new SaveShareSpinnerListener(this, 0));
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.optionESpinner.setSelection(selection);
                }
            }
        }
        Button button = this.optionGButton;
        if (button != null) {
            extra = intent.getStringExtra("*param*optionG");
            if (extra == null) {
                button.setVisibility(8);
            } else {
                String str = this.optionFValue;
                // The button starts disabled while no value is chosen, meaning optionFValue is
                // null or equals the "select" string.
                if (str == null || str.contentEquals(getResources().getString(R.string.select))) {
                    this.optionGButton.setEnabled(false);
                }
                String[] parts = extra.split(":");
                this.optionGButton = (Button) findViewById(R.id.option_g_button);
                this.optionGButton.setText(parts[0]);
                this.optionGButton.setOnClickListener(new MultiActionClickListener(this, 0));
            }
        }
        this.authority = intent.getStringExtra("*param*authority");
        if (shouldLoad) {
            // For a cached project the spinner loads from the projects list. Otherwise the hub
            // connects only if no list has arrived yet in this process.
            if (this.projectManager.getProjectByHandle(this.projectHandle).isCached()) {
                this.projectSpinner.load(this.projects, this);
            } else if (!uploadComplete) {
                this.accessHub.connect(this, this, false);
            }
        }
        // Fills the spinner at once from cached projects. Because the incoming collection is the
        // same cache, includeCache adds no duplicates.
        onItemsReady(this.projectManager.getAllProjects(), true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AccessHub accessHub = this.accessHub;
        if (accessHub != null) {
            // Locks the hub so its listener list cannot change during the scan and removal.
            synchronized (accessHub) {
                ArrayList arrayList = accessHub.listeners;
                int size = arrayList.size();
                int i = 0;
                int position = 0;
                // position counts entries before the first registration whose listener is this
                // activity; if none match it ends equal to the size, and nothing is removed.
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    if (((ListenerRegistration) obj).listener == this) {
                        break;
                    }
                    position++;
                }
                if (position >= 0 && position < accessHub.listeners.size()) {
                    accessHub.listeners.remove(position);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reconnects whenever the current project is not cached, matching the listener removal
        // done in onPause.
        if (!this.projectManager.getProjectByHandle(this.projectHandle).isCached()) {
            this.accessHub.connect(this, this, false);
        }
    }

    @Override
    public final void onOperationResult(AccessTask accessTask, Throwable error) {
        // The error is shown but the task is still processed by its type below.
        if (error != null) {
            showError(app.util.ErrorFormatter.describeError("Error uploading file", error));
        }
        int type = accessTask.opType;
        // Type 2 carries a project list. It replaces the local list, updates the manager, and
        // refreshes the spinner without merging the cache.
        if (type == 2) {
            ProjectListTask projectListTask = (ProjectListTask) accessTask;
            uploadComplete = true;
            this.projects.clear();
            this.projects.addAll(projectListTask.projects);
            ProjectManager.getInstanceWithoutContext().updateProjects(projectListTask.projects);
            onItemsReady(this.projects, false);
            uploadComplete = true;
        } else if (type == 3) {
            RecordUsageOp recordUsageOp = (RecordUsageOp) accessTask;
            Project usedProject = recordUsageOp.usageEvent;
            this.projectHandle = usedProject.handle;
            DebugFlags.prepareDirectory(new File(this.projectManager.accessDir, usedProject.name));
        }
    }

    @Override
    public final void onComplete(app.storage.StorageClient storageClient, Throwable error) {
        if (error != null) {
            // Only storage error codes 1004 and 1001 refresh the spinner from the known projects
            // and show a message. Other codes and other exception types return silently.
            if (error instanceof StorageException) {
                int errorCode = ((StorageException) error).errorCode;
                if (errorCode != 1004 && errorCode != 1001) {
                    return;
                }
                onItemsReady(this.projects, true);
                showError(app.util.ErrorFormatter.describeError("Fieldline Access Error", error));
            }
            return;
        }
        // With no error and no client, only a message is shown. With a client, the manager is told
        // about it, then requestAccess fetches the project list.
        if (storageClient == null) {
            showError("Fieldline Access Error. Unable to get Access Client.");
        } else {
            ProjectManager.getInstanceWithoutContext().onRefreshError(storageClient, error);
            requestAccess();
        }
    }
}
