/*
 * Reacts to the sign-in and folder replies for ProcessFlightActivity. onTokenReceived parses the
 * token JSON and stores the access token, refresh token and expiry time on the activity's
 * GraphQLRepository. It then enqueues a query listing all projects by name, and at once opens the
 * system document-tree picker without waiting for that reply. onFoldersLoaded caches the folder
 * map on the activity and builds a sorted list of folder names with a blank first entry. That list
 * goes into a SelectionAdapter, which the activity listens to and which is installed in its
 * selection list.
 */
package app.display;

import android.content.Intent;
import android.util.Log;

import com.dratalia.ixdafen.ProcessFlightActivity;

import app.dispatch.DispatchTask;
import app.gps.IndexedHandler;
import app.ui.SelectionAdapter;

import graphql.request.GraphQLRepository;
import graphql.request.HeadersRequest;

import app.auth.ProjectsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectTokenHandler
{
    public final ProcessFlightActivity activity;
    public ProjectTokenHandler( ProcessFlightActivity activity )
    {
        this.activity = activity;
    }

    public void onTokenReceived( String response ) throws JSONException
    {
        // Parse the token response
        JSONObject root = new JSONObject( response );
        // getString throws JSONException when a key is missing, so a reply without all three
        // fields stores nothing.
        String accessToken = root.getString( "access_token" );
        String refreshToken = root.getString( "refresh_token" );
        // expires_in is read as text and parsed, so a value such as "3600.5" throws
        // NumberFormatException.
        int expiresIn = Integer.parseInt( root.getString( "expires_in" ) );

        ProcessFlightActivity _internal_activity = activity;
        _internal_activity.assetSearchService.setAccessToken( accessToken );
        _internal_activity.assetSearchService.refreshToken = refreshToken;
        // The cast to long before multiplying avoids int overflow. For example, expires_in 3600
        // gives an expiry 3,600,000 ms after the current time.
        Date expiresIn2 = new Date( (long) expiresIn * 1000 + System.currentTimeMillis() );
        GraphQLRepository remote = _internal_activity.assetSearchService;
        remote.tokenExpiry = expiresIn2;
        // Now, run the query for the project data
        ProjectsCallback accessTokenHandler = new ProjectsCallback( this );
        new HashMap();
        new ArrayList();
        String call1 = remote.buildUrl( "query{projects(params: {orderBy: NAME_ASC}) {... on ProjectResultOutput {contents{id name createdAt modifiedAt rootFolder{id name}}}}}" );
        Log.i( GraphQLRepository.class.getName(), "getProjects" );
        IndexedHandler indexedQueryCallback = new IndexedHandler( 9, accessTokenHandler );
        DispatchTask errorListener = new DispatchTask( remote, 13, accessTokenHandler );
        // Replies to the projects query are handled by a ProjectsCallback wrapping this handler,
        // through IndexedHandler on success and DispatchTask on error.
        remote.enqueue( new HeadersRequest( remote, call1, indexedQueryCallback, errorListener, 0 ) );

        // Let the user pick a directory tree
        Intent intent = new Intent( "android.intent.action.OPEN_DOCUMENT_TREE" );
        // The three addFlags calls combine into one set of grant bits on the picker intent.
        intent.addFlags( 3 );
        intent.addFlags( 64 );
        intent.addFlags( 128 );
        // Request code 3 identifies this picker result in the activity's result handling.
        _internal_activity.startActivityForResult( intent, 3 );
    }

    public void onFoldersLoaded( HashMap folders )
    {
        ProcessFlightActivity activity = this.activity;
        // The map replaces any earlier cache, and only its values are used for names.
        activity.projectCache = folders;
        ArrayList folderNames = new ArrayList();
        // The empty entry sorts before every non-empty name, so it always stays the first row.
        folderNames.add( "" );
        folders.values().forEach( new ListCollector( folderNames, 1 ) );
        Collections.sort( folderNames );
        SelectionAdapter folderRows = new SelectionAdapter( activity, folderNames );
        activity.secondaryAdapter = folderRows;
        folderRows.listener = activity;
        // The activity is both the adapter's listener and the owner of the list it is shown in.
        activity.selectionList.h0( folderRows );
    }
}
