/*
 * Message with six optional nested messages (fields 1–3 and 5–7), an optional int flags (field 4),
 * a repeated message list items (field 8) and repeated values extraFields (field 9). bitField0
 * records presence for the seven optional fields, from bit 0x1 to bit 0x40 in field order. a() and
 * f() visit the fields in number order and skip absent ones, and getters return default instances
 * for unset nested fields. a() stores its result in k and hashCode stores its result in j, and l()
 * stores its answer in memoizedIsInitialized. l() checks the present nested messages except
 * geometry, and casts every item to Event.
 */
package app.messages;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Snapshot extends K3.T1_2 {
  public static final Snapshot DEFAULT_INSTANCE = new Snapshot();

  public static final SnapshotParser
      PARSER = new SnapshotParser();

  public int bitField0;
  public VehicleBatch2 header;
  public Group telemetry;
  public RecordMessage sensor;
  public int flags;
  public RepeatedMessage geometry;
  public ItemSet meta;
  public MessageList summary;
  public byte memoizedIsInitialized;
  /**
   * Raw list of field-8 messages. l() casts each one to Event.
   */
  public List items;
  /**
   * a() and f() use extra.l as the element count and f(i) as element i. Each value is written with
   * the same T call that flags uses.
   */
  public K3.W1_2 extraFields;

  public Snapshot() {
    memoizedIsInitialized = -1;
    // Both repeated fields start empty, so an instance built this way writes no field-8 or field-9
    // entries.
    items = Collections.emptyList();
    extraFields = K3.U1_2.m;
  }

  public Snapshot(K3.F1_2 builder) {
    super(builder);
  }

  /**
   * Never returns null: an unset header reads as the default instance, and the other nested
   * getters below work the same way.
   */
  public final VehicleBatch2 getHeader() {
    return header == null ? VehicleBatch2.defaultInstance : header;
  }

  public final RepeatedMessage getGeometry() {
    return geometry == null ? RepeatedMessage.DEFAULT_INSTANCE : geometry;
  }

  public final ItemSet getMeta() {
    return meta == null ? ItemSet.DEFAULT_INSTANCE : meta;
  }

  public final RecordMessage getSensor() {
    return sensor == null ? RecordMessage.DEFAULT_INSTANCE : sensor;
  }

  public final MessageList getSummary() {
    return summary == null ? MessageList.DEFAULT_INSTANCE : summary;
  }

  public final Group getTelemetry() {
    return telemetry == null ? Group.DEFAULT_INSTANCE : telemetry;
  }

  public final boolean hasFlags() {
    // Bits follow field-number order; for example, flags is field 4 and uses 0x8, which is 1 << 3.
    return ((bitField0 & 0x00000008) != 0);
  }

  public final boolean hasHeader() {
    return ((bitField0 & 0x00000001) != 0);
  }

  public final boolean hasGeometry() {
    return ((bitField0 & 0x00000010) != 0);
  }

  public final boolean hasMeta() {
    return ((bitField0 & 0x00000020) != 0);
  }

  public final boolean hasSensor() {
    return ((bitField0 & 0x00000004) != 0);
  }

  public final boolean hasSummary() {
    return ((bitField0 & 0x00000040) != 0);
  }

  public final boolean hasTelemetry() {
    return ((bitField0 & 0x00000002) != 0);
  }

  @Override
  public final SnapshotBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new SnapshotBuilder();
    }
    SnapshotBuilder builder = new SnapshotBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = k;
    if (size != -1) return size;

    size = 0;
    // Each present field adds its size with its tag. For example, bitField0 = 0x9 counts only
    // header and flags.
    if (((bitField0 & 0x00000001) != 0)) {
      size += K3.n_2
        .C(1, getHeader());
    }
    if (((bitField0 & 0x00000002) != 0)) {
      size += K3.n_2
        .C(2, getTelemetry());
    }
    if (((bitField0 & 0x00000004) != 0)) {
      size += K3.n_2
        .C(3, getSensor());
    }
    if (((bitField0 & 0x00000008) != 0)) {
      size += K3.n_2
        .z(4, flags);
    }
    if (((bitField0 & 0x00000010) != 0)) {
      size += K3.n_2
        .C(5, getGeometry());
    }
    if (((bitField0 & 0x00000020) != 0)) {
      size += K3.n_2
        .C(6, getMeta());
    }
    if (((bitField0 & 0x00000040) != 0)) {
      size += K3.n_2
        .C(7, getSummary());
    }
    // Items have no presence bit; every element is sized as a field-8 entry.
    for (int i = 0; i < items.size(); i++) {
      size += K3.n_2
        .C(8, (K3.g2_2) items.get(i));
    }
    {
      K3.U1_2 extra = (K3.U1_2) extraFields;
      // Field 9 is not packed. Each value is sized on its own, and one tag byte per value is added
      // below, so values of sizes 1 and 2 give 3 + 2 = 5.
      int dataSize = 0;
      for (int i = 0; i < extra.l; i++) {
        dataSize += K3.n_2
          .A(extra.f(i));
      }
      size += dataSize;
      // One tag byte per value of field 9.
      size += extra.l;
    }
    size += l.a();
    this.k = size;
    return size;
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
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Snapshot)) {
      return super.equals(obj);
    }
    Snapshot other = (Snapshot) obj;

    // Each optional field must match in presence first, and then in value when present. flags is
    // compared as an int.
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    if (hasTelemetry() != other.hasTelemetry()) return false;
    if (hasTelemetry()) {
      if (!getTelemetry()
          .equals(other.getTelemetry())) return false;
    }
    if (hasSensor() != other.hasSensor()) return false;
    if (hasSensor()) {
      if (!getSensor()
          .equals(other.getSensor())) return false;
    }
    if (hasFlags() != other.hasFlags()) return false;
    if (hasFlags()) {
      if (flags
          != other.flags) return false;
    }
    if (hasGeometry() != other.hasGeometry()) return false;
    if (hasGeometry()) {
      if (!getGeometry()
          .equals(other.getGeometry())) return false;
    }
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta()
          .equals(other.getMeta())) return false;
    }
    if (hasSummary() != other.hasSummary()) return false;
    if (hasSummary()) {
      if (!getSummary()
          .equals(other.getSummary())) return false;
    }
    // The repeated fields and the unknown fields are compared with their own equals.
    if (!items
        .equals(other.items)) return false;
    if (!((K3.U1_2) extraFields)
        .equals(other.extraFields)) return false;
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    // Uses the same order and presence tests as a(), so a change to one of these two methods has
    // to be made to the other as well.
    if (((bitField0 & 0x00000001) != 0)) {
      output.V(1, getHeader());
    }
    if (((bitField0 & 0x00000002) != 0)) {
      output.V(2, getTelemetry());
    }
    if (((bitField0 & 0x00000004) != 0)) {
      output.V(3, getSensor());
    }
    if (((bitField0 & 0x00000008) != 0)) {
      output.T(4, flags);
    }
    if (((bitField0 & 0x00000010) != 0)) {
      output.V(5, getGeometry());
    }
    if (((bitField0 & 0x00000020) != 0)) {
      output.V(6, getMeta());
    }
    if (((bitField0 & 0x00000040) != 0)) {
      output.V(7, getSummary());
    }
    for (int i = 0; i < items.size(); i++) {
      output.V(8, (K3.g2_2) items.get(i));
    }
    K3.U1_2 extra = (K3.U1_2) extraFields;
    for (int i = 0; i < extra.l; i++) {
      // Each value goes out as its own field-9 entry, matching the one-tag-per-value count in a().
      output.T(9, extra.f(i));
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    int j = this.j;
    if (j != 0) return j;
    // Starts from the descriptor's hash and mixes in each present field's number and then its
    // value hash. Repeated fields count only when they are not empty, and a result of 0 is
    // recomputed on every call.
    j = TrackProto.POSITIONS_DESCRIPTOR.hashCode() + 779;
    if (hasHeader()) {
      j = HashCombiner.combine(j, 37, 1, 53) + getHeader().hashCode();
    }
    if (hasTelemetry()) {
      j = HashCombiner.combine(j, 37, 2, 53) + getTelemetry().hashCode();
    }
    if (hasSensor()) {
      j = HashCombiner.combine(j, 37, 3, 53) + getSensor().hashCode();
    }
    if (hasFlags()) {
      j = HashCombiner.combine(j, 37, 4, 53) + flags;
    }
    if (hasGeometry()) {
      j = HashCombiner.combine(j, 37, 5, 53) + getGeometry().hashCode();
    }
    if (hasMeta()) {
      j = HashCombiner.combine(j, 37, 6, 53) + getMeta().hashCode();
    }
    if (hasSummary()) {
      j = HashCombiner.combine(j, 37, 7, 53) + getSummary().hashCode();
    }
    if (items.size() > 0) {
      j = HashCombiner.combine(j, 37, 8, 53) + items.hashCode();
    }
    if (((K3.U1_2) extraFields).size() > 0) {
      j = HashCombiner.combine(j, 37, 9, 53) + ((K3.U1_2) extraFields).hashCode();
    }
    j = (29 * j) + l.hashCode();
    this.j = j;
    return j;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Geometry and flags are not checked. Every other present nested message and each item must
    // pass l(), and the first failure stores 0.
    if (hasHeader()) {
      if (!getHeader().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasTelemetry()) {
      if (!getTelemetry().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSensor()) {
      if (!getSensor().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMeta()) {
      if (!getMeta().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSummary()) {
      if (!getSummary().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < items.size(); i++) {
      // Every element must be an Event, because any other type makes this cast throw
      // ClassCastException.
      if (!((Event) items.get(i)).l()) {
        memoizedIsInitialized = 0;
        return false;
      }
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
    K3.S1_2 table = TrackProto.POSITIONS_FIELD_ACCESSORS;
    table.c(Snapshot.class, SnapshotBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 d) {
    SnapshotBuilder builder = new SnapshotBuilder(d);
    // Sets the builder's items and names to the same empty values that the no-argument constructor
    // gives items and extraFields.
    builder.items = Collections.emptyList();
    builder.names = K3.U1_2.m;
    return builder;
  }
}
