// Stand-in for the AppCompat ActionBar under its obfuscated name: see androidx.appcompat.app.ActionBar.
package h;

public class I_2 extends androidx.appcompat.app.ActionBar {
    public I_2(android.app.ActionBar bar) {
        super(bar);
    }
}
