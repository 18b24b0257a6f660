// Stand-in for AndroidX WindowInsetsCompat (androidx.core, an AAR): the platform insets (b) and
// their implementation (a).
package L;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final j0_2 a;
    public final WindowInsets b;

    public WindowInsetsCompat(WindowInsets insets) {
        this.b = insets;
        this.a = new j0_2(insets);
    }

    /** getSystemWindowInsetTop */
    public int d() {
        return b == null ? 0 : b.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && java.util.Objects.equals(b, ((WindowInsetsCompat) other).b);
    }

    @Override
    public int hashCode() {
        return b == null ? 0 : b.hashCode();
    }
}
