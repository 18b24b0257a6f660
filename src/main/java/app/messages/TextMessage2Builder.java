/*
 * Builds TextMessage2 messages with one text field held as a Serializable and a presence flag in
 * bit 1 of bitField0_. Data comes in either by merging another TextMessage2, which copies the text
 * only when that message has it, or by parsing from a stream, which merges the parsed message and,
 * on failure, merges the partial message first. e() copies the text and the presence bit into a
 * new message. build() and n() add a check on the result that o() skips, and the builder's own l()
 * only tests the presence bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TextMessage2Builder extends K3.F1_2 {
  /**
   * Only bit 1 is used: set means text_ has been given a value by a merge.
   */
  public int bitField0_;
  public Serializable text_;

  public TextMessage2Builder() {
    super(null);
    // Starts with empty text and the bit clear, so l() is false until some text is merged.
    text_ = "";
    // touches the message class so that it is initialized
    TextMessage2 defaultInstance = TextMessage2.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.messageFields5;
    table.c(TextMessage2.class, TextMessage2Builder.class);
    return table;
  }

  @Override
  public final TextMessage2 e() {
    TextMessage2 result = new TextMessage2(this);
    result.memoizedIsInitialized = -1;
    // Only bit 1 carries over. Example: bitField0_ = 1 gives the result bit field 1, and 0 gives
    // 0, while text_ is copied either way.
    int toBitField = (bitField0_ & 1) == 0 ? 0 : 1;
    result.text_ = text_;
    result.bitField0_ = toBitField;
    J();
    return result;
  }

  public final void mergeFields(TextMessage2 other) {
    if (other == TextMessage2.DEFAULT_INSTANCE) {
      return;
    }
    // Absent text leaves this builder's text alone; present text replaces it rather than
    // appending.
    if (other.hasText()) {
      bitField0_ |= 1;
      text_ = other.text_;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFromInput(K3.m_2 input, K3.B1_2 registry) {
    try {
      TextMessage2 partial = null;
      TextMessage2 parsed;
      try {
        try {
          // keeps the checked catch clause below valid
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (TextMessage2) TextMessage2.PARSER.a(input, registry);
        } catch (InvalidProtocolBufferException e) {
          // The exception carries the message read up to the failure; it is merged before
          // rethrowing so those fields are not lost.
          partial = (TextMessage2) e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        if (partial != null) {
          mergeFields(partial);
        }
        throw e;
      }
      mergeFields(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return TextMessage2.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    TextMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (TextMessage2Builder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
    mergeFromInput(input, registry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType5;
  }

  @Override
  public final boolean l() {
    return (bitField0_ & 1) != 0;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    TextMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
    mergeFromInput(input, registry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Only a TextMessage2 takes the typed merge; any other message goes to the superclass's
    // generic u().
    if (other instanceof TextMessage2) {
      mergeFields((TextMessage2) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof TextMessage2) {
      mergeFields((TextMessage2) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  public TextMessage2Builder(C3.d_2 parent) {
    super(parent);
  }

  /**
   * The unchecked cast to an inferred T lets a checked exception leave callers that declare none;
   * the return type only allows callers to write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
