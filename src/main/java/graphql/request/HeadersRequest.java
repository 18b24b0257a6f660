/*
 * Request for getMultipartUploadUrl, whose query travels in the URL that buildUrl produces. For
 * every kind, g() returns the repository's shared headers map itself rather than a copy. Later
 * setAccessToken changes therefore show up, and any edit to the returned map alters the shared
 * one.
 */
package graphql.request;

import E1.m_2;
import E1.n_2;

import F1.g_2;

import java.util.HashMap;

public final class HeadersRequest extends g_2 {
    public final int kind;
    public final GraphQLRepository repository;

    public HeadersRequest(GraphQLRepository repo, String str, n_2 errorListener, m_2 responseListener, int id) {
        super(0, str, errorListener, responseListener);
        this.kind = id;
        this.repository = repo;
    }

    @Override
    public final HashMap g() {
        switch (this.kind) {
            case 0:
                return this.repository.headers;
            case 1:
                return this.repository.headers;
            case 2:
                return this.repository.headers;
            default:
                return this.repository.headers;
        }

    }
}
