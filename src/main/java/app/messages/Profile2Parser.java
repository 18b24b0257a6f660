/*
 * Reads one record by looping over tags. Each known tag fills one field of a fresh Profile2 and
 * sets that field's bit in bitField0, unknown tags are passed to an unknown-field collector, and
 * tag 0 ends the loop. Failures are rethrown, with parse and I/O errors carrying the partly filled
 * record, and the finally block stores the collected unknown fields on the record whether parsing
 * succeeds or throws.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Profile2Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
    // The record is new and empty; the loop fills it in and it is returned, or it is attached to
    // the exception on failure.
    Profile2 defaultInstance = new Profile2();
    // Calling getClass on a null registry throws a NullPointerException before any input is read.
    extensionRegistry.getClass();
    K3.x2_2 unknownFields =
            K3.B2_2.m();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as number << 3 | type, for example 8 = 1 << 3 | 0
        // for id.
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // Each case ORs in its own bit, from 1 for id up to 8192 for notes, fourteen bits in
            // all, so bitField0 shows which fields appeared.
            defaultInstance.bitField0 |= 1;
            defaultInstance.id = input.o();
            break;
          }
          // case 16
          case 16: {
            defaultInstance.bitField0 |= 2;
            defaultInstance.version = input.o();
            break;
          }
          // case 26
          case 26: {
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); every case whose tag leaves 2
            // modulo 8 reads its value with h().
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 4;
            defaultInstance.address = bs;
            break;
          }
          // case 34
          case 34: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 8;
            defaultInstance.city = bs;
            break;
          }
          // case 42
          case 42: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 16;
            defaultInstance.region = bs;
            break;
          }
          // case 50
          case 50: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 32;
            defaultInstance.zipCode = bs;
            break;
          }
          // case 58
          case 58: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 64;
            defaultInstance.country = bs;
            break;
          }
          // case 64
          case 64: {
            defaultInstance.bitField0 |= 128;
            // Tag 64 is field 8 with wire type 0; like tag 96 it reads its value with g() rather
            // than o().
            defaultInstance.active = input.g();
            break;
          }
          // case 74
          case 74: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 256;
            defaultInstance.phone = bs;
            break;
          }
          // case 82
          case 82: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 512;
            defaultInstance.email = bs;
            break;
          }
          // case 88
          case 88: {
            defaultInstance.bitField0 |= 1024;
            defaultInstance.score = input.o();
            break;
          }
          // case 96
          case 96: {
            defaultInstance.bitField0 |= 2048;
            defaultInstance.verified = input.g();
            break;
          }
          // case 104
          case 104: {
            defaultInstance.bitField0 |= 4096;
            defaultInstance.rank = input.o();
            break;
          }
          // case 114
          case 114: {
            K3.j_2 bs = input.h();
            defaultInstance.bitField0 |= 8192;
            defaultInstance.notes = bs;
            break;
          }
          default: {
            // A false result ends the loop, and the record is returned with the fields read up to
            // that point.
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (Exception ex) {
      // the input's read methods declare no checked exceptions, so parse and I/O errors are recognised here
      if (ex instanceof InvalidProtocolBufferException) {
        ((InvalidProtocolBufferException) ex).j = defaultInstance;
        // The partly filled record has been stored in the exception's j field before it is
        // rethrown.
        throw sneakyThrow(ex);
      }
      if (ex instanceof IOException) {
        // Other IOExceptions are wrapped so that I/O failures also surface as
        // InvalidProtocolBufferException carrying the partial record.
        InvalidProtocolBufferException e = new InvalidProtocolBufferException((IOException) ex);
        e.j = defaultInstance;
        throw sneakyThrow(e);
      }
      // Any other exception is rethrown as is, without the partial record attached.
      throw sneakyThrow(ex);
    } finally {
      // This runs on success and failure alike, so a record attached to a thrown exception also
      // holds its unknown fields.
      defaultInstance.l = unknownFields.build();
    }
    return defaultInstance;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original exception propagates neither wrapped
    // nor declared; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
