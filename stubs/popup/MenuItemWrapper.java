// Stand-in for appcompat's menu-item wrapper: a MenuItem that hands every call to the wrapped
// SupportMenuItem, as app.measure.ContextBridge.wrapMenuItem makes it.
package popup;

import android.content.Context;

import menu.SupportMenuItem;

public class MenuItemWrapper implements android.view.MenuItem {
    public final Context context;
    public final SupportMenuItem item;

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        this.context = context;
        this.item = item;
    }
    @Override public int getItemId() { return item.getItemId(); }
    @Override public int getGroupId() { return item.getGroupId(); }
    @Override public int getOrder() { return item.getOrder(); }
    @Override public android.view.MenuItem setTitle(java.lang.CharSequence a0) { item.setTitle(a0); return this; }
    @Override public android.view.MenuItem setTitle(int a0) { item.setTitle(a0); return this; }
    @Override public java.lang.CharSequence getTitle() { return item.getTitle(); }
    @Override public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) { item.setTitleCondensed(a0); return this; }
    @Override public java.lang.CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    @Override public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) { item.setIcon(a0); return this; }
    @Override public android.view.MenuItem setIcon(int a0) { item.setIcon(a0); return this; }
    @Override public android.graphics.drawable.Drawable getIcon() { return item.getIcon(); }
    @Override public android.view.MenuItem setIntent(android.content.Intent a0) { item.setIntent(a0); return this; }
    @Override public android.content.Intent getIntent() { return item.getIntent(); }
    @Override public android.view.MenuItem setShortcut(char a0, char a1) { item.setShortcut(a0, a1); return this; }
    @Override public android.view.MenuItem setNumericShortcut(char a0) { item.setNumericShortcut(a0); return this; }
    @Override public char getNumericShortcut() { return item.getNumericShortcut(); }
    @Override public android.view.MenuItem setAlphabeticShortcut(char a0) { item.setAlphabeticShortcut(a0); return this; }
    @Override public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    @Override public android.view.MenuItem setCheckable(boolean a0) { item.setCheckable(a0); return this; }
    @Override public boolean isCheckable() { return item.isCheckable(); }
    @Override public android.view.MenuItem setChecked(boolean a0) { item.setChecked(a0); return this; }
    @Override public boolean isChecked() { return item.isChecked(); }
    @Override public android.view.MenuItem setVisible(boolean a0) { item.setVisible(a0); return this; }
    @Override public boolean isVisible() { return item.isVisible(); }
    @Override public android.view.MenuItem setEnabled(boolean a0) { item.setEnabled(a0); return this; }
    @Override public boolean isEnabled() { return item.isEnabled(); }
    @Override public boolean hasSubMenu() { return item.hasSubMenu(); }
    @Override public android.view.SubMenu getSubMenu() { return item.getSubMenu(); }
    @Override public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) { item.setOnMenuItemClickListener(a0); return this; }
    @Override public android.view.ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    @Override public void setShowAsAction(int a0) { item.setShowAsAction(a0); }
    @Override public android.view.MenuItem setShowAsActionFlags(int a0) { item.setShowAsActionFlags(a0); return this; }
    @Override public android.view.MenuItem setActionView(android.view.View a0) { item.setActionView(a0); return this; }
    @Override public android.view.MenuItem setActionView(int a0) { item.setActionView(a0); return this; }
    @Override public android.view.View getActionView() { return item.getActionView(); }
    @Override public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) { item.setActionProvider(a0); return this; }
    @Override public android.view.ActionProvider getActionProvider() { return item.getActionProvider(); }
    @Override public boolean expandActionView() { return item.expandActionView(); }
    @Override public boolean collapseActionView() { return item.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    @Override public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) { item.setOnActionExpandListener(a0); return this; }
}
