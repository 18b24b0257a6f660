// Stand-in for the AppCompat menu model a menu presenter works with.
package popup;

import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList<Object> items = new ArrayList<>();
}
