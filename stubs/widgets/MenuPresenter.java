// Stand-in for the AppCompat action-menu presenter (named only by folded library code).
package widgets;

public interface MenuPresenter {
    boolean showOverflowMenu();
}
