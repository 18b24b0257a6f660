// Stand-in for the app start-up library's failure (an AAR class): wraps what stopped a component.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
