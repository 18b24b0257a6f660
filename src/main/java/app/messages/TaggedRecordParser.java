/*
 * Builds a TaggedRecord from a tagged input stream with a switch on each tag. Field 1 fills kind
 * (bit 1), field 2 fills score (bit 2), and each field-3 record is parsed by Metadata.parser and
 * appended to entries. Tag 0 ends the loop, as does p on the unknown-field builder returning false
 * for any other tag. Whether parsing ends normally or throws, entries is wrapped read-only and
 * unknown fields are stored in l. Every failure reaches the caller unchecked through sneakyThrow.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class TaggedRecordParser extends d_2
{

    public TaggedRecordParser()
    {
    }

    @Override
    public final Object a(m_2 input, B1_2 extensionRegistry)
    {
        try
        {
            TaggedRecord taggedRecord = new TaggedRecord();
            extensionRegistry.getClass();
            x2_2 unknownFieldsBuilder = B2_2.m();
            // Bit 4 means this parse allocated entries; it is kept apart from
            // taggedRecord.bitField0, which only tracks kind and score.
            int mutableBitField0 = 0;
            boolean done = false;
            int tag;
            while(!done)
            {
                try
                {
                    try
                    {
                        // never taken; keeps the checked catch clauses below legal
                        if(false)
                            throw (InvalidProtocolBufferException)null;
                        tag = input.A();
                        switch(tag)
                        {
                        // Although default comes first, it runs only for tags no case matches, and
                        // those tags are handed to the unknown-field builder.
                        default:
                            if(!unknownFieldsBuilder.p(tag, input))
                                done = true;
                            break;

                        case 0:
                            done = true;
                            break;

                        case 8:
                            taggedRecord.bitField0 |= 1;
                            taggedRecord.kind = input.o();
                            break;

                        case 16:
                            taggedRecord.bitField0 |= 2;
                            taggedRecord.score = input.o();
                            break;

                        case 26:
                            // The list is allocated only for the first field-3 record, so later
                            // records append to it; with no field-3 record, entries keeps whatever
                            // TaggedRecord's constructor set.
                            if((mutableBitField0 & 4) == 0)
                            {
                                taggedRecord.entries = new ArrayList();
                                mutableBitField0 |= 4;
                            }
                            taggedRecord.entries.add((Metadata)input.q(Metadata.parser, extensionRegistry));
                            break;
                        }
                    }
                    catch(InvalidProtocolBufferException e)
                    {
                        e.j = taggedRecord;
                        throw e;
                    }
                    catch(IOException e)
                    {
                        // An IOException from the stream is wrapped, so every read failure leaves
                        // as InvalidProtocolBufferException carrying the partial record.
                        InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e);
                        e2.j = taggedRecord;
                        throw e2;
                    }
                }
                catch(Throwable e)
                {
                    if((mutableBitField0 & 4) != 0)
                        taggedRecord.entries = Collections.unmodifiableList(taggedRecord.entries);
                    taggedRecord.l = unknownFieldsBuilder.build();
                    throw e;
                }
            }
            if((mutableBitField0 & 4) != 0)
                taggedRecord.entries = Collections.unmodifiableList(taggedRecord.entries);
            taggedRecord.l = unknownFieldsBuilder.build();
            return taggedRecord;
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
