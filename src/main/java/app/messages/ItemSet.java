/*
 * Holds a message whose only declared field is a list of entries, written as field number 1, and
 * implements size, writing, equality, hashing and an initialization check over that list and the l
 * field. a() and f(output) both walk the entries in list order and then handle l, so the size they
 * compute covers the same data that is written. After the first call, the results of a(),
 * hashCode() and l() are cached in k, j and memoizedIsInitialized.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemSet extends K3.T1_2 {
  public static final ItemSet DEFAULT_INSTANCE = new ItemSet();
  public static final ItemSetParser PARSER = new ItemSetParser();
  public byte memoizedIsInitialized;
  public List entries;

  public ItemSet() {
    this.memoizedIsInitialized = (byte)-1;
    this.entries = Collections.EMPTY_LIST;
  }

  public ItemSet(K3.F1_2 builder) {
    super(builder);
  }

  @Override
  public final ItemSetBuilder c() {
    // The default instance holds nothing to copy, so a fresh builder is returned without merging.
    if (this == DEFAULT_INSTANCE) {
      return new ItemSetBuilder();
    }
    ItemSetBuilder builder = new ItemSetBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int cached = this.k;
    // -1 means not computed; each entry then adds K3.n_2.C(1, entry), and l.a() is added last.
    if (cached != -1) {
      return cached;
    } else {
      int size = 0;

      for(int index = 0; index < this.entries.size(); ++index) {
        size += K3.n_2.C(1, (K3.g2_2)this.entries.get(index));
      }

      return this.k = this.l.a() + size;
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
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ItemSet)) {
      return super.equals(obj);
    } else {
      ItemSet other = (ItemSet)obj;
      // Entry order matters, because List.equals compares element by element.
      if (!this.entries.equals(other.entries)) {
        return false;
      } else if (!this.l.equals(other.l)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    for(int index = 0; index < this.entries.size(); ++index) {
      output.V(1, (K3.g2_2)this.entries.get(index));
    }

    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int cached = this.j;
    // A hash of exactly 0 counts as uncomputed and is rebuilt on every call.
    if (cached != 0) {
      return cached;
    } else {
      int hash = TrackProto.STAT_DESCRIPTOR.hashCode() + 779;
      // With no entries the result is (descriptor hash + 779) * 29 plus l.hashCode(); with
      // entries, the field number 1 and the list hash are mixed in first.
      int combined = (this.entries.size() > 0 ? HashCombiner.combine(hash, 37, 1, 53) + this.entries.hashCode() : hash) * 29;
      return this.j = this.l.hashCode() + combined;
    }
  }

  @Override
  public final boolean l() {
    byte state = this.memoizedIsInitialized;
    if (state == 1) {
      return true;
    } else if (state == 0) {
      return false;
    } else {
      // Every entry is cast to AccountInfo and must pass its own l(); an empty list passes and
      // caches 1.
      for(int index = 0; index < this.entries.size(); ++index) {
        if (!((AccountInfo)this.entries.get(index)).l()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }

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
    K3.S1_2 table = TrackProto.STAT_FIELD_ACCESSORS;
    table.c(ItemSet.class, ItemSetBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    ItemSetBuilder builder = new ItemSetBuilder(parent);
    // Builders created with a parent start from an empty items list.
    builder.items = Collections.EMPTY_LIST;
    return builder;
  }
}
