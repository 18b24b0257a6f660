/*
 * Walks project or folder entries and picks the one whose name matches a given string, recording
 * it on ProcessFlightActivity. Kind 0 handles ProjectEntry items. A match becomes selectedProject,
 * and a GraphQL query for that project's root folder, assets and subfolders is enqueued, with
 * replies routed to a new ProjectTokenHandler. Any other kind handles FolderEntry items and only
 * sets selectedFolder. The instance is passed item by item as a Consumer, so when several entries
 * share the name, each later match overwrites the earlier one.
 */
package app.display;

import android.util.Log;

import com.dratalia.ixdafen.ProcessFlightActivity;

import app.dispatch.DispatchTask;
import app.gps.IndexedHandler;

import graphql.FolderEntry;
import graphql.request.GraphQLRepository;
import graphql.request.HeadersRequest;
import graphql.ProjectEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;

public final class FolderSelectConsumer implements Consumer
{
    public final int kind;
    public final ProcessFlightActivity activity;
    /**
     * Holds a name, not an id: it is compared with each entry's name field.
     */
    public final String projectId;

    public FolderSelectConsumer( ProcessFlightActivity activity, String projectId, int kind )
    {
        this.kind = kind;
        this.activity = activity;
        this.projectId = projectId;
    }


    @Override
    public final void accept( Object item )
    {
        String projectId = this.projectId;
        ProcessFlightActivity activity = this.activity;
        switch ( kind )
        {
            case 0:
                ProjectEntry project = (ProjectEntry) item;
                // Objects.equals compares null-safely, so a null name only matches a null target
                // string.
                if ( Objects.equals( project.name, projectId ) ) {
                    activity.selectedProject = project;
                    GraphQLRepository apiClient = activity.assetSearchService;
                    String itemId = project.id; // project ID
                    // Request the folders of the selected project
                    ProjectTokenHandler getFoldersCallback = new ProjectTokenHandler( activity );
                    new HashMap();
                    new ArrayList();
                    // The project's id is written straight into the query text between escaped
                    // quotes.
                    String call = apiClient.buildUrl( "query{project(projectId: \"" + itemId
                            + "\") {... on ProjectOutput { rootFolder {  assets { contents { name id folder { id name } } } folders { total contents { id name assets { contents { id name } } } } } id createdAt modifiedAt name } } }" );
                    Log.i( GraphQLRepository.class.getName(), "getFolders: " + call );
                    IndexedHandler indexedQueryCallback = new IndexedHandler( 8, getFoldersCallback );
                    DispatchTask errorListener = new DispatchTask( apiClient, 8, getFoldersCallback );
                    // IndexedHandler receives a successful reply, and DispatchTask is the error
                    // path. Both share the same ProjectTokenHandler.
                    apiClient.enqueue( new HeadersRequest( apiClient, call, indexedQueryCallback, errorListener, 1 ) );
                }
                break;
            default:
                FolderEntry folder = (FolderEntry) item;
                // Folder matching only records the choice; no request is sent.
                if ( Objects.equals( folder.name, projectId ) ) {
                    activity.selectedFolder = folder;
                }
                break;
        }
    }
}
