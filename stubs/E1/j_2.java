// Stand-in for Volley's Request as ExecutorDelivery sees it (Volley is an AAR): the delivery lock
// (n), whether a response was delivered (s), its event markers (a) and the hand-over of a result.
package E1;

import java.util.ArrayList;
import java.util.List;

public abstract class j_2 {
    public final Object n = new Object();
    public boolean s;
    public final List<String> markers = new ArrayList<>();

    /** addMarker */
    public void a(String marker) {
        markers.add(marker);
    }

    /** deliverResponse: the parsed result of a successful request */
    public abstract void deliver(Object result);
}
