/*
 * Message type with no declared fields: its wire output, size, equality and hash all come only
 * from its l value. c() hands out EmptyMessage7Builder instances seeded from it.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage7 extends K3.T1_2
     {
  public EmptyMessage7(K3.F1_2 builder) {
    super(builder);
   }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = TrackProto.EMPTY_REQUEST_FIELD_ACCESSORS;
    table.c(EmptyMessage7.class, EmptyMessage7Builder.class);
    return table;
  }

  public EmptyMessage7() {
    memoizedIsInitialized = -1;
  }

  public static final EmptyMessage7 defaultInstance = new EmptyMessage7();

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  public byte memoizedIsInitialized;

  /**
   * With no fields to check, an unset value of -1 becomes 1 and the call returns true.
   */
  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
       throws IOException {
    l.f(output);
  }

  @Override
  public final int a() {
    // The size is cached in k, with -1 meaning not yet computed; the computed value is just l.a().
    int size = k;
    if (size != -1) return size;

    size = 0;
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof EmptyMessage7)) {
      return super.equals(obj);
    }
    EmptyMessage7 other = (EmptyMessage7) obj;

    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // j holds the cached hash, with 0 meaning not computed, so a hash that works out to exactly 0
    // is recomputed on every call.
    if (j != 0) return j;
    int hash = 41;
    hash = (19 * hash) + TrackProto.EMPTY_REQUEST_DESCRIPTOR.hashCode();
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }

  public static final EmptyMessage7Parser parser = new EmptyMessage7Parser();

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final EmptyMessage7Builder c() {
    // The default instance gets a fresh builder; any other instance gets one filled by
    // mergeFrom(this).
    if (this == defaultInstance) {
      return new EmptyMessage7Builder();
    }
    EmptyMessage7Builder builder = new EmptyMessage7Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    EmptyMessage7Builder builder = new EmptyMessage7Builder(parent);
    return builder;
  }
}
