/*
 * Holds a single required int, value_, as field 1, with its presence tracked by bit 1. Size,
 * output, equality and hashing consider value_ only when that bit is set. a() stores its result in
 * k and hashCode stores its result in j. l() reports false until the value is present and
 * remembers the answer in memoizedIsInitialized.
 */
package app.messages;

import java.io.IOException;

public final class CountMessage2 extends
    K3.T1_2 {
  public static final CountMessage2 DEFAULT_INSTANCE = new CountMessage2();
  public static final CountMessage2Parser PARSER = new CountMessage2Parser();
  public int bitField0_;
  public int value_;
  /**
   * -1 means unchecked, 0 means the value is missing and 1 means valid; l() fills it on the first
   * call.
   */
  public byte memoizedIsInitialized;

  public CountMessage2(K3.F1_2 builder) {
    super(builder);
  }
  public CountMessage2() {
    memoizedIsInitialized = -1;
  }

  public final boolean hasValue() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public final CountMessage2Builder c() {
    // The default instance has nothing to merge, so it gets a plain new builder.
    if (this == DEFAULT_INSTANCE) {
      return new CountMessage2Builder();
    }
    CountMessage2Builder builder = new CountMessage2Builder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    // Any value in k other than -1 is returned unchanged; otherwise the size of the set field plus
    // l is computed and stored.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += K3.n_2
        .z(1, value_);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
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
    if (!(obj instanceof CountMessage2)) {
      return super.equals(obj);
    }
    CountMessage2 other = (CountMessage2) obj;

    // The values are compared only when both are set, so two records with the bit clear and value_
    // 3 and 5 are equal.
    if (hasValue() != other.hasValue()) return false;
    if (hasValue()) {
      if (value_
          != other.value_) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.T(1, value_);
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    // A stored 0 means not computed, so a hash equal to 0 is recomputed each time.
    if (j != 0) {
      return j;
    }
    int hash = 41;
    hash = (19 * hash) + ProjectDescriptors.handleDescriptor.hashCode();
    if (hasValue()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + value_;
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Field 1 is required: a record without it stores 0, and later calls return false straight
    // away.
    if (!hasValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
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
  public final K3.S1_2 w() {
    K3.S1_2 table = ProjectDescriptors.handleFieldTable;
    table.c(CountMessage2.class, CountMessage2Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    // Unlike AddressRecord.y, no fields are filled in here.
    return new CountMessage2Builder(parent);
  }

}
