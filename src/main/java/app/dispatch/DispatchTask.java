/*
 * Bundles many unrelated callbacks into one class: each instance holds two untyped payloads,
 * primary and secondary, plus an integer kind. Each interface method casts those payloads to the
 * types its branch expects. The methods f, c, d and h switch on kind to pick a behaviour, while
 * apply, b and onCancel ignore kind and always cast the same way. The caller must pair a kind with
 * payloads of matching runtime types, or a ClassCastException is thrown when the callback fires.
 * The fields are final, so any state change goes through the payload objects themselves.
 */
package app.dispatch;

import C3.a_2;
import C3.b_2;

import E1.m_2;
import E1.n_2;

import J1.j_2;

import P1.k_2;

import Q1.f;
import Q1.g_2;
import Q1.h_2;

import X2.q_2;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.android.volley.VolleyError;
import com.google.firebase.FirebaseCommonRegistrar;

import e0.H_2;
import e0.V_2;

import app.geo.EpsgTable;

import graphql.request.GraphQLRepository;

import app.model.CompanyType;
import app.model.JsonModel;
import app.model.ParentCompanyModel;
import app.model.ProjectItemModel;

import processing.UavProcessingCallback;

import app.auth.ProjectsCallback;

import app.display.ProjectTokenHandler;

import app.core.ResultDispatcher;

import app.ui2.FileSpecCallback;

import app.export.AssetBuildTask;
import app.export.UploadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation of several callback types; kind selects which behaviour runs.
public final class DispatchTask implements X2.d_2, m_2, n_2, R1.a_2, f, w3.a_2, H.a_2
{
    /**
     * Second payload; its type depends on kind and on the method called, for example a String
     * section name in f, an ArrayAdapter in h with kind 3, or a GraphQLRepository in most branches
     * of d.
     */
    public final Object secondary;
    /**
     * First payload, cast per branch, for example a ProgressDialog for kinds 1 to 3, a callback
     * object in the GraphQL branches of d, or a V_2 in onCancel.
     */
    public final Object primary;
    /**
     * Values handled are 0, 1, 2, 3, 5 and 7 through 14; any unmatched value falls to the default
     * branch of whichever switch runs, so the same kind can mean different things in different
     * methods.
     */
    public final int kind; // case value

    /**
     * Fixes kind to 1, which d handles by setting the dialog message and dismissing it; f, c and h
     * have no case 1, so they would reach their default branches.
     */
    public DispatchTask(final ProgressDialog primary, final String secondary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order differs from the field order: secondary comes first and primary last.
     */
    public DispatchTask(final Object secondary, final int kind, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 0 works out a string attribute of the running app and returns it with the secondary
     * string in a new a_2; any other kind calls through the primary payload's f field inside a
     * trace section named by secondary.
     */
    @Override
    public final Object f(final q_2 componentContainer) {
        switch (kind) {
            case 0: {
                final String s = (String)secondary;
                final b_2 appAttribute = (b_2)primary;
                final Context context = (Context)componentContainer.a(Context.class);
                // Stays empty when ApplicationInfo is null, when no listed feature matches, or
                // when no installer is reported.
                String value = "";
                // The attribute's j field selects what to read: 9 and 10 give SDK levels, 11 gives
                // a form-factor word, and any other value falls back to the installer package.
                switch (appAttribute.j) {
                    case 9: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    }
                    case 10: {
                        final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    }
                    case 11: {
                        // Checks run in a fixed order, so a device that declares several features
                        // reports the first match; for example, television plus automotive yields
                        // tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        break;
                    }
                    default: {
                        // getInstallerPackageName can return null when no installer is recorded
                        // for the package, which leaves value empty.
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                    }
                }
                // Built from the secondary string and the computed value, even when that value is
                // still empty.
                return new a_2(s, value);
            }
            default: {
                final String s2 = (String)secondary;
                final X2.a_2 deferredComponent = (X2.a_2)primary;
                try {
                    // beginSection and endSection must pair on the same thread; the finally block
                    // keeps them paired when the inner call throws.
                    Trace.beginSection(s2);
                    return deferredComponent.f.f(componentContainer);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Takes a database handle and returns a list of Q1.b_2 records. It first fetches through d
     * with the schema and the limit queryOptions.b. It then tops the list up from every c_2
     * constant other than the schema's c field. Finally it attaches name/value rows from
     * event_metadata to the matching records.
     */
    @Override
    public final Object apply(final Object o) {
        final h_2 mapRenderer = (h_2) secondary;
        final j_2 eventSchema = (j_2)primary;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final Q1.a_2 queryOptions = mapRenderer.m;
        final ArrayList<Q1.b_2> list = mapRenderer.d(sqLiteDatabase, eventSchema, queryOptions.b);
        final G1.c_2[] values = G1.c_2.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final G1.c_2 eventScope = values[i];
            if (eventScope != eventSchema.c) {
                // Remaining capacity; for example, a limit of 100 with 80 records loaded asks the
                // next call for at most 20, and once the count reaches the limit the loop stops.
                final int n = queryOptions.b - list.size();
                if (n <= 0) {
                    break;
                }
                // Each further fetch uses a schema derived through b and is appended after earlier
                // results, so constants earlier in values() fill the capacity first.
                list.addAll(mapRenderer.d(sqLiteDatabase, eventSchema.b(eventScope), n));
            }
        }
        final HashMap<Long, Set<g_2>> m = new HashMap<Long, Set<g_2>>();
        // Builds an inline IN clause from the long ids in each record's a field; ids 4, 7 and 9
        // give event_id IN (4,7,9).
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int j = 0; j < list.size(); ++j) {
            sb.append(list.get(j).a);
            if (j < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Columns are read by position below: index 0 is event_id, 1 is name and 2 is value.
        // Reordering this array changes what each getter reads.
        final Cursor query = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), (String[])null, (String)null, (String)null, (String)null);
        try {
            while (query.moveToNext()) {
                final long long1 = query.getLong(0);
                Set set;
                // Groups metadata rows by event id, creating the set the first time an id appears.
                if ((set = m.get(long1)) == null) {
                    final HashSet<g_2> set2 = new HashSet<g_2>();
                    m.put(long1, set2);
                    set = set2;
                }
                set.add(new g_2(query.getString(1), query.getString(2)));
            }
        }
        finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            query.close();
        }
        // A ListIterator lets each record be replaced in place with set, keeping the list's order
        // and length.
        final ListIterator<Q1.b_2> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final Q1.b_2 eventRecord = listIterator.next();
            final long id = eventRecord.a;
            // Records that have no metadata rows are kept unchanged.
            if (!m.containsKey(id)) {
                continue;
            }
            // Calls c() on the record's c field, passes each metadata name/value pair to a, and
            // stores the result of b() in a fresh record with the same id and b field.
            final J1.h_2 create = eventRecord.c.c();
            final Iterator<g_2> iterator2 = m.get(id).iterator();
            while (iterator2.hasNext()) {
                final g_2 eventMetadata = iterator2.next();
                create.a(eventMetadata.a, eventMetadata.b);
            }
            listIterator.set(new Q1.b_2(id, eventRecord.b, create.b()));
        }
        return list;
    }

    /**
     * Passes the same provider to secondary first and then to primary; if the first call throws,
     * the second never runs.
     */
    @Override
    public void b(final w3.b_2 provider) {
        final w3.a_2 first = (w3.a_2) secondary;
        final w3.a_2 second = (w3.a_2) primary;
        first.b(provider);
        second.b(provider);
    }

    /**
     * Kind 5 deletes rows from the events table whose ids come from the primary iterable. Any
     * other kind walks the primary map and calls e on the k_2's i field once per entry, with the
     * value, a fixed M1.c_2 constant and the key. Both kinds return null.
     */
    @Override
    public final Object c() {
        switch (kind) {
            case 5: {
                final k_2 eventStore = (k_2) secondary;
                final Iterable iterable = (Iterable)primary;
                final h_2 renderer = (h_2)eventStore.c;
                renderer.getClass();
                final Iterator iterator = iterable.iterator();
                // An empty iterable skips the statement, so no DELETE is compiled for an empty id
                // list.
                if (iterator.hasNext()) {
                    // The text after in is whatever h_2.g returns for the iterable; the statement
                    // is compiled and executed directly on the handle returned by a().
                    final String string = "DELETE FROM events WHERE _id in " + h_2.g(iterable);
                    renderer.a().compileStatement(string).execute();
                }
                return null;
            }
            default: {
                final k_2 eventStore2 = (k_2) secondary;
                final Iterator iterator2 = ((HashMap)primary).entrySet().iterator();
                while (iterator2.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator2.next();
                    final Q1.c_2 errorSink = eventStore2.i;
                    // Casting to int unboxes through Integer before widening to long, so each map
                    // value must be an Integer; a Long value would throw ClassCastException here.
                    final long longValue = (int)entry.getValue();
                    final String anObject = (String)entry.getKey();
                    ((h_2)errorSink).e(longValue, M1.c_2.INVALID_PAYLOD, anObject);
                }
                return null;
            }
        }
    }

    /**
     * Error callback for Volley requests. Kind 1 updates and dismisses a progress dialog. Kinds 7
     * through 14 and the default each log a fixed request label, plus the response body when one
     * exists. They then either pass a message to the callback (kinds 11, 12 and 14) or only print
     * error to standard output.
     */
    @Override
    public void d(final VolleyError volleyError) {
        switch (kind) {
            case 1: {
                final ProgressDialog progressDialog = (ProgressDialog)primary;
                // Sets the message and then dismisses the dialog; nothing else is notified on this
                // path.
                progressDialog.setMessage((String)secondary);
                progressDialog.dismiss();
                break;
            }
            case 14: {
                final GraphQLRepository graphQLRepository = (GraphQLRepository)secondary;
                final UploadCallback uploadCallback = (UploadCallback)primary;
                graphQLRepository.getClass();
                Log.e(GraphQLRepository.class.getName(), "completeAsset: Volley error");
                // The body is logged only when both j and its c field are non-null; new String
                // decodes the bytes with the platform default charset.
                final E1.h_2 networkResponse = volleyError.j;
                if (networkResponse != null && networkResponse.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                // Only the fixed string error reaches the callback; the response body stays in the
                // log.
                uploadCallback.logError("error");
                break;
            }
            case 13: {
                final GraphQLRepository graphQLRepository2 = (GraphQLRepository)secondary;
                final ProjectsCallback projectsCallback = (ProjectsCallback)primary;
                graphQLRepository2.getClass();
                Log.i(GraphQLRepository.class.getName(), "getProjects: Volley error");
                final E1.h_2 networkResponse2 = volleyError.j;
                if (networkResponse2 != null && networkResponse2.c != null) {
                    Log.i(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                // getClass here only forces a null check on the callback; nothing is reported to
                // it.
                projectsCallback.getClass();
                System.out.println("error");
                break;
            }
            case 12: {
                final GraphQLRepository graphQLRepository3 = (GraphQLRepository)secondary;
                final ResultDispatcher resultDispatcher = (ResultDispatcher)primary;
                graphQLRepository3.getClass();
                Log.e(GraphQLRepository.class.getName(), "completeMultipartUpload: Volley error");
                final E1.h_2 networkResponse3 = volleyError.j;
                if (networkResponse3 != null && networkResponse3.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                // Reports the message error, whereas the uploadFile branch below passes an empty
                // string to the same handler.
                resultDispatcher.handleUploadError("error");
                break;
            }
            case 11: {
                final GraphQLRepository graphQLRepository4 = (GraphQLRepository)secondary;
                final ResultDispatcher resultDispatcher2 = (ResultDispatcher)primary;
                graphQLRepository4.getClass();
                Log.e(GraphQLRepository.class.getName(), "uploadFile: Volley error");
                final E1.h_2 networkResponse4 = volleyError.j;
                if (networkResponse4 != null && networkResponse4.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                resultDispatcher2.handleUploadError("");
                break;
            }
            case 10: {
                final GraphQLRepository graphQLRepository5 = (GraphQLRepository)secondary;
                final EpsgTable epsgTable = (EpsgTable)primary;
                graphQLRepository5.getClass();
                Log.e(GraphQLRepository.class.getName(), "getMultipartUploadURL: Volley error");
                final E1.h_2 networkResponse5 = volleyError.j;
                if (networkResponse5 != null && networkResponse5.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                epsgTable.getClass();
                final int defaultFlag = AssetBuildTask.defaultFlag;
                // Logged under a tag built from two literals, separate from the repository-class
                // tag used above.
                Log.e("x1.d" + ".HxDRGraphQL", "handleFlightData - error getMultipartUploadURL");
                System.out.println("error");
                break;
            }
            case 9: {
                final GraphQLRepository graphQLRepository6 = (GraphQLRepository)secondary;
                final FileSpecCallback fileSpecCallback = (FileSpecCallback)primary;
                graphQLRepository6.getClass();
                Log.e(GraphQLRepository.class.getName(), "addFileSpec: Volley error");
                final E1.h_2 networkResponse6 = volleyError.j;
                if (networkResponse6 != null && networkResponse6.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                fileSpecCallback.getClass();
                final int defaultFlag2 = AssetBuildTask.defaultFlag;
                Log.e("x1.d" + ".HxDRGraphQL", "handleFlightData - error addFileSpec");
                System.out.println("error");
                break;
            }
            case 8: {
                final GraphQLRepository graphQLRepository7 = (GraphQLRepository)secondary;
                final ProjectTokenHandler projectTokenHandler = (ProjectTokenHandler)primary;
                graphQLRepository7.getClass();
                Log.i(GraphQLRepository.class.getName(), "getFolders: Volley error");
                final E1.h_2 networkResponse7 = volleyError.j;
                if (networkResponse7 != null && networkResponse7.c != null) {
                    Log.i(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                // As in the projects branch, the handler is only null-checked and receives no
                // error.
                projectTokenHandler.getClass();
                System.out.println("error");
                break;
            }
            case 7: {
                final GraphQLRepository graphQLRepository8 = (GraphQLRepository)secondary;
                final EpsgTable epsgTable2 = (EpsgTable)primary;
                graphQLRepository8.getClass();
                Log.i(GraphQLRepository.class.getName(), "createAsset: Volley error");
                final E1.h_2 networkResponse8 = volleyError.j;
                if (networkResponse8 != null && networkResponse8.c != null) {
                    Log.i(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                epsgTable2.getClass();
                final int defaultFlag3 = AssetBuildTask.defaultFlag;
                Log.e("x1.d" + ".HxDRGraphQL", "handleFlightData - error createAsset");
                System.out.println("error");
                break;
            }
            // Reached by any kind not listed above, so the payloads must then be a
            // GraphQLRepository and an UavProcessingCallback.
            default: {
                final GraphQLRepository graphQLRepository9 = (GraphQLRepository)secondary;
                final UavProcessingCallback uavProcessingCallback = (UavProcessingCallback)primary;
                graphQLRepository9.getClass();
                Log.e(GraphQLRepository.class.getName(), "triggerUAVProcessing: Volley error");
                final E1.h_2 networkResponse9 = volleyError.j;
                if (networkResponse9 != null && networkResponse9.c != null) {
                    Log.e(GraphQLRepository.class.getName(), new String(volleyError.j.c));
                }
                uavProcessingCallback.getClass();
                final int defaultFlag4 = AssetBuildTask.defaultFlag;
                Log.e("x1.d" + ".HxDRGraphQL", "checkForUploadCompletion - error triggerUAVProcessing");
                System.out.println("error");
                break;
            }
        }
    }

    /**
     * The argument type depends on kind: kind 2 takes a company JSONObject, kind 3 a JSONObject
     * with a results array, and any other kind a raw JSON string from an asset search. Kinds 2 and
     * 3 end by dismissing a dialog; the default answers the primary payload.
     */
    @Override
    public final void h(final Object o) {
        switch (kind) {
            case 2: {
                final FileSpecCallback fileSpecCallback = (FileSpecCallback)secondary;
                final ProgressDialog progressDialog = (ProgressDialog)primary;
                final JSONObject companyJson = (JSONObject)o;
                final JsonModel companyModel = new JsonModel(companyJson, CompanyType.class);
                try {
                    // The parent company is optional: if it is missing or not an object, the
                    // failure is logged and the model is still stored.
                    companyModel.company = new ParentCompanyModel(companyJson.getJSONObject("parent_company"));
                }
                catch (JSONException ex) {
                    Log.e(companyModel.getClassName(), "missing parent company");
                }
                // Stored on the callback before the dialog closes.
                fileSpecCallback.model = companyModel;
                progressDialog.dismiss();
                break;
            }
            case 3: {
                final Object secondary2 = secondary;
                final ProgressDialog progressDialog2 = (ProgressDialog)primary;
                try {
                    // The adapter is cleared only after results is found, so a response without it
                    // keeps the old items.
                    final JSONArray jsonArray = ((JSONObject)o).getJSONArray("results");
                    ((ArrayAdapter)secondary2).clear();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // The per-item try skips one bad entry and still adds the rest; if entry 2
                        // of 5 fails to parse, four items reach the adapter.
                        try {
                            ((ArrayAdapter)secondary2).add((Object)new ProjectItemModel(jsonArray.getJSONObject(i)));
                        }
                        catch (JSONException ex2) {
                            Log.e(FileSpecCallback.class.getName(), "failed to parse project item JSON");
                        }
                    }
                }
                catch (JSONException ex2) {
                    Log.e(FileSpecCallback.class.getName(), "failed to parse project list JSON");
                }
                finally {
                    // Runs on every path, so the dialog closes and the adapter refreshes even when
                    // parsing fails.
                    progressDialog2.dismiss();
                    ((ArrayAdapter)secondary2).notifyDataSetChanged();
                }
                break;
            }
            default: {
                final GraphQLRepository graphQLRepository = (GraphQLRepository)secondary;
                final EpsgTable epsgTable = (EpsgTable)primary;
                final String anObject = (String)o;
                graphQLRepository.getClass();
                try {
                    // Follows data.searchProjectV2.assets; each getJSONObject throws JSONException
                    // when its key is missing, which ends in the RuntimeException below.
                    JSONObject jsonObject = new JSONObject(anObject).getJSONObject("data");
                    jsonObject = jsonObject.getJSONObject("searchProjectV2").getJSONObject("assets");
                    if (jsonObject != null) {
                        final int int1 = jsonObject.getInt("total");
                        if (int1 > 0) {
                            final JSONArray jsonArray2 = jsonObject.getJSONArray("contents");
                            // Loops up to "total" but stops at the end of the contents array, so
                            // a page shorter than "total" is not read past its end.
                            for (int k = 0; k < int1 && k < jsonArray2.length(); ++k) {
                                final JSONObject jsonObject2 = jsonArray2.getJSONObject(k);
                                final String string = jsonObject2.getString("name");
                                final String string2 = jsonObject2.getJSONObject("folder").getString("id");
                                // A match needs the folder id to equal folderName and the name to
                                // equal assetName, both compared null-safely with Objects.equals.
                                if (Objects.equals(graphQLRepository.folderName, string2) && Objects.equals(graphQLRepository.assetName, string)) {
                                    // Sets the flag on the shared repository, and the answer below
                                    // is read from that field.
                                    graphQLRepository.assetExists = true;
                                }
                            }
                        }
                    }
                    String respond;
                    if (graphQLRepository.assetExists) {
                        respond = "true";
                    }
                    else {
                        respond = "false";
                    }
                    // The answer is passed as the string true or false, not as a boolean.
                    epsgTable.respond(respond);
                    break;
                }
                catch (JSONException ex3) {
                    // Any parse failure reaches the caller of h as an unchecked exception, and
                    // respond is not called.
                    throw new RuntimeException(ex3);
                }
            }
        }
    }

    /**
     * Ends the secondary animator on cancel, after checking that the primary operation is
     * non-null; Animator.end jumps the animation to its final values and notifies its end
     * listeners.
     */
    @Override
    public void onCancel() {
        final Animator animator = (Animator) secondary;
        final V_2 operation = (V_2) primary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        // The verbose message is written only when H_2.H(2) returns true.
        if (H_2.H(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
