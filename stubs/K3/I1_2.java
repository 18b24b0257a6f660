package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a field accessor (FieldAccessorTable.FieldAccessor),
 * a type only.
 */
public interface I1_2 {
}
