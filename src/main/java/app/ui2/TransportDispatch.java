/*
 * Multi-purpose callback whose int kind and three untyped fields decide what each interface method
 * does. As a Transform, apply reads stored events from a cursor (kind 8), writes one event with
 * its payload chunks and metadata (kind 7), or gathers dropped-event counts, log state and storage
 * size into a Record (other kinds). provide stores an event by running a kind-7 instance inside
 * the store's transaction and then schedules delivery. The remaining callbacks drive an input
 * dialog, task completion, and GraphQL or file-list replies, and each field must hold the type its
 * method casts it to.
 */
package app.ui2;

import app.survey.ErrorListener;
import app.survey.ResponseListener;
import app.sync.GuardedAction;
import app.dialog.InputDialog;
import app.eventstore.EventDao;
import app.eventstore.EventRecord;
import app.eventstore.QueryOptions;
import app.callback.Transform;
import app.events.Event;
import app.events.EventBuilder;
import app.events.EncodedPayload;
import app.events.EventSchema;
import app.event.Encoding;
import app.event.EventScope;
import app.scheduling.TransportManager;
import app.priority.PriorityMapper;
import app.tasks.Task;
import app.tasks.TaskCallback;
import app.tasks.TaskCompletionSource;
import app.core.ResultDispatcher;
import app.model.ModelFile;
import app.model.ParsedModel;
import app.projects.ExtensionFilter;
import app.geo.EpsgTable;
import graphql.request.GraphQLRepository;
import graphql.request.UploadInfo;
import model.DroppedEvent;
import model.ErrorCode;
import model.LogState;
import model.NamedList;
import model.Record;
import model.StorageLimits;
import model.StorageStats;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.d0_2;

import com.android.volley.VolleyError;
import com.google.android.gms.internal.measurement.D1_2;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransportDispatch implements ResponseListener, ErrorListener, E1.n_2, GuardedAction, Transform, TaskCallback {
    /**
     * Picks the branch in apply and onResponse; onError, onResult and provide do not read it and
     * depend only on the field types.
     */
    public final int kind;
    /**
     * owner, data and extra are reinterpreted per use; for kind 7 they hold an EventDao, the Event
     * and its EventSchema.
     */
    public final Object owner;
    public final Object data;
    public final Object extra;

    public TransportDispatch(FileSpecCallback activity,
                      Context context,
                      InputDialog dialog,
                      ProgressDialog progressDialog) {
        // Prepares the instance for onError: owner supplies strings, data is the input dialog to
        // reopen, and extra is the progress dialog to close.
        this.kind = 1;
        this.owner = context;
        this.data = dialog;
        this.extra = progressDialog;
    }

    public TransportDispatch(Object owner,
                      Object data,
                      Object extra,
                      int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public Object apply(Object obj) {
        ErrorCode cacheFull = ErrorCode.CACHE_FULL;
        // The cast runs before the switch, so every apply call needs an EventDao owner.
        EventDao eventDao = (EventDao) this.owner;
        switch (this.kind) {
            case 8: {
                ArrayList records = (ArrayList) this.data;
                EventSchema eventSchema = (EventSchema) this.extra;
                Cursor cursor = (Cursor) obj;
                // Columns are read by index: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous
                // id, 10 and 11 experiment blobs; the query must select them in that order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        // A null transport name aborts the whole read; records already added for
                        // earlier rows stay in the list.
                        throw new NullPointerException("Null transportName");
                    }
                    builder.appName = transportName;
                    builder.eventTime = cursor.getLong(2);
                    builder.uptime = cursor.getLong(3);
                    String encodingName = cursor.getString(4);
                    // A null encoding column falls back to the DAO's default encoding.
                    Encoding encoding = encodingName == null ? EventDao.DEFAULT_ENCODING : new Encoding(encodingName);
                    if (inline) {
                        byte[] blob = cursor.getBlob(5);
                        builder.encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        // Large payloads are stored in chunks, ordered by sequence number
                        Cursor chunkCursor = eventDao.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] byteArray;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            // Two passes: sum the chunk lengths to size the array, then copy each
                            // chunk at a running offset, so chunks of 3, 3 and 2 bytes fill an
                            // 8-byte array at offsets 0, 3 and 6; no chunk rows give an empty
                            // payload.
                            int totalLength = 0;
                            while (chunkCursor.moveToNext()) {
                                byte[] chunk = chunkCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            byteArray = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, byteArray, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            chunkCursor.close();
                        }
                        builder.encodedPayload = new EncodedPayload(encoding, byteArray);
                    }
                    // Nullable columns are copied only when present; otherwise the builder keeps
                    // its own values.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    Event event = builder.build();
                    records.add(new EventRecord(eventId, eventSchema, event));
                }
                // Results go into the list passed as data; this branch returns null.
                return null;
            }
            case 7: {
                Event event = (Event) this.data;
                EncodedPayload eventPayload = event.encodedPayload;
                String transportName = event.appName;
                EventSchema eventSchema = (EventSchema) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Integer zero = 0;
                // Size is page_size times page_count, e.g. 4096-byte pages times 100 pages is
                // 409,600 bytes; once it reaches options.maxBytes the event is not stored.
                long pageCount = eventDao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventDao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                QueryOptions options = eventDao.options;
                Long result;
                if (dbSize >= options.maxBytes) {
                    // The rejected event is counted as one drop with CACHE_FULL, and -1 is
                    // returned instead of a row id.
                    eventDao.recordLogEventDropped(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    // Reuses this schema's transport context row, inserting one with
                    // next_request_ms 0 when none exists.
                    Long contextId = EventDao.findContextId(database, eventSchema);
                    long contextIdValue;
                    if (contextId != null) {
                        contextIdValue = contextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", eventSchema.name);
                        contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(eventSchema.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = eventSchema.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with default flags; without extras
                            // the column is left out.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextIdValue = database.insert("transport_contexts", null, contextValues);
                    }
                    int maxChunkSize = options.maxChunkSize;
                    byte[] bytes = eventPayload.bytes;
                    boolean inline;
                    // Payloads no larger than maxChunkSize go inline in the events row; larger
                    // ones leave an empty payload column and are written as separate chunk rows.
                    if (bytes.length <= maxChunkSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(contextIdValue));
                    contentValues.put("transport_name", transportName);
                    contentValues.put("timestamp_ms", Long.valueOf(event.eventTime));
                    contentValues.put("uptime_ms", Long.valueOf(event.uptime));
                    contentValues.put("payload_encoding", eventPayload.encoding.name);
                    contentValues.put("code", (Integer) event.code);
                    contentValues.put("num_attempts", zero);
                    contentValues.put("inline", Boolean.valueOf(inline));
                    contentValues.put("payload", inline ? bytes : new byte[0]);
                    contentValues.put("product_id", event.productId);
                    contentValues.put("pseudonymous_id", event.pseudonymousId);
                    contentValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
                    contentValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
                    long insertedId = database.insert("events", null, contentValues);
                    if (!inline) {
                        // Split the payload into chunks of at most maxChunkSize bytes
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxChunkSize);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxChunkSize,
                                    Math.min(sequence * maxChunkSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insertedId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each keyed to the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insertedId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The new events row id is the value handed back through runInTransaction.
                    result = insertedId;
                }
                return result;
            }
            default: {
                HashMap eventsBySource = (HashMap) this.data;
                FileSpecCallback builder = (FileSpecCallback) this.extra;
                Cursor cursor = (Cursor) obj;
                // Each row holds a source name, a numeric drop reason and a count.
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    ErrorCode reason = ErrorCode.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific ErrorCode values; 0 stays REASON_UNKNOWN
                    // silently, and any other value is logged and also treated as unknown.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = ErrorCode.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = ErrorCode.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = ErrorCode.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = ErrorCode.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = ErrorCode.SERVER_ERROR;
                        } else {
                            d0_2.f("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // Drops are grouped per source, with the list created on first sight; repeated
                    // rows for a source add more entries to the same list.
                    if (!eventsBySource.containsKey(source)) {
                        eventsBySource.put(source, new ArrayList<>());
                    }
                    ((List) eventsBySource.get(source)).add(new DroppedEvent(count, reason));
                }
                // Appends one NamedList per source to builder.items; HashMap iteration leaves the
                // order of sources undefined.
                for (Map.Entry entry : (Set<Map.Entry>) eventsBySource.entrySet()) {
                    int defaultCount = NamedList.defaultCount;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    NamedList namedList = new NamedList(list, key);
                    ((ArrayList) builder.items).add(namedList);
                }
                long now = eventDao.clock.now();
                SQLiteDatabase database = eventDao.getDatabase();
                // Reads the global state row inside a transaction; the table must hold a row,
                // because getLong runs whether or not moveToNext found one.
                database.beginTransaction();
                LogState logState;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUploadMs = stateCursor.getLong(0);
                        // Pairs the last metrics upload time with the current clock reading.
                        logState = new LogState(lastUploadMs, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.state = logState;
                long pageCount = eventDao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventDao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The size is compared against the default maxBytes, not the DAO's own options.
                long maxBytes = QueryOptions.DEFAULT.maxBytes;
                StorageLimits storageLimits = new StorageLimits(dbSize, maxBytes);
                builder.status = new StorageStats(storageLimits);
                builder.token = (String) eventDao.sessionId.get();
                // Builds the Record from the fields just filled on the FileSpecCallback, with an
                // unmodifiable view of its items.
                return new Record((LogState) builder.state, Collections.unmodifiableList((ArrayList) builder.items),
                        (StorageStats) builder.status, builder.token);
            }
        }
    }

    @Override
    public Object provide() {
        TransportManager manager = (TransportManager) this.owner;
        EventSchema eventSchema = (EventSchema) this.data;
        Event event = (Event) this.extra;
        EventDao eventDao = (EventDao) manager.dao;
        int priority = eventSchema.priority;
        String name = event.appName;
        String destination = eventSchema.name;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination);
        }
        ((Long) eventDao.runInTransaction(new TransportDispatch(eventDao, event, eventSchema, 7))).longValue();
        // Scheduling comes after the store call, so it happens only if storing returned without
        // throwing; the returned row id, -1 for a rejected event included, is not used.
        manager.scheduler.schedule(eventSchema, 1, false);
        return null;
    }

    @Override
    public void onError(VolleyError error) {
        Context context = (Context) this.owner;
        InputDialog inputDialog = (InputDialog) this.data;
        Dialog progressDialog = (ProgressDialog) this.extra;
        String message = context.getString(2131755092);
        Log.e(ProjectsFragment.class.getName(), message);
        TextView warningText = inputDialog.warningLabel;
        // Shows the error inline: sets the warning text, makes it visible (0 is View.VISIBLE),
        // highlights it and reopens the input dialog before closing the progress dialog.
        warningText.setText(message);
        warningText.setVisibility(0);
        inputDialog.highlightWarning();
        inputDialog.show();
        progressDialog.dismiss();
    }

    @Override
    public Object onResult(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.data;
        ResultDispatcher dispatcher = (ResultDispatcher) this.extra;
        // Success passes the result on and failure passes the exception; otherwise getAndSet
        // returns the old flag, so the first such call only sets it and a later one completes the
        // dispatcher's nested task with null.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            ((Task) ((ResultDispatcher) dispatcher.target).target).setResult(null);
        }
        return D1_2.j(null);
    }

    @Override
    public void onResponse(Object object) {
        switch (this.kind) {
            // Kinds other than 0, 3, 4 and 5 treat the reply as the multipart-upload completion
            // and forward the raw string to the dispatcher; any exception is rethrown unchecked.
            default: {
                GraphQLRepository repository = (GraphQLRepository) this.owner;
                String string = (String) this.data;
                ResultDispatcher dispatcher = (ResultDispatcher) this.extra;
                String response = (String) object;
                try {
                    Log.i(GraphQLRepository.class.getName(), "completeMultipartUpload: finished " + string);
                    dispatcher.handleResponse(response);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Kind 5 handles the single-file upload reply the same way and differs only in its log
            // text.
            case 5: {
                GraphQLRepository repository = (GraphQLRepository) this.owner;
                String string = (String) this.data;
                ResultDispatcher dispatcher = (ResultDispatcher) this.extra;
                String response = (String) object;
                try {
                    Log.i(GraphQLRepository.class.getName(), "uploadFile: finished " + string);
                    dispatcher.handleResponse(response);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                GraphQLRepository repository = (GraphQLRepository) this.owner;
                String string2 = (String) this.data;
                EpsgTable epsgTable2 = (EpsgTable) this.extra;
                String response = (String) object;
                try {
                    Log.i(GraphQLRepository.class.getName(), "getMultipartUploadURL: success " + string2);
                    String uploadUrl = "";
                    // Reads data.multipartUploadURL; a missing key throws JSONException, which is
                    // rethrown as RuntimeException.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("multipartUploadURL");
                    if (jsonObject != null) {
                        uploadUrl = jsonObject.getString("uploadUrl");
                        // partNumber, fileId and expirationDate are read but not kept, so a reply
                        // lacking any of them fails the same way.
                        jsonObject.getInt("partNumber");
                        jsonObject.getString("fileId");
                        jsonObject.getString("expirationDate");
                    }
                    // Only the upload URL is passed on to the EpsgTable.
                    epsgTable2.onUploadUrl(uploadUrl);
                    return;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                GraphQLRepository repository = (GraphQLRepository) this.owner;
                String string = (String) this.data;
                FileSpecCallback callback = (FileSpecCallback) this.extra;
                String response = (String) object;
                try {
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    Log.i(GraphQLRepository.class.getName(), "addFileSpec: finished " + string);
                    // The new file's id under data.addFileV2 becomes the UploadInfo group id;
                    // assetPath and downloadLink must be present but are not kept.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data").getJSONObject("addFileV2");
                    UploadInfo uploadInfo;
                    if (jsonObject != null) {
                        String id = jsonObject.getString("id");
                        jsonObject.getString("assetPath");
                        jsonObject.getString("downloadLink");
                        uploadInfo = new UploadInfo();
                        uploadInfo.groupId = id;
                    } else {
                        uploadInfo = null;
                    }
                    callback.accept(uploadInfo);
                    return;
                } catch (JSONException | FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            case 0: {
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.owner;
                ExtensionFilter extensionFilter = (ExtensionFilter) this.data;
                Dialog dialog = (ProgressDialog) this.extra;
                JSONObject jsonObject = (JSONObject) object;
                try {
                    JSONArray results = jsonObject.getJSONArray("results");
                    // The adapter is cleared only after results parses, so a malformed list leaves
                    // the old entries in place.
                    arrayAdapter.clear();
                    for (int i = 0; i < results.length(); i++) {
                        try {
                            ParsedModel model = new ModelFile(results.getJSONObject(i));
                            // An item is added once per matching extension, so a.gltf with
                            // extensions .gltf and .tf appears twice; names that match none are
                            // skipped.
                            for (String extension : extensionFilter.extensions) {
                                if (model.name.endsWith(extension)) {
                                    arrayAdapter.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            // A bad item is logged and skipped, and parsing goes on with the next
                            // one.
                            Log.e(FileSpecCallback.class.getName(), "failed to parse file item JSON");
                        }
                    }
                } catch (JSONException e) {
                    Log.e(FileSpecCallback.class.getName(), "failed to parse file list JSON");
                } finally {
                    // The progress dialog closes and the adapter refreshes whether parsing
                    // succeeded or not.
                    dialog.dismiss();
                    arrayAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
