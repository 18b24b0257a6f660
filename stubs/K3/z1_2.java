package K3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in, part of the project's protobuf runtime: the full extension registry
 * (ExtensionRegistry): its extensions by (containing type, field number) key, y1_2.
 */
public class z1_2 extends B1_2 {
    public final Map<y1_2, Object> d = new HashMap<>();
}
