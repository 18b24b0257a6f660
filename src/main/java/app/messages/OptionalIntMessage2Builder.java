/*
 * Builds OptionalIntMessage2 values from one int field tracked by bit 1. e() copies the value and
 * its bit into a new message, and build() adds a check through the message's l(). The mergeFrom
 * overloads take a set value from another message or parse a stream through
 * OptionalIntMessage2.PARSER. t and u send OptionalIntMessage2 arguments to the typed mergeFrom
 * and all others to super.u.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class OptionalIntMessage2Builder extends
    K3.F1_2 {
  public int bitField0_;
  public int value_;

  public OptionalIntMessage2Builder() {
    super(null);
    // Reads the default instance, which loads the message class.
    OptionalIntMessage2 defaultInstance = OptionalIntMessage2.DEFAULT_INSTANCE;
  }

  public OptionalIntMessage2Builder(
      C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = FileServiceDescriptors.handleRequestFields;
    table.c(OptionalIntMessage2.class, OptionalIntMessage2Builder.class);
    return table;
  }

  @Override
  public final OptionalIntMessage2 build() {
    // When result.l() is false, the exception built by K3.a_2.y is thrown instead of returning.
    OptionalIntMessage2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final OptionalIntMessage2 e() {
    OptionalIntMessage2 result = new OptionalIntMessage2(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only a set value is copied, together with its bit; otherwise the new message's value is left
    // as constructed and its bit stays clear.
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.value = value_;
      to_bitField0_ |= 0x00000001;
    }
    result.bitField = to_bitField0_;
    J();
    return result;
  }

  public final void mergeFrom(OptionalIntMessage2 other) {
    // The default instance has nothing set, so merging it is skipped, including its l.
    if (other == OptionalIntMessage2.DEFAULT_INSTANCE) return;
    if (other.hasValue()) {
      int value = other.value;
      bitField0_ |= 0x00000001;
      value_ = value;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFrom(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws IOException {
    // The finally block merges whatever parsedMessage holds: the full result on success, or the
    // partial message from e.j before e.f() propagates; for any other exception it is still null
    // and nothing is merged.
    OptionalIntMessage2 parsedMessage = null;
    try {
      parsedMessage = (OptionalIntMessage2) OptionalIntMessage2.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (OptionalIntMessage2) e.j;
      throw e.f();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return OptionalIntMessage2.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (OptionalIntMessage2Builder) D();
  }

  @Override
  public final K3.f2_2 h(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return FileServiceDescriptors.handleRequestType;
  }

  @Override
  public final boolean l() {
    // The builder is ready only when its value is set, so calling n() on a builder without a value
    // throws through build().
    return ((bitField0_ & 0x00000001) != 0);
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
    return build();
  }

  @Override
  public final K3.c_2 o() {
    // o() returns e() without the l() check that n() applies.
    return e();
  }

  @Override
  public final K3.a_2 s_3(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof OptionalIntMessage2) {
      mergeFrom((OptionalIntMessage2) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof OptionalIntMessage2) {
      mergeFrom((OptionalIntMessage2) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(
      K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(
      K3.p1_2 field,
      Object value) {
    L(field, value);
    return this;
  }

}
