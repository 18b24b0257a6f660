package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for VehicleInfo: bits 1, 2 and 4 record a set header, footer and count.
 */
public final class ReportBuilder3 extends K3.F1_2 {
  public int bits;
  public VehicleHeader header;
  public VehicleFooter footer;
  public int count;

  public ReportBuilder3() {
    super(null);
    // loads the message class before the builder is used
    VehicleInfo defaultInstance = VehicleInfo.defaultInstance;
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
    table.c(VehicleInfo.class, ReportBuilder3.class);
    return table;
  }

  @Override
  public final VehicleInfo e() {
    // Only fields whose bits are set are copied; the message's bit layout matches the builder's
    // one for one.
    VehicleInfo result = new VehicleInfo(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.header = header;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.footer = footer;
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      result.count = count;
      to_bitField0_ |= 0x00000004;
    }
    result.bitField0 = to_bitField0_;
    J();
    return result;
  }

  public final void mergeReport(VehicleInfo other) {
    // The default instance carries nothing to merge.
    if (other == VehicleInfo.defaultInstance) return;
    if (other.hasHeader()) {
      VehicleHeader otherHeader = other.getHeader();
      // An existing non-default header is merged field by field with the incoming one; otherwise
      // the incoming header replaces it by reference.
      if ((bits & 0x00000001) != 0 && header != null && header != VehicleHeader.defaultInstance) {
        VehicleHeaderBuilder headerBuilder = VehicleHeader.defaultInstance.c();
        headerBuilder.mergeFrom(header);
        headerBuilder.mergeFrom(otherHeader);
        header = headerBuilder.e();
      } else {
        header = otherHeader;
      }
      K();
      // The bit is set after the merge, so the check above still sees whether a header had been
      // set before this call.
      bits |= 0x00000001;
    }
    if (other.hasFooter()) {
      VehicleFooter otherFooter = other.getFooter();
      // Footers follow the same rule: merge into an existing non-default footer, or else take the
      // incoming one as it is.
      if ((bits & 0x00000002) != 0 && footer != null && footer != VehicleFooter.defaultInstance) {
        VehicleFooterBuilder footerBuilder = VehicleFooter.defaultInstance.c();
        footerBuilder.mergeFrom(footer);
        footerBuilder.mergeFrom(otherFooter);
        footer = footerBuilder.e();
      } else {
        footer = otherFooter;
      }
      K();
      bits |= 0x00000002;
    }
    if (other.hasCount()) {
      bits |= 0x00000004;
      count = other.count;
      K();
    }
    // Unknown fields are merged after every known field.
    H(other.l);
    K();
  }

  /**
   * Whatever was parsed before a failure is merged in the finally block, and then the exception is
   * rethrown.
   */
  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    VehicleInfo parsedMessage = null;
    try {
      // lets the catch clause name the exception the parser throws undeclared
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      parsedMessage = (VehicleInfo) VehicleInfo.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (VehicleInfo) e.j;
      throw sneakyThrow(e.f());
    } finally {
      if (parsedMessage != null) {
        mergeReport(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return VehicleInfo.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    VehicleInfo result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
      return (ReportBuilder3) D();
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

  /**
   * Only a set header or footer is checked; a null one is checked as its default instance instead.
   */
  @Override
  public final boolean l() {
    if ((bits & 0x00000001) != 0) {
      VehicleHeader value = header;
      if (!(value == null ? VehicleHeader.defaultInstance : value).l()) {
        return false;
      }
    }
    if ((bits & 0x00000002) != 0) {
      VehicleFooter value = footer;
      if (!(value == null ? VehicleFooter.defaultInstance : value).l()) {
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
    VehicleInfo result = e();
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
    if (other instanceof VehicleInfo) {
      mergeReport((VehicleInfo) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof VehicleInfo) {
      mergeReport((VehicleInfo) other);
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

  public ReportBuilder3(C3.d_2 parent) {
    super(parent);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
