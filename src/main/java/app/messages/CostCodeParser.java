/*
 * Parses a stream into an EmptyMessage2 whose only content is its unknown field set. Every tag
 * read goes to a K3.x2_2 builder until A() returns 0 or p rejects the tag. On failure, the message
 * built so far is attached to the thrown InvalidProtocolBufferException in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CostCodeParser extends K3.d_2
{
  @Override
  public final Object a(K3.m_2 paramCodedInputStream, K3.B1_2 paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    EmptyMessage2 localEmptyMessage = new EmptyMessage2();
    // getClass() makes a null registry fail with NullPointerException; the registry is not used
    // otherwise.
    paramExtensionRegistryLite.getClass();
    K3.x2_2 localUnknownFieldSetBuilder = K3.B2_2.m();
    int i = 0;
    while (i == 0) {
      try
      {
        try
        {
          int j = paramCodedInputStream.A();
          if ((j != 0) && (localUnknownFieldSetBuilder.p(j, paramCodedInputStream))) {
            continue;
          }
          i = 1;
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
          localInvalidProtocolBufferException.j = localEmptyMessage;
          throw localInvalidProtocolBufferException;
        }
        catch (IOException localIOException)
        {
          // Plain I/O errors are wrapped so callers see one exception type that carries the
          // partial message.
          InvalidProtocolBufferException localWrappedException = new InvalidProtocolBufferException(localIOException);
          localWrappedException.j = localEmptyMessage;
          throw localWrappedException;
        }
      }
      catch (Throwable localThrowable)
      {
        // The fields read so far are stored before rethrowing, so the message attached in j still
        // holds them.
        localEmptyMessage.l = localUnknownFieldSetBuilder.build();
        throw localThrowable;
      }
    }
    localEmptyMessage.l = localUnknownFieldSetBuilder.build();
    return localEmptyMessage;
  }
}
