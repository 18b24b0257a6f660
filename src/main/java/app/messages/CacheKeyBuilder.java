/*
 * Builds CacheKey messages by merging in another CacheKey or by parsing a stream through
 * CacheKey.PARSER; both paths end in mergeFrom. The builder declares no fields of its own, so a
 * merge only passes the other message's l to H. e() creates the CacheKey from this builder and
 * resets its memo flag. build() and n() add an initialization check on top of e(), while o()
 * returns e() directly. The overrides that return a builder hand back this one, so calls can be
 * chained.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CacheKeyBuilder extends K3.F1_2 {
  public CacheKeyBuilder() {
    super(null);
    // touches the default instance so that its class is initialized
    CacheKey result = CacheKey.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final K3.S1_2 G() {
    K3.S1_2 table = TrackerProto.addTrackerFieldTable;
    // Registers the CacheKey and CacheKeyBuilder class pair on the table read from TrackerProto
    // before returning it, so the table is linked to this builder type whenever it is fetched.
    table.c(CacheKey.class, CacheKeyBuilder.class);
    return table;
  }

  @java.lang.Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @java.lang.Override
  public final K3.i1_2 j() {
    return TrackerProto.addTrackerDescriptor;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return CacheKey.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final CacheKey e() {
    CacheKey result = new CacheKey(this);
    // Sets the new message's memo to -1. Message l() methods in this package treat -1 as "not yet
    // computed", so the first check on the result runs in full instead of reusing a stale answer.
    result.memoizedIsInitialized = -1;
    J();
    return result;
  }

  public final void mergeFrom(CacheKey other) {
    // Merging the shared default instance changes nothing, so the method returns before calling H
    // or K.
    if (other == CacheKey.DEFAULT_INSTANCE) return;
    H(other.l);
    K();
  }

  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      CacheKey deserializedObject = null;
      try {
        // lets the catch clause below compile; the parser declares no checked exception
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        // If parsing fails, the catch takes whatever message the exception's j field carries
        // before throwing the result of ex.f(). The finally block then merges that partial
        // message, so fields read before the error stay in this builder.
        deserializedObject = (CacheKey) CacheKey.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        deserializedObject = (CacheKey) ex.j;
        throw ex.f();
      } finally {
        // Null means no message was obtained at all. This happens when the parser threw something
        // other than InvalidProtocolBufferException, or when the exception carried no partial
        // message.
        if (deserializedObject != null) {
          mergeFrom(deserializedObject);
        }
      }
    } catch (Throwable undeclared) {
      // Every throwable, checked or not, leaves unchanged through rethrow, so callers see the
      // parser's or merge's own exception type.
      throw rethrow(undeclared);
    }
  }

  @java.lang.Override
  public final boolean l() {
    return true;
  }

  @java.lang.Override
  public final Object clone() {
    return (CacheKeyBuilder) D();
  }

  @java.lang.Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof CacheKey) {
      mergeFrom((CacheKey) other);
      return this;
    }
    // Non-CacheKey messages go to the superclass u(), not t(), and this builder is still returned
    // for chaining.
    super.u(other);
    return this;
  }

  @java.lang.Override
  public final void u(K3.c_2 other) {
    if (other instanceof CacheKey) {
      mergeFrom((CacheKey) other);
    } else {
      super.u(other);
    }
  }

  @java.lang.Override
  public final K3.c_2 n() {
    CacheKey result = e();
    // n() and build() run the same check. When the fresh result reports itself uninitialized, it
    // is never returned; instead, the throwable from K3.a_2.y is thrown.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final K3.c_2 o() {
    return e();
  }

  @java.lang.Override
  public final K3.g2_2 build() {
    CacheKey result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  public CacheKeyBuilder(C3.d_2 parent) {
    super(parent);
  }

  // throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates as is. The
    // RuntimeException return type exists only so callers can write throw rethrow(x) and the
    // compiler treats that path as ending.
    throw (T) thrown;
  }

}
