/*
 * A message with no fields of its own. Serialization, size, equality and hashing all go through
 * calls on the inherited l, and the size is cached in k and the hash in j. Builders come from c(),
 * which merges this instance into a new EmptyMessageBuilder unless it is DEFAULT_INSTANCE. o() and
 * q() both go through c().
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage extends K3.T1_2 {

  /**
   * -1 means not yet checked and 1 means initialized; l() stores its answer here so later calls
   * skip the check.
   */
  public byte memoizedIsInitialized;

  public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

  public static final EmptyMessageParser PARSER = new EmptyMessageParser();

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 fields = ProtocolDescriptors.messageFields10;
    fields.c(
        EmptyMessage.class,
        EmptyMessageBuilder.class);
    return fields;
  }

  public EmptyMessage() {
    memoizedIsInitialized = (byte) -1;
  }

  /**
   * Leaves memoizedIsInitialized at the byte default 0, which l() reports as false, so the caller
   * has to store -1 after constructing, as the builders in this package do.
   */
  public EmptyMessage(K3.F1_2 builder) {
    super(builder);
  }

  /**
   * A stored 0 or 1 is returned as is; with no required fields the -1 case always resolves to true
   * and stores 1.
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
    memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 cout) throws IOException {
    l.f(cout);
  }

  /**
   * A value of -1 in k means the size has not been computed yet; the size is then l.a() alone and
   * is kept in k for later calls.
   */
  @Override
  public final int a() {
    var size = k;
    if (size != -1) {
      return size;
    }
    size = l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof EmptyMessage)) {
      return super.equals(object);
    }
    var other = (EmptyMessage) object;
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  /**
   * A computed hash of exactly 0 looks the same as "not cached", so in that case it is recomputed
   * on every call.
   */
  @Override
  public final int hashCode() {
    var hash = j;
    if (hash != 0) {
      return hash;
    }
    hash = Utils.hashCombine(ProtocolDescriptors.messageType10, 779, 29);
    hash = l.hashCode() + hash;
    j = hash;
    return hash;
  }

  @Override
  public final EmptyMessageBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new EmptyMessageBuilder();
    }
    var builder = new EmptyMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new EmptyMessageBuilder(parent);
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
