/*
 * Parses a RecordMessage3 with two sub-message fields and one varint: tag 10 fills nameRef_ with a
 * Batch2, tag 18 fills valueRef_ with a DetailMessage, and tag 24 fills count_, setting bits 0x1,
 * 0x2 and 0x4 of bitField0_. Other tags go to instance.mergeFieldFrom, and a 0 tag or a false
 * result from it ends the loop. Failures carry the partial message on the exception, and the
 * finally block stores the collected unknown fields in every case.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;

public final class RecordMessage3Parser extends K3.d_2
{
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        final RecordMessage3 unfinishedMessage = new RecordMessage3();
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
                        Batch2Builder clientReportBuilder = null;
                        // If field 1 was seen before, a builder is taken from the earlier value
                        // first; the new parse is then handed to its mergeMessage and what e()
                        // returns is stored, rather than the newest value simply replacing the
                        // old.
                        if ((unfinishedMessage.bitField0_ & 0x1) != 0x0) {
                            clientReportBuilder = unfinishedMessage.nameRef_.c();
                        }
                        // nameRef_ briefly holds only the newly parsed part until the merged
                        // result is stored below.
                        final Batch2 offset = unfinishedMessage.nameRef_ = (Batch2)codedInputStream.q(Batch2.PARSER, extensionRegistryLite);
                        if (clientReportBuilder != null) {
                            clientReportBuilder.mergeMessage(offset);
                            unfinishedMessage.nameRef_ = clientReportBuilder.e();
                        }
                        unfinishedMessage.bitField0_ |= 0x1;
                    }
                    else if (tag == 18) {
                        DetailMessageBuilder recordBuilder10 = null;
                        // Same pattern as field 1, keyed on bit 0x2.
                        if ((unfinishedMessage.bitField0_ & 0x2) != 0x0) {
                            recordBuilder10 = unfinishedMessage.valueRef_.c();
                        }
                        final DetailMessage detailMessage = unfinishedMessage.valueRef_ = (DetailMessage)codedInputStream.q(DetailMessage.PARSER, extensionRegistryLite);
                        if (recordBuilder10 != null) {
                            recordBuilder10.mergeFromMessage(detailMessage);
                            unfinishedMessage.valueRef_ = recordBuilder10.e();
                        }
                        unfinishedMessage.bitField0_ |= 0x2;
                    }
                    else if (tag == 24) {
                        // count_ has no merging, so a later tag 24 replaces the earlier value.
                        unfinishedMessage.bitField0_ |= 0x4;
                        unfinishedMessage.count_ = codedInputStream.o();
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
