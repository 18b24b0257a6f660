// Stand-in for androidx.customview's pooling-container listener holder (an AAR): the listeners
// kept on a view under a tag.
package tags;

import java.util.ArrayList;

public final class TagHolder {
    public final ArrayList entries = new ArrayList();
}
