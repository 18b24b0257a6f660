package callbacks;

import android.util.Log;

import app.core.ResultDispatcher;

import E1.n_2;

import org.json.JSONException;

/**
 * Hands a request's answer on, by kind: 23 gives the text to a ResultDispatcher (the OAuth token
 * refresh of app.export.AssetBuildTask, which stores the new tokens).
 */
public final class ResponseRelay implements n_2 {
    public final int kind;
    public final Object target;

    public ResponseRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void h(Object response) {
        try {
            ((ResultDispatcher) target).handleResponse((String) response);
        } catch (JSONException e) {
            Log.e("ResponseRelay", "Unreadable answer", e);
        }
    }
}
