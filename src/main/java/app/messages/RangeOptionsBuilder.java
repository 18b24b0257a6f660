/*
 * Keeps a header message, a footer message and a count for a RangeOptions, then copies the set
 * ones into the message in e(). mergeReport folds another RangeOptions in: set nested messages are
 * merged field by field, and other values overwrite. mergeFrom parses input and routes the result,
 * even a partial one, through mergeReport. l() checks only the nested messages whose bits are set,
 * and build() and n() refuse a result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for RangeOptions: bits 1, 2 and 4 record a set header, footer and count.
 */
public final class RangeOptionsBuilder extends K3.F1_2 {
  public int bits;
  public RecordMessage4 header;
  public InnerMessage2 footer;
  public int count;

  public RangeOptionsBuilder() {
    super(null);
    // loads the message class before the builder is used
    RangeOptions defaultInstance = RangeOptions.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 m) {
    this.m = m;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = VehicleProto.vehiclesAccessorTable;
    table.c(RangeOptions.class, RangeOptionsBuilder.class);
    return table;
  }

  @Override
  public final RangeOptions e() {
    RangeOptions result = new RangeOptions(this);
    result.memoizedIsInitialized = -1;
    // Each builder bit maps to the same message bit: 1 for bounds, 2 for range and 4 for count. A
    // field whose bit is clear is left as the message constructor set it.
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.bounds = header;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.range = footer;
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      result.count = count;
      to_bitField0_ |= 0x00000004;
    }
    result.presenceBits = to_bitField0_;
    J();
    return result;
  }

  public final void mergeReport(RangeOptions other) {
    // Merging the default instance is skipped entirely.
    if (other == RangeOptions.DEFAULT_INSTANCE) return;
    if (other.hasBounds()) {
      RecordMessage4 otherHeader = other.getBounds();
      // Merges field by field only when the builder already holds a real header. Otherwise, with
      // the bit clear, a null header or the default instance, the other header is taken as is.
      if ((bits & 0x00000001) != 0 && header != null && header != RecordMessage4.DEFAULT_INSTANCE) {
        RecordMessage4Builder headerBuilder = RecordMessage4.DEFAULT_INSTANCE.c();
        headerBuilder.mergeFromMessage(header);
        headerBuilder.mergeFromMessage(otherHeader);
        // Built with e() rather than build(), so the merged header is not checked here; l() checks
        // it later.
        header = headerBuilder.e();
      } else {
        header = otherHeader;
      }
      K();
      bits |= 0x00000001;
    }
    if (other.hasRange()) {
      InnerMessage2 otherFooter = other.getRange();
      // Same rule as for the header: an existing, non-default footer is merged with the other one,
      // and otherwise it is replaced.
      if ((bits & 0x00000002) != 0 && footer != null && footer != InnerMessage2.defaultInstance) {
        InnerMessage2Builder footerBuilder = InnerMessage2.defaultInstance.c();
        footerBuilder.mergeFrom(footer);
        footerBuilder.mergeFrom(otherFooter);
        footer = footerBuilder.e();
      } else {
        footer = otherFooter;
      }
      K();
      bits |= 0x00000002;
    }
    // Count has no nesting, so the other value simply overwrites.
    if (other.hasCount()) {
      bits |= 0x00000004;
      count = other.count;
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    RangeOptions parsedMessage = null;
    try {
      // lets the catch clause name the exception the parser throws undeclared
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      parsedMessage = (RangeOptions) RangeOptions.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partial message comes from the exception so that the finally block merges it before
      // the exception leaves.
      parsedMessage = (RangeOptions) e.j;
      throw sneakyThrow(e.f());
    } finally {
      if (parsedMessage != null) {
        mergeReport(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return RangeOptions.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    RangeOptions result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
      return (RangeOptionsBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return VehicleProto.vehiclesDescriptor;
  }

  @Override
  public final boolean l() {
    // A header whose bit is set but which is null is checked as the default instance, so null
    // never causes a failure here.
    if ((bits & 0x00000001) != 0) {
      RecordMessage4 value = header;
      if (!(value == null ? RecordMessage4.DEFAULT_INSTANCE : value).l()) {
        return false;
      }
    }
    if ((bits & 0x00000002) != 0) {
      InnerMessage2 value = footer;
      if (!(value == null ? InnerMessage2.defaultInstance : value).l()) {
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
    RangeOptions result = e();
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
    if (other instanceof RangeOptions) {
      mergeReport((RangeOptions) other);
      return this;
    }
    // Any other message type goes to super.u, so t() and u() share one fallback.
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof RangeOptions) {
      mergeReport((RangeOptions) other);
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

  public RangeOptionsBuilder(C3.d_2 parent) {
    super(parent);
  }

  /**
   * The unchecked cast rethrows checked exceptions without a throws clause; the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
