package app.gps;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Content of a fragment tab: an empty view, as the tab's fragment is shown in the activity's
 * content frame instead.
 */
public final class PointInfoHost implements TabHost.TabContentFactory {
    private final Context context;

    public PointInfoHost(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
