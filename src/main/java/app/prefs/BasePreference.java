package app.prefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Base for a preference row that builds its own view and stores its value under {@link #key}.
 */
public abstract class BasePreference {
    public final Context context;
    public final String key;
    public final String title;
    public final String summary;

    public BasePreference(String title, String summary, Context context, String key) {
        this.title = title;
        this.summary = summary;
        this.context = context;
        this.key = key;
    }

    /**
     * Returns the row view, reusing the given view when it is not null.
     */
    public abstract View inflateView(LayoutInflater inflater, View view);
}
