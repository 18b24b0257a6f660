/*
 * Holds one optional int, marked present by bit 1 of bitField, and supplies the size, write,
 * equality and hash logic, each of which tests that bit before touching value. The results of a()
 * and hashCode() are computed once and cached in k and j, and later calls return the cached value.
 * Builders come from c(), o() and q(), and PARSER reads instances from input.
 */
package app.messages;

import java.io.IOException;

public final class IndexedValue extends K3.T1_2 {
  public static final IndexedValue DEFAULT_INSTANCE = new IndexedValue();
  public static final IndexedValueParser PARSER = new IndexedValueParser();
  public int bitField;
  public int value;
  public byte initialized;

  public IndexedValue() {
    // With -1 here, the first call to l() stores 1 and returns true.
    initialized = -1;
  }

  @Override
  public final IndexedValueBuilder c() {
    // The default instance yields a fresh empty builder, while any other instance is copied into a
    // new builder through mergeFromMessage.
    if (this == DEFAULT_INSTANCE) {
      return new IndexedValueBuilder();
    }
    IndexedValueBuilder builder = new IndexedValueBuilder();
    builder.mergeFromMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    // A value other than -1 in k is returned unchanged. Otherwise the size is computed and stored,
    // and it is just l.a() when bit 1 is clear.
    if (size != -1) {
      return size;
    }
    int fieldsSize = (bitField & 0x00000001) != 0 ? K3.n_2.z(1, value) : 0;
    return this.k = l.a() + fieldsSize;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IndexedValue)) {
      return super.equals(obj);
    }
    IndexedValue other = (IndexedValue) obj;

    // Two instances differ when only one has bit 1 set. When both have it, value is compared, and
    // when neither does, value is ignored.
    if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) return false;
    if (((bitField & 0x00000001) != 0)) {
      if (value != (other.value)) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bitField & 0x00000001) != 0) {
      output.T(1, value);
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    // Zero marks an uncomputed hash, so a hash that works out to 0 is recomputed on every call.
    if (j != 0) {
      return j;
    }

    int hash = ProtocolDescriptors.messageType17.hashCode() + 779;
    if (((bitField & 0x00000001) != 0)) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + value;
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = initialized;
    if (isInitialized == 1) {
      return true;
    }
    // A stored 1 or 0 is returned as is; any other value is replaced by 1, so every later call
    // returns true.
    if (isInitialized == 0) {
      return false;
    }
    initialized = 1;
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
    K3.S1_2 table = ProtocolDescriptors.messageFields17;
    table.c(IndexedValue.class, IndexedValueBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    return new IndexedValueBuilder(parent);
  }

  public IndexedValue(K3.F1_2 builder) {
    super(builder);
  }
}
