package K3;

/**
 * Stand-in, part of the project's protobuf runtime: the declaration of a field
 * (FieldDescriptorProto); o is its field number.
 */
public class h0_2 {
    public int o;
}
