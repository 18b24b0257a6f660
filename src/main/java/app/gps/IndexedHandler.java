package app.gps;

import android.util.Log;

import app.auth.ProjectsCallback;
import app.display.ProjectTokenHandler;

import graphql.FolderEntry;
import graphql.ProjectEntry;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a processing-server query, by kind: 9 the project list (projects by id, handed to
 * the ProjectsCallback), 8 the folders of one project (folders by id, handed to the
 * ProjectTokenHandler).
 */
public final class IndexedHandler implements E1.n_2 {
    public final int kind;
    public final Object callback;

    public IndexedHandler(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void h(Object response) {
        try {
            JSONObject data = new JSONObject((String) response).getJSONObject("data");
            HashMap entries = new HashMap();
            if (kind == 9) {
                JSONArray contents = data.getJSONObject("projects").getJSONArray("contents");
                for (int i = 0; i < contents.length(); i++) {
                    JSONObject project = contents.getJSONObject(i);
                    JSONObject root = project.optJSONObject("rootFolder");
                    FolderEntry rootFolder = root == null ? null : new FolderEntry(root.getString("id"), root.getString("name"));
                    entries.put(project.getString("id"), new ProjectEntry(project.getString("id"), project.getString("name"), rootFolder));
                }
                ((ProjectsCallback) callback).onFlightsLoaded(entries);
            } else {
                JSONArray contents = data.getJSONObject("project").getJSONObject("rootFolder").getJSONObject("folders").getJSONArray("contents");
                for (int i = 0; i < contents.length(); i++) {
                    JSONObject folder = contents.getJSONObject(i);
                    entries.put(folder.getString("id"), new FolderEntry(folder.getString("id"), folder.getString("name")));
                }
                ((ProjectTokenHandler) callback).onFoldersLoaded(entries);
            }
        } catch (JSONException e) {
            Log.e(IndexedHandler.class.getName(), "unreadable answer of query " + kind, e);
        }
    }
}
