/*
 * Parses one LabelMessage from the input stream by reading tags until a zero tag or until u1.p
 * declines a tag. Tag 10 (field 1, length-delimited: 1<<3|2) is read with input.h into value and
 * sets presence bit 0x1. Other nonzero tags go to u1.p. The u1.build() result is stored in mb0.l
 * in a finally block, so it is attached even when reading fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RecordParser3
    extends K3.d_2
{
  @Override
  public final Object
a(
    K3.m_2 input,
    K3.B1_2 ext)
{
    try {
      var mb0 = new LabelMessage();
      // rejects a null registry
      ext.getClass();
      var u1 = K3.B2_2.m();
      boolean go = false;
      try {
        while (go == false) {
          int tag = input.A();
          // A zero tag and a tag that u1.p returns false for both fall through to stop the loop.
          if (tag != 0) {
            if (tag == 10) {
              K3.j_2 valbstr = input.h();
              var word = (mb0.presenceBits | 0x00000001);
              mb0.presenceBits = word;
              mb0.value = valbstr;
              continue;
            }
            var merged = u1.p(tag, input);
            if (merged) {
              continue;
            }
          }
          go = true;
        }
      } catch (InvalidProtocolBufferException x1) {
        // The partly filled message travels on the exception, so callers can still merge what was
        // read.
        x1.j = mb0;
        throw x1;
      } catch (IOException x2) {
        var x3 = new InvalidProtocolBufferException(x2);
        x3.j = mb0;
        throw x3;
      } finally {
        var v5 = u1.build();
        mb0.l
           = v5;
      }
      return mb0;
    } catch (Throwable t) {
      // Every Throwable, checked ones included, leaves through kill without being declared.
      throw kill(t);
    }
  }

  /**
   * The generic cast lets a checked exception be thrown unchecked; the return type only allows
   * callers to write "throw kill(t)".
   */
  private static <T extends Throwable> RuntimeException
  kill(final Throwable e) throws T {
    throw (T) e;
  }

  public RecordParser3()
  {}
}
