/*
 * Callback that receives a Volley request error.
 */
package app.survey;

import com.android.volley.VolleyError;

public interface ResponseListener {
    void onError(VolleyError error);
}
