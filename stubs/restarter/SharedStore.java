// Stand-in for a library registry held by the folded code (saved-state providers, serializer
// settings): a plain map from key to value; nothing reads it here.
package restarter;

import java.util.LinkedHashMap;

public class SharedStore extends LinkedHashMap<String, Object> {
}
