/*
 * Builds Label2 messages with two optional fields, id_ and text_, whose presence is tracked in
 * bitField0_. mergeFrom copies only the fields the other message marks as present; mergeFromStream
 * parses through Label2.PARSER and merges the result the same way, keeping partial results if
 * parsing fails. e() copies the builder's state into a new Label2 and carries the presence bits
 * over. build() and n() add an initialization check on top of e().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Label2Builder extends K3.F1_2 {
  /**
   * Bit 0x1 marks id_ as set and bit 0x2 marks text_. Both the e() copy and mergeFrom depend on
   * this layout.
   */
  public int bitField0_;
  public int id_;
  /**
   * Serializable because it may hold either a String or whatever object another Label2's text
   * field carries when merged in.
   */
  public Serializable text_;

  public Label2Builder() {
    super(null);
    // Starts as an empty string so e() never copies null into the built message's text.
    text_ = "";
    // touches the default instance so that its class is initialized
    Label2 result = Label2.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.messageFields47;
    table.c(Label2.class, Label2Builder.class);
    return table;
  }

  @java.lang.Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @java.lang.Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType47;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return Label2.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final Label2 e() {
    Label2 result = new Label2(this);
    result.memoizedIsInitialized = -1;
    int fromBitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // The id is copied only when its bit is set, while text_ is copied unconditionally and only
    // the 0x2 bit is conditional. For example, with bitField0_ = 0x2 the result gets bits 0x2, its
    // id left as constructed and text_ copied.
    if ((fromBitField0_ & 0x00000001) != 0) {
      result.id = id_;
      to_bitField0_ |= 0x00000001;
    }
    if ((fromBitField0_ & 0x00000002) != 0) {
      to_bitField0_ |= 0x00000002;
    }
    result.text = text_;
    result.bitField0_ = to_bitField0_;
    J();
    return result;
  }

  public final void mergeFrom(Label2 other) {
    if (other == Label2.DEFAULT_INSTANCE) return;
    // Only fields marked present in other overwrite this builder. Fields unset in other leave
    // existing values untouched, so merging is additive.
    if ((other.bitField0_ & 0x00000001) != 0) {
      int value = other.id;
      bitField0_ |= 0x00000001;
      id_ = value;
      K();
    }
    // Text presence is read through other.hasText() rather than a direct bit test, but it sets the
    // same 0x2 bit here.
    if (other.hasText()) {
      bitField0_ |= 0x00000002;
      text_ = other.text;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      Label2 deserializedObject = null;
      try {
        // lets the catch clause below compile; the parser declares no checked exception
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        deserializedObject = (Label2) Label2.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        // Holds on to the partial Label2 from the exception so the finally block merges it. Any id
        // or text read before the failure then survives in this builder.
        deserializedObject = (Label2) ex.j;
        throw ex.f();
      } finally {
        if (deserializedObject != null) {
          mergeFrom(deserializedObject);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @java.lang.Override
  public final boolean l() {
    return true;
  }

  @java.lang.Override
  public final Object clone() {
    return (Label2Builder) D();
  }

  @java.lang.Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof Label2) {
      mergeFrom((Label2) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @java.lang.Override
  public final void u(K3.c_2 other) {
    if (other instanceof Label2) {
      mergeFrom((Label2) other);
    } else {
      super.u(other);
    }
  }

  @java.lang.Override
  public final K3.c_2 n() {
    Label2 result = e();
    // A result that fails l() is replaced by the throwable from K3.a_2.y, so n() and build() never
    // return an uninitialized Label2.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final K3.c_2 o() {
    return e();
  }

  @java.lang.Override
  public final K3.g2_2 build() {
    Label2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  public Label2Builder(C3.d_2 parent) {
    super(parent);
  }

  // throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
