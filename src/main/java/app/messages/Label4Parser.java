/*
 * Reads one Label4 from a coded input stream; its only known field is field 1, length-delimited.
 * That field's bytes are stored in value as the K3.j_2 that h returns, and bit 1 of bitField is
 * set. Every other tag goes to an unknown-field-set builder, whose result lands in the message's l
 * whether parsing ends normally or fails. A failure also attaches the partly read message to the
 * thrown exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Label4Parser
extends K3.d_2
{
    @Override
    public final Object a(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            Label4 label4 = new Label4();
            // A null registry makes this throw NullPointerException before any bytes are read.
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
                        // By protobuf's tag layout, field 1 with wire type 2 gives tag 10; tag 0
                        // ends the loop.
                        int i1 = codedinputstream.A();
                        if (i1 != 0)
                        {
                            if (i1 == 10)
                            {
                                // When tag 10 repeats, each later value overwrites the earlier
                                // one.
                                K3.j_2 bytestring = codedinputstream.h();
                                label4.bitField = 1 | label4.bitField;
                                label4.value = bytestring;
                                continue;
                            }
                            if (unknownfieldsetbuilder.p(i1, codedinputstream))
                            {
                                continue;
                            }
                        }
                        flag = true;
                    }
                    catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                    {
                        invalidprotocolbufferexception.j = label4;
                        throw invalidprotocolbufferexception;
                    }
                    catch (IOException ioexception)
                    {
                        // Wrapping IOException keeps every failure path an
                        // InvalidProtocolBufferException with the partial Label4 attached.
                        InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception);
                        invalidprotocolbufferexception1.j = label4;
                        throw invalidprotocolbufferexception1;
                    }
                }
                catch (Throwable throwable)
                {
                    // The message gets its unknown fields before the exception propagates, so what
                    // a caller keeps from the failure is consistent.
                    label4.l = unknownfieldsetbuilder.build();
                    throw throwable;
                }
            }
            label4.l = unknownfieldsetbuilder.build();
            return label4;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public Label4Parser()
    {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
