package K3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in, part of the project's protobuf runtime: the values of a message's extension fields by
 * descriptor (FieldSet).
 */
public final class C1_2 {
    private final Map<p1_2, Object> fields = new HashMap<>();

    /** hasField */
    public boolean h(p1_2 field) {
        return fields.containsKey(field);
    }

    /** getField */
    public Object g(p1_2 field) {
        return fields.get(field);
    }

    /** setField */
    public void o(p1_2 field, Object value) {
        fields.put(field, value);
    }

    /** addRepeatedField */
    @SuppressWarnings("unchecked")
    public void a(p1_2 field, Object value) {
        ((List<Object>) fields.computeIfAbsent(field, f -> new ArrayList<>())).add(value);
    }
}
