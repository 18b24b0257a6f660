package listener;

import android.util.Log;

import app.geo.EpsgTable;

import com.android.volley.VolleyError;

import E1.m_2;

import graphql.request.GraphQLRepository;

/**
 * The failure of the asset search that the flight import runs before an upload: it is logged,
 * and the check is answered "false" (no such asset known).
 */
public final class SearchErrorListener implements m_2 {
    public final GraphQLRepository repository;
    public final EpsgTable callback;

    public SearchErrorListener(GraphQLRepository repository, EpsgTable callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void d(VolleyError error) {
        Log.e(GraphQLRepository.class.getName(), "checkForExistingAsset: Volley error");
        E1.h_2 response = error.j;
        if (response != null && response.c != null) {
            Log.e(GraphQLRepository.class.getName(), new String(response.c));
        }
        this.callback.respond("false");
    }
}
