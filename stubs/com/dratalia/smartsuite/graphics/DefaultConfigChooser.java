// Stand-in for the GL view's default EGL config chooser, used when none was installed.
package com.dratalia.smartsuite.graphics;

public class DefaultConfigChooser extends RgbaConfigChooser {
    public DefaultConfigChooser(GLBaseView view, int alphaSize, int depthSize) {
        super(view, alphaSize, depthSize);
    }
}
