// Stand-in for AndroidX CoordinatorLayout.LayoutParams (an AAR): a is the child's behavior.
package y;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
