/*
 * Fragment where the user picks a project and either creates an empty .adf file in it or creates a
 * new project, along one of two paths chosen by cloudEnabled. On the cloud path onResume connects
 * through AccessHub, whose callbacks record session ids and ask for refreshes. On the other path
 * project data comes from FileSpecCallback and the spinner load. Both paths end in onItemsReady,
 * which rebuilds projects, binds the spinner and restores the selection. New files are handed to
 * the host activity through fileSelectedListener.
 */
package app.access;

import com.dratalia.ixdafen.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.SortComparator;
import app.cache.update.UploadJob;
import app.dialog.ConfirmEntryDialog;
import app.dialog.InfoDialog;
import app.dialog.ProjectNameDialog;
import app.dispatch.DispatchTask;
import app.gps.OnFileSelectedListener;
import app.messages.Utils;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.projects.UpdateListener;
import app.storage.StorageClient;
import app.ui.ItemsCallback;
import app.ui.messages.ViewMessageHandler;
import app.ui2.FileSpecCallback;
import app.ui2.ApiRequest;
import app.ui2.ResponseCallback;
import app.util.ErrorFormatter;
import E1.l_2;
import app.model.JsonModel;
import app.model.ParentCompanyModel;
import app.mapview.AppContext;
import app.measure2.AppSettings;
import app.model.Project;
import androidx.fragment.app.Fragment;
import util.FlagUtils;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.widget.ProjectSpinner;
import com.google.android.gms.internal.measurement.AdfWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSelectFragment extends Fragment implements LicenseCallbacks, AccessClientCallback, AdapterView.OnItemSelectedListener, View.OnClickListener, DialogInterface.OnClickListener, UpdateListener, DialogInterface.OnDismissListener, ItemsCallback
{
    public static final int CLOUD = 0;

    public ProjectSpinner projectSpinner;
    public EditText fileNameEdit;
    public Button saveButton;
    /**
     * Set from spinner selections and onItemsReady and cleared by onNothingSelected; the save
     * button does nothing while it is null.
     */
    public Project selectedProject;
    /**
     * Name to reselect after the list is rebuilt; set from the new-project dialog or, when still
     * null, from the manager's last project used.
     */
    public String selectedProjectName;
    public ProjectNameDialog newProjectDialog;
    public OnFileSelectedListener fileSelectedListener;
    public ProjectManager projectManager;
    public ImageButton newProjectButton;

    /**
     * Raw list of Project backing the spinner; onItemsReady replaces it, and spinner positions
     * index it directly.
     */
    public ArrayList projects = new ArrayList();

    /**
     * Name read from the "Last Project Used" setting in onResume; onItemsReady applies it last, so
     * when it is listed it wins over other selections.
     */
    public String lastUsedProject = "";

    /**
     * Starts true; onCreateView overwrites it from the CloudService setting unless that setting is
     * 2.
     */
    public boolean cloudEnabled = true;
    public RadioGroup cloudRadioGroup;

    public AccessHub loginManager;

    public boolean showLogin;
    /**
     * Compared with each Project's custId to filter the cloud list; set from the client session
     * id, or from the company uuid's hashCode off the cloud path.
     */
    public int companyHash;

    /**
     * Message 1 on this handler is sent after completions, project creation and opType 2 results
     * to refresh the view.
     */
    public final ViewMessageHandler refreshHandler = new ViewMessageHandler(this);

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement OnFileSelectedListener, or attaching throws ClassCastException;
        // a host that is not an Activity already fails the cast before that check.
        if (context != null)
        {
            Activity activity = (Activity) context;
            if (activity instanceof OnFileSelectedListener)
                {
                this.fileSelectedListener = ((OnFileSelectedListener) activity);
                }
            else
                {
                    throw new ClassCastException(activity + " must implement OnFileSelectedListener");
                }
            }
        }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
        if (getActivity() != null)
            {
            // The intent extra becomes the hub's retryOnFailure flag in onResume; without an
            // activity it stays false.
            this.showLogin = getActivity().getIntent().getBooleanExtra("com.dratalia.activity.access.showLogin", false);
        }
        View root = inflater.inflate(R.layout.projectlist_fragment, container, false);

        this.loginManager = AccessHub.instance;
        this.projectManager = ProjectManager.getInstanceWithoutContext();
        // Puts this fragment in the manager's listener list; onPause and the non-cloud branch of
        // onResume remove it again.
        this.projectManager.entries.add(this);

        this.projectSpinner = ((ProjectSpinner) root.findViewById(R.id.projspinner));

        this.fileNameEdit = ((EditText) root.findViewById(R.id.filenameedit));
        // The default name is "New " plus two-digit month, day, year, 24-hour hour, minute and
        // second joined by underscores, so it contains no slash.
        String newFile = "New " + DateFormat.format("MM_dd_yy_HH_mm_ss", new Date());
        this.fileNameEdit.setText(newFile);

        this.saveButton = ((Button) root.findViewById(R.id.newfilebutton));
        this.saveButton.setOnClickListener(this);
        this.newProjectButton = ((ImageButton) root.findViewById(R.id.newprojectbutton));
        this.newProjectButton.setOnClickListener(this);

        this.projectSpinner.setOnItemSelectedListener(this);

        this.cloudRadioGroup = root.findViewById(R.id.rgp_AccessPlace);

        // Only value 2 offers the cloud/on-premise choice; any other value hides the choice and
        // fixes cloudEnabled, which is true only for 0.
        int cloudService = AppContext.settings.getInt("CloudService");
        if (cloudService == 2)
            {
            // The radio starts on the option that matches the current cloudEnabled; later changes
            // go to SortChangeListener.
            if (this.cloudEnabled)
                {
                this.cloudRadioGroup.check(R.id.radioButton_Cloud);
                } else
                {
                this.cloudRadioGroup.check(R.id.radioButton_OnPremise);
                }

            this.cloudRadioGroup.setOnCheckedChangeListener(new SortChangeListener(this));
        }
            else
            {
            root.findViewById(R.id.tv_AccessPlaceLabel).setVisibility(View.GONE);
            RadioGroup radioGroup = root.findViewById(R.id.rgp_AccessPlace);
            radioGroup.setVisibility(View.GONE);
            this.cloudEnabled = (cloudService == 0);
            }

        return root;
        }

    @Override
    public final void onPause()
        {
        this.N = true;
        // Unregistering while paused stops update callbacks to a hidden fragment; onResume adds it
        // back on the cloud path.
        this.projectManager.entries.remove(this);

        // The name saved here is what onResume reads back into lastUsedProject.
        if (this.selectedProject != null)
            {
            AppSettings instance = AppContext.settings;
            instance.setString("Last Project Used", selectedProject.name);
        }
    }

    @Override
    public final void onResume()
        {
        this.N = true;
        if (this.cloudEnabled)
            {
            // The hub retries on failure only when the screen was opened with showLogin; results
            // come back through onOperationResult and onComplete.
            this.loginManager.retryOnFailure = this.showLogin;
            this.loginManager.silent = false;
            this.loginManager.connect(getActivity(), (String) null, this);

            this.projectManager.entries.add(this);
            AppSettings instance = AppContext.settings;
            this.lastUsedProject = instance.getString("Last Project Used");
        }
        else
        {
            this.projectManager.entries.remove(this);
            // Off the cloud path the company uuid's hashCode becomes both companyHash and the
            // manager's sessionId; without a cached account model, the account is loaded through
            // AccountIdListener instead.
            FileSpecCallback callback = FileSpecCallback.getInstance(getContext());
            JsonModel model = (JsonModel) callback.model;
            if (model != null)
            {
                this.companyHash = model.company.uuid.hashCode();
                this.projectManager.sessionId = this.companyHash;
            }
            else
            {
                callback.loadAccount(new AccountIdListener(this, callback));
            }
            // The spinner load gets this fragment as its ItemsCallback, which leads to
            // onItemsReady.
            this.projectSpinner.load(this.projects, this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
        {
        if (this.selectedProject != null)
            {
            // Only the selected project's name is kept in the saved state.
            outState.putString("com.dratalia.activity.selected.project", this.selectedProject.name);
        }

        if ((this.projects != null) && (this.projects.size() > 0))
            {
            for (Iterator localIterator = this.projects.iterator(); localIterator.hasNext(); )
                {
                Project localProject = (Project) localIterator.next();
                }
            }
        }

    @Override
    public final void onClick(View arg0)
        {
        // A click needs both the save button and a selected project with a name; otherwise it
        // falls through to the new-project check.
        if ((arg0 == this.saveButton) && (this.selectedProject != null))
            {
            if (this.selectedProject.name == null)
                {
                return;
            }
            String newFileName = this.fileNameEdit.getText().toString();
            // The ".adf" extension is added only to a non-empty name; an empty name saves nothing.
            if (newFileName.equals(""))
            {
                return;
            }
            if (!newFileName.equals(""))
            {
                // Example: "Survey1" becomes "Survey1.adf" in the folder accessDir/<project name>.
                newFileName = newFileName + ".adf";
            }
            File localpro = new File(this.projectManager.accessDir + File.separator + this.selectedProject.name);
            // A failure to make the project directory is only logged; the file is still attempted,
            // and an IOException from it lands in the outer catch.
            if ((!localpro.exists()) && (!localpro.mkdir()))
            {
                Log.e("E0.l", "Problem creating local directory");
            }
            File file = new File(this.projectManager.accessDir + File.separator + this.selectedProject.name + File.separator + newFileName);
            try
            {
                // An existing file is not touched here: the dialog uses this fragment for both
                // buttons, and the overwrite happens in onClick(DialogInterface, int).
                if (file.exists())
                {
                    new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.file_already_exists_title)).setMessage(String.format(Locale.getDefault(), getResources().getString(R.string.file_already_exists), new Object[] {newFileName})).setNegativeButton(getResources().getString(R.string.cancel), this).setPositiveButton(getResources().getString(R.string.overwrite), this).show();
                }
                else
                {
                    // The writer is closed before the file is registered with the manager and
                    // handed on.
                    AdfWriter localAWriter = new AdfWriter(file);
                    localAWriter.writeProject(newFileName, null, null);
                    localAWriter.close();

                    // The manager's last-used record is set first, and the project read back from
                    // it is the one the file is added to.
                    this.projectManager.saveLastProjectUsed(this.selectedProject);
                    Project localaObject = this.projectManager.getLastProjectUsed();
                    try
                    {
                        this.projectManager.addFileToProject(getActivity(), localaObject, newFileName, "");
                    }
                    catch (IOException e)
                    {
                        // A failed cache entry is only logged and does not stop the file from
                        // being handed to the activity.
                        Log.e("E0.l", "Problem caching new file");
                    }
                    // The fragment leaves the listener list before the activity gets the new file
                    // with code -100; the overwrite path sends -200 instead.
                    this.projectManager.entries.remove(this);
                    ((TabbedFilelistActionBar) this.fileSelectedListener).onFileSelected(-100, file);
                }
            }
            catch (IOException e)
            {
                Log.e("E0.l", "Problem creating new file");
            }
        }
        if (arg0 == this.newProjectButton)
        {
            // The dialog starts with an empty name; as dismissListener, this fragment's onDismiss
            // handles the project creation.
            this.newProjectDialog = new ProjectNameDialog();
            Bundle localBundle = new Bundle();
            localBundle.putString("project.name", "");
            this.newProjectDialog.setArguments(localBundle);
            this.newProjectDialog.dismissListener = this;

            this.newProjectDialog.show(getFragmentManager(), "New Project");
        }
    }

    /**
     * Linear scan comparing each item's toString while ignoring case; returns the first match, or
     * -1 when nothing matches or myString is null. Example: items "Alpha", "beta" and the search
     * "BETA" give 1.
     */
    public static int findSpinnerPosition(Spinner spinner, String myString)
        {
        for (int i = 0; i < spinner.getCount(); i++)
            {
            String currentposition = spinner.getItemAtPosition(i).toString();
            if (currentposition.equalsIgnoreCase(myString))
                {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1)
        {
        // which follows DialogInterface: -1 is the positive (overwrite) button, while -2 negative
        // and -3 neutral only dismiss.
        switch (arg1)
            {
            case -2:
            case -3:
                {
                arg0.dismiss();
                break;
                }
            case -1:
                {
                arg0.dismiss();
                // The name is rebuilt from the edit text as in the save path, and the existing
                // file is deleted before a fresh writer recreates it.
                String newFileName = this.fileNameEdit.getText().toString();
                if (!newFileName.equals(""))
                {
                    newFileName = newFileName + ".adf";
                }
                File file = new File(this.projectManager.accessDir + File.separator + this.selectedProject.name + File.separator + newFileName);
                file.delete();
                try
                {
                    AdfWriter localAWriter = new AdfWriter(file);
                    localAWriter.writeProject(newFileName, null, null);
                    localAWriter.close();

                    this.projectManager.saveLastProjectUsed(this.selectedProject);
                    Project localaObject = this.projectManager.getLastProjectUsed();
                    this.projectManager.addFileToProject(getActivity(), localaObject, newFileName, "");
                }
                catch (IOException e)
                {
                    Log.e("E0.l", "Problem caching new file");
                }
                ((TabbedFilelistActionBar) this.fileSelectedListener).onFileSelected(-200, file);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
        {
        // Project creation runs only when the dialog's saveRequested flag is false; after it, the
        // spinner tries to select the dialog's name.
        if (!this.newProjectDialog.saveRequested)
            {
            this.selectedProjectName = this.newProjectDialog.projectName;
            this.lastUsedProject = this.selectedProjectName;
            if (this.cloudEnabled)
                {
                // On the cloud path a name already in the spinner (ignoring case) creates nothing.
                if (findSpinnerPosition(this.projectSpinner, this.newProjectDialog.projectName) < 0)
                    {
                    try
                        {
                        ProjectManager ml = ProjectManager.getInstance(getActivity());
                        // An empty temp file is the payload of a type 2 upload job named after the
                        // project, passed to the hub's client.
                        File wizProj = File.createTempFile("createProject", ".dat");
                        UploadJob job = new UploadJob(2, System.currentTimeMillis(), wizProj, this.newProjectDialog.projectName, "", "");
                        this.loginManager.getClient().uploadPositions(job);
                        Project newProj = new Project();
                        newProj.name = this.newProjectDialog.projectName;
                        // Temporary handle: first free negative value from -100 down to -200
                        newProj.handle = -100;
                        // Example: with -100 and -101 taken, the placeholder gets -102; the search
                        // stops at -200 even if that value is taken.
                        while ((newProj.handle > -200) && (ml.getProjectByHandle(newProj.handle) != null)) {
                            newProj.handle -= 1;
                        }
                        // custId is the manager's sessionId, which onOperationResult sets from the
                        // client session id, the same value onComplete stores in companyHash.
                        newProj.custId = ml.sessionId;
                        // renameProject receives the placeholder, and message 1 then asks for a
                        // refresh.
                        ml.renameProject(newProj);

                        this.refreshHandler.sendEmptyMessage(1);
                    }
                    catch (IOException e)
                    {
                        // A temp file that can't be created is rethrown unchecked and ends the
                        // dismiss handling.
                        throw new RuntimeException("Can't create createProject job for an unknown reason", e);
                    }
                }
            }
                else
                {
                // Off the cloud path an ApiRequest for companies/<uuid>/project/ goes on the
                // callback's queue, with body {"name": name, "project": {"timezone": default zone
                // id}}.
                FileSpecCallback callback = FileSpecCallback.getInstance(getContext());
                String name = this.selectedProjectName;
                ArrayList projects = this.projects;
                Context context = getContext();
                ProgressDialog progressDialog = FileSpecCallback.showProgressDialog(context, context.getString(R.string.createProjectMessage));
                try
                {
                    JSONObject project = new JSONObject();
                    project.put("timezone", TimeZone.getDefault().getID());
                    JSONObject body = new JSONObject();
                    body.put("name", name);
                    body.put("project", project);

                    JsonModel model = (JsonModel) callback.model;
                    // Without an account model the progress dialog is dismissed and the method
                    // returns before the spinner selection below.
                    if (model == null)
                    {
                        progressDialog.dismiss();
                        return;
                    }
                    ParentCompanyModel parentCompanyModel = (ParentCompanyModel) model.company;
                    String string_createProjectFailed = context.getString(R.string.createProjectFailed);

                    // The response callback gets the company, the projects list, this fragment and
                    // the progress dialog; the error callback gets the dialog and the failure
                    // text.
                    ApiRequest projectCreateRequest = new ApiRequest(callback,
                            FileSpecCallback.API + "companies/" + parentCompanyModel.uuid + "/project/", body,
                            new ResponseCallback(parentCompanyModel, projects, this, progressDialog, 0), new DispatchTask(progressDialog, string_createProjectFailed), 3);

                    l_2 requestQueue = (l_2) callback.queue;
                    requestQueue.add(projectCreateRequest);
                }
                catch (JSONException e)
                {
                    // A JSON failure is only logged.
                    Log.e(FileSpecCallback.class.getName(), "failed to create project JSON");
                }
            }
        }

        // Selects the dialog's name in the current list; the position is -1 when no item matches.
        this.projectSpinner.setSelection(findSpinnerPosition(this.projectSpinner, this.newProjectDialog.projectName));
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3)
        {
        if (arg0 == this.projectSpinner)
        {
            // arg2 indexes this.projects; adapter.sort in onItemsReady reorders that same list,
            // because ArrayAdapter keeps the list it was given, so positions stay aligned.
            this.selectedProject = ((Project) this.projects.get(arg2));
        }
    }

    @Override
    public final void onItemsReady(Collection projects, boolean requested)
        {
        ProjectManager projectManager = ProjectManager.getInstance(getActivity());
        // Read before the list is rebuilt; it supplies the fallback name below.
        Project sp = this.projectManager.getLastProjectUsed();
        if (projectManager != null)
            {
            projectManager.getAllProjects();

            if (cloudEnabled)
                {
                // Keep one project per name, preferring a real handle over a temporary negative one
                HashMap projectsMap = new HashMap();
                for (Object item : projectManager.getAllProjects()) {
                    Project newProj = (Project) item;
                    // Handle 0 entries are skipped. Example: "Site" with -100 then 42 keeps 42; 42
                    // then -100 also keeps 42, and two positive handles keep the first one seen.
                    if (newProj.handle != 0) {
                        Project oldProj = (Project) projectsMap.get(newProj.name);
                        if (oldProj == null) {
                            projectsMap.put(newProj.name, newProj);
                        } else if (oldProj.handle < 0) {
                            projectsMap.remove(oldProj.name);
                            projectsMap.put(newProj.name, newProj);
                        }
                    }
                }
                this.projects = new ArrayList();
                for (Object item : projectsMap.values()) {
                    Project proj = (Project) item;
                    // Only projects whose custId equals companyHash are kept; the map's order is
                    // lost, and the sort below sets the order.
                    if (proj.custId == this.companyHash) {
                        this.projects.add(proj);
                    }
                }
            }
            else
            {
                // Off the cloud path the caller's collection is used as is and must be an
                // ArrayList.
                this.projects = ((ArrayList) projects);
            }

            // The adapter is built only while attached to an activity.
            if (getActivity() != null)
                {
                ArrayAdapter<Project> adapter = new ArrayAdapter<Project>(getActivity(), android.R.layout.simple_spinner_dropdown_item, this.projects);

                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                adapter.sort(new SortComparator(0));

                this.projectSpinner.setAdapter(adapter);
                if ((this.selectedProjectName == null) && (sp != null))
                {
                    this.selectedProjectName = sp.name;
                }
                // Selection follows the name first; the handle match after it can override that
                // choice.
                int position = findSpinnerPosition(this.projectSpinner, this.selectedProjectName);
                if (position >= 0)
                {
                    this.projectSpinner.setSelection(position);
                    this.selectedProject = ((Project) this.projects.get(position));
                }
                if (this.selectedProject != null)
                {
                    // The selected project is swapped for the instance with the same handle in the
                    // new list. Example: a match at index 3 selects 3; with no match,
                    // selectedIndex stays 0, so the spinner shows the first item while
                    // selectedProject keeps the old instance.
                    int i = 0;
                    int selectedIndex = 0;
                    for (Object item : this.projects)
                    {
                        Project pp = (Project) item;
                        if (pp.handle == this.selectedProject.handle)
                        {
                            this.selectedProject = pp;
                            selectedIndex = i;
                            break;
                        }
                        i++;
                    }
                    this.projectSpinner.setSelection(selectedIndex);
                }
            }
        }

        // lastUsedProject is applied last and outside the activity check, so when its name is
        // listed it overrides both earlier choices.
        int position = findSpinnerPosition(this.projectSpinner, this.lastUsedProject);
        if (position >= 0)
        {
            this.projectSpinner.setSelection(position);
            this.selectedProject = ((Project) this.projects.get(position));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0)
        {
        // With nothing selected, the save button does nothing.
        this.selectedProject = null;
    }

    @Override
    public final void onComplete()
        {
        this.refreshHandler.sendEmptyMessage(1);
    }

    @Override
    public final void onOperationResult(AccessTask task, Throwable t)
        {
        // In debug mode the message is the stack trace, prefixed by "Err Code == <code>" and a
        // newline for a StorageException; otherwise it is the throwable's message. opType 1 and 4
        // get the login error title.
        if ((t != null) && (isAdded()))
            {
            String message = DebugFlags.isDebugMode()
                    ? new StringBuilder(t instanceof StorageException
                    ? Utils.appendIntAndString(new StringBuilder("Err Code == "), ((StorageException) t).errorCode, "\n") : "").append(ErrorFormatter.stackTraceOf(t))
                    .toString() : t.getMessage();

            String titleString = "Error";
            switch (task.opType) {
                case 1:
                case 4:
                    titleString = getString(R.string.loginErrorTitle);
                    break;
            }

            if (getActivity() != null)
                {
                InfoDialog newInstance = InfoDialog.newInstance(titleString, message);
                newInstance.show(getActivity().getSupportFragmentManager(), "Error dialog");
            }
        }

        // The handling below runs whether or not an error was shown: opType 1 stores the client's
        // session id on the manager, and opType 2 asks for a refresh.
        ProjectManager projectManager = ProjectManager.getInstanceWithoutContext();

        switch (task.opType) {
            case 1:
                if (task.client != null) {
                    projectManager.sessionId = task.client.session.id;
                }
                break;
            case 2:
                this.refreshHandler.sendEmptyMessage(1);
                break;
        }
    }

    @Override
    public final void onComplete(StorageClient client, Throwable t)
        {
        String message = null;
            if (t != null) {
            // StorageException codes 1000 and 1001 show the synchronisation error and 1031 opens
            // ConfirmEntryDialog, each returning at once; other codes and other throwables get a
            // described error under the login title.
            if ((t instanceof StorageException)) {
                switch (((StorageException) t).errorCode) {
                    case 1001:
                    case 1000:
                        if (getActivity() != null) {
                            InfoDialog.newInstance(getString(R.string.sincronizationErrorTitle), getString(R.string.sincronizationErrorMessage)).show(getActivity().getSupportFragmentManager(), "Error");
                            return;
                        }
                        return;
                    case 1031:
                        new ConfirmEntryDialog(getActivity()).show();
                        return;
                    default:
                }
            }
            message = ErrorFormatter.describeError("Acme Cloud Error", t);
        } else if (client.startStream() == null) {
            // With no error, a null stream from the client is shown as the storage permission
            // error.
            message = getString(R.string.sdcardPermissionError);
        }
            if (message != null) {
            if (getActivity() != null) {
                InfoDialog.newInstance(getString(R.string.loginErrorTitle), message).show(getActivity().getSupportFragmentManager(), "Error dialog");
            }
            return;
        }
        // On success the session id becomes companyHash, and only an empty list triggers
        // onItemsReady with that list and the manager's onRefreshError with a null error.
        this.companyHash = client.session.id;
        if ((this.projects == null) || (this.projects.isEmpty())) {
            onItemsReady(this.projects, false);
            ProjectManager.getInstanceWithoutContext().onRefreshError(client, null);
        }
        }
    }
