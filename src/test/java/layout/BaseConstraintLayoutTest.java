package layout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseConstraintLayoutTest {

    /** A subclass made in code takes its context and lays a child out at the child's measured size. */
    @Test
    public void aSubclassIsBuiltOnItsContextAndLaysOutItsChild() {
        BaseConstraintLayout layout = new BaseConstraintLayout(RuntimeEnvironment.getApplication(), null) {};
        TextView child = new TextView(RuntimeEnvironment.getApplication());
        child.setText("label");
        layout.addView(child);
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST);
        layout.measure(spec, spec);
        layout.layout(0, 0, 200, 200);
        assertEquals(child.getMeasuredWidth(), child.getWidth());
    }
}
