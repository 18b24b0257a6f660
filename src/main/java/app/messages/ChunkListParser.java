/*
 * Reads a ChunkList from a protobuf wire stream by looping over tags. Each tag 10 appends one
 * parsed ProtoItem to chunks, and every other non-zero tag is offered to unknownFieldsBuilder. A
 * zero tag, or an unknown tag that p rejects, ends the loop. The same finishing steps run whether
 * the loop ends normally or by exception: chunks is wrapped unmodifiable if it was filled, and l
 * is set from the builder.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/* Protobuf parser class for "ChunkList" */
public final class ChunkListParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        ChunkList chunkList;
        try {
            chunkList = new ChunkList();
            // Throws NullPointerException at once when the registry is null.
            extensionRegistryLite.getClass();
            int done = 0;
            K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
            boolean mutable_chunks_1 = false;
            while (done == 0) {
                try {
                    try {
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
                            if (tag == 10) {
                                // The first chunk swaps in a new ArrayList and later ones append
                                // to it, so three tag-10 entries give a three-element list in
                                // stream order.
                                if (!mutable_chunks_1) {
                                    chunkList.chunks = new ArrayList<>();
                                    mutable_chunks_1 = true;
                                }
                                chunkList.chunks.add((ProtoItem) codedInputStream.q(ProtoItem.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (unknownFieldsBuilder.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message rides on the exception.
                        e.j = chunkList;
                        throw e;
                    } catch (IOException e1) {
                        InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
                        e2.j = chunkList;
                        throw e2;
                    }
                } catch (Throwable th) {
                    // Finishing here as well gives the message on the exception the same final
                    // shape as a successful result.
                    if (mutable_chunks_1) {
                        chunkList.chunks = Collections.unmodifiableList(chunkList.chunks);
                    }
                    chunkList.l = unknownFieldsBuilder.build();
                    throw th;
                }
            }
            if (mutable_chunks_1) {
                chunkList.chunks = Collections.unmodifiableList(chunkList.chunks);
            }
            chunkList.l = unknownFieldsBuilder.build();
            return chunkList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
