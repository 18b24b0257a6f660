/*
 * Decodes a WrapperMessage holding one embedded DetailMessage in field 1 (tag 10), which is merged
 * into any earlier occurrence. Every other non-zero tag is kept as an unknown field. The unknown
 * fields are built in finally, so both returned and failed messages carry them. sneakyThrow lets
 * InvalidProtocolBufferException leave a method that declares none.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class WrapperMessageParser extends K3.d_2 {
  @Override
  public Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      WrapperMessage builder =
          new WrapperMessage();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields =
          K3.B2_2.m();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.A();
          switch(tag) {
            case 0:
              done = true;
              break;
            // The default label sits before case 10 but matches only tags no other case names,
            // since label order does not affect matching in a Java switch.
            default: {
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
            case 10: {
              DetailMessageBuilder subBuilder = null;
              if (((builder.bitField) & 0x00000001) != 0) {
                subBuilder = builder.inner_.c();
              }
              DetailMessage read = builder.inner_ =
                  (DetailMessage) input.q(
                      DetailMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(read);
                builder.inner_ = subBuilder.e();
              }
              (builder.bitField) |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.j = builder;
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.j = builder;
        throw wrapped;
      } finally {
        builder.l = unknownFields.build();
      }
      return builder;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
