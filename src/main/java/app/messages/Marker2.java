/*
 * Holds an optional nested position (field 1) and a title (field 2), with presence recorded in
 * bitField0 (0x1 for position, 0x2 for title). a() and f() size and write only the fields that are
 * present, in field-number order, and then the unknown-field set l. a() keeps its sum in k and
 * hashCode keeps its value in j, so later calls return the stored values. getPosition substitutes
 * the default instance when position is unset, and getTitle turns a byte-string title into a
 * String. l() requires both fields and an initialized position, and stores its answer in
 * memoizedIsInitialized.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class Marker2 extends K3.T1_2 {
  public static final Marker2 DEFAULT_INSTANCE = new Marker2();

  public static final Marker2Parser
      PARSER = new Marker2Parser();

  public int bitField0;
  public MetricsRecord position;
  /**
   * Cache for l(): -1 means not yet computed, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized;
  /**
   * Holds either a String or a K3.j_2. getTitle may replace the latter with its String, and
   * volatile makes that write visible to other threads.
   */
  public volatile Serializable title;

  public Marker2() {
    memoizedIsInitialized = -1;
    title = "";
  }

  /**
   * memoizedIsInitialized stays at Java's default of 0 here, which l() reads as a cached false
   * unless the caller resets it to -1.
   */
  public Marker2(K3.F1_2 builder) {
    super(builder);
  }

  public final String getTitle() {
    Serializable ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // A non-String title is decoded with n(). The result is stored back only when k() is true,
      // so later calls skip the decoding.
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        title = s;
       }
      return s;
    }
  }

  public final MetricsRecord getPosition() {
    MetricsRecord position = this.position;
    // Never returns null: an unset position reads as the default instance.
    return position == null ? MetricsRecord.DEFAULT_INSTANCE : position;
  }

  public final boolean hasTitle() {
    return ((bitField0 & 0x00000002) != 0);
  }

  public final boolean hasPosition() {
    return ((bitField0 & 0x00000001) != 0);
  }

  @Override
  public final Marker2Builder c() {
    // The default instance has nothing to copy, so a fresh builder is enough.
    if (this == DEFAULT_INSTANCE) {
      return new Marker2Builder();
    }
    Marker2Builder builder = new Marker2Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = k;
    // Any value other than -1 is a size computed earlier and is returned directly.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) != 0)) {
      size += K3.n_2
        .C(1, getPosition());
    }
    if (((bitField0 & 0x00000002) != 0)) {
      size += K3.T1_2.t(2, title);
    }
    size += l.a();
    this.k = size;
    return size;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return this.l;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Marker2)) {
      return super.equals(obj);
    }
    Marker2 other = (Marker2) obj;

    // Presence must match before values are compared, so a position that is set but empty still
    // differs from an unset one.
    if (hasPosition() != other.hasPosition()) return false;
    if (hasPosition()) {
      if (!getPosition()
          .equals(other.getPosition())) return false;
    }
    if (hasTitle() != other.hasTitle()) return false;
    if (hasTitle()) {
      if (!getTitle()
          .equals(other.getTitle())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if (((bitField0 & 0x00000001) != 0)) {
      output.V(1, getPosition());
    }
    if (((bitField0 & 0x00000002) != 0)) {
      K3.T1_2.B(output, 2, title);
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    int j = this.j;
    if (j != 0) return j;
    // Starts from the descriptor's hash, then mixes in each present field's number followed by its
    // value's hash. A computed result of 0 is not treated as cached, so it is recomputed on every
    // call.
    j = ProtocolDescriptors.messageType39.hashCode() + 779;
    if (hasPosition()) {
      j = HashCombiner.combine(j, 37, 1, 53) + getPosition().hashCode();
    }
    if (hasTitle()) {
      j = HashCombiner.combine(j, 37, 2, 53) + getTitle().hashCode();
    }
    j = (29 * j) + l.hashCode();
    this.j = j;
    return j;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Both fields are required and the position must itself pass l(). The first failure stores 0.
    if (!hasPosition()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTitle()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getPosition().l()) {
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
    K3.S1_2 table = ProtocolDescriptors.messageFields39;
    table.c(Marker2.class, Marker2Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 d) {
    Marker2Builder builder = new Marker2Builder(d);
    // Sets the builder's text to the empty string, the same value the no-argument constructor
    // gives title.
    builder.text = "";
    return builder;
  }
}
