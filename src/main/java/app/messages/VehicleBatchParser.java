/*
 * Reads one VehicleBatch from a coded input stream. Fields 1 and 2 are varints stored in offset_
 * and limit_ with bits 1 and 2 of bitField. Field 3 is a repeated nested SettingsMessage2, each
 * element read through q with SettingsMessage2.PARSER and appended to vehicles_. Unknown tags go
 * to an unknown-field-set builder. On both normal and failed exit the list, if this parse created
 * it, is made unmodifiable and the unknown fields are stored in l; a failure also attaches the
 * partial batch to the exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class VehicleBatchParser
extends K3.d_2
{
    @Override
    public final Object a(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            VehicleBatch vehiclebatch = new VehicleBatch();
            extensionregistrylite.getClass();
            K3.x2_2 unknownfieldsetbuilder = K3.B2_2.m();
            boolean flag = false;
            // Bit 4 records that this call replaced vehicles_ with a fresh ArrayList; if tag 26
            // never appears, vehicles_ keeps whatever VehicleBatch's constructor gave it and is
            // not wrapped.
            int listBits = 0;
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
                        int i1 = codedinputstream.A();
                        if (i1 != 0)
                        {
                            // Under protobuf's tag layout 8 and 16 are fields 1 and 2 as varints,
                            // and 26 is field 3 as a length-delimited value; a repeated 8 or 16
                            // overwrites the earlier value.
                            if (i1 == 8)
                            {
                                vehiclebatch.bitField |= 1;
                                vehiclebatch.offset_ = codedinputstream.o();
                                continue;
                            }
                            if (i1 == 16)
                            {
                                vehiclebatch.bitField |= 2;
                                vehiclebatch.limit_ = codedinputstream.o();
                                continue;
                            }
                            if (i1 == 26)
                            {
                                // Only the first element creates the list; later elements append
                                // to it. Example: three tag-26 entries give one ArrayList of three
                                // SettingsMessage2 in stream order.
                                if ((listBits & 4) == 0)
                                {
                                    vehiclebatch.vehicles_ = new ArrayList<>();
                                    listBits = 4;
                                }
                                // The registry is passed to the nested parse, so each element is
                                // read with the same registry as the batch.
                                vehiclebatch.vehicles_.add((SettingsMessage2)codedinputstream.q(SettingsMessage2.PARSER, extensionregistrylite));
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
                        invalidprotocolbufferexception.j = vehiclebatch;
                        throw invalidprotocolbufferexception;
                    }
                    catch (IOException ioexception)
                    {
                        InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception);
                        invalidprotocolbufferexception1.j = vehiclebatch;
                        throw invalidprotocolbufferexception1;
                    }
                }
                catch (Throwable throwable)
                {
                    // The list is wrapped even on failure, so the partial batch attached to the
                    // exception exposes a read-only list of the elements read so far.
                    if ((listBits & 4) != 0)
                    {
                        vehiclebatch.vehicles_ = Collections.unmodifiableList(vehiclebatch.vehicles_);
                    }
                    vehiclebatch.l = unknownfieldsetbuilder.build();
                    throw throwable;
                }
            }
            // After a normal finish the list is made unmodifiable in the same way, before the
            // unknown fields are attached and the batch is returned.
            if ((listBits & 4) != 0)
            {
                vehiclebatch.vehicles_ = Collections.unmodifiableList(vehiclebatch.vehicles_);
            }
            vehiclebatch.l = unknownfieldsetbuilder.build();
            return vehiclebatch;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public VehicleBatchParser()
    {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
