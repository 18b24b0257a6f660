/*
 * Wraps one optional Metadata value, profile, whose presence is bit 0x1 of bitField, and writes,
 * sizes, compares and hashes it. A missing profile reads as Metadata.defaultInstance. The record
 * counts as complete only when profile is present and itself complete, and that result is cached
 * in memoizedIsInitialized.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final  class Envelope2 extends
        K3.T1_2 {

  public Envelope2(K3.F1_2 builder) {
    super(builder);
  }
  public Envelope2() {
    memoizedIsInitialized = -1;
  }

  @Override
  public final K3.S1_2
      w() {
    K3.S1_2 table = TrackerProto.trackerFieldTable;
    table.c(
            Envelope2.class, Envelope2Builder.class);
    return table;
  }

  public int bitField;
  public Metadata profile;

  public final boolean hasProfile() {
    return ((bitField & 0x00000001) != 0);
  }

  public final Metadata getProfile() {
    // Never returns null: an unset profile yields Metadata.defaultInstance, so callers can use the
    // result directly.
    return profile == null ? Metadata.defaultInstance : profile;
  }

  public byte memoizedIsInitialized;
  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // A missing profile fails first, then profile's own l() is asked; either failure stores 0, so
    // later calls skip both checks.
    if (!hasProfile()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getProfile().l()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    if (((bitField & 0x00000001) != 0)) {
      output.V(1, getProfile());
    }
    l.f(output);
  }

  @Override
  public final int a() {
    // Reuses k unless it is -1; otherwise adds field 1, when present, to l.a() and stores the
    // total in k.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) != 0)) {
      size += K3.n_2.C(1, getProfile());
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Envelope2)) {
      return super.equals(obj);
    }
    Envelope2 other = (Envelope2) obj;

    // Presence must match first, so an unset profile never equals an explicitly set default one.
    if (hasProfile() != other.hasProfile()) return false;
    if (hasProfile()) {
      if (!getProfile()
          .equals(other.getProfile())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    if (j != 0) return j;
    int hash = 779;
    hash = (TrackerProto.trackerDescriptor.hashCode() + hash);
    if (hasProfile()) {
      hash = (HashCombiner.combine(hash, 37, 1, 53) + getProfile().hashCode());
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public static final Envelope2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Envelope2();
  }

  public static final Envelope2Parser PARSER;
  static {
    PARSER = new Envelope2Parser();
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
  public final Envelope2Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new Envelope2Builder();
    }
    Envelope2Builder builder = new Envelope2Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    return new Envelope2Builder(parent);
  }
}
