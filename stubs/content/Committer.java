// Stand-in: hands committed content to the view's receiver (L.M_2.h); what it leaves comes back.
package content;

import android.view.View;
import L.ContentInfoCompat;

public final class Committer {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return L.M_2.h(view, payload);
    }
}
