/*
 * Holds a protobuf message type with no declared fields, so its size, serialized form, equality
 * and hash all come from the unknown-field set in l. Size and hash are computed once and cached in
 * k and j, builders come from c() either fresh or merged from this instance, and CacheKeyParser is
 * the PARSER used to read it from encoded input.
 */
package app.messages;


import java.io.IOException;

public final class CacheKey extends K3.T1_2 {

    public static final CacheKeyParser PARSER = new CacheKeyParser();

  public CacheKey(K3.F1_2 builder) { super(builder); }
  @Override public final CacheKeyBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned instead of
      // merging.
      if (this == DEFAULT_INSTANCE) return new CacheKeyBuilder();
      CacheKeyBuilder builder = new CacheKeyBuilder();
      builder.mergeFrom(this);
      return builder;
  }
  @Override public final K3.a_2 y(C3.d_2 parent) { return new CacheKeyBuilder(parent); }

  public byte memoizedIsInitialized;
  public CacheKey() { memoizedIsInitialized = -1; }
  @Override public final int a() {
      // -1 in k marks a size not yet computed; the first call asks l and caches the answer.
      int result = k;
      if (result != -1) return result;
      result = l.a();
      k = result;
      return result;
  }

  @Override public final K3.B2_2 d() { return l; }

  @Override public final boolean equals(final Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof CacheKey)) return super.equals(obj);
    CacheKey other = (CacheKey) obj;

    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override public final int hashCode() {
      int result = j;
      // 0 marks an uncomputed hash, so a message whose hash works out to 0 recomputes it on each
      // call.
      if (result != 0) return result;
      // hash contribution of the message descriptor
      int seed = Utils.hashCombine(TrackerProto.addTrackerDescriptor, 779, 29);
      // The seed depends only on the descriptor, so equal unknown-field sets give equal hashes,
      // matching equals.
      result = l.hashCode() + seed;
      j = result;
      return result;
  }

  @Override public final boolean l() {
      byte isInit = memoizedIsInitialized;
      if (isInit == 1) return true;
      if (isInit == 0) return false;
      // Starting from -1, the first check stores 1 and later calls return true at once, since no
      // field is required.
      memoizedIsInitialized = 1;
      return true;
  }

  @Override public final void f(K3.n_2 outputStream) throws IOException { l.f(outputStream); }

  public static final CacheKey DEFAULT_INSTANCE = new CacheKey();
  @Override public final K3.T1_2 b() { return DEFAULT_INSTANCE; }

  @Override public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }
  @Override public final K3.a_2 q() { return c(); }
 
  @Override public final K3.S1_2 w() {
      K3.S1_2 ref = TrackerProto.addTrackerFieldTable;
      // Initializes the shared accessor table for this message and builder pair before handing it
      // out.
      ref.ensureFieldAccessorsInitialized(CacheKey.class,CacheKeyBuilder.class) ;
      return ref;
  }
}
