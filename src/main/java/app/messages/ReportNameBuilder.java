package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

/**
 * Builder for ReportName with one optional field, which becomes the message's name. Presence is
 * bit 1 of bitField.
 */
public final class ReportNameBuilder extends F1_2 {
  public int bitField;
  public Serializable value;

  public ReportNameBuilder() {
    super(null);
    this.value = "";
    // Reading the default instance makes sure the message class is initialized.
    ReportName defaultInstance = ReportName.DEFAULT_INSTANCE;
  }

  /**
   * This constructor leaves value null, unlike the no-argument constructor.
   */
  public ReportNameBuilder(C3.d_2 parent) {
    super(parent);
  }

  public final boolean l() {
    return (this.bitField & 1) != 0;
  }

  public final a_2 m(p1_2 field, Object newValue) {
    C(field, newValue);
    return this;
  }

  public final a_2 t(c_2 other) {
    if (other instanceof ReportName) {
      this.mergeFrom((ReportName)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  public final void u(c_2 other) {
    if (other instanceof ReportName) {
      this.mergeFrom((ReportName)other);
    } else {
      super.u(other);
    }

  }

  public final a_2 w(B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  public final a_2 B(B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  /**
   * Merging the default instance does nothing. If the other message has a name, it replaces value
   * and sets bit 1.
   */
  public final void mergeFrom(ReportName other) {
    if (other == ReportName.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasName()) {
      this.bitField |= 1;
      this.value = other.name;
      this.K();
    }

    this.H(other.l);
    this.K();
  }

  public final c_2 n() {
    ReportName result = this.e();
    if (!result.l()) {
      throw a_2.y(result);
    }
    return result;
  }

  public final f2_2 h(m_2 inputStream, B1_2 extensionRegistry) {
    this.mergeFromStream(inputStream, extensionRegistry);
    return this;
  }

  /**
   * If parsing fails partway, the fields read so far are merged into this builder before the error
   * is rethrown.
   */
  public final void mergeFromStream(m_2 inputStream, B1_2 extensionRegistry) {
    try {
      ReportName partialMessage = null;
      ReportName parsedMessage;
      try {
        try {
          // Lets the checked parse exception be caught although the parser does not declare it.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (ReportName)ReportName.PARSER.a(inputStream, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          partialMessage = (ReportName)e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        if (partialMessage != null) {
          this.mergeFrom(partialMessage);
        }
        throw e;
      }

      this.mergeFrom(parsedMessage);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final a_2 s_3(m_2 inputStream, B1_2 extensionRegistry) {
    this.mergeFromStream(inputStream, extensionRegistry);
    return this;
  }

  public final a_2 z(p1_2 field, Object newValue) {
    L(field, newValue);
    return this;
  }

  public final c_2 o() {
    return this.e();
  }

  /**
   * Throws if the built message fails its l() check. o() builds without running that check.
   */
  public final g2_2 build() {
    ReportName result = this.e();
    if (result.l()) {
      return result;
    } else {
      throw a_2.y(result);
    }
  }

  public final Object clone() {
    return (ReportNameBuilder)super.D();
  }

  public final i1_2 j() {
    return VehicleProto.assetIdDescriptor;
  }

  public final c_2 b() {
    return ReportName.DEFAULT_INSTANCE;
  }

  public final S1_2 G() {
    S1_2 table = VehicleProto.assetIdAccessorTable;
    table.c(ReportName.class, ReportNameBuilder.class);
    return table;
  }

  /**
   * The name is always copied, even when bit 1 is not set. Only the presence bit depends on
   * bitField.
   */
  public final ReportName e() {
    ReportName result = new ReportName(this);
    result.name = -1;
    int resultBitField0_ = 0;
    int from_bitField0_ = this.bitField;
    if ((from_bitField0_ & 1) != 0) {
      resultBitField0_ |= 1;
    }

    result.name = this.value;
    result.bitField0_ = resultBitField0_;
    this.J();
    return result;
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
