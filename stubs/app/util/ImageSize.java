// Stand-in: the view offset helper (the name behavior.ViewOffsetBehavior gives it): the view and the
// top and left it was laid out at.
package app.util;

import android.view.View;

public class ImageSize {
    public final Object view;
    public int layoutTop;
    public int layoutLeft;

    public ImageSize(View view) {
        this.view = view;
    }
}
