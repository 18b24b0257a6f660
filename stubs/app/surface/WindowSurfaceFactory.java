// Stand-in for the GL view's EGL window-surface factory; EGL does not run here.
package app.surface;

public class WindowSurfaceFactory {
    public final int kind;

    public WindowSurfaceFactory(int kind) {
        this.kind = kind;
    }
}
