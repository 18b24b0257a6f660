// Stand-in for androidx.collection.SimpleArrayMap (the AAR is on no class path here): a hash map
// with the calls app.measure.ContextBridge makes.
package collection;

import java.util.HashMap;

public class ItemMap extends HashMap<Object, Object> {
    public ItemMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
