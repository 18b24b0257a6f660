package layout;

import view.LayoutCallbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutCallbacks {
    /**
     * Shared default value, zero.
     */
    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout() {
        // Passes a null context and null attributes to the superclass.
        super(null, null);
    }
}
