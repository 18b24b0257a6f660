/*
 * Parses a TextMessage2 whose only known field is tag 10 (field 1, length-delimited), stored as
 * raw bytes in text_ with bit 1 set in bitField0_. Other tags go to instance.mergeFieldFrom, and a
 * 0 tag or a false result ends the loop. Failures carry the partial message on the exception, and
 * the finally block stores the unknown fields either way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;

public final class TextMessage2Parser extends K3.d_2
{
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        final TextMessage2 unfinishedMessage = new TextMessage2();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        final K3.x2_2 instance = K3.B2_2.m();
        try {
            boolean b = false;
            while (!b) {
                try {
                    final int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        b = true;
                    }
                    else if (tag == 10) {
                        final K3.j_2 byteString = codedInputStream.h();
                        unfinishedMessage.bitField0_ = (1 | unfinishedMessage.bitField0_);
                        // The bytes are stored undecoded, and a repeated tag 10 replaces the
                        // earlier value.
                        unfinishedMessage.text_ = byteString;
                    }
                    else if (!instance.mergeFieldFrom(tag, codedInputStream)) {
                        b = true;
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
            unfinishedMessage.l = instance.build();
        }
        return unfinishedMessage;
    }
}
