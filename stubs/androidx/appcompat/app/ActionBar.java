// Stand-in for the AppCompat ActionBar (also h.I_2): hands on to the platform action bar of
// the activity, and does nothing where the activity's theme has none.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** shows the home area (the logo) */
    public void t() {
        if (bar != null) bar.setDisplayShowHomeEnabled(true);
    }

    public void showHome() {
        t();
    }

    public void showHomeLogo() {
        t();
    }

    /** setLogo */
    public void v(int resId) {
        if (bar != null) bar.setLogo(resId);
    }

    public void setLogo(int resId) {
        v(resId);
    }

    public void setTitle(CharSequence title) {
        if (bar != null) bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void hide() {
        if (bar != null) bar.hide();
    }

    public void show() {
        if (bar != null) bar.show();
    }
}
