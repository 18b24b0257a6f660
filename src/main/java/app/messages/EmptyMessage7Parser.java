package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessage7Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            K3.T1_2 message = new EmptyMessage7();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.A();
                    if (tag == 0 || !unknownFields.p(tag, input)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.j = message;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                message.l = unknownFields.build();
            }

            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
