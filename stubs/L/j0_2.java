// Stand-in for AndroidX WindowInsetsCompat.Impl (androidx.core, an AAR).
package L;

import android.view.WindowInsets;

public class j0_2 {
    public final WindowInsets insets;

    public j0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** isConsumed */
    public boolean j() {
        return insets != null && insets.isConsumed();
    }
}
