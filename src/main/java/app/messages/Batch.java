/*
 * Holds an optional title (field 1), a repeated integer list (field 2) and optional start and end
 * longs (fields 3 and 4), with bits marking which optional ones are set. a() sizes and f() writes
 * the same fields in the same order, then this.l, so the two must change together. equals and
 * hashCode look only at set fields, and a() and hashCode keep their results in k and j. c() copies
 * the message into a BatchBuilder.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class Batch extends K3.T1_2 {
  public static final Batch DEFAULT_INSTANCE = new Batch();
  public static final BatchParser PARSER = new BatchParser();
  /**
   * Bit 1 marks title, 2 start and 4 end; items has no bit and is judged by whether it is empty
   * instead.
   */
  public int bits;
  public long start;
  public long end;
  public byte memoizedIsInitialized;
  /**
   * Holds a String or a K3.j_2; volatile so a String written back by getTitle is visible to other
   * threads.
   */
  public volatile Serializable title;
  public List items;

  public Batch() {
    memoizedIsInitialized = -1;
    title = "";
    items = Collections.EMPTY_LIST;
  }

  public final String getTitle() {
    Serializable value = this.title;
    if (value instanceof String) {
      return (String) value;
    }
    // A non-String value is cast to K3.j_2; only when bytes.k() is true does the converted text
    // replace the field, so later calls return it directly.
    K3.j_2 bytes = (K3.j_2) value;
    String text = bytes.n();
    if (bytes.k()) {
      this.title = text;
    }
    return text;
  }

  public final boolean hasEnd() {
    return (bits & 4) != 0;
  }

  public final boolean hasStart() {
    return (bits & 2) != 0;
  }

  @Override
  public final BatchBuilder c() {
    // The default instance has nothing to copy, so an empty builder skips the merge.
    if (this == DEFAULT_INSTANCE) {
      return new BatchBuilder();
    }
    BatchBuilder builder = new BatchBuilder();
    builder.mergeItem(this);
    return builder;
  }

  @Override
  public final int a() {
    // Any value other than -1 in k is a size already computed and is returned as is.
    int size = this.k;
    if (size != -1) {
      return size;
    }
    int result = (bits & 1) != 0 ? K3.T1_2.t(1, title) : 0;
    int itemsSize = 0;
    for (int i = 0; i < items.size(); i++) {
      itemsSize += K3.n_2.A((Integer) items.get(i));
    }
    // one tag byte per repeated element
    int total = items.size() + (result + itemsSize);
    if ((bits & 2) != 0) {
      total += K3.n_2.B(3, start);
    }
    // With no bits set and no items, the result is just this.l.a().
    int withEnd = (bits & 4) != 0 ? total + K3.n_2.B(4, end) : total;
    return this.k = this.l.a() + withEnd;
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
    if (other != this) {
      if (!(other instanceof Batch)) {
        return super.equals(other);
      }
      Batch that = (Batch) other;
      int set = this.bits;
      if (((set & 1) != 0 ? 1 : 0) != ((that.bits & 1) != 0 ? 1 : 0) || (set & 1) != 0 && !getTitle().equals(that.getTitle())
          || !this.items.equals(that.items) || hasStart() != that.hasStart() || hasStart() && start != that.start
          || hasEnd() != that.hasEnd() || hasEnd() && end != that.end || !this.l.equals(that.l)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bits & 1) != 0) {
      K3.T1_2.B(output, 1, title);
    }
    for (int i = 0; i < items.size(); i++) {
      output.T(2, (Integer) items.get(i));
    }
    if ((bits & 2) != 0) {
      output.a0(3, start);
    }
    if ((bits & 4) != 0) {
      output.a0(4, end);
    }
    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    // Zero means not computed yet; the total, once non-zero, is stored in j and returned on later
    // calls.
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    int result = TrackProto.TIME_RANGE_DESCRIPTOR.hashCode() + 779;
    if ((bits & 1) != 0) {
      result = HashCombiner.combine(result, 37, 1, 53) + getTitle().hashCode();
    }
    if (items.size() > 0) {
      result = HashCombiner.combine(result, 37, 2, 53) + items.hashCode();
    }
    if (hasStart()) {
      result = HashCombiner.combine(result, 37, 3, 53) + K3.Y1_2.b(start);
    }
    int withEnd = (hasEnd() ? HashCombiner.combine(result, 37, 4, 53) + K3.Y1_2.b(end) : result) * 29;
    return this.j = this.l.hashCode() + withEnd;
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
    K3.S1_2 table = TrackProto.TIME_RANGE_FIELD_ACCESSORS;
    table.c(Batch.class, BatchBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    BatchBuilder builder = new BatchBuilder(parent);
    builder.name = "";
    builder.tags = Collections.EMPTY_LIST;
    return builder;
  }

  public Batch(K3.F1_2 builder) {
    super(builder);
  }
}
