// Stand-in for the AndroidX fragment library's animation-cancel callback (androidx.fragment, an
// AAR), a role of app.ui2.ResponseCallback that no job of the app reaches.
package app.signal;

public interface AnimatorCancelListener {
    void onCancel();
}
