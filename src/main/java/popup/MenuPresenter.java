package popup;

/** Gives access to a menu that can be set and read. */
public interface MenuPresenter
{
  /**
   * Replaces the menu this presenter works with.
   */
  void setMenu(MenuBuilder menu);

  MenuBuilder getMenu();
}
