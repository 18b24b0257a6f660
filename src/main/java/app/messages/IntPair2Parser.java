/*
 * Reads one IntPair2 from a coded input stream, using the protobuf wire-format tags for fields 1
 * and 2, both varint-encoded. Each of those values goes into first or second and sets bit 1 or 2
 * of bitField; any other tag goes to an unknown-field-set builder. Whether the loop ends normally
 * or by exception, the collected unknown fields are stored in the message's l. On failure the
 * partly filled message is attached to the thrown InvalidProtocolBufferException's j, where a
 * builder's mergeFromStream can pick it up.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntPair2Parser
extends K3.d_2
{
    @Override
    public final Object a(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            IntPair2 intpair2 = new IntPair2();
            // Throws NullPointerException at once when no registry is passed, even though the
            // registry is not used for either field.
            extensionregistrylite.getClass();
            K3.x2_2 unknownfieldsetbuilder = K3.B2_2.m();
            boolean flag = false;
            while (!flag)
            {
                try
                {
                    try
                    {
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Wire tags follow protobuf's field number shifted left by 3 plus the wire
                        // type: 8 is field 1 and 16 is field 2, both wire type 0, and 0 ends the
                        // loop.
                        int i1 = codedinputstream.A();
                        if (i1 != 0)
                        {
                            if (i1 == 8)
                            {
                                intpair2.bitField |= 1;
                                // A repeated tag 8 overwrites first; the bit is already set, so it
                                // stays set.
                                intpair2.first = codedinputstream.o();
                                continue;
                            }
                            if (i1 == 16)
                            {
                                intpair2.bitField |= 2;
                                intpair2.second = codedinputstream.o();
                                continue;
                            }
                            if (unknownfieldsetbuilder.p(i1, codedinputstream))
                            {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when p does not accept the tag.
                        flag = true;
                    }
                    catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                    {
                        invalidprotocolbufferexception.j = intpair2;
                        throw invalidprotocolbufferexception;
                    }
                    catch (IOException ioexception)
                    {
                        // IOExceptions are wrapped so that every read failure leaves as an
                        // InvalidProtocolBufferException carrying the partial message.
                        InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception);
                        invalidprotocolbufferexception1.j = intpair2;
                        throw invalidprotocolbufferexception1;
                    }
                }
                catch (Throwable throwable)
                {
                    // The unknown fields are built into the message even when parsing fails, so
                    // the partial message attached to the exception carries them too.
                    intpair2.l = unknownfieldsetbuilder.build();
                    throw throwable;
                }
            }
            intpair2.l = unknownfieldsetbuilder.build();
            return intpair2;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public IntPair2Parser()
    {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
