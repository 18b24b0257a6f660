package K3;

/**
 * Stand-in, part of the project's protobuf runtime: a field's descriptor (FieldDescriptor), a type
 * only.
 */
public class p1_2 {
}
