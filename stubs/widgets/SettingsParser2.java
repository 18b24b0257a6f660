// Stand-in for the AppCompat drop-down list view (named only by folded library code).
package widgets;

import android.content.Context;
import android.widget.ListView;

public class SettingsParser2 extends ListView {
    public Object pending;

    public SettingsParser2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
