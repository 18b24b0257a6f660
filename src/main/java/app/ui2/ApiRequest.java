/*
 * Volley request that sends an optional UTF-8 JSON string body and parses the reply into a
 * JSONObject for the stored listener. Every constructor chains to the five-argument one. No body
 * means method 0 and a JSONObject body means method 1; shortcut constructors target login/ and me/
 * under FileSpecCallback.API. mode decides how getHeaders takes headers from the shared session.
 */
package app.ui2;

import app.account.ProfileListener;
import app.survey.CacheEntry;
import app.survey.ErrorListener;
import app.survey.FormatUtils;
import app.survey.NetworkRequest;
import app.survey.NetworkResponse;
import app.survey.ResponseListener;
import util.AppUtils;

import E1.h_2;

import android.util.Log;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest extends NetworkRequest {

   public final Object lock;

   public final ErrorListener listener;

   public final String body;

   /**
    * Only mode 1 changes the headers. Constructors without a mode argument leave it at 0, except
    * the me/ form, which sets 1.
    */
   public int mode;

   public FileSpecCallback session;

   public ApiRequest(FileSpecCallback session, String url, ErrorListener errorListener, ResponseListener responseListener, int mode) {
      this(url, errorListener, responseListener);

      this.mode = mode;
      this.session = session;
   }

   public ApiRequest(FileSpecCallback session, String url, JSONObject jsonRequest, ErrorListener errorListener, ResponseListener responseListener, int mode) {
      this(url, jsonRequest, errorListener, responseListener);

      this.mode = mode;
      this.session = session;
   }

   public ApiRequest(String url, ErrorListener errorListener, ResponseListener responseListener) {
      // Method 0 with a null body, so getBodyBytes returns null.
      this(0, url, null, errorListener, responseListener);
   }

   public ApiRequest(int method, String url, String body, ErrorListener errorListener, ResponseListener responseListener) {
      super(method, url, responseListener);
      this.lock = new Object();
      this.listener = errorListener;
      this.body = body;
   }

   public ApiRequest(String url, JSONObject jsonRequest, ErrorListener errorListener, ResponseListener responseListener) {
      // Method 1 with the JSON turned into a string. A null jsonRequest throws
      // NullPointerException here.
      this(1, url, jsonRequest.toString(), errorListener, responseListener);
   }

   public ApiRequest(FileSpecCallback session, JSONObject jsonRequest, ErrorListener errorListener, ResponseListener responseListener) {
      // Posts the JSON to login/ with mode 0, so the session's headers are sent unchanged.
      this(FileSpecCallback.API + "login/", jsonRequest, errorListener, responseListener);

      this.mode = 0;
      this.session = session;
   }

   public ApiRequest(FileSpecCallback session, ProfileListener errorListener, TransportDispatch responseListener) {
      // Requests me/ with method 0 and mode 1, which adds the token Authorization header.
      this(FileSpecCallback.API + "me/", errorListener, responseListener);

      this.mode = 1;
      this.session = session;
   }

   @Override
   public final HashMap getHeaders() {
      Object headers;
      // Every mode except 1 returns the session's header map as it is.
      switch (this.mode) {
         case 0:
            headers = this.session.headers;
            break;
         case 1:
            // Authenticated requests replace the content type with the session token
            FileSpecCallback holder = this.session;
            HashMap authHeaders = holder.headers;
            // The session's own map is edited in place, so Content-Type stays removed and
            // Authorization stays set for later requests that use the same session.
            authHeaders.remove("Content-Type");
            authHeaders.put("Authorization", "Token " + holder.token);
            headers = authHeaders;
            break;
         case 2:
            headers = this.session.headers;
            break;
         case 3:
            headers = this.session.headers;
            break;
         case 4:
            headers = this.session.headers;
            break;
         case 5:
            headers = this.session.headers;
            break;
         default:
            headers = this.session.headers;
      }

      return (HashMap)headers;
   }

   @Override
   public final byte[] getBody() {
      return this.getBodyBytes();
   }

   @Override
   public final byte[] getBodyBytes() {
      byte[] bytes;
      try {
         // A null body gives null bytes. getBody passes through to this method.
         bytes = this.body == null ? null : this.body.getBytes("utf-8");
      } catch (UnsupportedEncodingException e) {
         Log.wtf("Volley", FormatUtils.format("Unsupported Encoding while trying to get the bytes of %s using %s", this.body, "utf-8"));
         bytes = null;
      }

      return bytes;
   }

   @Override
   public final String getBodyContentType() {
      return "application/json; charset=utf-8";
   }

   @Override
   public final NetworkResponse parseNetworkResponse(h_2 response) {
      JSONObject result;
      CacheEntry cacheEntry;
      try {
         // Decodes response.c using the charset that AppUtils.parseCharset gets from the headers,
         // with utf-8 as its argument.
         String json = new String(response.c, AppUtils.parseCharset("utf-8", response.headers));
         JSONObject parsed = new JSONObject(json);
         cacheEntry = AppUtils.parseCacheHeaders(response);
         result = parsed;
      } catch (UnsupportedEncodingException | JSONException e) {
         ParseError error = new ParseError(e);
         return new NetworkResponse(error);
      }

      return new NetworkResponse(result, cacheEntry);
   }

   @Override
   public final void deliverResponse(Object response) {
      ErrorListener listener;
      // Only the read of listener is synchronized; the callback itself runs outside the lock.
      synchronized (this.lock) {
         listener = this.listener;
      }

      if (listener != null) {
         listener.onResponse(response);
      }
   }
}
