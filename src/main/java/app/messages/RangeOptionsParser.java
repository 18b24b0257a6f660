/*
 * Parses a RangeOptions message by reading tags until a tag of 0 arrives or the unknown-field
 * builder declines a tag. Tags 10 and 18 read the nested messages bounds and range, and tag 24
 * reads count; each sets a presence bit (1, 2 or 4) on rangeOptions. Any other tag goes to
 * unknownFieldsBuilder, whose result is stored in l on both normal and failing exits. Errors are
 * rethrown as InvalidProtocolBufferException carrying the partly filled message in j.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RangeOptionsParser extends d_2
{

    @Override
    public final Object a(m_2 input, B1_2 extensionRegistry)
    {
        try
        {
            RangeOptions rangeOptions = new RangeOptions();
            // Calling getClass() makes a null extensionRegistry fail here with a
            // NullPointerException before any input is read.
            extensionRegistry.getClass();
            x2_2 unknownFieldsBuilder = B2_2.m();
            boolean done = false;
            while(!done)
            {
                try
                {
                    try
                    {
                        // never taken; keeps the checked catch clauses below legal
                        if(false)
                            throw (InvalidProtocolBufferException)null;
                        int tag = input.A();
                        switch(tag)
                        {
                        default:
                            // When p returns false the loop ends, and the rest of the input is
                            // left unread.
                            if(!unknownFieldsBuilder.p(tag, input))
                                done = true;
                            break;

                        case 0:
                            done = true;
                            break;

                        // Under protobuf tag encoding, 10 is field 1, 18 is field 2 and 24 is
                        // field 3. The first two are length-delimited and 24 is a varint.
                        case 10:
                        {
                            RecordMessage4Builder itemListBuilder8 = null;
                            // If bounds has already been read once, a second occurrence is merged
                            // into the first instead of replacing it.
                            if((rangeOptions.presenceBits & 1) != 0)
                                itemListBuilder8 = rangeOptions.bounds.c();
                            rangeOptions.bounds = (RecordMessage4)input.q(RecordMessage4.PARSER, extensionRegistry);
                            if(itemListBuilder8 != null)
                            {
                                itemListBuilder8.mergeFromMessage(rangeOptions.bounds);
                                rangeOptions.bounds = itemListBuilder8.e();
                            }
                            rangeOptions.presenceBits |= 1;
                            break;
                        }

                        case 18:
                        {
                            InnerMessage2Builder recordBuilder16 = null;
                            if((rangeOptions.presenceBits & 2) != 0)
                                recordBuilder16 = rangeOptions.range.c();
                            rangeOptions.range = (InnerMessage2)input.q(InnerMessage2.parser, extensionRegistry);
                            if(recordBuilder16 != null)
                            {
                                recordBuilder16.mergeFrom(rangeOptions.range);
                                rangeOptions.range = recordBuilder16.buildPartial();
                            }
                            rangeOptions.presenceBits |= 2;
                            break;
                        }

                        // count simply takes the last value seen; unlike the message fields, it is
                        // not merged.
                        case 24:
                            rangeOptions.presenceBits |= 4;
                            rangeOptions.count = input.o();
                            break;
                        }
                    }
                    catch(InvalidProtocolBufferException e)
                    {
                        e.j = rangeOptions;
                        throw e;
                    }
                    catch(IOException e)
                    {
                        // Plain I/O errors are wrapped so callers see one exception type, with the
                        // partial message attached in the same way.
                        InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e);
                        e2.j = rangeOptions;
                        throw e2;
                    }
                }
                catch(Throwable e)
                {
                    // The unknown fields gathered so far are stored before rethrowing, so the
                    // partial message attached to the exception keeps them.
                    rangeOptions.l = unknownFieldsBuilder.build();
                    throw e;
                }
            }
            rangeOptions.l = unknownFieldsBuilder.build();
            return rangeOptions;
        }
        catch(Throwable thrown)
        {
            // a() declares no checked exceptions, so the throwable is passed on unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so it cannot fail, and the original exception object
        // is thrown as it is.
        throw (T)thrown;
    }


    public RangeOptionsParser()
    {
    }
}
