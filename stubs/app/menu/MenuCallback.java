/* Stand-in for AppCompat's MenuPresenter.Callback as a merged holder implements it. */
package app.menu;

public interface MenuCallback {
    void closeOverflowMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean openMenu(MenuModel menu);
}
