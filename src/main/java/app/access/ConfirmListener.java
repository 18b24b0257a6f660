package app.access;

import app.dialog.ResultCallback;

import com.dratalia.activity.access.TabbedFilelistActionBar;

/**
 * Answer of the file chooser's "no projects" question: confirmed, it opens the tab named by tag.
 */
public final class ConfirmListener implements ResultCallback {
    public final TabbedFilelistActionBar activity;
    public final int kind;
    public final String tag;

    public ConfirmListener(TabbedFilelistActionBar activity, int kind, String tag) {
        this.activity = activity;
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onResult(boolean confirmed) {
        if (confirmed) {
            activity.tabHost.setCurrentTabByTag(tag);
        }
    }
}
