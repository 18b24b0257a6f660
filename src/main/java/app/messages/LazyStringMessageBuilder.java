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
 * Builder for LazyStringMessage with one optional string, tracked by bit 1 of bitField.
 */
public final class LazyStringMessageBuilder extends F1_2 {
  public int bitField;
  public Serializable value;

  public LazyStringMessageBuilder() {
    super(null);
    this.value = "";
    // Reading the default instance makes sure the message class is initialized.
    LazyStringMessage defaultInstance = LazyStringMessage.DEFAULT_INSTANCE;
  }

  /**
   * value is not set in this constructor, so it starts as null, unlike the no-argument
   * constructor.
   */
  public LazyStringMessageBuilder(C3.d_2 parent) {
    super(parent);
  }

  public final i1_2 j() {
    return TrackerProto.updateTrackerDescriptor;
  }

  public final S1_2 G() {
    S1_2 table = TrackerProto.fieldAccessorTable;
    table.c(LazyStringMessage.class, LazyStringMessageBuilder.class);
    return table;
  }

  public final c_2 b() {
    return LazyStringMessage.DEFAULT_INSTANCE;
  }

  /**
   * The presence bit is copied, but value is always copied whether or not its bit is set.
   */
  public final LazyStringMessage e() {
    LazyStringMessage result = new LazyStringMessage(this);
    result.value = -1;
    int resultBitField0_ = 0;
    int from_bitField0_ = this.bitField;
    if ((from_bitField0_ & 1) != 0) {
      resultBitField0_ |= 1;
    }

    result.value = this.value;
    result.bitField = resultBitField0_;
    this.J();
    return result;
  }

  public final boolean l() {
    return (this.bitField & 1) != 0;
  }

  public final a_2 m(p1_2 field, Object newValue) {
    C(field, newValue);
    return this;
  }

  public final a_2 t(c_2 other) {
    if (other instanceof LazyStringMessage) {
      this.mergeFrom((LazyStringMessage)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  public final void u(c_2 other) {
    if (other instanceof LazyStringMessage) {
      this.mergeFrom((LazyStringMessage)other);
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
   * Merging the default instance does nothing. A set value overwrites this builder's value, and
   * unknown fields are merged in.
   */
  public final void mergeFrom(LazyStringMessage other) {
    if (other == LazyStringMessage.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasValue()) {
      this.bitField |= 1;
      this.value = other.value;
      this.K();
    }

    this.H(other.l);
    this.K();
  }

  public final c_2 n() {
    LazyStringMessage result = this.e();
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
   * On a parse error, the part of the message read so far is merged first and then the error is
   * rethrown, so the builder keeps everything read before the failure.
   */
  public final void mergeFromStream(m_2 inputStream, B1_2 extensionRegistry) {
    try {
      LazyStringMessage partialMessage = null;
      LazyStringMessage parsedMessage;
      try {
        try {
          // Lets the checked parse exception be caught although the parser does not declare it.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (LazyStringMessage)LazyStringMessage.PARSER.a(inputStream, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          partialMessage = (LazyStringMessage)e.j;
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
    LazyStringMessage result = this.e();
    if (result.l()) {
      return result;
    } else {
      throw a_2.y(result);
    }
  }

  public final Object clone() {
    return (LazyStringMessageBuilder)super.D();
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
