/*
 * Parses a RepeatedItemMessage from a protobuf stream one tag at a time: two varint fields and a
 * repeated nested Book message. Every other tag is kept as an unknown field. On a parse or I/O
 * failure, the partly filled message is attached to the thrown InvalidProtocolBufferException. The
 * finally block still freezes the list and stores the unknown fields on the message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class LicenseRequestParser3 extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 stream, K3.B1_2 extensionRegistry) {
        try {
            RepeatedItemMessage item=new RepeatedItemMessage();

            extensionRegistry.getClass();
            K3.x2_2 unknownFields=K3.B2_2.m();
            // Records whether items was replaced by a fresh ArrayList during this parse, so the
            // list is created once and frozen only if it was created.
            boolean mutable_entitlements_ = false;

            try {
                boolean done = false;

                while (!done) {
                    // keeps the checked parse exception catchable below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Each tag combines the field number and wire type as (field << 3) | type. So
                    // 8 is field 1 varint, 16 is field 2 varint and 26 is field 3 length-delimited
                    // (3 << 3 | 2).
                    int tag = stream.A();
                    switch (tag) {
                        // Tag 0 marks the end of input.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            item.bitField |= 1;
                            item.firstValue = stream.o();
                            break;
                        case 16:
                            item.bitField |= 2;
                            item.secondValue = stream.o();
                            break;
                        case 26:
                            if (!mutable_entitlements_) {
                                item.items=new ArrayList<>();
                                mutable_entitlements_= true;
                            }
                            item.items.add( (Book)stream.q(Book.PARSER, extensionRegistry) );
                            break;
                        default:
                            // Unrecognized tags go into unknownFields; a false result from p ends
                            // the loop.
                            if (!unknownFields.p(tag, stream)) { done = true; }
                    }                
                }
            } catch (InvalidProtocolBufferException error) {
                error.j = item;
                throw error;
            } catch (IOException error) {
                // Plain I/O errors are wrapped so callers see only the protobuf exception type,
                // still carrying the partial message.
                InvalidProtocolBufferException ipbc = new InvalidProtocolBufferException(error);
                ipbc.j = item;
                throw ipbc;
            } finally {
                // Makes the collected list unmodifiable on both the success and failure paths.
                if (mutable_entitlements_) { item.items=Collections.unmodifiableList(item.items); }
                item.l = unknownFields.build();
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
