/*
 * Reads a Contact from a coded input stream one tag at a time, stopping at tag 0 or when the
 * unknown-field handler declines a tag. Tag 10 stores name and tag 16 the varint count; tags 26
 * through 66 store title, description, author, owner, location and notes. Each field sets its own
 * bit in bitField0, running from 0x1 to 0x80. Unmatched tags go to mUnknownFields, which is built
 * into contact.l both on success and before any exception escapes.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ContactParser extends K3.d_2 {

  @Override
  public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      Contact contact = new Contact();
      // Calling getClass throws a NullPointerException right away when no registry is passed.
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
            // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field
            // 1 length-delimited and 16 is field 2 varint.
            int tag = codedInputStream.A();
            switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // When p declines the tag, the loop ends and any remaining input is left unread.
              if (!mUnknownFields.p(tag, codedInputStream)) {
                done = true;
              }
              break;
            }
            case 10: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x1;
              contact.name = byteString;
              break;
            }
            case 16:
              contact.bitField0 |= 0x2;
              contact.count = codedInputStream.o();
              break;
            case 26: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x4;
              contact.title = byteString;
              break;
            }
            case 34: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x8;
              contact.description = byteString;
              break;
            }
            case 42: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x10;
              contact.author = byteString;
              break;
            }
            case 50: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x20;
              contact.owner = byteString;
              break;
            }
            case 58: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x40;
              contact.location = byteString;
              break;
            }
            case 66: {
              K3.j_2 byteString = codedInputStream.h();
              contact.bitField0 |= 0x80;
              contact.notes = byteString;
              break;
            }
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partly filled contact is attached to the exception in j, so a caller can still
            // use the fields read before the failure.
            invalidProtocolBufferException.j = contact;
            throw invalidProtocolBufferException;
          } catch (IOException iOException) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
            invalidProtocolBufferException.j = contact;
            throw invalidProtocolBufferException;
          }
        } catch (Throwable e) {
          // Unknown fields are stored before rethrowing, so the partial message attached to the
          // exception carries them too.
          contact.l = mUnknownFields.build();
          throw e;
        }
      }
      contact.l = mUnknownFields.build();
      return contact;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions leave a() even though the method declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
