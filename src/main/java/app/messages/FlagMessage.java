/*
 * A message with one optional int field, number 1, whose presence is bit 0x1 of bitField. l()
 * treats that field as required, so a message without it is not initialized. Writing, sizing,
 * equality and hashing include value only when the bit is set, and size and hash are cached in k
 * and j after the first computation. c() hands out a FlagMessageBuilder seeded from this instance.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class FlagMessage extends K3.T1_2 {

  public byte memoizedIsInitialized;

  /**
   * Bit 0x1 marks value as present; while the bit is clear, f, a, equals and hashCode all ignore
   * value.
   */
  public int bitField;

  public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();

  public static final FlagMessageParser PARSER = new FlagMessageParser();

  public int value;

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 fields = StructureSchema.strHandleRequestFields;
    fields.c(FlagMessage.class, FlagMessageBuilder.class);
    return fields;
  }

  public FlagMessage() {
    memoizedIsInitialized = (byte) -1;
  }

  public FlagMessage(K3.F1_2 builder) {
    super(builder);
  }

  public final boolean hasValue() {
    return (bitField & 0x1) != 0;
  }

  /**
   * Stores 0 and returns false when bit 0x1 is clear, otherwise stores 1; any later call returns
   * the stored answer without rechecking.
   */
  @Override
  public final boolean l() {
    var state = memoizedIsInitialized;
    if (state == 1) {
      return true;
    }
    if (state == 0) {
      return false;
    }
    if (!hasValue()) {
      memoizedIsInitialized = (byte) 0;
      return false;
    }
    memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 cout) throws IOException {
    if ((bitField & 0x1) != 0) {
      cout.T(1, value);
    }
    l.f(cout);
  }

  /**
   * The size is the encoding of field 1 from K3.n_2.z, counted only when present, plus l.a(). A
   * value of -1 in k means it has not been computed yet.
   */
  @Override
  public final int a() {
    var size = k;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField & 0x1) != 0) {
      size = K3.n_2.z(1, value);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof FlagMessage)) {
      return super.equals(object);
    }
    var other = (FlagMessage) object;
    // Presence must match before values are compared, so an absent value never equals a present 0.
    if (hasValue() != other.hasValue()) {
      return false;
    }
    if (hasValue() && value != other.value) {
      return false;
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var hash = j;
    if (hash != 0) {
      return hash;
    }
    // Starts from 779 plus the descriptor hash, mixes in value through HashCombiner only when
    // present, then multiplies by 29 and adds l.hashCode(). A result of 0 is recomputed on the
    // next call.
    hash = 779;
    hash += StructureSchema.strHandleRequestDescriptor.hashCode();
    if (hasValue()) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + value;
    }
    hash = hash * 29 + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final FlagMessageBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new FlagMessageBuilder();
    }
    var builder = new FlagMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new FlagMessageBuilder(parent);
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }
}
