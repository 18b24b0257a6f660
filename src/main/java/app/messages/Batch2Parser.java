/*
 * Builds a Batch2 from a tagged input stream, reading one tag per loop pass until tag 0 or until p
 * on the unknown-field builder returns false. Fields 1 and 2 set timestamp and level with presence
 * bits 1 and 2, and each field-3 record is parsed by DetailMessage.PARSER and appended to entries.
 * Whether the loop ends normally or by exception, entries is wrapped read-only and the collected
 * unknown fields are stored in l. A failing parse therefore still passes a finished partial
 * message to the caller through the exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class Batch2Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistryLite) {
        try {
            Batch2 message = new Batch2();
            // Dereferences the registry so a null argument fails with NullPointerException before
            // any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            // Bit 4 of i records that entries was allocated during this parse, so the list is
            // created once and only a list created here gets wrapped read-only.
            int i = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            // Tags follow the protobuf layout of field number shifted left three
                            // bits plus wire type: 8 is field 1 and 16 is field 2 as varints, and
                            // 26 is field 3 length-delimited.
                            if (tag == 8) {
                                message.bitField0 |= 1;
                                message.timestamp = input.o();
                            } else if (tag == 16) {
                                message.bitField0 |= 2;
                                message.level = input.o();
                            } else if (tag != 26) {
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                if ((i & 4) == 0) {
                                    message.entries = new ArrayList<>();
                                    i |= 4;
                                }
                                message.entries.add((DetailMessage) input.q(DetailMessage.PARSER, extensionRegistryLite));
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException cause) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(cause);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    if ((i & 4) != 0) {
                        message.entries = Collections.unmodifiableList(message.entries);
                    }
                    message.l = unknownFieldSetBuilder.build();
                    throw th;
                }
            }
            if ((i & 4) != 0) {
                message.entries = Collections.unmodifiableList(message.entries);
            }
            message.l = unknownFieldSetBuilder.build();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
