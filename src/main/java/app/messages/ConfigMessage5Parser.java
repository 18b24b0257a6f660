package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses ConfigMessage5, which has four length-delimited fields, 1 to 4 (tags 10, 18, 26 and 34).
 */
public final class ConfigMessage5Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      ConfigMessage5 message = new ConfigMessage5();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;

      while(!done) {
        try {
          try {
            // makes the checked catch clauses below compile
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            // Each known tag or skipped unknown field continues the loop; reaching the next step
            // means tag 0 or an unknown field that cannot be skipped.
            if(tag != 0) {
              if(tag == 10) {
                K3.j_2 nameBytes = input.h();
                message.bitField |= 1;
                message.name = nameBytes;
                continue;
              }
              if(tag == 18) {
                K3.j_2 aliasBytes = input.h();
                message.bitField |= 2;
                message.alias = aliasBytes;
                continue;
              }
              if(tag == 26) {
                K3.j_2 emailBytes = input.h();
                message.bitField |= 4;
                message.email = emailBytes;
                continue;
              }
              if(tag == 34) {
                K3.j_2 phoneBytes = input.h();
                message.bitField |= 8;
                message.phone = phoneBytes;
                continue;
              }
              // Unknown fields are kept for re-serialization instead of being dropped.
              if(unknownFields.p(tag, input)) {
                continue;
              }
            }

            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
          }
        } catch (Throwable e) {
          message.l = unknownFields.build();
          throw e;
        }
      }

      message.l = unknownFields.build();
      return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
