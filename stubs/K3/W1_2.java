package K3;

import java.util.List;

/**
 * Stand-in, part of the project's protobuf runtime: the list of a repeated int field (IntList).
 */
public interface W1_2 extends List<Integer> {
}
