// Stand-in for the AppCompat action-mode close button's target.
package actionmode;

public interface Dismisser {
    void dismiss();
}
