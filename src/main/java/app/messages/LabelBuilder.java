/*
 * Collects a title and a description for a Label and produces Label instances from them. Values
 * come in three ways: copied from another Label by mergeFromPlace, parsed from a stream by
 * mergeFromStream (which then calls mergeFromPlace), or set through the generic field methods. e()
 * copies both values and the matching presence bits into a new Label. bitField0 is the shared
 * state between these methods: bit 0x1 marks the title as set and bit 0x2 marks the description.
 * l() checks only bit 0x1, and build and n throw when the built Label's l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class LabelBuilder extends K3.F1_2 {
  /**
   * Presence bits: 0x1 is set when a title is copied in, 0x2 when a description is.
   */
  public int bitField0;

  /**
   * Declared Serializable so it can hold whatever other.name holds, not only a String.
   */
  public Serializable title;

  public Serializable description;

  public LabelBuilder() {
    super(null);
    title = "";
    description = "";
    // Only reads the default instance so that the message class is loaded.
    Label defaultInstance = Label.DEFAULT_INSTANCE;
  }

  /**
   * Title and description stay null here, unlike in the no-argument constructor.
   */
  public LabelBuilder(C3.d_2 d) {
    super(d);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 m) {
    this.m = m;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.messageFields21;
    table.c(Label.class, LabelBuilder.class);
    return table;
  }

  @Override
  public final Label e() {
    Label result = new Label(this);
    result.memoizedIsInitialized = -1;
    // Presence bits are copied one at a time into the result's layout, and each bit keeps its
    // position, so bitField0 = 0x2 gives presenceBits = 0x2. Both values are copied whatever their
    // bits say.
    int fromBits = bitField0;
    int toBits = 0;
    if ((fromBits & 0x00000001) != 0) {
      toBits |= 0x00000001;
    }
    result.name = title;
    if ((fromBits & 0x00000002) != 0) {
      toBits |= 0x00000002;
    }
    result.description = description;
    result.presenceBits = toBits;
    J();
    return result;
  }

  /**
   * Copies only the fields that other has set and turns on the matching bit, leaving the rest
   * unchanged. Merging the default instance does nothing. other.l is passed to H afterwards.
   */
  public final void mergeFromPlace(Label other) {
    if (other == Label.DEFAULT_INSTANCE) return;
    if (other.hasName()) {
      bitField0 |= 0x00000001;
      title = other.name;
      K();
    }
    if (other.hasDescription()) {
      bitField0 |= 0x00000002;
      description = other.description;
      K();
    }
    this.H(other.l);
    K();
  }

  /**
   * On an InvalidProtocolBufferException, any partially parsed Label is merged before the
   * unwrapped cause is rethrown. Any other Throwable is rethrown unchanged, so a failed parse can
   * leave this builder partly updated.
   */
  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    Label parsedPlace;
    try {
      parsedPlace = (Label) Label.PARSER.a(input, extensionRegistry);
    } catch (Throwable e) {
      if (e instanceof InvalidProtocolBufferException) {
        InvalidProtocolBufferException invalid = (InvalidProtocolBufferException) e;
        Label partial = (Label) invalid.j;
        Throwable unwrapped = invalid.f();
        // Keeps whatever was parsed before the failure.
        if (partial != null) {
          mergeFromPlace(partial);
        }
        throw rethrow(unwrapped);
      }
      throw rethrow(e);
    }
    mergeFromPlace(parsedPlace);
  }

  @Override
  public final K3.c_2 b() {
    return Label.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    Label result = e();
    // e() has already run at this point, so its side effects happen even when this throws.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (LabelBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType21;
  }

  @Override
  public final boolean l() {
    // True once a title is set; the description bit is not checked.
    return (bitField0 & 0x00000001) != 0;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    Label result = e();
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
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // A Label goes through the typed merge, and any other message falls back to super.u.
    if (other instanceof Label) {
      mergeFromPlace((Label) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof Label) {
      mergeFromPlace((Label) other);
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

  // Lets checked exceptions pass through methods that do not declare them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the Throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
