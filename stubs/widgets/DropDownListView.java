// Stand-in for the AppCompat DropDownListView (an AAR), named only by folded library code.
package widgets;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Object pending;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
