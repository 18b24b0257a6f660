package ui.compat;

import android.view.View;

/**
 * Type of AccessibilityActionCompat.filter; every instance built there passes null.
 */
public interface ViewPredicate {

    /**
     * Tests a view to determine if it passes the predicate.
     *
     * @param view The view to test against
     * @return True if the view passes, else false
     */
    boolean matches(View view);

}
