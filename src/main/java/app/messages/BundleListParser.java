/*
 * Parses a BundleList whose only known fields are two repeated sub-messages: each tag 10 (field 1)
 * appends a FlagsMessage to items_, and each tag 18 (field 2) appends a ReportRequest2 to extras_,
 * both read through codedInputStream.q with the matching PARSER. Other tags go to
 * instance.mergeFieldFrom, and a 0 tag or a false result ends the loop. The n bits record which
 * lists this call created, so the finally block wraps only those as unmodifiable and stores the
 * unknown fields in every case.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class BundleListParser extends K3.d_2 {
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        final BundleList unfinishedMessage = new BundleList();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        final K3.x2_2 instance = K3.B2_2.m();
        int n = 0;
        try {
            boolean b = false;
            while (!b) {
                try {
                    final int tag = codedInputStream.readTag();
                    // The continue statements jump back to the while test, so once b is set to
                    // true the loop ends at once.
                    switch (tag) {
                        default: {
                            if (instance.mergeFieldFrom(tag, codedInputStream)) {
                                continue;
                            }
                            b = true;
                            continue;
                        }
                        case 0: {
                            b = true;
                            continue;
                        }
                        case 10: {
                            // Bit 0x1 is set on the first FlagsMessage only, so later elements
                            // reuse the same list; a message with none leaves items_ untouched.
                            if ((n & 0x1) == 0x0) {
                                unfinishedMessage.items_ = new ArrayList<>();
                                n |= 0x1;
                            }
                            unfinishedMessage.items_.add((FlagsMessage)codedInputStream.q(FlagsMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        case 18: {
                            if ((n & 0x2) == 0x0) {
                                unfinishedMessage.extras_ = new ArrayList<>();
                                n |= 0x2;
                            }
                            unfinishedMessage.extras_.add((ReportRequest2)codedInputStream.q(ReportRequest2.PARSER, extensionRegistryLite));
                            continue;
                        }
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    ex.j = unfinishedMessage;
                    throw ex;
                }
                catch (IOException ex2) {
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex2);
                    wrapped.j = unfinishedMessage;
                    throw wrapped;
                }
            }
        }
        finally {
            if ((n & 0x1) != 0x0) {
                unfinishedMessage.items_ = Collections.unmodifiableList(unfinishedMessage.items_);
            }
            if ((n & 0x2) != 0x0) {
                unfinishedMessage.extras_ = Collections.unmodifiableList(unfinishedMessage.extras_);
            }
            unfinishedMessage.l = instance.build();
        }
        return unfinishedMessage;
    }
}
