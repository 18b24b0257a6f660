/*
 * Holds a message with an optional name and an optional int value, whose presence is tracked in
 * bitField0_. name_ may hold a String or a K3.j_2 byte form, and getName() converts lazily. f()
 * and a() pass name_ in whichever form it holds. l() always ends up true, because this message has
 * no required fields. equals() and hashCode() compare the name as a String, and c() produces a
 * NamedValue4Builder filled from this message.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class NamedValue4 extends K3.T1_2 {
  public byte memoizedIsInitialized;
  /**
   * volatile because getName() may replace the byte form with a decoded String after construction,
   * and other threads should see that replacement.
   */
  public volatile Serializable name_;
  public int value_;

  public NamedValue4() {
    memoizedIsInitialized = -1;
    name_ = "";
  }

  @java.lang.Override
  public final K3.S1_2 w() {
    K3.S1_2 table = TrackProto.PROJECT_FIELD_ACCESSORS;
    table.c(NamedValue4.class, NamedValue4Builder.class);
    return table;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public static final NamedValue4 DEFAULT_INSTANCE = new NamedValue4();

  public static final NamedValue4Parser PARSER = new NamedValue4Parser();

  @java.lang.Override
  public final K3.B2_2 d() {
    return l;
  }

  /**
   * Bit 0x1 marks the name as set and bit 0x2 marks value_.
   */
  public int bitField0_;

  public final String getName() {
    Serializable ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = 
          (K3.j_2) ref;
      String s = bs.n();
      // The decoded String is stored back into name_ only when bs.k() returns true. Otherwise each
      // call decodes again, and name_ keeps the byte form.
      if (bs.k()) {
        name_ = s;
      }
      return s;
    }
  }

  public final boolean hasValue() {
    return (bitField0_ & 0x00000002) != 0;
  }

  @java.lang.Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field can be missing or invalid here, so the first call caches 1 and every later call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      // name_ is handed to the static helper as is, whether String or bytes, so writing does not
      // force a conversion.
      K3.T1_2.B(output, 1, name_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.T(2, value_);
    }
    l.f(output);
  }

  @java.lang.Override
  public final int a() {
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField0_ & 0x00000001) != 0) {
      size += K3.T1_2.t(1, name_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += K3.n_2.z(2, value_);
    }
    size += l.a();
    k = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NamedValue4)) {
      return super.equals(obj);
    }
    NamedValue4 other = (NamedValue4) obj;

    // Name presence is tested on the bits directly, because there is no hasName method. A set name
    // never equals an unset one, even when both read as the empty string.
    boolean hasName = (bitField0_ & 0x00000001) != 0;
    if (hasName != ((other.bitField0_ & 0x00000001) != 0)) return false;
    if (hasName) {
      // Compares decoded Strings, so a String form and a bytes form with the same text compare
      // equal.
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasValue() != other.hasValue()) return false;
    if (hasValue()) {
      if (value_ != other.value_) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // 0 means the hash is not cached yet. The result of the first full computation is stored in j
    // and reused afterwards.
    if (j != 0) return j;
    int hash = 779;
    hash += TrackProto.PROJECT_DESCRIPTOR.hashCode();
    if ((bitField0_ & 0x00000001) != 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasValue()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + value_;
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @java.lang.Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @java.lang.Override
  public final K3.a_2 q() {
    return c();
  }

  @java.lang.Override
  public final NamedValue4Builder c() {
    // The default instance has no content to copy, so it gets a fresh builder without merging.
    if (this == DEFAULT_INSTANCE) {
      return new NamedValue4Builder();
    }
    NamedValue4Builder builder = new NamedValue4Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @java.lang.Override
  public final K3.a_2 y(C3.d_2 parent) {
    NamedValue4Builder builder = new NamedValue4Builder(parent);
    builder.value = "";
    return builder;
  }

  public NamedValue4(K3.F1_2 builder) {
    super(builder);
  }

}
