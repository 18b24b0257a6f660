/*
 * Parses a PairMessage from input. Tag 10 (field 1, length-delimited) holds a TaggedRecord and tag
 * 18 (field 2, length-delimited) holds a Metadata, each read through input.q() with its parser.
 * When a field appears again, the earlier value is turned back into a builder and the new one is
 * merged into it, so repeats combine rather than the last one replacing the others. Other nonzero
 * tags go to unknownFieldsBuilder.p(), and tag 0 or a refused tag stops the loop. Any failure
 * attaches the partial message to the exception, with its l already built.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PairMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry)
    {
        try
        {
            PairMessage construct = new PairMessage();
            // Throws NullPointerException for a null registry; the same registry is passed to each
            // nested q() call.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
            boolean finished = false;
            while (!finished)
            {
                try
                {
                    try
                    {
                        // Lets the checked exception be caught below.
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int recordtag = input.A();
                        if (recordtag != 0)
                        {
                            // Both builders start null on each pass, and a non-null builder marks
                            // a field that was already set.
                            TaggedRecordBuilder currentSubBuilder = null;
                            MetadataBuilder secondBuilder = null;
                            if (recordtag == 10)
                            {
                                // Bit 1 means an earlier field-1 record exists. For example, two
                                // field-1 records in a row leave first holding the second merged
                                // by mergeItemGroup into a builder of the first.
                                if ((construct.bitField & 1) != 0)
                                {
                                    currentSubBuilder = construct.first.c();
                                }
                                // The new record is stored first, then replaced below by the
                                // merged result when an earlier one existed.
                                TaggedRecord first = construct.first = (TaggedRecord) input.q(TaggedRecord.parser, extensionRegistry);
                                if (currentSubBuilder != null)
                                {
                                    currentSubBuilder.mergeItemGroup(first);
                                    construct.first = currentSubBuilder.e();
                                }
                                // Set only after parsing, so a failure inside q() leaves bit 1 as
                                // it was.
                                construct.bitField |= 1;
                                continue;
                            }
                            if (recordtag == 18)
                            {
                                // Field 2 merges the same way as field 1, using mergeFrom and bit
                                // 2.
                                if ((construct.bitField & 2) != 0)
                                {
                                    secondBuilder = construct.second.c();
                                }
                                Metadata second = construct.second = (Metadata) input.q(Metadata.parser, extensionRegistry);
                                if (secondBuilder != null)
                                {
                                    secondBuilder.mergeFrom(second);
                                    construct.second = secondBuilder.e();
                                }
                                construct.bitField |= 2;
                                continue;
                            }
                            if (unknownFieldsBuilder.p(recordtag, input))
                            {
                                continue;
                            }
                        }
                        finished = true;
                    }
                     catch (InvalidProtocolBufferException invalidProtocolBufferException)
                    {
                        invalidProtocolBufferException.j = construct;
                        throw invalidProtocolBufferException;
                    }
                     catch (IOException ioExc)
                    {
                        InvalidProtocolBufferException newException = new InvalidProtocolBufferException(ioExc);
                        newException.j = construct;
                        throw newException;
                    }
                }
                 catch (Throwable e)
                {
                    // l is built before rethrowing, so the message attached as j carries
                    // everything that was read.
                    construct.l = unknownFieldsBuilder.build();
                    throw e;
                }
            }
            construct.l = unknownFieldsBuilder.build();
            return construct;
        }
         catch (Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so any throwable passes through unchanged and a()
        // needs no throws clause for it.
        throw (T) thrown;
    }

}
