package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;


import java.io.IOException;
import java.io.Serializable;

/**
 * Message with one required string, label, tracked by bit 1 of presenceBits.
 */
public final class ItemRecord extends T1_2 {
  public static final ItemRecord DEFAULT_INSTANCE = new ItemRecord();
  public static final EnvelopeParser2 PARSER = new EnvelopeParser2();

  public int presenceBits;
  public byte initState;
  public volatile Serializable label;

  public ItemRecord(F1_2 builder) {
    super(builder);
    this.initState = -1;
  }

  public ItemRecord() {
    this.initState = -1;
    this.label = "";
  }

  public final B2_2 d() {
    return this.l;
  }

  public c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public ItemRecordBuilder c() {
    ItemRecordBuilder builder = new ItemRecordBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeLabel(this);
    }
    return builder;
  }

  /**
   * The builder's value starts as an empty string, so it is never null before the builder is used.
   */
  public a_2 y(C3.d_2 parent) {
    ItemRecordBuilder builder = new ItemRecordBuilder(parent);
    builder.value = "";
    return builder;
  }

  public S1_2 w() {
    S1_2 table = TrackProto.SERIAL_FIELD_ACCESSORS;
    table.c(ItemRecord.class, ItemRecordBuilder.class);
    return table;
  }

  public a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  public a_2 q() {
    return c();
  }

  public boolean hasLabel() {
    return (this.presenceBits & 1) != 0;
  }

  /**
   * A byte value is decoded again on every call until k() accepts it; only then does the decoded
   * String replace it.
   */
  public String getLabel() {
    Object ref = this.label;
    if (ref instanceof String) {
      return (String)ref;
    } else {
      j_2 bs = (j_2)ref;
      String s = bs.n();
      if (bs.k()) {
        this.label = s;
      }

      return s;
    }
  }

  /**
   * The only requirement is that label is set. The answer is cached after the first check and is
   * not reset if the label changes later.
   */
  public final boolean l() {
    byte isInitialized = this.initState;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else if (!this.hasLabel()) {
      this.initState = 0;
      return false;
    } else {
      this.initState = 1;
      return true;
    }
  }

  public void f(n_2 output) throws IOException {
    if ((this.presenceBits & 1) != 0) {
      B(output, 1, this.label);
    }

    this.l.f(output);
  }

  /**
   * Cached in k, where -1 means not computed. It counts exactly what f() writes: label, if
   * present, plus the unknown fields.
   */
  public int a() {
    int memoizedSize = this.k;
    if (memoizedSize != -1) {
      return memoizedSize;
    } else {
      int size = 0;
      if ((this.presenceBits & 1) != 0) {
        size += t(1, this.label);
      }

      size += this.l.a();
      this.k = size;
      return size;
    }
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ItemRecord)) {
      return super.equals(obj);
    } else {
      ItemRecord other = (ItemRecord)obj;
      if (this.hasLabel() != other.hasLabel()) {
        return false;
      } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
        return false;
      } else {
        return this.l.equals(other.l);
      }
    }
  }

  /**
   * A computed hash of 0 is never cached, because 0 is the not-yet-computed marker.
   */
  public int hashCode() {
    int memoizedHashCode = this.j;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    } else {
      int hash = 779 + TrackProto.SERIAL_DESCRIPTOR.hashCode();
      if (this.hasLabel()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + this.getLabel().hashCode();
      }

      hash = hash * 29 + this.l.hashCode();
      this.j = hash;
      return hash;
    }
  }
}
