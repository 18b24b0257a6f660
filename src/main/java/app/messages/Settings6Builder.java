package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Settings6Builder extends K3.F1_2 {
  public int level;

  public int bitField0;

  public Wrapper footer;

  public Settings6Builder() {
    super(null);
    level = 8;
    name = "";
    Settings6 defaultInstance = Settings6.DEFAULT_INSTANCE;
  }

  public Settings6Builder(C3.d_2 parent) {
    super(parent);
  }

  public Serializable name;

  public Detail body;

  public CacheValue header;

  public ReportName trailer;

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 accessorTable = VehicleProto.typeAccessorTable;
    accessorTable.c(Settings6.class, Settings6Builder.class);
    return accessorTable;
  }

  @Override
  public final Settings6 build() {
    Settings6 result = e();
    if (!result.l()) throw K3.a_2.y(result);
    return result;
  }

  @Override
  public final Settings6 e() {
    Settings6 result = new Settings6(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 1) != 0) {
      to_bitField0_ |= 1;
    }
    result.level = level;
    if ((from_bitField0_ & 2) != 0) {
      result.header = header;
      to_bitField0_ |= 2;
    }
    if ((from_bitField0_ & 4) != 0) {
      result.body = body;
      to_bitField0_ |= 4;
    }
    if ((from_bitField0_ & 8) != 0) {
      result.footer = footer;
      to_bitField0_ |= 8;
    }
    if ((from_bitField0_ & 16) != 0) {
      result.trailer = trailer;
      to_bitField0_ |= 16;
    }
    if ((from_bitField0_ & 32) != 0) {
      to_bitField0_ |= 32;
    }
    result.name = name;
    result.bitField0 = to_bitField0_;
    J();
    return result;
  }

  public final void mergeFrom(Settings6 other) {
    if (other == Settings6.DEFAULT_INSTANCE) return;
    if (other.hasLevel()) {
      VehicleOperation value;
      switch (other.level) {
        case 8:
          value = VehicleOperation.GET_VEHICLES;
          break;
        case 13:
          value = VehicleOperation.ADD_VEHICLE;
          break;
        case 14:
          value = VehicleOperation.UPDATE_VEHICLE;
          break;
        case 15:
          value = VehicleOperation.DELETE_VEHICLE;
          break;
        case 16:
          value = VehicleOperation.GET_VEHICLE;
          break;
        default:
          value = null;
          break;
      }
      if (value == null)
        value = VehicleOperation.GET_VEHICLES;
      setOperation(value);
    }
    if (other.hasHeader()) {
      CacheValue value = other.getHeader();
      if ((bitField0 & 2) != 0 && (header != null && header != CacheValue.DEFAULT_INSTANCE)) {
        CacheValueBuilder builder = CacheValue.DEFAULT_INSTANCE.c();
        builder.mergeFrom(header);
        builder.mergeFrom(value);
        header = builder.e();
      } else {
        header = value;
      }

      K();

        bitField0 |= 2;
    }

    if (other.hasBody()) {
      Detail value = other.getBody();
      if ((bitField0 & 4) != 0 && (body != null && body != Detail.DEFAULT_INSTANCE)) {
        DetailBuilder builder = Detail.DEFAULT_INSTANCE.c();
        builder.mergeFrom(body);
        builder.mergeFrom(value);
        body = builder.e();
      } else {
        body = value;
      }

      K();

      bitField0 |= 4;
    }

    if (other.hasFooter()) {
      Wrapper value = other.getFooter();
      if ((bitField0 & 8) != 0 && (footer != null && footer != Wrapper.defaultInstance)) {
        WrapperBuilder builder = Wrapper.defaultInstance.c();
        builder.mergeFrom(footer);
        builder.mergeFrom(value);
        footer = builder.e();
      } else {
        footer = value;
      }

      K();

      bitField0 |= 8;
    }

    if (other.hasTrailer()) {
      ReportName value = other.getTrailer();
      if ((bitField0 & 16) != 0 && (trailer != null && trailer != ReportName.DEFAULT_INSTANCE)) {
        ReportNameBuilder builder = ReportName.DEFAULT_INSTANCE.c();
        builder.mergeFrom(trailer);
        builder.mergeFrom(value);
        trailer = builder.e();
      } else {
        trailer = value;
      }

      K();

      bitField0 |= 16;
    }

    if (other.hasName()) {
      bitField0 |= 32;
      name = other.name;
      K();
    }

    H(other.l);
    K();
  }

  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    Settings6 parsedMessage = null;
    try {
      parsedMessage = (Settings6) Settings6.PARSER.a(input, extensionRegistry);
    } catch (Exception e) {
      // the parser declares no checked exceptions, so a parse error is recognised here
      if (e instanceof InvalidProtocolBufferException) {
        InvalidProtocolBufferException parseError = (InvalidProtocolBufferException) e;
        parsedMessage = (Settings6) parseError.j;
        throw sneakyThrow(parseError.f());
      }
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return Settings6.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (Settings6Builder) super.D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return VehicleProto.typeDescriptor;
  }

  public final void setOperation(VehicleOperation value) {
    bitField0 |= 1;
    level = value.value;
    K();
  }

  @Override
  public final boolean l() {
    if (!((bitField0 & 1) != 0)) {
      return false;
    } else {

      if ((bitField0 & 4) != 0) {
        if (!(body == null ? Detail.DEFAULT_INSTANCE : body).l()) return false;
      }

      if ((bitField0 & 8) != 0) {
        if (!(footer == null ? Wrapper.defaultInstance : footer).l()) return false;
      }

      if ((bitField0 & 16) != 0) {
        if (!(trailer == null ? ReportName.DEFAULT_INSTANCE : trailer).l()) return false;
      }

      return true;
    }
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    super.C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    return build();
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
    if (other instanceof Settings6) {
      mergeFrom((Settings6) other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof Settings6) {
      mergeFrom((Settings6) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    super.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    super.L(field, value);
    return this;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
