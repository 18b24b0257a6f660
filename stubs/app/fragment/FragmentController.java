// Stand-in for the AndroidX fragment library's special-effects controller (an AAR): its container.
package app.fragment;

import android.view.ViewGroup;

public class FragmentController {
    public final ViewGroup container;

    public FragmentController(ViewGroup container) {
        this.container = container;
    }
}
