package graphql.request;

import java.util.HashMap;

/**
 * Shared request fields. GraphQLRepository fills headers and path, and buildUrl replaces params;
 * the OAuth token requests (app.auth.MapSource) also carry the client id, redirect URI and form
 * params.
 */
public abstract class BaseRequest {
    public String clientId;
    public String redirectUri;
    public HashMap headers;
    public String path;
    public HashMap params;
}
