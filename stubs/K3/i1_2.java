package K3;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in, part of the project's protobuf runtime: a message type's descriptor (Descriptor). A
 * placeholder: no fields are described.
 */
public class i1_2 {
    /** getFields */
    public List<p1_2> i() {
        return Collections.emptyList();
    }

    /** getOneofs */
    public List<Object> k() {
        return Collections.emptyList();
    }
}
