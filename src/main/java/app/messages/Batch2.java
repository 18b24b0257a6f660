/*
 * Holds a message with two optional int fields, timestamp (presence bit 1) and level (presence bit
 * 2), and a list of entries. It implements size calculation, writing, equality, hashing and an
 * initialization check over these fields. a() and f(output) visit the same data in the same order:
 * timestamp, level, each entry, then the l field. Because of that order, the summed size covers
 * exactly what is written. The results of a(), hashCode() and l() are cached in k, j and
 * memoizedIsInitialized on first use, so the fields must not change after that.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Batch2 extends K3.T1_2 {
  public static final Batch2 DEFAULT_INSTANCE = new Batch2();
  public static final Batch2Parser PARSER = new Batch2Parser();
  /**
   * Presence bits: 1 marks timestamp as set and 2 marks level, so a value of 3 means both are set
   * and 2 means only level is.
   */
  public int bitField0;
  public int timestamp;
  public int level;
  /**
   * -1 means the check has not run, 0 caches false and 1 caches true.
   */
  public byte memoizedIsInitialized;
  public List entries;

  public Batch2() {
    this.memoizedIsInitialized = (byte)-1;
    this.entries = Collections.EMPTY_LIST;
  }

  public Batch2(K3.F1_2 builder) {
    super(builder);
  }

  public final boolean hasLevel() {
    return (this.bitField0 & 2) != 0;
  }

  @Override
  public final Batch2Builder c() {
    // The default instance has nothing to copy, so a fresh builder is returned without a merge.
    if (this == DEFAULT_INSTANCE) {
      return new Batch2Builder();
    }
    Batch2Builder builder = new Batch2Builder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    int cached = this.k;
    // -1 marks the size as not yet computed; once stored it is returned without walking the fields
    // again.
    if (cached != -1) {
      return cached;
    } else {
      int size = 0;
      if ((this.bitField0 & 1) != 0) {
        size += K3.n_2.z(1, this.timestamp);
      }

      if ((this.bitField0 & 2) != 0) {
        size += K3.n_2.z(2, this.level);
      }

      for(int index = 0; index < this.entries.size(); ++index) {
        // Entries use field number 3 here and in f(output); the two methods must keep the same
        // numbers.
        size += K3.n_2.C(3, (K3.g2_2)this.entries.get(index));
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
    } else if (!(obj instanceof Batch2)) {
      return super.equals(obj);
    } else {
      Batch2 other = (Batch2)obj;
      // Presence is compared before values, so an unset timestamp never equals a set one even when
      // both hold the same int, and stored values are ignored when both are unset.
      boolean hasTimestamp = (this.bitField0 & 1) != 0;
      if (hasTimestamp != ((other.bitField0 & 1) != 0)) {
        return false;
      } else if (hasTimestamp && this.timestamp != other.timestamp) {
        return false;
      } else if (this.hasLevel() != other.hasLevel()) {
        return false;
      } else if (this.hasLevel() && this.level != other.level) {
        return false;
      } else if (!this.entries.equals(other.entries)) {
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
    if ((this.bitField0 & 1) != 0) {
      output.T(1, this.timestamp);
    }

    if ((this.bitField0 & 2) != 0) {
      output.T(2, this.level);
    }

    for(int index = 0; index < this.entries.size(); ++index) {
      output.V(3, (K3.g2_2)this.entries.get(index));
    }

    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int cached = this.j;
    // 0 doubles as the uncomputed marker, so a message whose hash really is 0 recomputes it on
    // every call.
    if (cached != 0) {
      return cached;
    } else {
      // The seed is the descriptor hash plus 779; each set field mixes in its field number via
      // combine(hash, 37, n, 53) and then adds its own value.
      int hash = FileAclProto.batchDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + this.timestamp;
      }

      if (this.hasLevel()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + this.level;
      }

      // An empty entries list leaves hash unchanged before it is multiplied by 29 and added to
      // l.hashCode().
      int combined = (this.entries.size() > 0 ? HashCombiner.combine(hash, 37, 3, 53) + this.entries.hashCode() : hash) * 29;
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
      // Each entry is cast to DetailMessage and must pass its own l(); the first failure caches 0
      // and stops, and an empty list caches 1.
      for(int index = 0; index < this.entries.size(); ++index) {
        if (!((DetailMessage)this.entries.get(index)).l()) {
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
    K3.S1_2 table = FileAclProto.batchFieldAccessorTable;
    table.c(Batch2.class, Batch2Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    // A builder made with a parent starts with an empty items list.
    Batch2Builder builder = new Batch2Builder(parent);
    builder.items = Collections.EMPTY_LIST;
    return builder;
  }
}
