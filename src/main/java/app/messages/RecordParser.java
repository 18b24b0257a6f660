/*
 * Parses a Record from a stream, one tag per loop pass, filling a field and setting its presence
 * bit in record.bitField for each tag. Under the protobuf wire format a tag is the field number
 * times 8 plus the wire type. Tags 10, 18, 34 and 42 are the length-delimited fields 1, 2, 4 and
 * 5, kept as raw bytes, and tag 24 is the varint field 3. Unknown tags go to a builder whose
 * result becomes record.l, both on success and on failure.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RecordParser
extends K3.d_2
{
    @Override
    public final Object a(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            boolean flag = false;
            Record record = new Record();
            // Fails fast with NullPointerException if the registry is null.
            extensionregistrylite.getClass();
            K3.x2_2 unknownfieldsetbuilder = K3.B2_2.m();
            while (!flag)
            {
                try
                {
                    try
                    {
                        // Lets the InvalidProtocolBufferException handler compile, since the
                        // reader methods do not declare that exception.
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int i1 = codedinputstream.A();
                        if (i1 != 0)
                        {
                            // For example, tag 10 is (1 << 3) | 2, field 1 length-delimited, so it
                            // sets bit 1 and stores name. Tag 24 is (3 << 3) | 0, field 3 varint,
                            // and sets bit 4. A repeated tag overwrites the earlier value.
                            if (i1 == 10)
                            {
                                K3.j_2 bytestring = codedinputstream.h();
                                record.bitField = 1 | record.bitField;
                                record.name = bytestring;
                                continue;
                            }
                            if (i1 == 18)
                            {
                                K3.j_2 bytestring = codedinputstream.h();
                                record.bitField |= 2;
                                record.owner = bytestring;
                                continue;
                            }
                            if (i1 == 24)
                            {
                                record.bitField |= 4;
                                record.priority = codedinputstream.o();
                                continue;
                            }
                            if (i1 == 34)
                            {
                                K3.j_2 bytestring = codedinputstream.h();
                                record.bitField |= 8;
                                record.description = bytestring;
                                continue;
                            }
                            if (i1 == 42)
                            {
                                K3.j_2 bytestring = codedinputstream.h();
                                record.bitField |= 0x10;
                                record.extra = bytestring;
                                continue;
                            }
                            // A skipped field continues the loop. When p returns false, or when
                            // the tag is 0, control falls through to flag = true and parsing
                            // stops.
                            if (unknownfieldsetbuilder.p(i1, codedinputstream))
                            {
                                continue;
                            }
                        }
                        flag = true;
                    }
                    catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                    {
                        // Attaching the partial record lets a builder merge the fields that were
                        // read before the failure.
                        invalidprotocolbufferexception.j = record;
                        throw invalidprotocolbufferexception;
                    }
                    catch (IOException ioexception)
                    {
                        // Plain I/O errors are wrapped, so every failure carries the partial
                        // record in the same way.
                        InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception);
                        invalidprotocolbufferexception1.j = record;
                        throw invalidprotocolbufferexception1;
                    }
                }
                catch (Throwable throwable)
                {
                    // Filled before rethrowing, so the partial record still holds the fields that
                    // were skipped.
                    record.l = unknownfieldsetbuilder.build();
                    throw throwable;
                }
            }
            record.l = unknownfieldsetbuilder.build();
            return record;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public RecordParser()
    {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
