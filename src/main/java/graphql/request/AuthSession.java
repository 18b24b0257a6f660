/*
 * Plain holder for access and refresh tokens plus a callback; all three fields start null.
 */
package graphql.request;

public final class AuthSession {
    public String accessToken;
    public AuthCallback callback;
    public String refreshToken;
}
