// Stand-in for androidx.core's SupportMenuItem: a MenuItem that a wrapper can adapt.
package menu;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
