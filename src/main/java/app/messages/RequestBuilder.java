/*
 * Accumulates the three fields of a Request: a RepeatedItemMessage, a Book and an int, each
 * guarded by a bit in bitField0_. Values arrive through mergeFrom, either from another Request or
 * from a stream parsed by Request.PARSER. e() copies the set fields into a new Request with
 * matching presence bits. build() and n() also reject a result whose l() is false, while the
 * builder's own l() checks only the sub-messages that are present.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class RequestBuilder extends K3.F1_2 {
  /**
   * Bit 0x01 guards firstPart_, 0x02 guards secondPart_ and 0x04 guards level; e() ignores a
   * field's value while its bit is clear.
   */
  public int bitField0_;
  public RepeatedItemMessage firstPart_;
  public Book secondPart_;
  public int level;

  public RequestBuilder() {
    super(null);
    // reading the default instance makes sure the message class is initialized
    Request defaultInstance = Request.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = MaterialsProto.materialsFieldAccessorTable;
    table.c(Request.class, RequestBuilder.class);
    return table;
  }

  @Override
  public final Request e() {
    // Example: bitField0_ 0x05 copies firstPart_ and level (as count), leaves secondPart as the
    // Request constructor set it, and sets result.bitField0_ to 0x05.
    Request result = new Request(this);
    result.byte0 = -1;
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.firstPart = firstPart_;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.secondPart = secondPart_;
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      result.count = level;
      to_bitField0_ |= 0x00000004;
    }
    result.bitField0_ = to_bitField0_;
    J();
    return result;
  }

  public final void mergeFrom(Request other) {
    if (other == Request.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasFirstPart()) {
      RepeatedItemMessage value = other.getFirstPart();
      // When a non-default first part is already held, the old and incoming values are merged
      // through a fresh builder, old first and incoming second. Otherwise the incoming value
      // replaces it, including when the current value is unset, null or the default instance.
      if (((bitField0_ & 0x00000001) != 0) &&
          firstPart_ != null &&
          firstPart_ != RepeatedItemMessage.defaultInstance) {
        RepeatedItemMessageBuilder builder = RepeatedItemMessage.defaultInstance.c();
        builder.mergeMessage(firstPart_);
        builder.mergeMessage(value);
        firstPart_ = builder.e();
      } else {
        firstPart_ = value;
      }
      K();
      bitField0_ |= 0x00000001;
    }
    if (other.hasSecondPart()) {
      Book value = other.getSecondPart();
      if (((bitField0_ & 0x00000002) != 0) &&
          secondPart_ != null &&
          secondPart_ != Book.DEFAULT_INSTANCE) {
        BookBuilder builder = Book.DEFAULT_INSTANCE.c();
        builder.mergeRecord(secondPart_);
        builder.mergeRecord(value);
        secondPart_ = builder.e();
      } else {
        secondPart_ = value;
      }
      K();
      bitField0_ |= 0x00000002;
    }
    // Scalars have no merge step: a count present in other overwrites level.
    if (other.hasCount()) {
      int value = other.count;
      bitField0_ |= 0x00000004;
      level = value;
      K();
    }
    // Unknown fields from other go to H only after all known fields are merged.
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    Request parsedMessage = null;
    try {
      parsedMessage = (Request) Request.PARSER.a(input, extensionRegistry);
    } catch (Throwable t) {
      if (t instanceof InvalidProtocolBufferException) {
        // keep what was parsed before the failure
        parsedMessage = (Request) ((InvalidProtocolBufferException) t).j;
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
    return Request.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    Request result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (RequestBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return MaterialsProto.materialsDescriptor;
  }

  @Override
  public final boolean l() {
    // An unset sub-message is not checked at all, and a set one that is null is checked as its
    // default instance instead.
    if (((bitField0_ & 0x00000001) != 0)) {
      RepeatedItemMessage firstPart = firstPart_;
      if (!(firstPart == null ? RepeatedItemMessage.defaultInstance : firstPart).l()) {
        return false;
      }
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      Book secondPart = secondPart_;
      if (!(secondPart == null ? Book.DEFAULT_INSTANCE : secondPart).l()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    Request result = e();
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

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof Request) {
      mergeFrom((Request) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof Request) {
      mergeFrom((Request) other);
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

  public RequestBuilder(
      C3.d_2 parent) {
    super(parent);
  }

  /**
   * Rethrows any Throwable, checked ones included, without a throws clause, by casting to the type
   * variable. It never returns; the RuntimeException return type only lets callers write throw
   * sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
