/*
 * Decodes one Event from protobuf input by treating each int from input.A() as a wire tag and
 * storing each known field in a new message. Each field sets its own bit in bitField0_, so a field
 * that was read can be told apart from a default value. Unrecognised tags go to an unknown-field
 * set, and its built result is attached to the message whether parsing succeeds or fails. Failures
 * are rethrown unchecked as InvalidProtocolBufferException carrying the partial message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EventParser extends K3.d_2
{
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry)
   {
      Event message = new Event();
      
      // Calling getClass on a null registry throws NullPointerException before any input is read;
      // the registry is not otherwise used here.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      try
      {
         boolean done = false;
         while(!done)
         {
            int tag = input.A();
            switch(tag)
            {
            // Tag 0 cannot encode a field, because field numbers start at 1, so it ends the loop.
            case 0:
               done = true;
               break;
            
            // Each tag is the field number shifted left three bits plus the wire type: 10 is
            // 1<<3|2, a length-delimited field, and 16 is 2<<3|0, a varint.
            case 10:
               {
                  K3.j_2 value = input.h();
                  message.bitField0_ |= 0x00000001;
                  message.label_ = value;
                  break;
               }
            case 16:
               {
                  message.bitField0_ |= 0x00000002;
                  message.timestampMillis_ = input.p();
                  break;
               }
            case 24:
               {
                  message.bitField0_ |= 0x00000004;
                  message.code_ = input.o();
                  break;
               }
            case 32:
               {
                  message.bitField0_ |= 0x00000008;
                  message.priority_ = input.o();
                  break;
               }
            case 40:
               {
                  message.bitField0_ |= 0x00000010;
                  message.durationMillis_ = input.p();
                  break;
               }
            // 49 is 6<<3|1, the 64-bit fixed wire type; 56 is 7<<3|0, a varint.
            case 49:
               {
                  message.bitField0_ |= 0x00000020;
                  message.score_ = input.i();
                  break;
               }
            case 56:
               {
                  message.bitField0_ |= 0x00000040;
                  message.flag_ = input.g();
                  break;
               }
            default:
               {
                  // A false result ends the loop without raising, keeping the fields read so far.
                  if(!unknownFields.p(tag, input)) {
                     done = true;
                  }
                  break;
               }
            }
         }
      }
      catch(Exception e)
      {
         // parse errors carry the partly parsed message
         if(e instanceof InvalidProtocolBufferException)
         {
            ((InvalidProtocolBufferException)e).j = message;
            throw sneakyThrow(e);
         }
         if(e instanceof IOException)
         {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException((IOException)e);
            wrapped.j = message;
            throw sneakyThrow(wrapped);
         }
         throw sneakyThrow(e);
      }
      finally
      {
         // This runs on success and on every exception path, so a partially parsed message also
         // holds the unknown fields collected before the failure.
         message.l = unknownFields.build();
      }
      return message;
   }
   
   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased at runtime, so any Throwable passes through unchanged while the
      // compiler treats it as unchecked.
      throw (T)thrown;
   }
}
