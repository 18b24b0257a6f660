package graphql.request;

/**
 * Told of an AuthSession's tokens; the session only holds it.
 */
public interface AuthCallback {
}
