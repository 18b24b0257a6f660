/*
 * Holds kind, score and a list of entries for a TaggedRecord, then hands them to the message in
 * e(). mergeItemGroup folds another record in: the two ints overwrite, and the lists are
 * concatenated. mergeFrom parses input and merges the parsed record, even a partial one, through
 * the same method. Bits 1 and 2 record a set first and second. Bit 4 records that items is an
 * ArrayList the builder owns; while it is clear, items may be an empty or shared list and is
 * copied before any add.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedRecordBuilder extends K3.F1_2 {
  public int bits;
  public int first;
  public int second;
  public List items;

  public TaggedRecordBuilder() {
    super(null);
    // Starts with an empty list and bit 4 clear, so the first merge adopts the other list rather
    // than adding to it.
    items = Collections.emptyList();
    // loads the message class before the builder is used
    TaggedRecord defaultInstance = TaggedRecord.defaultInstance;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 m) {
    this.m = m;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = TrackerProto.batchTotalTrackerFieldTable;
    table.c(TaggedRecord.class, TaggedRecordBuilder.class);
    return table;
  }

  @Override
  public final TaggedRecord e() {
    TaggedRecord target = new TaggedRecord(this);
    target.memoizedIsInitialized = -1;
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    // Builder bits 1 and 2 map to message bits 1 and 2; entries is passed on whatever the bits
    // say.
    if (((from_bitField0_ & 0x00000001) != 0)) {
      target.kind = first;
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      target.score = second;
      to_bitField0_ |= 0x00000002;
    }
    // An owned list is wrapped as read-only and bit 4 is cleared. The message gets that view, and
    // a later merge copies into a new ArrayList instead of changing the message's entries.
    if (((bits & 0x00000004) != 0)) {
      items = Collections.unmodifiableList(items);
      bits = (bits & ~0x00000004);
    }
    target.entries = items;
    target.bitField0 = to_bitField0_;
    J();
    return target;
  }

  public final void mergeItemGroup(TaggedRecord other) {
    // The default instance is skipped, including its unknown fields.
    if (other == TaggedRecord.defaultInstance) return;
    if (((other.bitField0 & 0x00000001) != 0)) {
      bits |= 0x00000001;
      first = other.kind;
      K();
    }
    if (other.hasScore()) {
      bits |= 0x00000002;
      second = other.score;
      K();
    }
    if (!other.entries.isEmpty()) {
      // Example: merging [a] into an empty builder adopts that list with bit 4 clear. Merging [b]
      // next copies [a] into an ArrayList, sets bit 4 and appends to give [a, b].
      if (items.isEmpty()) {
        items = other.entries;
        bits = (bits & ~0x00000004);
      } else {
        if (!((bits & 0x00000004) != 0)) {
          items = new ArrayList<>(items);
          bits |= 0x00000004;
        }
        items.addAll(other.entries);
      }
      K();
    }
    H(other.l);
    K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    TaggedRecord parsedMessage = null;
    try {
      // lets the catch clause name the exception the parser throws undeclared
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      parsedMessage = (TaggedRecord) TaggedRecord.parser.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partial record taken from the exception is merged by the finally block before the
      // exception leaves.
      parsedMessage = (TaggedRecord) e.j;
      throw sneakyThrow(e.f());
    } finally {
      if (parsedMessage != null) {
        mergeItemGroup(parsedMessage);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return TaggedRecord.defaultInstance;
  }

  @Override
  public final K3.g2_2 build() {
    TaggedRecord result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
      return (TaggedRecordBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return TrackerProto.batchTotalTrackerDescriptor;
  }

  @Override
  public final boolean l() {
    // Every element must be a Metadata whose l() is true. An empty list passes, and an element of
    // another type throws ClassCastException.
    for (int i = 0; i < items.size(); i++) {
      if (!((Metadata) items.get(i)).l()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    TaggedRecord result = e();
    // Same check as build(); o() returns e() without it.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof TaggedRecord) {
      mergeItemGroup((TaggedRecord) other);
      return this;
    }
    // Other message types go to super.u, as in u().
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof TaggedRecord) {
      mergeItemGroup((TaggedRecord) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  public TaggedRecordBuilder(C3.d_2 parent) {
    super(parent);
  }

  /**
   * The unchecked cast rethrows checked exceptions without a throws clause; the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
