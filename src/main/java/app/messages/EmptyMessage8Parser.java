package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for a message with no known fields; every tag is kept as an unknown field.
 */
public final class EmptyMessage8Parser extends K3.d_2 {
    public EmptyMessage8Parser() {
    }

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            EmptyMessage8 message = new EmptyMessage8();
            // Throws NullPointerException at once when no extension registry is passed.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            byte done = 0;

            try {
                // Lets the catch below name the checked parse exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while(done == 0) {
                    int tag = input.A();
                    // Tag 0 marks the end of input; parsing also stops when p() refuses a tag,
                    // which it does for an end-group tag.
                    if (tag == 0 || !unknownFields.p(tag, input)) {
                        done = 1;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so a caller can keep what was read.
                e.j = message;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                // Runs on success and on failure, so even a partial message carries the unknown
                // fields read so far.
                message.l = unknownFields.build();
            }

            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
