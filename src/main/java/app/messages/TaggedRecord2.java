/*
 * Holds a required string name (field 1, bit 1), a required long timestamp (field 2, bit 2) and an
 * items_ list (field 3) that has no presence bit. name_ holds a String or a K3.j_2, and getName
 * converts it on demand. a() and f() visit the fields in number order, handling items_ once per
 * element. l() requires both bits. c() and y() produce EventBuilder instances.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class TaggedRecord2 extends
    K3.T1_2 {
  public static final TaggedRecord2 DEFAULT_INSTANCE = new TaggedRecord2();
  public static final TaggedRecord2Parser PARSER = new TaggedRecord2Parser();
  public int bitField0_;
  public long timestamp_;
  /**
   * Uses the same -1 unchecked, 0 invalid and 1 valid scheme as the other records.
   */
  public byte memoizedIsInitialized;
  public volatile Serializable name_;
  public K3.d2_2 items_;

  public TaggedRecord2(K3.F1_2 builder) {
    super(builder);
  }
  public TaggedRecord2() {
    memoizedIsInitialized = -1;
    name_ = "";
    // items_ starts as K3.c2_2.m, and y() gives the builder's tags the same starting value.
    items_ = K3.c2_2.m;
  }

  public final boolean hasName() {
    return (  (bitField0_ & 0x00000001) != 0);
  }

  public final String getName() {
    java.lang.Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      // Converts a K3.j_2 and writes the String back only when k() is true.
      String s = bs.n();
      if (bs.k()) {
        name_ = s;
      }
      return s;
    }
  }

  public final boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public final EventBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new EventBuilder();
    }
    EventBuilder builder = new EventBuilder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = k;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += K3.T1_2.t(1, name_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += K3.n_2
        .B(2, timestamp_);
    }
    {
      // Each item adds the size returned by K3.T1_2.u plus one byte for its field-3 tag; if u
      // returns 4 and 6 for two items, they add 4 + 6 + 2 = 12.
      int dataSize = 0;
      for (int i = 0; i < items_.size(); i++) {
        dataSize += K3.T1_2.u(items_.q(i));
      }
      size += dataSize;
      size += 1 * items_.size();
    }
    size += l.a();
    k = size;
    return size;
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
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TaggedRecord2)) {
      return super.equals(obj);
    }
    TaggedRecord2 other = (TaggedRecord2) obj;

    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasTimestamp() != other.hasTimestamp()) return false;
    if (hasTimestamp()) {
      if (timestamp_
          != other.timestamp_) return false;
    }
    // items_ is always compared because it has no presence bit; two empty lists are equal.
    if (!items_
        .equals(other.items_)) return false;
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      K3.T1_2.B(output, 1, name_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.a0(2, timestamp_);
    }
    // Each item is written as its own field-3 entry, in list order.
    for (int i = 0; i < items_.size(); i++) {
      K3.T1_2.B(output, 3, items_.q(i));
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    if (j != 0) {
      return j;
    }
    int hash = 41;
    hash = (19 * hash) + ProtoDescriptors2.acknowledgeType.hashCode();
    if (hasName()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasTimestamp()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + K3.Y1_2.b(
          timestamp_);
    }
    // An empty list leaves the hash unchanged, which is consistent with equals treating empty
    // lists as equal.
    if (items_.size() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + items_.hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Name and timestamp are both required, and missing either one stores 0.
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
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
    K3.S1_2 table = ProtoDescriptors2.acknowledgeDescriptor;
    table.c(TaggedRecord2.class, EventBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    // The parent-taking builder gets the same defaults as the no-arg record constructor: "" for
    // name and K3.c2_2.m for tags.
    EventBuilder builder = new EventBuilder(parent);
    builder.name = "";
    builder.tags = K3.c2_2.m;
    return builder;
  }

}
