/*
 * Parses a PageInfo6 from a protobuf stream. Tag 8 reads field 1 as a varint page number. Tag 18
 * (2 << 3 | 2, length-delimited) reads field 2 as the title. Other tags are kept as unknown
 * fields. Failures attach the partial PageInfo6 to the thrown InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class PageInfo6Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 stream, K3.B1_2 extensionRegistry) {
        try {
            PageInfo6 pageItem=new PageInfo6();
            extensionRegistry.getClass();
            K3.x2_2 unknownFields=K3.B2_2.m();

            try {
                boolean done = false;

                while (!done) {
                    // keeps the checked parse exception catchable below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }

                    int tag = stream.A();
                    
                    switch (tag) {
                        case 0:
                            // Tag 0 marks the end of input.
                            done = true;
                            break;
                        case 8:
                            pageItem.bitField |= 1;
                            pageItem.pageNumber_ = stream.o();
                            break;
                        case 18:
                            // The title is stored in its K3.j_2 form, without converting it to a
                            // String.
                            K3.j_2 bytes = stream.h();
                            pageItem.bitField |= 2;
                            pageItem.title_ = bytes;
                            break;
                        default:
                            // Unrecognized tags go into unknownFields; a false result from p ends
                            // the loop.
                            if (!unknownFields.p(tag, stream)) {
                                done = true;
                            }
                    }                
                }
            } catch (InvalidProtocolBufferException error) {
                error.j = pageItem;
                throw error;
            } catch (IOException error) {
                // Plain I/O errors are wrapped so callers see only the protobuf exception type,
                // still carrying the partial message.
                InvalidProtocolBufferException ipbc = new InvalidProtocolBufferException(error);
                ipbc.j = pageItem;
                throw ipbc;
            } finally {
                // Runs on success and on failure, so even a partial PageInfo6 carries the unknown
                // fields read so far.
                pageItem.l = unknownFields.build();
            }
            return pageItem;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
