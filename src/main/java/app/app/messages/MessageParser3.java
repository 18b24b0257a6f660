package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import proto.AbstractParser;
import proto.CodedInputStream;
import proto.ExtensionRegistryLite;
import proto.UnknownFieldSet;
import proto.UnknownFieldSetBuilder;

import java.io.IOException;

/**
 * Parser that keeps every field it reads as an unknown field on a Marker; it decodes no field into
 * a typed value.
 */
public final class MessageParser3 extends AbstractParser
{
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
    
    @Override
    public final Object parsePartialFrom( CodedInputStream stream, ExtensionRegistryLite extensions )
    {
        try
        {
            Marker msg = new Marker();
            // Throws NullPointerException when extensions is null, even though the registry is
            // never used otherwise.
            extensions.getClass();
            UnknownFieldSetBuilder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            
            while ( !done )
            {
                try
                {
                    try
                    {
                        // Unreachable; it only allows the InvalidProtocolBufferException catch
                        // clause.
                        if ( false )
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int val = stream.readTag();
                        // a zero tag or a refused field ends the message
                        if ( val != 0 && unknownFields.mergeFieldFrom( val, stream ) )
                        {
                            continue;
                        }
                        done = true;
                    }
                    catch ( InvalidProtocolBufferException exc )
                    {
                        // The partly built Marker travels with the exception so callers can merge
                        // what was read.
                        exc.unfinishedMessage = msg;
                        throw exc;
                    }
                    catch ( IOException exc )
                    {
                        // Plain I/O errors are wrapped so that every failure carries the
                        // unfinished message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException( exc );
                        wrapped.unfinishedMessage = msg;
                        throw wrapped;
                    }
                }
                catch ( Throwable failure )
                {
                    // Unknown fields read so far are attached before rethrowing, so the unfinished
                    // message carries them.
                    msg.unknownFields = unknownFields.build();
                    throw failure;
                }
            }
            msg.unknownFields = unknownFields.build();
            return msg;
        }
        catch ( Throwable undeclared )
        {
            throw rethrow( undeclared );
        }
    }
}
