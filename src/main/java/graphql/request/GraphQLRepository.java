/*
 * Builds GraphQL operations for an asset upload and processing flow and sends them through a
 * request queue that is created on first use. Each mutation is formatted, wrapped as a JSON body
 * and posted to endpoint plus path as a GraphQLRequest; its kind tells the request how to encode
 * the body and parse the reply. The one query instead travels URL-encoded in a HeadersRequest. All
 * requests draw on the shared headers map, which starts with a JSON Content-Type and gains
 * Authorization from setAccessToken. The ETag parsed from uploadFile's reply is what
 * completeMultipartUpload takes as etag.
 */
package graphql.request;

import app.core.ResultDispatcher;
import app.dispatch.DispatchTask;
import app.export.UploadCallback;
import app.gps.GpsErrorListener;
import app.messages.Utils;
import app.ui2.FileSpecCallback;
import app.ui2.TransportDispatch;

import E1.c_2;
import E1.l_2;

import F1.g_2;

import app.geo.EpsgTable;

import network.Diagnostics;

import processing.UavProcessingCallback;

import ui.compat.CompatUtils;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;

public final class GraphQLRepository extends BaseRequest {
    /** The GraphQL service the requests go to (path is appended). */
    /** The GraphQL service's address: a setting (graphql_endpoint, this machine), tests point it at their stand-in. */
    public String endpoint;
    public final Context context;
    public String accessToken;
    public String assetName;
    public boolean assetExists;
    public String refreshToken;
    /**
     * Null until the first enqueue creates it from the context; after that the same queue is
     * reused for every request.
     */
    public l_2 requestQueue;
    public Date tokenExpiry;
    public String folderName;
    public String projectName;
    public String surfaceName;
    public Date date;

    /**
     * Path starts empty, so URLs are the endpoint alone until path is set, and the only header is
     * a JSON Content-Type.
     */
    public GraphQLRepository(Context context2) {
        this.requestQueue = null;
        this.assetExists = false;
        this.assetName = "";
        this.folderName = "";
        this.context = context2;
        this.endpoint = context2.getString(R.string.graphql_endpoint);
        this.accessToken = null;
        this.headers = new HashMap();
        this.headers.put("Content-Type", "application/json");
        this.path = "";
    }

    /**
     * Returns null for a null string, and also after logging if UTF-8 is reported as unsupported;
     * GraphQLRequest passes that result on as the request body.
     */
    public static byte[] toUtf8Bytes(String str) {
        if (str == null) {
            return null;
        }
        try {
            return str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("Unsupported Encoding while trying to get the bytes of %s using utf-8", str);
            return null;
        }
    }


    /**
     * Does no escaping, so the query must already be escaped for a JSON string. For example,
     * wrapQuery("a") gives { "query" : "a"}. The mutations therefore write their GraphQL quotes as
     * backslash-quote, which JSON decodes to plain quotes.
     */
    public static String wrapQuery(String query) {
        return "{ \"query\" : \"" + query + "\"}";
    }

    // Escapes a value for a GraphQL string literal.
    private static String escapeGraphQl(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before the quotes are escaped; in the other order, the backslash
        // added in front of each quote would be doubled as well.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    // Escapes a value for a GraphQL string literal that is itself inside the JSON request body.
    private static String escapeForBody(String value) {
        // Applies the same two replacements a second time, one layer for each parser. Example: a"b
        // becomes a\"b in the GraphQL step and a\\\"b here. JSON decoding gives back a\"b, and
        // GraphQL decoding then gives a"b. A null value stays null.
        String escaped = escapeGraphQl(value);
        if (escaped == null) {
            return null;
        }
        return escaped.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public final void addFile(String groupId, String fileName, long fileSize, FileSpecCallback callback) {
        String str = this.endpoint + this.path;
        Log.i(GraphQLRepository.class.getName(), "addFileSpec: " + fileName);
        // fileSize is sent as a quoted string, not as a number; groupId and fileName are
        // double-escaped because they sit in a GraphQL literal inside the JSON body.
        String format = String.format("mutation{addFileV2(params: { fileSize: \\\"%d\\\", groupedAssetId: \\\"%s\\\", fileName: \\\"%s\\\"} ) { ... on FileOutput { id assetPath downloadLink } } }", fileSize, escapeForBody(groupId), escapeForBody(fileName));
        String body = wrapQuery(format);
        GraphQLRequest graphqlreq = new GraphQLRequest(this, str, new TransportDispatch(this, fileName, callback, 3), new DispatchTask(this, 9, callback), body, 4);
        graphqlreq.t = new c_2(5000, 3, 2.0f);
        enqueue(graphqlreq);
    }

    public final void enqueue(g_2 request) {
        c_2 retryPolicy = new c_2(5000, 5, 1.0f);
        // Overwrites t on every request, including those whose caller assigned t just before
        // calling enqueue, so the caller's assignment does not survive.
        request.t = retryPolicy;
        if (this.requestQueue == null) {
            this.requestQueue = Diagnostics.newQueue(this.context);
        }
        this.requestQueue.enqueue(request);
    }

    public final void completeAsset(String groupId, UploadCallback callback) {
        String url = this.endpoint + this.path;
        Log.i(GraphQLRepository.class.getName(), "completeAsset: " + groupId);
        // Kind 1 later reduces the reply to the string true or false taken from
        // data.completeAsset.success, or to false on any status other than 200.
        String str = "mutation{completeAsset(params: {groupedAssetId: \\\"" + escapeForBody(groupId) + "\\\"}) {... on CompleteAssetOutput {message success} } }";
        String body = wrapQuery(str);
        GraphQLRequest graphqlreq = new GraphQLRequest(this, url, new GpsErrorListener(10, callback), new DispatchTask(this, 14, callback), body, 1);
        graphqlreq.t = new c_2(5000, 3, 2.0f);
        enqueue(graphqlreq);
    }


    public final void completeMultipartUpload(String groupId, String etag, String fileId, ResultDispatcher callback) {
        String url = this.endpoint + this.path;
        Log.i(GraphQLRepository.class.getName(), "completeMultipartUpload: " + etag + " file file " + groupId);
        // Always reports part 1 with a single ETag, matching the partNumber 1 that
        // getMultipartUploadUrl asks for, so each file is handled as one part.
        String format = String.format("mutation{completeMultipartUpload(params: {multipartUploadsETags: {part: %d, etag: \\\"%s\\\"}, fileId: \\\"%s\\\"}) {message executed}}", 1, escapeForBody(etag), escapeForBody(fileId));
        String body = wrapQuery(format);
        GraphQLRequest graphqlreq = new GraphQLRequest(this, url, new TransportDispatch(this, groupId, callback, 6), new DispatchTask(this, 12, callback), body, 0);
        graphqlreq.t = new c_2(5000, 3, 2.0f);
        enqueue(graphqlreq);
    }


    public final void createAsset(String name, String folderId, EpsgTable callback) {
        String url = this.endpoint + this.path;
        Log.i(GraphQLRepository.class.getName(), "createAsset: " + name);
        // Asset type and description are fixed; only the name and folder id vary.
        String mutation = "mutation{createAssetV3( params: { name: \\\"" + escapeForBody(name) + "\\\", folderId: \\\"" + escapeForBody(folderId) + "\\\", assetType: UAV_IMAGES_UPLOAD, description: \\\"Process flight\\\"} ) { ... on GroupedAssetOutput { id name folder {id name} } } }";
        String body = wrapQuery(mutation);
        GraphQLRequest graphqlreq = new GraphQLRequest(this, url, new GpsErrorListener(13, callback), new DispatchTask(this, 7, callback), body, 3);
        graphqlreq.t = new c_2(5000, 3, 2.0f);
        enqueue(graphqlreq);
    }

    public final HashMap getHeaders() {
        HashMap clone;
        // Works on a copy, so the extra Cache-Control and Accept entries never enter the shared
        // map; Content-Type and any Authorization are carried over.
        clone = new HashMap(this.headers);
        clone.put("Cache-Control", "no-cache");
        clone.put("Accept", "application/json");
        return clone;
    }

    public final void getMultipartUploadUrl(String groupId, String fileId, EpsgTable callback) {
        // This query goes in the URL rather than a JSON body, so its quotes are plain and fileId
        // needs only the GraphQL escape; buildUrl then URL-encodes the whole string.
        String query = String.format("query{multipartUploadURL(params: { partNumber: %d, fileId:\"%s\"} ) { ... on MultipartUploadUrlOutput {  __typename fileId partNumber expirationDate uploadUrl } } }", 1, escapeGraphQl(fileId));
        String url = buildUrl(query);
        Log.i(GraphQLRepository.class.getName(), "getMultipartUploadURL: " + groupId);
        // HeadersRequest sends the shared headers map itself, without the entries that getHeaders
        // adds.
        HeadersRequest headersRequest = new HeadersRequest(this, url, new TransportDispatch(this, groupId, callback, 4), new DispatchTask(this, 10, callback), 3);
        headersRequest.t = new c_2(5000, 3, 2.0f);
        enqueue(headersRequest);
    }



    public final void selectProject(String name) {
        this.projectName = name;
    }

    public final void setAccessToken(String token) {
        String auth = Utils.joinPair("Bearer ", token);
        this.accessToken = auth;
        // Written into the shared map, so every later header read sees it; upload requests of kind
        // 5 remove it again.
        this.headers.put("Authorization", auth);
    }

    public final String buildUrl(String query) {
        StringBuilder builder = new StringBuilder(this.endpoint + this.path).append("?query=");
        Charset charset = StandardCharsets.UTF_8;
        String encodedQuery = CompatUtils.encodeUrl(query);
        builder.append(encodedQuery);
        String encodedUrl = builder.toString();
        // Side effect: each call replaces params with the unencoded query.
        this.params = new HashMap();
        this.params.put("query", query);
        return encodedUrl;
    }

    public final void triggerUavProcessing2(String groupId, String epsg, UavProcessingCallback callback) {
        String url = this.endpoint + this.path;
        Log.i(GraphQLRepository.class.getName(), "completeAsset: " + groupId);
        // The projection is built as EPSG: followed by epsg, so 4326 gives EPSG:4326. The error
        // variants listed carry message instead of success.
        String str = "mutation triggerUavProcessing {triggerUavProcessing(params: {groupedAssetId: \\\"" + escapeForBody(groupId) + "\\\", outputProjection: \\\"EPSG:" + escapeForBody(epsg) + "\\\"}) {... on TriggerProcessingOutput {__typename success} ... on ProcessingErrorOperationNotAllowedOutput {__typename message} ... on ProcessingErrorResourceNotFoundOutput {__typename message} ... on ProcessingErrorInvalidInputForProcessingPaymentErrorOutput {__typename message} ... on ProcessingErrorStorageLimitReachedOutput {__typename message} ... on ProcessingErrorAccountNotInSyncOrInvalidAddressErrorOutput {__typename message} ... on ProcessingErrorProcessingLimitReachedOutput {__typename message} ... on ProcessingErrorResourceAccessDeniedOutput {__typename message} } }";
        String body = wrapQuery(str);
        GpsErrorListener gpsErrorListener = new GpsErrorListener(11, callback);
        DispatchTask processingDispatcher = new DispatchTask(this, 15, callback);
        GraphQLRequest processingRequest = new GraphQLRequest(this, url, gpsErrorListener, processingDispatcher, body, 2);
        enqueue(processingRequest);
    }

    public final void uploadFile(String groupId, Uri fileUri, String url, ResultDispatcher callback) {
        Log.i(GraphQLRepository.class.getName(), "uploadFile: " + groupId);
        // The target is the URL passed in, not endpoint plus path. The body is the file's bytes,
        // which GraphQLRequest.d reads in full through the content resolver.
        GraphQLRequest graphqlreq = new GraphQLRequest(this, url, new TransportDispatch(this, groupId, callback, 5), new DispatchTask(this, 11, callback), fileUri);
        graphqlreq.t = new c_2(5000, 5, 2.0f);
        enqueue(graphqlreq);
    }
}
