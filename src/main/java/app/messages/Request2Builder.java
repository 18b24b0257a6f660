package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for Request2. Bits 0x1 to 0x20 mark level, offset, format, timestamp, duration and label
 * as set. Bit 0x40 means extras is this builder's own mutable copy.
 */
public final class Request2Builder extends K3.F1_2 {
  public int bits;
  public int level;
  public int offset;
  public long timestamp;
  public long duration;
  // String or K3.j_2 bytes, converted lazily
  public Serializable format;
  public Serializable label;
  public K3.W1_2 extras;

  public Request2Builder() {
    super(null);
    // format and label start as empty strings, and extras starts as the shared empty list.
    format = "";
    label = "";
    extras = K3.U1_2.m;
    // reading the default instance makes sure the message class is initialized
    Request2 defaultInstance = Request2.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ProtocolDescriptors.messageFields44;
    table.c(Request2.class, Request2Builder.class);
    return table;
  }

  @Override
  public final Request2 e() {
    Request2 result = new Request2(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.level = level;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.offset = offset;
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      to_bitField0_ |= 0x00000004;
    }
    // format and label are copied whatever their bit. Only the has-bit in the result depends on
    // bits 0x4 and 0x20.
    result.format = format;
    if (((from_bitField0_ & 0x00000008) != 0)) {
      result.timestamp = timestamp;
      to_bitField0_ |= 0x00000008;
    }
    if (((from_bitField0_ & 0x00000010) != 0)) {
      result.duration = duration;
      to_bitField0_ |= 0x00000010;
    }
    if (((from_bitField0_ & 0x00000020) != 0)) {
      to_bitField0_ |= 0x00000020;
    }
    result.label = label;
    // The owned list is frozen and handed to the result. Clearing 0x40 makes the next merge copy
    // it again before mutating, so the built message is never changed afterwards.
    if (((bits & 0x00000040) != 0)) {
      ((K3.e_2) extras).c();
      bits &= ~0x00000040;
    }
    result.extras = extras;
    result.bits = to_bitField0_;
    J();
    return result;
  }

  public final void mergeFrom(Request2 other) {
    if (other == Request2.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasLevel()) {
      int value = other.level;
      bits |= 0x00000001;
      level = value;
      K();
    }
    if (other.hasOffset()) {
      int value = other.offset;
      bits |= 0x00000002;
      offset = value;
      K();
    }
    if (other.hasFormat()) {
      bits |= 0x00000004;
      format = other.format;
      K();
    }
    if (other.hasTimestamp()) {
      long value = other.timestamp;
      bits |= 0x00000008;
      timestamp = value;
      K();
    }
    if (other.hasDuration()) {
      long value = other.duration;
      bits |= 0x00000010;
      duration = value;
      K();
    }
    if (other.hasLabel()) {
      bits |= 0x00000020;
      label = other.label;
      K();
    }
    if (!other.extras.isEmpty()) {
      // An empty local list just shares the other's list and drops ownership. A non-empty one is
      // copied first if not owned, then appended to.
      if (extras.isEmpty()) {
        extras = other.extras;
        bits &= ~0x00000040;
      } else {
        if ((bits & 0x00000040) == 0) {
          extras = K3.T1_2.x(extras);
          bits |= 0x00000040;
        }
        ((K3.U1_2) extras).addAll(other.extras);
      }
      K();
    }
    // Unknown fields from the other message are merged in.
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    Request2 parsedMessage = null;
    try {
      parsedMessage = (Request2) Request2.PARSER.a(input, extensionRegistry);
    } catch (Throwable t) {
      if (t instanceof InvalidProtocolBufferException) {
        // keep what was parsed before the failure
        parsedMessage = (Request2) ((InvalidProtocolBufferException) t).j;
        throw sneakyThrow(((InvalidProtocolBufferException) t).f());
      }
      throw sneakyThrow(t);
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return Request2.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    Request2 result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (Request2Builder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType44;
  }

  @Override
  public final boolean l() {
    // Initialized only when level is set. build and n throw otherwise.
    return (bits & 0x00000001) != 0;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    Request2 result = e();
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
    mergeFrom(input, extensionRegistry);
    return this;
  }

  /**
   * A Request2 is merged directly. Any other type goes through the generic merge.
   */
  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof Request2) {
      mergeFrom((Request2) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof Request2) {
      mergeFrom((Request2) other);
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

  public Request2Builder(
      C3.d_2 parent) {
    super(parent);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
