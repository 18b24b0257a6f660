/*
 * Decodes a ServerInfo from a protobuf input stream. Fields 1, 2, 3 and 5 are stored with their
 * presence bits, and repeated field 4 is collected as MixedMessage elements. On success and on any
 * thrown error alike, the items list is made unmodifiable and the unknown fields are attached
 * before control leaves the loop.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ServerInfoParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            ServerInfo serverInfo = new ServerInfo();
            // Throws NullPointerException when registry is null, before anything is read.
            registry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            // These are local flags: bit 8 records that items was created during this parse. This
            // is separate from the message's bitField, where 8 marks note.
            int i = 0;
            // Reads tagged fields until the end tag; unmatched tags go to the unknown field set.
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        // Tag 0 means end of input. Each tag is the field number shifted left
                        // three bits plus the wire type, so 34 is field 4 with wire type 2.
                        if (tag != 0) {
                            if (tag == 10) {
                                K3.j_2 key = input.h();
                                serverInfo.bitField |= 1;
                                serverInfo.key = key;
                                continue;
                            } else if (tag == 18) {
                                K3.j_2 title = input.h();
                                serverInfo.bitField |= 2;
                                serverInfo.title = title;
                                continue;
                            } else if (tag == 24) {
                                serverInfo.bitField |= 4;
                                serverInfo.count = input.o();
                                continue;
                            } else if (tag == 34) {
                                // The list is created only when the first element arrives, so a
                                // message with no field 4 keeps the items value it was constructed
                                // with.
                                if ((i & 8) == 0) {
                                    serverInfo.items = new ArrayList<>();
                                    i |= 8;
                                }
                                serverInfo.items.add((MixedMessage) input.q(MixedMessage.parser, registry));
                                continue;
                            } else if (tag == 42) {
                                K3.j_2 note = input.h();
                                serverInfo.bitField |= 8;
                                serverInfo.note = note;
                                continue;
                            } else if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the exception before rethrowing it.
                        e.j = serverInfo;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = serverInfo;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    if ((i & 8) != 0) {
                        serverInfo.items = Collections.unmodifiableList(serverInfo.items);
                    }
                    serverInfo.l = unknownFields.build();
                    throw e;
                }
            }
            if ((i & 8) != 0) {
                serverInfo.items = Collections.unmodifiableList(serverInfo.items);
            }
            serverInfo.l = unknownFields.build();
            return serverInfo;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
