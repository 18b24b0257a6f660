// Stand-in for Material's ViewOffsetHelper (an AAR), held by behavior.ViewOffsetBehavior: the view
// and the top and left it was laid out at.
package app.util;

import android.view.View;

public class ViewOffsetHelper {
    public final Object view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
