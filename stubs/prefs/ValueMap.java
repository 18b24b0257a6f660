// Stand-in for the DataStore preferences map (androidx.datastore, an AAR): values by key.
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMap {
    public final Map<Object, Object> values = new LinkedHashMap<Object, Object>();
}
