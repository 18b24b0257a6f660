/*
 * A queued HTTP request whose body, content type, headers and reply parsing are chosen by kind.
 * Kinds 0 to 4 carry a prebuilt JSON string and get freshly copied repository headers; kind 5
 * carries a content Uri whose bytes become the body, and it sends a trimmed header set.
 * GraphQLRepository assigns the kinds: 0 completeMultipartUpload, 1 completeAsset, 2
 * triggerUavProcessing2, 3 createAsset, 4 addFile, 5 uploadFile. Kinds 0 to 2 turn the reply into
 * the string true or false, kind 5 turns it into the ETag, and kinds 3 and 4 are left to the base
 * class.
 */
package graphql.request;

import app.dispatch.DispatchTask;
import app.survey.CacheEntry;
import app.survey.Pair;
import app.ui2.TransportDispatch;

import E1.h_2;
import E1.m_2;
import E1.n_2;
import E1.o_2;

import F1.g_2;

import util.AppUtils;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphQLRequest extends g_2 {
    /**
     * Holds a String for kinds 0 to 4 and a Uri for kind 5; d() casts it according to kind.
     */
    public final Comparable payload;
    public final GraphQLRepository repository;
    public final int kind;

    /**
     * Meant for the JSON kinds 0 to 4. With 5, d() would cast the String to Uri, and the catch
     * there would turn the failure into a null body.
     */
    public GraphQLRequest(GraphQLRepository repo, String str, n_2 errorListener, m_2 responseListener, String str2, int id) {
        super(1, str, errorListener, responseListener);
        this.kind = id;
        this.repository = repo;
        this.payload = str2;
    }

    /**
     * Kind is fixed at 5 and the payload is the file to upload.
     */
    public GraphQLRequest(GraphQLRepository repo, String str, TransportDispatch errorListener, DispatchTask responseListener, Uri fileUri) {
        super(2, str, errorListener, responseListener);
        this.kind = 5;
        this.repository = repo;
        this.payload = fileUri;
    }

    @Override
    public final byte[] d() {
        byte[] byteArray = null;
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                GraphQLRepository repo = this.repository;
                repo.getClass();
                return GraphQLRepository.toUtf8Bytes(str);
            case 1:
                String str2 = (String) this.payload;
                GraphQLRepository repo2 = this.repository;
                repo2.getClass();
                return GraphQLRepository.toUtf8Bytes(str2);
            case 2:
                String str3 = (String) this.payload;
                GraphQLRepository repo3 = this.repository;
                repo3.getClass();
                return GraphQLRepository.toUtf8Bytes(str3);
            case 3:
                String str4 = (String) this.payload;
                GraphQLRepository repo4 = this.repository;
                repo4.getClass();
                return GraphQLRepository.toUtf8Bytes(str4);
            case 4:
                String str5 = (String) this.payload;
                GraphQLRepository repo5 = this.repository;
                repo5.getClass();
                return GraphQLRepository.toUtf8Bytes(str5);
            default:
                // Reads the whole file into memory in 1024-byte chunks. Any failure is caught
                // below and yields a null body: the file cannot be opened, a read fails and is
                // wrapped as a RuntimeException, or the payload is not a Uri.
                byte[] bytes = new byte[1024];
                try (InputStream openInputStream = this.repository.context.getContentResolver().openInputStream((Uri) this.payload)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while (true) {
                        try {
                            int numRead = openInputStream.read(bytes);
                            if (numRead == -1) {
                                byteArray = baos.toByteArray();
                                return byteArray;
                            } else {
                                baos.write(bytes, 0, numRead);
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (Exception e2) {
                    return byteArray;
                }
        }
    }

    @Override
    public final String e() {
        // Every kind reports the JSON content type, including kind 5, whose g() headers name
        // multipart/form-data.
        switch (this.kind) {
            case 0:
                return "application/json; charset=utf-8";
            case 1:
                return "application/json; charset=utf-8";
            case 2:
                return "application/json; charset=utf-8";
            case 3:
                return "application/json; charset=utf-8";
            case 4:
                return "application/json; charset=utf-8";
            default:
                return "application/json; charset=utf-8";
        }
    }

    @Override
    public final HashMap g() {

        HashMap map;
        switch (this.kind) {
            case 0:
                // getHeaders builds a new map on each call, so changes to the returned map leave
                // the shared headers untouched.
                return this.repository.getHeaders();
            case 1:
                return this.repository.getHeaders();
            case 2:
                return this.repository.getHeaders();
            case 3:
                return this.repository.getHeaders();
            case 4:
                return this.repository.getHeaders();
            default:
                GraphQLRepository repo = this.repository;
                // Built from the shared map directly rather than through getHeaders, so no
                // Cache-Control is added; Content-Type and the bearer Authorization are removed,
                // so neither goes to the upload URL.
                map = new HashMap(repo.headers);
                map.remove("Content-Type");
                map.remove("Authorization");
                map.put("Accept", "application/json");
                // HashMap keys are case-sensitive, so this lower-case key is separate from the
                // removed Content-Type.
                map.put("content-type", "multipart/form-data");
                return map;
        }
    }

    @Override
    public o_2 l(h_2 response) {
        switch (this.kind) {
            case 0: {
                int i = response.statusCode;
                boolean b = true;
                // Only a 200 reply is parsed; any other status is logged and gives false. On 200,
                // a missing data object, completeMultipartUpload object or executed field throws a
                // JSONException, which is rethrown as a RuntimeException.
                if (i == 200) {
                    try {
                        // new String decodes the body with the platform's default charset.
                        JSONObject jSONObject = new JSONObject(new String(response.c));
                        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                        JSONObject jSONObject3 = jSONObject2.getJSONObject("completeMultipartUpload");
                        b = jSONObject3.getBoolean("executed");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Log.e("HxDRGraphQL - completeMultipartUpload", "status code = " + String.valueOf(i));
                    b = false;
                }
                // The boolean travels as the string true or false, together with cache data parsed
                // from the response headers.
                String result = String.valueOf(b);
                CacheEntry cacheEntry = AppUtils.parseCacheHeaders(response);
                return new o_2(result, cacheEntry);
            }
            case 1: {
                int i2 = response.statusCode;
                boolean b2 = true;
                if (i2 == 200) {
                    try {
                        JSONObject jSONObject4 = new JSONObject(new String(response.c));
                        JSONObject jSONObject5 = jSONObject4.getJSONObject("data");
                        JSONObject jSONObject6 = jSONObject5.getJSONObject("completeAsset");
                        // Same pattern as kind 0, reading data.completeAsset.success.
                        b2 = jSONObject6.getBoolean("success");
                        Log.i("HxDRGraphQL - completeAsset", "JSONresponse contained " + String.valueOf(b2));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Log.e("HxDRGraphQL - completeAsset", "status code = " + String.valueOf(i2));
                    b2 = false;
                }
                String result = String.valueOf(b2);
                CacheEntry cacheEntry = AppUtils.parseCacheHeaders(response);
                return new o_2(result, cacheEntry);
            }
            case 2: {
                int i3 = response.statusCode;
                boolean b3 = true;
                if (i3 == 200) {
                    try {
                        JSONObject jSONObject7 = new JSONObject(new String(response.c));
                        JSONObject jSONObject8 = jSONObject7.getJSONObject("data");
                        JSONObject jSONObject9 = jSONObject8.getJSONObject("triggerUavProcessing");
                        // An error variant of triggerUavProcessing has message but no success, so
                        // getBoolean throws here and the JSONException becomes a RuntimeException.
                        b3 = jSONObject9.getBoolean("success");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Log.e("HxDRGraphQL - triggerUAVProcessing", "status code = " + String.valueOf(i3));
                    b3 = false;
                }
                String result = String.valueOf(b3);
                CacheEntry cacheEntry = AppUtils.parseCacheHeaders(response);
                return new o_2(result, cacheEntry);
            }
            case 3:
            case 4:
            default:
                // Kinds 3 and 4, and any unknown kind, use the base class's parsing.
                return super.l(response);
            case 5: {
                String s = "";
                java.util.List headers = response.allHeaders;
                // Takes the first header named exactly ETag (case-sensitive) and strips its
                // quotes, so "abc" becomes abc; with no such header the result is the empty
                // string.
                for (int i = 0; i < headers.size(); i++) {
                    if (((Pair) headers.get(i)).key.equals("ETag")) {
                        s = ((Pair) headers.get(i)).value.replace("\"", "");
                        break;
                    }
                }
                CacheEntry cacheEntry = AppUtils.parseCacheHeaders(response);
                return new o_2(s, cacheEntry);
            }
        }
    }
}
