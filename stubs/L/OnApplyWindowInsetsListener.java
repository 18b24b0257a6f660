// Stand-in for AndroidX OnApplyWindowInsetsListener (androidx.core, an AAR).
package L;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
