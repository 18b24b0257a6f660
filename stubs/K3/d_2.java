package K3;

import com.google.protobuf.UninitializedMessageException;

/**
 * Stand-in, part of the project's protobuf runtime: parses one type of message (AbstractParser).
 */
public abstract class d_2 {
    /** parsePartialFrom: the message as read, required fields or not. */
    public abstract Object a(m_2 input, B1_2 extensionRegistry);

    /** parseFrom: fails when a required field is missing. */
    public Object d(m_2 input) {
        Object message = a(input, B1_2.EMPTY);
        if (message instanceof g2_2 && !((g2_2) message).l()) {
            throw new UninitializedMessageException(message).asInvalidProtocolBufferException();
        }
        return message;
    }
}
