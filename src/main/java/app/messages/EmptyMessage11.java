package app.messages;

import java.io.IOException;

/**
 * A message with no declared fields; its whole content is the unknown field set.
 */
public final class EmptyMessage11 extends K3.T1_2 {

  public static final EmptyMessage11 DEFAULT_INSTANCE = new EmptyMessage11();
  public static final EmptyMessage11Parser PARSER = new EmptyMessage11Parser();

  public byte memoizedIsInitialized;

  public EmptyMessage11() {
    memoizedIsInitialized = -1;
  }

  @Override
  public K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields18;
    table.c(EmptyMessage11.class, EmptyMessage11Builder.class);
    return table;
  }

  @Override
  public K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }
  @Override
  public K3.a_2 y(C3.d_2 parent) {
    return new EmptyMessage11Builder(parent);
  }
  @Override
  public EmptyMessage11Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new EmptyMessage11Builder();
    }
    EmptyMessage11Builder builder = new EmptyMessage11Builder();
    builder.mergeFromMessage(this);
    return builder;
  }

  @Override
  public K3.a_2 q() {
    return c();
  }

  @Override
  public K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public K3.B2_2 d() {
    return this.l;
  }
  public EmptyMessage11(K3.F1_2 builder) {
    super(builder);
  }

  @Override
  public boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // Nothing is required here, so any state that has not been cached becomes 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void f(K3.n_2 output)
      throws IOException {
    l.f(output);
  }

  @Override
  public int a() {
    int size = k;
    if (size != -1) {
      return size;
    }

    size = l.a();
    k = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof EmptyMessage11)) {
      return super.equals(obj);
    }
    EmptyMessage11 other = (EmptyMessage11) obj;
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = j;
    if (hash != 0) {
      return hash;
    }
    // The hash starts from the descriptor so that empty messages of different types still hash
    // apart.
    hash = Utils.hashCombine(ProtocolDescriptors.messageType18, 779, 29);
    // 0 in j means no hash is cached, so a hash that adds up to 0 is recomputed on each call.
    hash = l.hashCode() + hash;
    j = hash;
    return hash;
  }

}
