// Stand-in for a Firebase holder that hands on a token (app.dispatch.ValueHolder kind 5).
package app.task;

public final class FutureAdapter {
    public final Token token;

    public FutureAdapter(Token token) {
        this.token = token;
    }
}
