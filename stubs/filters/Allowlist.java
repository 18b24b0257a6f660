// Stand-in: analytics origins the connector (registry.ComponentRegistry) refuses to register; none here.
package filters;

import java.util.Collections;
import java.util.Set;

public final class Allowlist {
    public static final Set<String> names = Collections.emptySet();
}
