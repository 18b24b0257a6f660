package app.ui;

/**
 * An overlay on the map view, told when the map changes size, shows or hides, zooms or is
 * redrawn.
 */
public interface ViewCallbacks {
    void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

    void onVisibilityChanged(boolean visible);

    void onZoom(boolean zoomIn);

    void refresh();

    void redraw();
}
