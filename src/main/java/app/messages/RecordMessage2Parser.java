/*
 * Decodes one RecordMessage2 from a protobuf-encoded stream. It reads tags in a loop and uses a
 * switch to store four length-delimited fields and six varint fields. Each stored field sets its
 * bit in presenceBits, and every other tag goes to an unknown-field set that ends up in message.l.
 * Tag 0 or a refused tag ends the loop. On any failure the partly filled message, with its unknown
 * fields, is attached to the thrown InvalidProtocolBufferException as e.j for a builder to merge.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RecordMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            RecordMessage2 message = new RecordMessage2();
            // Throws NullPointerException at once when the registry is null.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited values (for
                        // example 26 = 3 << 3 | 2). Tags 40 to 80 are fields 5 to 10 as varints
                        // (for example 80 = 10 << 3).
                        int tag = codedInputStream.A();
                        switch (tag) {
                            // Field numbers start at 1, so tag 0 never names a field and ends the
                            // message.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                K3.j_2 name = codedInputStream.h();
                                // Field k sets bit 1 << (k - 1): name sets 1, level (field 5) sets
                                // 16 and hidden (field 10) sets 512. A repeated field overwrites
                                // the earlier value.
                                message.presenceBits |= 1;
                                message.name = name;
                                break;
                            case 18:
                                K3.j_2 title = codedInputStream.h();
                                message.presenceBits |= 2;
                                message.title = title;
                                break;
                            case 26:
                                K3.j_2 body = codedInputStream.h();
                                message.presenceBits |= 4;
                                message.body = body;
                                break;
                            case 34:
                                // Named tagValue because tag already holds the wire tag the switch
                                // is testing.
                                K3.j_2 tagValue = codedInputStream.h();
                                message.presenceBits |= 8;
                                message.tag = tagValue;
                                break;
                            case 40:
                                message.presenceBits |= 16;
                                message.level = codedInputStream.o();
                                break;
                            case 48:
                                message.presenceBits |= 32;
                                message.enabled = codedInputStream.g();
                                break;
                            case 56:
                                message.presenceBits |= 64;
                                message.active = codedInputStream.g();
                                break;
                            case 64:
                                message.presenceBits |= 128;
                                message.visible = codedInputStream.g();
                                break;
                            case 72:
                                message.presenceBits |= 256;
                                message.locked = codedInputStream.g();
                                break;
                            case 80:
                                message.presenceBits |= 512;
                                message.hidden = codedInputStream.g();
                                break;
                            default:
                                // A false answer from unknownFields ends the loop just as tag 0
                                // does.
                                if (!unknownFields.p(tag, codedInputStream)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial message on the exception so fields read before the
                        // error survive.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped, so every read error leaves as an
                        // InvalidProtocolBufferException that carries the partial message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.j = message;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Unknown fields read so far are stored before the exception leaves.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared$) {
            // Rethrows the original exception unchanged in type, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
