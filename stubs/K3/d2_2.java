package K3;

import java.util.List;

/**
 * Stand-in, part of the project's protobuf runtime: the list of a repeated string field, whose
 * items stay as read (a String or a j_2) until asked for (LazyStringList).
 */
public interface d2_2 extends List<String> {
    /** getUnmodifiableView */
    d2_2 j();

    /** getRaw: the item as held, a String or a j_2. */
    Object q(int index);

    /** add(ByteString) */
    void b(j_2 value);
}
