/*
 * Plain holder for one keyed progress message with its timeout and expiry time in milliseconds.
 */
package app.ui;

public final class ProgressNotice {
    public long   timeout;
    public long   expiresAt;
    public String key;
    public String message;


    @Override
    public String toString() {
        return this.key + "[" + this.timeout + "]=" + this.message;
    }
}
