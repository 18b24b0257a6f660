/*
 * Mirrors CacheKey for another message type with no declared fields: all content lives in the
 * unknown-field set l, which drives serialization in f, the cached size from a(), equality and the
 * hash. It takes its descriptor and accessor table from VehicleProto and uses CacheValueParser as
 * its PARSER.
 */
package app.messages;


import java.io.IOException;

public final class CacheValue extends K3.T1_2 {
  public static final CacheValueParser PARSER = new CacheValueParser();

  public CacheValue(K3.F1_2 builder) { super(builder); }
  @Override public final CacheValueBuilder c() {
      // The default instance yields a fresh builder; any other instance is copied into the new
      // builder through mergeFrom.
      if (this == DEFAULT_INSTANCE) return new CacheValueBuilder();
      CacheValueBuilder builder = new CacheValueBuilder();
      builder.mergeFrom(this);
      return builder;}
  @Override public final K3.a_2 y(C3.d_2 parent) { return new CacheValueBuilder(parent); }

  public byte memoizedIsInitialized;
  public CacheValue() { memoizedIsInitialized = -1; }
  @Override public final int a() {
      // Caches the serialized size in k; -1 means it has not been computed yet.
      int result = k;
      if (result != -1) return result;
      result = l.a();
      k = result;
      return result;
  }

  @Override public final K3.B2_2 d() { return l; }

  @Override public final boolean equals(final Object obj) {
    if (obj == this) return true;
    // Arguments that are not CacheValue fall back to the superclass comparison rather than
    // returning false.
    if (!(obj instanceof CacheValue)) return super.equals(obj);
    CacheValue other = (CacheValue) obj;

    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override public final int hashCode() {
      int result = j;
      // A stored hash of 0 counts as not computed, so a zero result is recomputed each time.
      if (result != 0) return result;
      // hash contribution of the message descriptor
      int seed = Utils.hashCombine(VehicleProto.emptyDescriptor, 779, 29);
      result = l.hashCode() + seed;
      j = result;
      return result;
  }

  @Override public final boolean l() {
      byte isInit = memoizedIsInitialized;
      if (isInit == 1) return true;
      if (isInit == 0) return false;
      // Nothing in this message is required, so a first check from -1 succeeds and the 1 is
      // cached.
      memoizedIsInitialized = 1;
      return true;
  }

  /**
   * Writes only the unknown fields, which are the message's whole content.
   */
  @Override public final void f(K3.n_2 outputStream) throws IOException { l.f(outputStream); }

  public static final CacheValue DEFAULT_INSTANCE = new CacheValue();
  @Override public final K3.T1_2 b() { return DEFAULT_INSTANCE; }

  @Override public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }
  @Override public final K3.a_2 q() { return c(); }
 
  @Override public final K3.S1_2 w() {
      K3.S1_2 ref = VehicleProto.emptyAccessorTable;
      ref.ensureFieldAccessorsInitialized(CacheValue.class,CacheValueBuilder.class) ;
      return ref;
  }
}
