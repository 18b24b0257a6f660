/*
 * Defines a message type with no fields of its own: its size, output, equality and hash depend
 * only on this.l, and c() copies it into an EmptyMessage6Builder unless it is the default
 * instance.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage6 extends K3.T1_2 {
  public static final EmptyMessage6 DEFAULT_INSTANCE = new EmptyMessage6();
  public static final EmptyMessage6Parser PARSER = new EmptyMessage6Parser();
  /**
   * -1 means unchecked; l() stores 1 on its first call and returns true, while a stored 0 would
   * make it return false.
   */
  public byte memoizedIsInitialized;

  public EmptyMessage6() {
    memoizedIsInitialized = -1;
  }

  @Override
  public final EmptyMessage6Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new EmptyMessage6Builder();
    }
    EmptyMessage6Builder builder = new EmptyMessage6Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
      return size;
    }
    // The size is this.l.a() alone, stored in k so later calls return it without recounting.
    return this.k = this.l.a();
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
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof EmptyMessage6)) {
      return super.equals(other);
    }
    EmptyMessage6 that = (EmptyMessage6) other;
    if (!this.l.equals(that.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    // The seed depends only on AdminProto.addUserDescriptor and fixed constants, so two messages
    // can differ in hash only through l; the sum is cached in j while it is non-zero.
    int seed = Utils.hashCombine(AdminProto.addUserDescriptor, 779, 29);
    return this.j = this.l.hashCode() + seed;
  }

  @Override
  public final boolean l() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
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
    K3.S1_2 table = AdminProto.addUserAccessorTable;
    table.c(EmptyMessage6.class, EmptyMessage6Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new EmptyMessage6Builder(parent);
  }

  public EmptyMessage6(K3.F1_2 builder) {
    super(builder);
  }
}
