/*
 * Lets the user pick a file name, a target project and a set of caller-defined options, then
 * returns them to the caller as a result intent. onCreate reads the request extras, builds the
 * option widgets and fills the project spinner from the local cache. It may also connect so that
 * onComplete and onOperationResult can replace that list with the server's. The options menu opens
 * a new-project dialog, and its dismissal runs a connect, create and refresh batch. Confirming
 * creates the project's local directory, records it as last used and finishes.
 */
package com.dratalia.activity.access;

import com.dratalia.ixdafen.R;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.ProjectListTask;
import app.dratalia.ops.RecordUsageOp;
import app.dratalia.ops.SortComparator;
import app.dratalia.ops.LicenseCallbacks;

import app.access.EmptyDialogClickListener;
import app.access.SaveUploadSpinnerListener;
import app.access.SlashRejectFilter;

import app.dialog.InfoDialog;
import app.dialog.TitledTextDialog;

import app.projects.DebugFlags;
import app.projects.ProjectManager;

import app.model.Project;


import app.storage.StorageClient;

import app.access.CheckListener;

import android.os.AsyncTask;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.widget.ProjectSpinner;

import e0.H_2;

import h.I_2;
import h.h_2;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

import app.util.ErrorFormatter;

import app.ui.ItemsCallback;

public class SaveUploadActivity extends h_2 implements LicenseCallbacks, AccessClientCallback, android.content.DialogInterface.OnDismissListener, android.view.View.OnClickListener, ItemsCallback
{
    public TextView extensionLabel;
    public EditText fileNameEdit;
    public android.widget.CheckBox optionB;
    public android.widget.CheckBox optionA;
    public android.widget.CheckBox optionUpload;
    public ProjectSpinner projectSpinner;
    public Button confirmButton;
    public Button cancelButton;

    /**
     * File extension with a leading dot; onCreate strips it from the editable name and onClick
     * appends it back.
     */
    public String extension;
    public AccessHub accessHub;
    public ProjectManager fileStore;
    public TitledTextDialog newProjectDialog;

    /**
     * Latest server project list; onOperationResult refills it in place for kind 2 results.
     */
    public java.util.ArrayList projects;
    /**
     * Handle of the project to preselect; zero or negative means match by projectName instead. A
     * newly created project overwrites it so the following refresh selects it.
     */
    public int projectHandle;
    public String projectName;
    /**
     * Static, so once any instance has loaded the server list, later instances skip connecting in
     * onCreate for the rest of the process.
     */
    public static boolean listLoaded;
    public android.widget.CheckBox optionC;
    public android.widget.CheckBox optionD;
    public android.widget.TextView optionELabel;
    public android.widget.Spinner optionESpinner;
    /**
     * Sent back as the optionF extra only when non-null.
     */
    public String optionFValue;
    public CheckBox optionGBox;

    public final void showError(String message)
    {
        InfoDialog.newInstance(getString(R.string.alert_dialog_title), message).p0(B(), "Error dialog");
    }

    /**
     * Rebuilds the project spinner from items and, when fromCache is set, adds stored projects
     * whose handles items lacks, so server entries win over cached ones with the same handle.
     */
    @Override
    public final void onItemsReady(java.util.Collection items, boolean fromCache)
    {
        Project entry;

        HashMap<Integer, Project> liveMap = new HashMap();
        HashMap<Integer, Project> cachedMap = new HashMap();
        java.util.ArrayList combinedList = new java.util.ArrayList();
        for (Object entry0 : items)
        {
            entry = (Project)entry0;
            // Entries with a handle of zero or below never reach the spinner.
            if (entry.handle > 0)
            {
                combinedList.add(entry);
                liveMap.put(entry.handle, entry);
            }
        }

        if (fromCache)
        {
            java.util.List all = fileStore.getAllProjects();
            for (Object entryObj : all)
            {
                entry = (Project)entryObj;
                if (entry.handle > 0)
                    cachedMap.put(entry.handle, entry);
            }
            // Only handles absent from liveMap are added, so a project in both sources appears
            // once.
            for (Object entryObj : all)
            {
                entry = (Project)entryObj;
                if (entry.handle > 0 && cachedMap.get(entry.handle) != null)
                    if (liveMap.get(entry.handle) == null)
                        combinedList.add(entry);
            }
        }

        Collections.sort(combinedList, new SortComparator(1));
        // Counts entries until one matches projectHandle (when positive) or projectName, ignoring
        // case. For handles [5, 7, 9] and projectHandle 7 the loop stops at index 1; with no match
        // it reaches the list size.
        int selectedIndex = 0;
        for (Object entryObj : combinedList)
        {
            entry = (Project)entryObj;
            if ((projectHandle <= 0 || entry.handle != projectHandle) && !entry.name.equalsIgnoreCase(projectName))
                selectedIndex++;
            else
                break;
        }
        // none of the listed projects matches the requested one
        if (selectedIndex == combinedList.size())
        {
            new android.app.AlertDialog.Builder(SaveUploadActivity.this)
            .setTitle(R.string.cache_error_title)
            .setMessage(R.string.cache_error_msg)
            .setPositiveButton(android.R.string.yes, new EmptyDialogClickListener(1))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show();
        }

        android.widget.ArrayAdapter adapter = new android.widget.ArrayAdapter(this, android.R.layout.simple_spinner_item, combinedList);

        projectSpinner.setAdapter(adapter);
        projectSpinner.setOnItemSelectedListener(new SaveUploadSpinnerListener(this, 1));

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // An empty list or no match leaves the spinner's own default selection in place after the
        // alert.
        if (selectedIndex < combinedList.size())
            projectSpinner.setSelection(selectedIndex);
    }

    /**
     * Confirm returns RESULT_OK (-1) with all choices as extras; cancel returns RESULT_CANCELED
     * (0) with the launching intent unchanged.
     */
    @Override
    public final void onClick(android.view.View v)
    {
        android.content.Intent intent = this.getIntent();
        if (v == confirmButton)
        {
            android.os.Bundle result = new android.os.Bundle();

            Project project = (Project)projectSpinner.getSelectedItem();
            // With nothing selected the click is ignored and the activity stays open.
            if(project == null) {
                return;
            }

            // The project's folder under the store's access directory is created before the result
            // is sent, so the caller can write into it.
            File projectDir = new File(fileStore.accessDir, project.name);

            DebugFlags.ensureDirectory(projectDir);

            // The name field never holds the extension, so it is joined here: "report" plus ".csv"
            // gives "report.csv".
            result.putString("*param*filename", fileNameEdit.getText().toString() + extension);
            result.putInt("*param*projecthandle", project.handle);
            result.putBoolean("*param*optionUpload", optionUpload.isChecked());
            result.putBoolean("*param*optionA", optionA.isChecked());
            result.putBoolean("*param*optionB", optionB.isChecked());
            result.putBoolean("*param*optionC", optionC.isChecked());
            result.putBoolean("*param*optionD", optionD.isChecked());
            result.putBoolean("*param*optionG", optionGBox.isChecked());
            if (optionFValue != null)
                result.putString("*param*optionF", optionFValue);
            intent.putExtras(result);
            setResult(-1, intent);

            // Stored so a later launch without a project handle preselects this project.
            fileStore.saveLastProjectUsed(project);
            finish();
        }
        else
        if (v == cancelButton)
        {
            setResult(0, intent);
            finish();
        }
    }

    /**
     * Reads the request extras in a fixed order: extension first, because the file name is trimmed
     * against it, then project, options and finally the project list.
     */
    @Override
    public final void onCreate(android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_save_upload);

        accessHub = AccessHub.instance;
        fileStore = ProjectManager.getInstanceWithoutContext();

        projects = new java.util.ArrayList();

        fileNameEdit = (EditText)findViewById(R.id.savefile_edittext);
        // The filter keeps slashes out of the name, which becomes part of a file path.
        fileNameEdit.setFilters(new InputFilter[] { new SlashRejectFilter() });

        extensionLabel = (TextView)findViewById(R.id.savefile_fileextlabel);
        projectSpinner = (ProjectSpinner)findViewById(R.id.project_spinner);
        optionUpload = (android.widget.CheckBox)findViewById(R.id.checkboxopt_upload);
        optionUpload.setOnCheckedChangeListener(new CheckListener(2, this));
        optionA = (android.widget.CheckBox)findViewById(R.id.checkboxopt_A);
        optionB = (android.widget.CheckBox)findViewById(R.id.checkboxopt_B);
        optionC = (android.widget.CheckBox)findViewById(R.id.checkboxopt_C);
        optionD = (android.widget.CheckBox)findViewById(R.id.checkboxopt_D);
        confirmButton = (Button)findViewById(R.id.savefile_button);
        cancelButton = (Button)findViewById(R.id.cancel_button);
        optionELabel = (android.widget.TextView)findViewById(R.id.txtopt_e);
        optionESpinner = (android.widget.Spinner)findViewById(R.id.opt_e_spinner);
        optionGBox = (CheckBox)findViewById(R.id.checkboxopt_G);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        I_2 bar = A();
        bar.t();
        bar.v(getApplicationInfo().logo);

        android.content.Intent intent = getIntent();
        extension = intent.getStringExtra("*param*extension*");
        // A missing extension falls back to ".dat"; one given without a dot, such as "csv",
        // becomes ".csv".
        if (extension == null) {
            extension = ".dat";
        }
        else if (!extension.startsWith(".")) {
            extension = (new StringBuilder()).append(".").append(extension).toString();
        }
        extensionLabel.setText(extension);
        String filename = intent.getStringExtra("*param*filename");
        if (filename == null) {
            filename = "MyFile";
        }
        // For "report.csv" with extension ".csv" the field shows "report"; a name with another
        // ending is kept whole.
        if (filename.endsWith(extension)) {
            filename = filename.substring(0, filename.length() - extension.length());
        }
        fileNameEdit.setText(filename);
        projectHandle = intent.getIntExtra("*param*projecthandle", 0);
        // Zero means the caller named no project, so the last one confirmed is used if there is
        // one.
        if (projectHandle == 0) {
            Project project = fileStore.getLastProjectUsed();
            if (project != null)
                projectHandle = project.handle;
        }
        projectName = intent.getStringExtra("*param*projectname");
        // each option extra has the form "label:default"
        String f = intent.getStringExtra("*param*optionUpload");
        boolean showSpinner = true;
        if (f == null) {
            // 8 is View.GONE, so an option the caller did not request takes no space.
            optionUpload.setVisibility(8);
        }
        else {
            String t[] = f.split(":");
            optionUpload.setText(t[0]);
            // The upload option's default also decides whether the project list is fetched;
            // without that extra the list is always fetched.
            showSpinner = Boolean.parseBoolean(t[1]);
            optionUpload.setChecked(showSpinner);
        }
        f = intent.getStringExtra("*param*optionA");
        if (f == null) {
            optionA.setVisibility(8);
        }
        else {
            String t[] = f.split(":");
            optionA.setText(t[0]);
            boolean b = Boolean.parseBoolean(t[1]);
            optionA.setChecked(b);
        }
        f = intent.getStringExtra("*param*optionB");
        if (f == null) {
            optionB.setVisibility(8);
        }
        else {
            String t[] = f.split(":");
            optionB.setText(t[0]);
            boolean b = Boolean.parseBoolean(t[1]);
            optionB.setChecked(b);
        }

        f = intent.getStringExtra("*param*optionC");
        if (f == null) {
            optionC.setVisibility(8);
        }
        else {
            String t[] = f.split(":");
            optionC.setText(t[0]);
            boolean b = Boolean.parseBoolean(t[1]);
            optionC.setChecked(b);
        }

        f = intent.getStringExtra("*param*optionD");
        if (f == null) {
            optionD.setVisibility(8);
        }
        else {
            String t[] = f.split(":");
            optionD.setText(t[0]);
            boolean b = Boolean.parseBoolean(t[1]);
            optionD.setChecked(b);
        }

        f = intent.getStringExtra("*param*optionE");
        if (f == null) {
            optionELabel.setVisibility(8);
            optionESpinner.setVisibility(8);
        }
        else {
            // Option E uses "Label:value1:value2:...", every part after the label being a spinner
            // choice.
            String t[] = f.split(":");
            String oT = t[0];
            optionELabel.setText(oT + ":");
            String subT = f.substring(f.indexOf(":") + 1);
            String oV[] = subT.split(":");
            String startValue = intent.getStringExtra("*param*optionF");
            int dflt = 0;
            // The optionF extra selects the first choice equal to it, ignoring case. For
            // "Units:m:ft" and "FT" the index is 1; without optionF the first choice is selected.
            if (startValue != null) {
                for (String value : oV)
                {
                    if (value.equalsIgnoreCase(startValue))
                        break;
                    dflt++;
                }
            }
            android.widget.ArrayAdapter adapter = new android.widget.ArrayAdapter(this, android.R.layout.simple_spinner_item, oV);
            optionESpinner.setAdapter(adapter);
            optionESpinner.setOnItemSelectedListener(new SaveUploadSpinnerListener(this, 0));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // If no choice matched, dflt equals the array length and the spinner keeps its
            // default.
            if (dflt < oV.length)
                optionESpinner.setSelection(dflt);
        }
        f = intent.getStringExtra("*param*optionG");
        if (f == null)
        	optionGBox.setVisibility(8);
        else {
            String t[] = f.split(":");
            optionGBox.setText(t[0]);
            boolean b = Boolean.parseBoolean(t[1]);
            optionGBox.setChecked(b);
        }
        // A project marked as cached loads the spinner without a connection. Otherwise connect is
        // called, with this activity as callback, only if no instance has loaded the list yet;
        // onComplete continues from there.
        if (showSpinner) {
            if (fileStore.getProjectByHandle(projectHandle).isCached()) {
                projectSpinner.load(projects, this);
            }
            else if (!listLoaded) {
                accessHub.connect(this, this, false);
            }
        }
        // The cached projects are always shown at once. Server results then replace them through
        // onOperationResult.
        java.util.Collection cached = fileStore.getAllProjects();
        onItemsReady(cached, true);
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu)
    {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    /**
     * Runs when the new-project dialog closes; an empty or absent name means the user gave none,
     * so nothing is created.
     */
    @Override
    public final void onDismiss(android.content.DialogInterface dialog)
    {
        if (newProjectDialog.result == null || newProjectDialog.result.equals(""))
            return;
        AccessTaskRunner saveFileOp = new AccessTaskRunner(this, this);

        ConnectOp connectOp = accessHub.createLoginOperation(this);
        RecordUsageOp newFileOp = new RecordUsageOp(3, getResources().getString(R.string.progress_newfile));
        // The typed name is passed to the create step as its event name.
        newFileOp.eventName = newProjectDialog.result;
        ProjectListTask listProjectsOp = new ProjectListTask(2, getResources().getString(R.string.progress_projectlist));
        saveFileOp.batch = true;
        // These run in order: connect, create the project, then refresh the list. Each reaches
        // onOperationResult (batch), which handles kinds 3 and 2.
        saveFileOp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[] {
        	connectOp, newFileOp, listProjectsOp
        });
    }

    /**
     * Handles only the new-project item; the dialog is kept in newProjectDialog so onDismiss can
     * read what was typed.
     */
    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item)
    {
        if (super.onOptionsItemSelected(item))
            return true;
        int i = item.getItemId();
        if (i != R.id.home_newproject) {
            return false;
        }
        String title = getString(R.string.newproject_title);
        TitledTextDialog dialog = new TitledTextDialog();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("title", title);
        dialog.j0(args);
        newProjectDialog = dialog;
        H_2 fragmentManager = B();
        // Set before showing so the dismissal reaches onDismiss.
        newProjectDialog.dismissListener = this;
        newProjectDialog.p0(fragmentManager, "New project dialog");
        return true;
    }

    /**
     * Receives each finished task from the runners started in onDismiss and onComplete. Kind 2
     * carries a project list and kind 3 a created project.
     */
    @Override
    public final void onOperationResult(AccessTask runnable, Throwable error)
    {
        // An error only adds a dialog; the switch below still runs for the task.
        if (error != null)
        {
            showError(ErrorFormatter.describeError("Error uploading file", error));
        }
        switch (runnable.opType) {
        case 2:
            ProjectListTask listOp = (ProjectListTask)runnable;
            // Set before the spinner is rebuilt, so later instances skip their own connect.
            listLoaded = true;
            projects.clear();
            projects.addAll(listOp.projects);
            ProjectManager.getInstanceWithoutContext().updateProjects(listOp.projects);
            // fromCache is false, so the spinner shows only the server list, with no cached
            // extras.
            onItemsReady(projects, false);
            listLoaded = true;
            break;
        case 3:
            RecordUsageOp newFileOp = (RecordUsageOp)runnable;
            Project project = newFileOp.usageEvent;
            // In the onDismiss batch the list task runs after this one, so onItemsReady then
            // preselects the new project by this handle.
            projectHandle = project.handle;
            File projectDir = new File(fileStore.accessDir, project.name);
            DebugFlags.ensureDirectory(projectDir);
            break;
        }
    }

    /**
     * Callback for the connect started in onCreate. StorageException codes 1004 and 1001 end it
     * silently, any other error or a null client shows an error dialog, and a usable client starts
     * the list fetch.
     */
    @Override
    public final void onComplete(StorageClient accessClient, Throwable error) {
        if(error != null) {
            if(error instanceof StorageException) 
                if((((StorageException)error).errorCode == 1004) ||
                        (((StorageException)error).errorCode == 1001)) {
                    return;
                }
                
            showError(ErrorFormatter.describeError("Northwind Access Error", error));
            return;
        }
        else if(accessClient == null) {
            showError("Northwind Access Error. Unable to get Access Client.");
            return;
        }

        // The runner reports each task back to this activity through onOperationResult.
        AccessTaskRunner accessTaskRunner = new AccessTaskRunner(this, this);

        // After the client is ready, it connects and fetches the project list. The result arrives
        // as kind 2 in onOperationResult.
        accessTaskRunner.runPair(
            accessHub.createLoginOperation(this),
            new ProjectListTask(2,
                getResources().getString(R.string.progress_projectlist))
        );
    }

}
