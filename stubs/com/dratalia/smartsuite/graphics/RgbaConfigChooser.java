// Stand-in for the GL view's EGL config chooser (red, green, blue, alpha, depth and stencil
// sizes); EGL does not run here, so the sizes are only kept.
package com.dratalia.smartsuite.graphics;

public class RgbaConfigChooser {
    public final GLBaseView view;
    public final int alphaSize;
    public final int depthSize;

    public RgbaConfigChooser(GLBaseView view, int alphaSize, int depthSize) {
        this.view = view;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
    }
}
