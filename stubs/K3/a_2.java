package K3;

import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Stand-in, part of the project's protobuf runtime: a message builder (AbstractMessage.Builder).
 */
public abstract class a_2 implements f2_2, Cloneable {
    /** newUninitializedMessageException */
    public static RuntimeException y(g2_2 message) {
        return new UninitializedMessageException(message);
    }

    /** getDefaultInstanceForType */
    public abstract c_2 b();

    /** getDescriptorForType */
    public abstract i1_2 j();

    /** internalGetFieldAccessorTable */
    public abstract S1_2 G();

    /** mergeFrom(Message) */
    public abstract a_2 t(c_2 other);

    /** mergeFrom(Message), for another type of message */
    public abstract void u(c_2 other);

    /** setUnknownFields */
    public abstract a_2 B(B2_2 unknownFields);

    /** mergeUnknownFields */
    public abstract a_2 w(B2_2 unknownFields);

    /** setField */
    public abstract a_2 m(p1_2 field, Object value);

    /** addRepeatedField */
    public abstract a_2 z(p1_2 field, Object value);

    /** hasField by descriptor: not available, the descriptors are placeholders. */
    public boolean i(p1_2 field) {
        throw new UnsupportedOperationException("hasField: no field descriptors in this runtime");
    }

    /** getField by descriptor: not available, the descriptors are placeholders. */
    public Object g(p1_2 field) {
        throw new UnsupportedOperationException("getField: no field descriptors in this runtime");
    }

    /** newBuilderForField: not available, the descriptors are placeholders. */
    public a_2 x(p1_2 field) {
        throw new UnsupportedOperationException("newBuilderForField: no field descriptors in this runtime");
    }

    /** getFieldBuilder: not supported for this message type */
    public a_2 p(p1_2 field) {
        throw new UnsupportedOperationException("getFieldBuilder() called on an unsupported message type.");
    }

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    public abstract a_2 s_3(m_2 input, B1_2 extensionRegistry) throws IOException;

    /** build */
    public abstract c_2 n();

    /** buildPartial */
    public abstract c_2 o();

    /** buildPartial */
    public abstract c_2 e();

    @Override
    public abstract Object clone();
}
