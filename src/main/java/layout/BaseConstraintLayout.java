package layout;

import android.content.Context;
import android.util.AttributeSet;

import view.LayoutCallbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutCallbacks {
    /**
     * Shared default value, zero.
     */
    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        // Passes the subclass's context and attributes on to the superclass.
        super(context, attrs);
    }
}
