/*
 * Callback that passes a token response on to its ProjectTokenHandler and fills the host
 * activity's selection list from a loaded map. Both methods work through the same handler and the
 * activity it holds.
 */
package app.auth;

import app.display.ListCollector;
import app.display.ProjectTokenHandler;

import app.survey.ErrorListener;

import app.ui.SelectionAdapter;

import android.util.Log;

import com.dratalia.ixdafen.ProcessFlightActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectsCallback implements ErrorListener {

    public final ProjectTokenHandler host;

    public ProjectsCallback(ProjectTokenHandler c) {
        this.host = c;
    }

    /**
     * Stores the map as the activity's cache, gathers its values with ListCollector, sorts them by
     * natural order and installs a new SelectionAdapter with the activity as listener; the values
     * must be mutually Comparable or the sort throws.
     */
    public void onFlightsLoaded(HashMap flights) {
        ProcessFlightActivity activity = this.host.activity;
        activity.assetCache = flights;
        ArrayList list = new ArrayList<>();
        activity.assetCache.values().forEach(new ListCollector(list, 0));
        Collections.sort(list);
        SelectionAdapter adapter = new SelectionAdapter(activity, list);
        activity.primaryAdapter = adapter;
        adapter.listener = activity;
        activity.selectionList.setAdapter(adapter);
    }

    @Override
    public void onResponse(Object obj) {
        String object = (String)obj;
        try {
            JSONObject jsonObject = new JSONObject(object);
            // Throws a JSONException when the response carries no token
            jsonObject.getString("access_token");
            Log.i("jsonObjectRequest", "access_token received");
            // The raw response string is passed on, not the parsed object.
            host.onTokenReceived(object);
        } catch (JSONException e) {
            // Unparsable text or a missing token ends here as an unchecked exception, and
            // onTokenReceived is not called.
            throw new RuntimeException((e));
        }
    }
}
