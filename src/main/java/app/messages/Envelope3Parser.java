/*
 * Reads an Envelope3 from a coded input stream. Tag 8 is an AclAction number kept as its raw
 * value, and tags 18, 26, 34 and 42 hold nested PairMessage3, Request3, WrapperMessage and
 * PageInfo7 messages. Bits 0x1 through 0x10 of bitField0_ are set as each field is read. A nested
 * message that appears a second time is merged into the earlier value through its builder instead
 * of replacing it. Unmatched tags and unknown enum numbers go to mUnknownFields, which becomes
 * envelope3.l on every exit path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Envelope3Parser extends K3.d_2 {

  @Override
  public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      Envelope3 envelope3 = new Envelope3();
      // Calling getClass throws a NullPointerException early when the registry is null.
      extensionRegistryLite.getClass();
      K3.x2_2 mUnknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // Lets the compiler accept the catch clauses below.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = codedInputStream.A();
            // These locals are reset to null for every tag, so a merge happens only when the
            // current tag's field was already present.
            PageInfo7Builder countBuilder3 = null;
            WrapperMessageBuilder configBuilder7 = null;
            Request3Builder recordBuilder17 = null;
            PairMessage3Builder intPairBuilder4 = null;
            AclAction aclAction = null;
            switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!mUnknownFields.p(tag, codedInputStream)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Only the numbers 1 to 4 map to an AclAction; a value such as 7 leaves action null.
              int value = codedInputStream.j();
              AclAction action = null;
              switch (value) {
                default: {
                  action = null;
                  break;
                }
                case 1: {
                  action = AclAction.GET_ACLS;
                  break;
                }
                case 2: {
                  action = AclAction.ADD_ACL;
                  break;
                }
                case 3: {
                  action = AclAction.UPDATE_ACL;
                  break;
                }
                case 4: {
                  action = AclAction.DELETE_ACL;
                  break;
                }
              }
              aclAction = action;
              // An unmapped number is kept as an unknown varint under field 1 and bit 0x1 stays
              // clear, so this parser only ever stores 1 to 4 in stepNumber_.
              if (aclAction == null) {
                mUnknownFields.r(1, value);
              } else {
                envelope3.bitField0_ |= 0x1;
                envelope3.stepNumber_ = value;
              }
              break;
            }
            case 18: {
              // If field 2 was already read, its current value is turned into a builder before the
              // new value overwrites detail_.
              if ((envelope3.bitField0_ & 0x2) != 0) {
                intPairBuilder4 = envelope3.detail_.c();
              }
              PairMessage3 r = envelope3.detail_ = (PairMessage3) codedInputStream.q(PairMessage3.parser, extensionRegistryLite);
              // Merging the new value over the old one and rebuilding with e() makes repeated
              // occurrences combine instead of the last one simply winning.
              if (intPairBuilder4 != null) {
                intPairBuilder4.mergeValues(r);
                envelope3.detail_ = intPairBuilder4.e();
              }
              envelope3.bitField0_ |= 0x2;
              break;
            }
            case 26: {
              // Field 3 follows the same merge-on-repeat pattern for header_, keyed on bit 0x4.
              if ((envelope3.bitField0_ & 0x4) != 0) {
                recordBuilder17 = envelope3.header_.c();
              }
              Request3 r2 = envelope3.header_ = (Request3) codedInputStream.q(Request3.PARSER, extensionRegistryLite);
              if (recordBuilder17 != null) {
                recordBuilder17.mergeFrom(r2);
                envelope3.header_ = recordBuilder17.e();
              }
              envelope3.bitField0_ |= 0x4;
              break;
            }
            case 34: {
              // Field 4 repeats the pattern for meta_ under bit 0x8, and field 5 below does the
              // same for extra_ under bit 0x10.
              if ((envelope3.bitField0_ & 0x8) != 0) {
                configBuilder7 = envelope3.meta_.c();
              }
              WrapperMessage r3 = envelope3.meta_ = (WrapperMessage) codedInputStream.q(WrapperMessage.PARSER, extensionRegistryLite);
              if (configBuilder7 != null) {
                configBuilder7.mergeFrom(r3);
                envelope3.meta_ = configBuilder7.e();
              }
              envelope3.bitField0_ |= 0x8;
              break;
            }
            case 42: {
              if ((envelope3.bitField0_ & 0x10) != 0) {
                countBuilder3 = envelope3.extra_.c();
              }
              PageInfo7 r4 = envelope3.extra_ = (PageInfo7) codedInputStream.q(PageInfo7.PARSER, extensionRegistryLite);
              if (countBuilder3 != null) {
                countBuilder3.mergeFrom(r4);
                envelope3.extra_ = countBuilder3.e();
              }
              envelope3.bitField0_ |= 0x10;
              break;
            }
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partially read envelope is attached to the exception in j, so a caller can merge
            // what arrived before the error.
            invalidProtocolBufferException.j = envelope3;
            throw invalidProtocolBufferException;
          } catch (IOException iOException) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
            invalidProtocolBufferException.j = envelope3;
            throw invalidProtocolBufferException;
          }
        } catch (Throwable e) {
          // Unknown fields are built before rethrowing, so the partial message carries them as
          // well.
          envelope3.l = mUnknownFields.build();
          throw e;
        }
      }
      envelope3.l = mUnknownFields.build();
      return envelope3;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions escape a(), which declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
