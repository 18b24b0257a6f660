package K3;

/**
 * Stand-in, part of the project's protobuf runtime: an enum of a .proto file (ProtocolMessageEnum).
 */
public interface V1_2 {
    /** getNumber */
    int a();
}
