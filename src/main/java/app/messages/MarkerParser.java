/*
 * Reads a Marker by passing each non-zero tag and the stream to the unknown-field set until a zero
 * tag or a refusal. The collected unknown fields are built and stored on the message on success
 * and also before any failure is thrown. On failure the partial message travels in the exception's
 * j field, and an IOException from the stream is wrapped into InvalidProtocolBufferException, so
 * callers handle a single exception type.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;

/**
 * PairMessageParser that keeps every field it reads as an unknown field on a Marker; it decodes no field into
 * a typed value.
 */
public final class MarkerParser extends K3.d_2
{
    /**
     * Throws the given throwable unchanged. T is inferred at the call site, so checked exceptions
     * need no throws clause, and the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
    
    @Override
    public final Object a( K3.m_2 stream, K3.B1_2 extensions )
    {
        try
        {
            Marker msg = new Marker();
            // Calling getClass() on a null registry throws NullPointerException, so a null
            // registry fails before anything is read.
            extensions.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            
            while ( !done )
            {
                try
                {
                    try
                    {
                        // This unreachable throw only lets the checked
                        // InvalidProtocolBufferException catch clause below compile.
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
                        exc.j = msg;
                        throw exc;
                    }
                    catch ( IOException exc )
                    {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException( exc );
                        wrapped.j = msg;
                        throw wrapped;
                    }
                }
                catch ( Throwable failure )
                {
                    // Stores the fields read before the failure, so the partial message handed out
                    // through the exception is complete up to that point.
                    msg.l = unknownFields.build();
                    throw failure;
                }
            }
            msg.l = unknownFields.build();
            return msg;
        }
        catch ( Throwable undeclared )
        {
            throw rethrow( undeclared );
        }
    }
}
