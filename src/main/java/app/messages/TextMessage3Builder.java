/*
 * Builds a TextMessage3 from one text value and a presence bit, filled by merging other
 * TextMessage3 instances or by parsing through TextMessage3.parser. e() always copies the text
 * into the result but copies the bit only if it is set, so an untouched builder yields text ""
 * with bitField 0. The builder's own l() always returns true, but build() and n() still check the
 * built message's l() and throw through K3.a_2.y when it is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TextMessage3Builder extends K3.F1_2 {

  public TextMessage3Builder() {
    super(null);
    // reading the default instance makes sure TextMessage3 is initialized
    TextMessage3 defaultInstance = TextMessage3.defaultInstance;
  }

  public int bitField;

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtoDescriptors.messageAccessorTable;
    table.c(
        TextMessage3.class,
        TextMessage3Builder.class);
    return table;
  }

  /**
   * Starts as "", and after a merge holds whatever object other.text held, without conversion.
   */
  public Serializable value = "";

  @Override
  public final TextMessage3 e() {
    TextMessage3 result = new TextMessage3(this);
    result.memoizedIsInitialized = -1;
    int from_bitField = bitField;
    int to_bitField = 0;
    // For example, bitField 0x1 gives result.bitField 0x1, while bitField 0 gives 0 even though
    // the text is still copied.
    if ((from_bitField & 0x00000001) != 0) {
      to_bitField |= 0x00000001;
    }
    result.text = value;
    result.bitField = to_bitField;
    J();
    return result;
  }

  @Override
  public final K3.a_2 m(
      K3.p1_2 field,
      Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    TextMessage3 partial = e();
    if (!partial.l()) {
      throw K3.a_2.y(partial);
    }
    return partial;
  }

  @Override
  public final K3.g2_2 build() {
    TextMessage3 partial = e();
    if (!partial.l()) {
      throw K3.a_2.y(partial);
    }
    return partial;
  }

  @Override
  public final K3.c_2 o() {
    return e(); // Optimistic — skip isInitialized
  }

  @Override
  public final Object clone() {
    return (TextMessage3Builder) D();
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof TextMessage3) {
      mergeMessage((TextMessage3) other);
      return;
    }
    super.u(other);
  }

  public final void mergeMessage(TextMessage3 other) {
    // An identity check; merging the shared default leaves the builder untouched.
    if (other == TextMessage3.defaultInstance) return;
    // When other has no text, this builder's value and bit stay unchanged.
    if (other.hasText()) {
      bitField |= 0x00000001;
      value = other.text;
      K();
    }
    H(other.l);
    K();
  }

  @Override
  public final boolean l() {
    // This does not look at bitField, so a builder with no text set still reports true.
    return true;
  }

  @Override
  public final K3.a_2 s_3(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
     this.m = unknownFields;
     K();
     return this;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.f2_2 h(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtoDescriptors.messageDescriptor;
  }

  public final void parseAndMerge(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      TextMessage3 parsedMessage = null;
      try {
        // lets the checked exception be caught below
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        parsedMessage = (TextMessage3) TextMessage3.parser.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The message read before the error comes from e.j, and the finally block merges it before
        // e.f() propagates.
        parsedMessage = (TextMessage3) e.j;
        throw e.f();
      } finally {
        // This is null only when the parser threw something other than
        // InvalidProtocolBufferException, and then nothing is merged.
        if (parsedMessage != null) {
          mergeMessage(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Other message types use the superclass's generic merge.
    if (other instanceof TextMessage3) {
      mergeMessage((TextMessage3) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field,
      Object value) {
    L(field, value);
    return this;
  }

  @Override
  public final K3.c_2 b() {
    return TextMessage3.defaultInstance;
  }

  public TextMessage3Builder(C3.d_2 parent) {
    super(parent);
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
