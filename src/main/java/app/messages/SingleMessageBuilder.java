/*
 * Builds SingleMessage values that carry one optional Metadata field, whose presence is tracked by
 * bit 0 of bitField0. Values arrive through mergeFrom, either from another SingleMessage or from a
 * stream via mergeFromInput, and e() copies the current state into a new message. build() and n()
 * take the same path but throw when the result's l() check fails, while o() returns e() unchecked.
 * The builder's own l() reports true only when the field is set and its Metadata passes its own
 * check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class SingleMessageBuilder extends K3.F1_2 {
  public SingleMessageBuilder() {
    super(null);
    // reading the default instance makes sure the message class is initialized
    SingleMessage defaultInstance = SingleMessage.DEFAULT_INSTANCE;
  }

  public SingleMessageBuilder(C3.d_2 c) {
    super(c);
  }

  /**
   * Bit 0x1 means settings was set; e(), l() and mergeFrom all test it.
   */
  public int bitField0;
  public Metadata settings;

  @Override
  public K3.a_2 B(
      K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public K3.S1_2
      G() {
    K3.S1_2 table = TrackerProto.deleteTrackerFieldTable;
    table.c(SingleMessage.class,
        SingleMessageBuilder.class);
    return table;
  }

  @Override
  public K3.g2_2 build() {
    SingleMessage result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public SingleMessage e() {
    SingleMessage result =
        new SingleMessage(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    // When bit 0 is clear, result.config is not assigned and result.bitField stays 0.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      result.config = settings;
      to_bitField0_ |= 0x00000001;
    }
    result.bitField = to_bitField0_;
    J();
    return result;
  }

  public void mergeFrom(SingleMessage other) {
    if (other == SingleMessage.DEFAULT_INSTANCE) {
      return;
    }
    if (other.hasConfig()) {
      Metadata config = other.getConfig();
      // Combines only when this builder already holds non-default settings: a fresh
      // MetadataBuilder takes the old value and then the incoming one, so incoming fields are
      // merged over the existing ones; otherwise the incoming config replaces settings outright.
      if (((bitField0) & 0x00000001) == 0x00000001
          && settings != null
          && settings != Metadata.defaultInstance) {
        MetadataBuilder merged = Metadata.defaultInstance.c();
        merged.mergeFrom(settings);
        merged.mergeFrom(config);
        settings = merged.e();
      } else {
        settings = config;
      }
      K();
      (bitField0) |= 0x00000001;
    }
    H(other.l);
    K();
  }

  public void mergeFromInput(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      SingleMessage parsedMessage = null;
      try {
        // lets the catch below compile; the parser throws this exception undeclared
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        parsedMessage =
            (SingleMessage) SingleMessage.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // e.j holds whatever partial message the parser attached before failing; the finally block
        // merges it before the exception leaves, so fields read before the error are kept in this
        // builder.
        parsedMessage = (SingleMessage) e.j;
        throw e.f();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // Passes the throwable on unchanged, whether it is checked or not.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object clone() {
    return (SingleMessageBuilder) D();
  }

  @Override
  public K3.c_2 b() {
    return SingleMessage.DEFAULT_INSTANCE;
  }

  @Override
  public K3.c_2 n() {
    SingleMessage result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public K3.f2_2 h(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public K3.i1_2 j() {
    return TrackerProto.deleteTrackerDescriptor;
  }

  @Override
  public boolean l() {
    // With bit 0 clear this returns false; a null settings is checked as Metadata.defaultInstance.
    if ((((bitField0) & 0x00000001) == 0x00000001)) {
      Metadata current = settings;
      if ((current == null ? Metadata.defaultInstance : current).l()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public K3.c_2 o() {
    return e();
  }

  @Override
  public K3.a_2 s_3(
    K3.m_2 input, 
    K3.B1_2 extensionRegistry) {

    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public K3.a_2 t(K3.c_2 other) {
    if (other instanceof SingleMessage) {
      mergeFrom((SingleMessage)other);
      return this;
    } else {
      // Messages of any other type go to the superclass's u, in both t and u.
      super.u(other);
      return this;
    }
  }

  @Override
  public void u(K3.c_2 other) {
    if (other instanceof SingleMessage) {
      mergeFrom((SingleMessage)other);
    } else {
      super.u(other);
    }
  }

  @Override
  public K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  @Override
  public K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
