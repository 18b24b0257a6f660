/*
 * Imports a drone flight: the user picks a folder of images, the first image's EXIF and XMP tags
 * supply the capture date and GPS position, and a background projection task started from that
 * position suggests a project name and coordinate system codes. Picking the folder returns through
 * onActivityResult, which filters the folder's image files into selectedImageUris and then calls
 * readImageMetadata. The task reports back through onTaskFinished, which fills the name and
 * suggestion fields and enables submit. On submit, onClick checks the image count, the project,
 * the folder and both names in turn and shows a dialog for the first failure; if all pass, it
 * queues a GraphQL search for an existing asset of that name. Location updates only drive refresh
 * messages through refreshHandler.
 */
package com.dratalia.ixdafen;

import metadata.MetadataReader;

import app.ui.messages.ViewMessageHandler;

import app.gps.DialogClickAction;
import listener.SearchErrorListener;

import app.ui.ItemListener;
import app.ui.SelectionAdapter;

import alignment.Point3D;
import alignment.GeoPoint;
import alignment.SampleStats;

import graphql.FolderEntry;
import graphql.request.GraphQLRepository;
import graphql.request.HeadersRequest;
import graphql.ProjectEntry;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;
import com.google.android.gms.internal.measurement.K1_2;

import app.geo.EpsgTable;

import app.dispatch.DispatchTask;

import dialog.DialogOption;

import documents.DocumentEntry;

import h.I_2;
import h.h_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import util.Closeables;

import decoration.ListDivider;

import app.mapview.ProjectMapView;
import app.mapview.AppContext;

import app.export.ProjectionTask;
import app.export.TaskListener;
import app.export.NotifyingTask;

import app.display.OAuthWebViewClient;
import app.display.ProjectTextWatcher;

public class ProcessFlightActivity extends h_2 implements View.OnClickListener, LocationListener, ItemListener, TaskListener {
    public static String sharedText = "";
    public ProjectMapView projectMapView;
    public Button browseButton;
    public Button importButton;
    public Button submitButton;
    public Button cancelButton;
    public EditText projectNameView;
    public EditText assetNameView;
    public TextView statusView;
    public GPSDataStatus fixStatus;
    /**
     * Never reassigned after construction, so in onLocationChanged every fix whose status isn't
     * UNKNOWN counts as a change.
     */
    public final GPSDataStatus lastFixStatus;
    public final ViewMessageHandler refreshHandler;
    /**
     * Content URIs of the image files from the last picked folder; only the first is read for
     * metadata, and the list's size is checked against the minimum of 10 on submit.
     */
    public ArrayList selectedImageUris;
    /**
     * Coordinate system codes shown after "Suggested: "; onCreate seeds one, and each finished
     * projection task inserts its code at the front without removing duplicates.
     */
    public ArrayList coordinateSystems;
    /**
     * When true, submit uses the selected project's root folder and no folder pick is required.
     */
    public boolean useProjectFolder;
    public TextView suggestionsLabel;
    public RecyclerView filesList;
    public RecyclerView selectionList;
    public WebView loginWebView;
    public SelectionAdapter primaryAdapter;
    public SelectionAdapter secondaryAdapter;
    public FolderEntry selectedFolder;
    public ProjectEntry selectedProject;
    public GraphQLRepository assetSearchService;
    public ProjectionTask locationSearchTask;
    /**
     * Starts as "" in onCreate and keeps its previous value when the metadata read fails.
     */
    public String captureDate;
    /**
     * onItemClick walks these caches with a FolderSelectConsumer when a row is picked.
     */
    public HashMap projectCache;
    public HashMap assetCache;

    public ProcessFlightActivity() {
        this.lastFixStatus = GPSDataStatus.UNKNOWN;
        new Point3D(0.0, 0.0, 0.0);
        new SampleStats();
        this.refreshHandler = new ViewMessageHandler(this);
    }

    /**
     * Reads only the first selected image and opens it twice, first for the capture date, then for
     * the GPS position; with no images selected it does nothing.
     */
    public final void readImageMetadata() throws IOException {
        if (!this.selectedImageUris.isEmpty()) {
            try (MetadataReader metadata = new MetadataReader(this.getApplicationContext(), (Uri)this.selectedImageUris.get(0))) {
                // The EXIF attribute is tried first, and the XMP tag search is the fallback when
                // it is absent.
                String rtkValue = metadata.exif.getAttribute("drone-dji:RtkFlag");
                if (rtkValue == null) {
                    rtkValue = metadata.findTag("drone-dji:RtkFlag");
                }

                // Throws for a missing or malformed RTK flag, which skips reading the capture date.
                Integer.parseInt(rtkValue == null ? metadata.findTag("drone-dji:RtkFlag") : rtkValue);
                String dateValue = metadata.exif.getAttribute("xmp:CreateDate");
                this.captureDate = dateValue == null ? metadata.findTag("xmp:CreateDate") : dateValue;
            } catch (Exception e) {
                Log.e("CrashHelper", "Non-fatal error", e);
            }

            // This runs even when the date read failed, and then the field shows the previous
            // captureDate, which is "" on the first pass.
            assetNameView.setText(this.captureDate);
            Uri firstImage = (Uri)this.selectedImageUris.get(0);
            double longitude = 0.0;
            double latitude = 0.0;
            double altitude = 0.0;

            // Each coordinate defaults to 0.0, and an exception part way through leaves the rest
            // at 0.0; for example, if the latitude read throws, latitude and altitude both stay
            // 0.0 while longitude keeps its value.
            try (MetadataReader metadata = new MetadataReader(this.getApplicationContext(), firstImage)) {
                longitude = metadata.findDouble("drone-dji:GpsLongitude");
                if (longitude == 0.0) {
                    // A zero longitude is taken as missing, and the tag spelled GpsLongtitude is
                    // tried next.
                    longitude = metadata.findDouble("drone-dji:GpsLongtitude");
                }

                latitude = metadata.findDouble("drone-dji:GpsLatitude");
                altitude = metadata.findDouble("drone-dji:AbsoluteAltitude");
            } catch (Exception e) {
                Log.e("CrashHelper", "Non-fatal error", e);
            }

            GeoPoint location = GeoPoint.fromDegrees(latitude, longitude, altitude);
            ProjectMapView project = this.projectMapView;
            // onTaskFinished matches on this id 100 and reads this task's filePrefix field as the
            // suggested code.
            ProjectionTask task = new ProjectionTask(100);
            task.filePrefix = "2458";
            // A weak reference does not by itself keep the activity reachable once it is
            // destroyed.
            task.contextRef = new WeakReference<>(this);
            task.payload = project;
            // The null check comes before the task is stored or started, so a missing project
            // throws without replacing locationSearchTask.
            if (project == null) {
                throw new RuntimeException("Project must not be null");
            } else {
                this.locationSearchTask = task;
                // The task is stored before execute because onTaskFinished reads
                // locationSearchTask, not its task argument.
                task.addListener(this);
                this.locationSearchTask.execute(location);
            }
        }
    }

    @Override
    public final void onTaskFinished(int taskId, Throwable throwable, NotifyingTask task) {
        // Only task 100 is handled, and the throwable is not examined.
        if (taskId == 100) {
            String code = this.locationSearchTask.filePrefix;
            if (code != null) {
                this.projectNameView.setText(code);
                this.coordinateSystems.add(0, code);

                // With the seeded list ["4326"] and a code "X", the list becomes ["X", "4326"] and
                // the label reads "Suggested: X, 4326".
                StringBuilder builder = new StringBuilder("Suggested: ");
                ArrayList codes = this.coordinateSystems;
                int size = codes.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) codes.get(i));
                    builder.append(", ");
                }

                // The list always holds at least the code just added, so there is always a
                // trailing ", " to cut off; submit is enabled only here after onCreate disables
                // it.
                this.suggestionsLabel.setText(builder.toString().substring(0, builder.length() - 2));
                this.submitButton.setEnabled(true);
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getContentResolver().getPersistedUriPermissions();
        // Request 3 comes from the browse button's folder picker.
        if (requestCode == 3) {
            Uri treeUri = data != null ? data.getData() : null;
            if (treeUri != null) {
                // Flag 3 combines the read and write grants; persisting them keeps access to the
                // tree across app restarts.
                this.getContentResolver().takePersistableUriPermission(treeUri, 3);
                ArrayList<Uri> sourceUris = new ArrayList<>();
                Context context = this.getApplicationContext();
                Uri rootDocumentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                // Only a directory root is listed; otherwise sourceUris stays empty and the
                // previous selection is cleared.
                if ("vnd.android.document/directory".equals(K1_2.o(context, rootDocumentUri, "mime_type"))) {
                    ContentResolver resolver = context.getContentResolver();
                    // Only the tree's direct children are listed, so images inside subfolders are
                    // not collected.
                    Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootDocumentUri, DocumentsContract.getDocumentId(rootDocumentUri));
                    ArrayList<Uri> childList = new ArrayList<>();
                    Cursor c = null;

                    try {
                        c = resolver.query(childrenUri, new String[]{"document_id"}, (String)null, (String[])null, (String)null);

                        // A null cursor throws here and is caught below like any query failure,
                        // which leaves childList as far as it got.
                        while(c.moveToNext()) {
                            childList.add(DocumentsContract.buildDocumentUriUsingTree(rootDocumentUri, c.getString(0)));
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        if (c != null) {
                            try {
                                // Runtime exceptions from closing propagate; checked ones are
                                // dropped.
                                Closeables.close(c);
                            } catch (RuntimeException rethrown) {
                                throw rethrown;
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    Uri[] childUris = childList.toArray(new Uri[childList.size()]);
                    DocumentEntry[] entries = new DocumentEntry[childUris.length];

                    for(int i = 0; i < childUris.length; ++i) {
                        entries[i] = new DocumentEntry(context, childUris[i], 20, false);
                    }

                    for(int i = 0; i < entries.length; ++i) {
                        DocumentEntry entry = entries[i];
                        Uri fileUri = (Uri) entry.uri;
                        String mimeType = K1_2.o((Context) entry.context, fileUri, "mime_type");
                        // Directories and entries with no MIME type are skipped before the display
                        // name is read.
                        if (!"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType)) {
                            String fileName = K1_2.o((Context) entry.context, fileUri, "_display_name");
                            if (fileName != null) {
                                fileName = fileName.toLowerCase();
                                // Names are lowercased before matching, so "DJI_0001.JPG" becomes
                                // "dji_0001.jpg" and is kept; only these six extensions pass.
                                if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".bmp") || fileName.endsWith(".webp")) {
                                    sourceUris.add(fileUri);
                                }
                            }
                        }
                    }
                }

                // This replaces the previous selection even when no file matched.
                this.selectedImageUris = sourceUris;
            }

            try {
                // This runs whenever request 3 returns, even without a tree URI, and then the
                // previous selection is read again; an empty list makes it return at once.
                this.readImageMetadata();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * A row of the details list: while it shows the projects, the project is picked and its
     * folders are asked for; once it shows that project's folders, the folder is picked.
     */
    @Override
    public final void onItemClick(View view, int position) {
        // The secondary adapter takes over as soon as it exists, so project rows are handled only
        // until it is set.
        SelectionAdapter rows = this.secondaryAdapter != null ? this.secondaryAdapter : this.primaryAdapter;
        // Missing adapters and out-of-range positions are ignored before any selection changes.
        if (rows == null || position < 0 || position >= rows.items.size()) {
            return;
        }
        rows.selectedPosition = position;
        rows.notifyDataSetChanged();
        String name = (String) rows.items.get(position);
        boolean folders = rows == this.secondaryAdapter;
        // Folder rows are matched against projectCache and project rows against assetCache; each
        // cached value goes to the consumer with the picked name and mode 1 for folders, 0 for
        // projects.
        HashMap entries = folders ? this.projectCache : this.assetCache;
        if (entries != null) {
            entries.values().forEach(new app.display.FolderSelectConsumer(this, name, folders ? 1 : 0));
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.submitButton) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(R.string.title_imports);
            dialogBuilder.setPositiveButton(R.string.text_ok, (android.content.DialogInterface.OnClickListener)null);
            // Submit needs at least 10 images; with 7, for example, only a dialog showing 7
            // appears and nothing is sent.
            if (this.selectedImageUris.size() < 10) {
                dialogBuilder.setMessage(String.format(this.getString(R.string.msg_image_set), this.selectedImageUris.size()));
                dialogBuilder.setPositiveButton(R.string.text_ok, new DialogOption(1));
                dialogBuilder.setNegativeButton(R.string.text_cancel, new DialogOption(2));
                dialogBuilder.show();
            } else {
                // The checks run in this order, and only the first failing one shows its dialog,
                // so a missing project hides a missing folder or names.
                boolean hasProject = this.selectedProject != null;
                // The project folder option satisfies the folder check without a pick.
                boolean hasFolder = this.selectedFolder != null || this.useProjectFolder;
                boolean missingProjectName = this.projectNameView.getText().toString().isEmpty();
                boolean missingAssetName = this.assetNameView.getText().toString().isEmpty();
                if (!hasProject) {
                    dialogBuilder.setTitle(R.string.title_project_validation);
                    dialogBuilder.setMessage(R.string.msg_choose_project);
                    dialogBuilder.setPositiveButton(R.string.text_ok, new DialogOption(3));
                    dialogBuilder.setNegativeButton(R.string.text_cancel, new DialogOption(4));
                    dialogBuilder.show();
                } else if (!hasFolder) {
                    dialogBuilder.setTitle(R.string.title_folder_validation);
                    dialogBuilder.setMessage(R.string.msg_choose_folder);
                    dialogBuilder.setPositiveButton(R.string.text_ok, new DialogClickAction(1, this));
                    dialogBuilder.setNegativeButton(R.string.text_cancel, new DialogOption(5));
                    dialogBuilder.show();
                } else if (missingProjectName) {
                    dialogBuilder.setTitle(R.string.title_processed_validation);
                    dialogBuilder.setMessage(R.string.msg_project_name_missing);
                    dialogBuilder.setPositiveButton(R.string.text_ok, new DialogOption(6));
                    dialogBuilder.setNegativeButton(R.string.text_cancel, new DialogOption(7));
                    dialogBuilder.show();
                } else if (missingAssetName) {
                    dialogBuilder.setTitle(R.string.title_raw_validation);
                    dialogBuilder.setMessage(R.string.msg_asset_name_missing);
                    dialogBuilder.setPositiveButton(R.string.text_ok, new DialogOption(8));
                    dialogBuilder.setNegativeButton(R.string.text_cancel, new DialogOption(9));
                    dialogBuilder.show();
                } else if (hasProject && hasFolder && !missingProjectName && !missingAssetName) {
                    GraphQLRepository repository = this.assetSearchService;
                    String raw = this.assetNameView.getText().toString();
                    ProjectEntry project = this.selectedProject;
                    String projectId = project.id;
                    // When the project folder option is on, the project's root folder is used in
                    // place of any selected folder; the search answers with folder ids.
                    String folderName = this.useProjectFolder ? project.rootFolder.id : this.selectedFolder.id;
                    EpsgTable callback = new EpsgTable(this, 5, dialogBuilder);
                    // State on the shared repository is reset and set for this search before the
                    // request is queued.
                    repository.assetExists = false;
                    repository.assetName = raw;
                    repository.folderName = folderName;
                    // Both values pass through escapeGraphQL so that a quote in a name cannot end
                    // the string literal early.
                    String query = repository.buildUrl("query{searchProjectV2(projectId: \"" + escapeGraphQL(projectId)
                            + "\") {... on SearchOutput {projectId assets(filter: {byAssetName: \"" + escapeGraphQL(raw)
                            + "\"}) {total contents {folder {id} name } } } } }");
                    Log.i(GraphQLRepository.class.getName(), "checkForExistingAsset: " + raw);
                    // Success goes to the DispatchTask and errors go to the SearchErrorListener,
                    // both carrying the EpsgTable callback built with this dialog builder.
                    repository.enqueue(new HeadersRequest(repository, query, new DispatchTask(repository, 16, callback), new SearchErrorListener(repository, callback), 2));
                }
            }
        } else if (view.getId() == R.id.cancelButton) {
            // Cancel closes the activity without sending anything.
            this.finish();
        } else if (view.getId() == R.id.browseImagesButton) {
            // The folder of the flight's images, read in onActivityResult (request 3).
            this.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE").addFlags(3 | 64 | 128), 3);
        }

    }

    // Escapes a value for use inside a quoted GraphQL string literal.
    private static String escapeGraphQL(String value) {
        // A null value is passed through unchanged.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; Flight "A" becomes Flight \"A\".
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_import_flight);
        AppContext application = (AppContext)this.getApplication();
        LocationManager manager = LocationManager.GetInstance(this);
        this.projectMapView = application.mapView;
        this.browseButton = (Button)this.findViewById(R.id.browseImagesButton);
        this.browseButton.setOnClickListener(this);
        this.importButton = (Button)this.findViewById(R.id.importPointsButton);
        this.importButton.setOnClickListener(this);
        this.submitButton = (Button)this.findViewById(R.id.submitButton);
        this.submitButton.setOnClickListener(this);
        // Submit stays disabled until onTaskFinished receives a suggested code.
        this.submitButton.setEnabled(false);
        this.cancelButton = (Button)this.findViewById(R.id.cancelButton);
        this.cancelButton.setOnClickListener(this);
        this.projectNameView = (EditText)this.findViewById(R.id.projectAssetName);
        this.assetNameView = (EditText)this.findViewById(R.id.flightNameLabel);
        this.statusView = (TextView)this.findViewById(R.id.statusDisplay);
        this.suggestionsLabel = (TextView)this.findViewById(R.id.modelNameSuggestion);
        this.filesList = (RecyclerView)this.findViewById(R.id.selectedImageList);
        this.filesList.i0(new LinearLayoutManager(1));
        ListDivider filesListDecoration = new ListDivider(this.filesList.getContext());
        this.filesList.i(filesListDecoration);
        this.selectionList = (RecyclerView)this.findViewById(R.id.detailsList);
        this.selectionList.i0(new LinearLayoutManager(1));
        ListDivider detailsDecoration = new ListDivider(this.filesList.getContext());
        this.selectionList.i(detailsDecoration);
        this.loginWebView = (WebView)this.findViewById(R.id.loginWebView);
        // The login page loads at once and the web view is shown; its OAuthWebViewClient is given
        // this activity.
        this.loginWebView.loadUrl(this.getString(R.string.flight_login_url));
        OAuthWebViewClient webViewClient = new OAuthWebViewClient();
        webViewClient.activity = this;
        this.loginWebView.setWebViewClient(webViewClient);
        this.loginWebView.setVisibility(View.VISIBLE);
        // Watchers 0 and 1 tell the project name field from the asset name field.
        this.projectNameView.addTextChangedListener(new ProjectTextWatcher(this, 0));
        this.assetNameView.addTextChangedListener(new ProjectTextWatcher(this, 1));
        // The listener added here is removed in onDestroy.
        manager.addLocationListener(this);
        this.statusView.setText(this.getString(R.string.text_waiting_for_gps));
        I_2 toolbar = this.A();
        toolbar.t();
        toolbar.v(this.getApplicationInfo().logo);
        // This is the starting state that readImageMetadata and onTaskFinished build on: an empty
        // selection, a coordinate list seeded with one code, and an empty capture date.
        this.selectedImageUris = new ArrayList<>();
        this.coordinateSystems = new ArrayList<>();
        this.coordinateSystems.add("4326");
        this.useProjectFolder = false;
        this.captureDate = "";
        this.getWindow().setSoftInputMode(32);
    }

    @Override
    public final void onLocationChanged(Location location) {
        Bundle extra = location.getExtras();
        // Because lastFixStatus stays UNKNOWN, every update with any other fix type posts refresh
        // message 0; the parsed status itself is kept in fixStatus.
        GPSDataStatus status = this.fixStatus = GPSDataStatus.valueOfName(extra.getString("FixType"));
        if (status != this.lastFixStatus) {
            this.refreshHandler.sendEmptyMessage(0);
        }

        GPSDataStatus autonomous = GPSDataStatus.AUTONOMOUS;
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Submit is hidden while paused; onResume shows it again and posts refresh message 0.
        this.submitButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.submitButton.setVisibility(View.VISIBLE);
        this.refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onDestroy() {
        // This balances the addLocationListener call in onCreate.
        LocationManager.GetInstance(this).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
