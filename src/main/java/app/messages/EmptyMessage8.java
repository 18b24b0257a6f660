/*
 * A message type with no fields of its own. a(), f(), equals and hashCode all delegate to l, and
 * the first results of a() and hashCode are cached in k and j. DEFAULT_INSTANCE is the shared
 * empty value. c(), o(), q() and y() hand out EmptyMessage8Builder instances, and c() seeds its
 * builder from this object unless this object is the default one.
 */
package app.messages;


import java.io.IOException;

public final class EmptyMessage8 extends K3.T1_2 {
  public static final EmptyMessage8 DEFAULT_INSTANCE = new EmptyMessage8();
  /**
   * -1 means the check has not run yet, and l() turns it into 1 on its first call; a value of 0
   * makes l() report false.
   */
  public byte memoizedIsInitialized;
  public static final EmptyMessage8Parser PARSER = new EmptyMessage8Parser();

  public EmptyMessage8(K3.F1_2 builder) {
    super(builder);
  }

  public EmptyMessage8() {
    this.memoizedIsInitialized = -1;
  }

  @Override
  public final EmptyMessage8Builder c() {
    // The default instance holds nothing to copy, so a fresh builder is enough and mergeItem is
    // skipped.
    if(this == DEFAULT_INSTANCE) {
      return new EmptyMessage8Builder();
    }

    EmptyMessage8Builder builder = new EmptyMessage8Builder();
    builder.mergeItem(this);
    return builder;
  }

  @Override
  public final int a() {
    // -1 marks a size not yet computed. With no declared fields, the size is whatever l.a()
    // returns, and that value is then stored in k.
    int size = this.k;
    if(size != -1) {
      return size;
    } else {
      return this.k = this.l.a();
    }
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
    } else if (!(other instanceof EmptyMessage8)) {
      return super.equals(other);
    } else {
      EmptyMessage8 that = (EmptyMessage8)other;
      if (!this.l.equals(that.l)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    // 0 means "not cached", so a hash that works out to exactly 0 is recomputed on every call.
    if(hash != 0) {
      return hash;
    } else {
      int seed = Utils.hashCombine(CostCodeDescriptors.emptyType, 779, 29);
      return this.j = this.l.hashCode() + seed;
    }
  }

  @Override
  public final boolean l() {
    byte initialized = this.memoizedIsInitialized;
    if(initialized == 1) {
      return true;
    } else if(initialized == 0) {
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return this.c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = CostCodeDescriptors.emptyFields;
    table.c(EmptyMessage8.class, EmptyMessage8Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new EmptyMessage8Builder(parent);
  }
}
