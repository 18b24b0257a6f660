/*
 * Builds CacheValue messages, mirroring the other builders in this package. Content enters through
 * mergeFrom, either directly from another CacheValue or from CacheValue.PARSER when reading a
 * stream. e() turns the builder into a CacheValue. build() runs e() and then rejects an
 * uninitialized result. n() delegates to build(), and o() skips the check. Because the builder
 * holds no typed fields, merging forwards only the other message's l to H.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CacheValueBuilder extends K3.F1_2 {
  public CacheValueBuilder() {
    super(null);
    // touches the default instance so that its class is initialized
    CacheValue result = CacheValue.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final K3.S1_2 G() {
    K3.S1_2 table = VehicleProto.emptyAccessorTable;
    // Pairs the CacheValue and CacheValueBuilder classes on the table from VehicleProto before
    // returning it.
    table.c(CacheValue.class, CacheValueBuilder.class);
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
    return VehicleProto.emptyDescriptor;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return CacheValue.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final CacheValue build() {
    CacheValue result = e();
    // An uninitialized result is never returned. The throwable built by K3.a_2.y is thrown
    // instead, so callers that need no check should use e() or o().
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @java.lang.Override
  public final CacheValue e() {
    CacheValue result = new CacheValue(this);
    // A value of -1 makes the new message's l() evaluate initialization on its first call instead
    // of trusting an inherited cached 0 or 1.
    result.memoizedIsInitialized = -1;
    J();
    return result;
  }

  public final void mergeFrom(CacheValue other) {
    // Returns early for the shared default instance, whose contents would add nothing.
    if (other == CacheValue.DEFAULT_INSTANCE) return;
    H(other.l);
    K();
  }

  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      CacheValue deserializedObject = null;
      try {
        // lets the catch clause below compile; the parser declares no checked exception
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        deserializedObject = (CacheValue) CacheValue.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        // Keeps the partial message the exception carries so the finally block can merge it before
        // the rethrown exception escapes. A stream that breaks midway therefore still leaves the
        // fields read so far in this builder.
        deserializedObject = (CacheValue) ex.j;
        throw ex.f();
      } finally {
        // Runs on success and on failure alike. It is skipped only when no message, complete or
        // partial, was produced.
        if (deserializedObject != null) {
          mergeFrom(deserializedObject);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @java.lang.Override
  public final boolean l() {
    return true;
  }

  @java.lang.Override
  public final Object clone() {
    return (CacheValueBuilder) D();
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
    if (other instanceof CacheValue) {
      mergeFrom((CacheValue) other);
      return this;
    }
    // Other message types are handed to the superclass u() rather than t(); either way this
    // builder is returned.
    super.u(other);
    return this;
  }

  @java.lang.Override
  public final void u(K3.c_2 other) {
    if (other instanceof CacheValue) {
      mergeFrom((CacheValue) other);
    } else {
      super.u(other);
    }
  }

  @java.lang.Override
  public final K3.c_2 n() {
    // Shares build()'s initialization check, so n() throws in the same cases.
    return build();
  }

  @java.lang.Override
  public final K3.c_2 o() {
    return e();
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

  public CacheValueBuilder(C3.d_2 parent) {
    super(parent);
  }

  // throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked. The declared RuntimeException result is never
    // produced; it only lets callers write throw rethrow(x).
    throw (T) thrown;
  }

}
