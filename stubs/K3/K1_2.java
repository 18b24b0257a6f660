package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a oneof accessor (FieldAccessorTable.OneofAccessor),
 * a type only.
 */
public interface K1_2 {
}
