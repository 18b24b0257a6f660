package graphql.request;

import java.util.HashMap;

/**
 * Shared request fields. GraphQLRepository fills headers and path, and buildUrl replaces
 * queryParams.
 */
public abstract class BaseRequest {
    public String bodyText;
    public String cacheKey;
    public HashMap headers;
    public String path;
    public HashMap queryParams;
}
