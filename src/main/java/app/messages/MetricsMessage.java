/*
 * Holds a metrics record of eight required scalar fields and two repeated int lists, labels and
 * tags, and provides its validity check, size, equality, hash and output routines. The scalars
 * carry presence bits in presenceBits. The lists carry none and are always sized and written by
 * element count and always compared. a() and f() walk the fields in the same field-number order, 1
 * to 10, and validity, size and hash are cached after the first call.
 */
package app.messages;

public final class MetricsMessage extends K3.T1_2 {

  /**
   * Both lists start as the shared K3.U1_2.m, so each element loop in a() and f() runs for as many
   * elements as that list's l reports.
   */
  public MetricsMessage() {
    initialized = -1;
    labels = K3.U1_2.m;
    tags = K3.U1_2.m;
  }

  public static final MetricsMessage defaultInstance = new MetricsMessage();
  public static final MetricsMessageParser parser = new MetricsMessageParser();
  /**
   * The bits follow the declaration order of the scalars, not the field numbers. 0x0001 to 0x0010
   * map to fields 1 to 5, but because labels (6) and tags (7) have no bit, 0x0020 is duration at
   * field 8, 0x0040 is priority at 9 and 0x0080 is weight at 10.
   */
  public int presenceBits;

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 globalAccessTable = ProtoDescriptors.accessorTable;
    Class holderType = MetricsMessage.class;
    Class builderType = MetricsMessageBuilder.class;
    globalAccessTable.c(holderType, builderType);
    return globalAccessTable;
  }

  public int count;
  public final boolean hasCount() {
    boolean currentBit = (presenceBits & 0x0001) != 0;
    return currentBit;
  }

  public int offset;
  public final boolean hasOffset() {
    boolean currentBit = (presenceBits & 0x0002) != 0;
    return currentBit;
  }

  public int limit;
  public final boolean hasLimit() {
    boolean currentBit = (presenceBits & 0x0004) != 0;
    return currentBit;
  }

  public long startTime;
  public final boolean hasStartTime() {
    boolean currentBit = (presenceBits & 0x0008) != 0;
    return currentBit;
  }

  public long endTime;
  public final boolean hasEndTime() {
    boolean currentBit = (presenceBits & 0x0010) != 0;
    return currentBit;
  }

  /**
   * This list is read everywhere as a K3.U1_2, with its l field taken as the element count. Any
   * other list type would fail those casts.
   */
  public K3.W1_2 labels;

  public K3.W1_2 tags;

  public long duration;
  public final boolean hasDuration() {
    boolean currentBit = (presenceBits & 0x0020) != 0;
    return currentBit;
  }

  public int priority;
  public final boolean hasPriority() {
    boolean currentBit = (presenceBits & 0x0040) != 0;
    return currentBit;
  }

  public int weight;
  public final boolean hasWeight() {
    boolean currentBit = (presenceBits & 0x0080) != 0;
    return currentBit;
  }

  public byte initialized;

  @Override
  public final MetricsMessageBuilder c() {
    if (this == defaultInstance) {
      return new MetricsMessageBuilder();
    }
    MetricsMessageBuilder builder = new MetricsMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  /**
   * Valid only when all eight bits, 0x0001 to 0x0080, are set; the lists play no part. The first
   * missing field stops the check, and the result is cached in initialized for later calls.
   */
  @Override
  public final boolean l() {
    byte isInitialized = this.initialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    if (!hasCount()) {
      this.initialized = 0;
      return false;
    }
    if (!hasOffset()) {
      this.initialized = 0;
      return false;
    }
    if (!hasLimit()) {
      this.initialized = 0;
      return false;
    }
    if (!hasStartTime()) {
      this.initialized = 0;
      return false;
    }
    if (!hasEndTime()) {
      this.initialized = 0;
      return false;
    }
    if (!hasDuration()) {
      this.initialized = 0;
      return false;
    }
    if (!hasPriority()) {
      this.initialized = 0;
      return false;
    }
    if (!hasWeight()) {
      this.initialized = 0;
      return false;
    }
    this.initialized = 1;
    return true;
  }

  @Override
  public final int a() {
    // k caches the total; -1 means not yet computed.
    int serializedSize = this.k;
    if (serializedSize != -1) {
      return serializedSize;
    }

    serializedSize = 0;
    if ((presenceBits & 0x0001) != 0) {
      serializedSize += K3.n_2.z(1,
          this.count);
    }
    if ((presenceBits & 0x0002) != 0) {
      serializedSize += K3.n_2.z(2,
          this.offset);
    }
    if ((presenceBits & 0x0004) != 0) {
      serializedSize += K3.n_2.z(3,
          this.limit);
    }
    if ((presenceBits & 0x0008) != 0) {
      serializedSize += K3.n_2.B(4,
          this.startTime);
    }
    if ((presenceBits & 0x0010) != 0) {
      serializedSize += K3.n_2.B(5,
          this.endTime);
    }
    {
      // Each list adds its elements' sizes plus one tag byte per element, because field numbers 6
      // and 7 fit with their wire type in a single byte. Three labels add 3 tag bytes on top of
      // their data, and an empty list adds 0.
      int dataSize = 0;
      for (int i = 0; i < ((K3.U1_2) this.labels).l; i++) {
        K3.U1_2 listHolder = (K3.U1_2) this.labels;
        int element = listHolder.f(i);
        dataSize += K3.n_2.A(element);
      }
      serializedSize += dataSize;
      serializedSize += 1 * ((K3.U1_2) this.labels).l;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < ((K3.U1_2) this.tags).l; i++) {
        K3.U1_2 listHolder = (K3.U1_2) this.tags;
        int element = listHolder.f(i);
        dataSize += K3.n_2.A(element);
      }
      serializedSize += dataSize;
      serializedSize += 1 * ((K3.U1_2) this.tags).l;
    }
    if ((presenceBits & 0x0020) != 0) {
      serializedSize += K3.n_2.B(8,
          this.duration);
    }
    if ((presenceBits & 0x0040) != 0) {
      serializedSize += K3.n_2.z(9,
          this.priority);
    }
    if ((presenceBits & 0x0080) != 0) {
      serializedSize += K3.n_2.z(10,
          this.weight);
    }
    serializedSize += l.a();
    this.k = serializedSize;
    return serializedSize;
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  /**
   * Gives the new parent-linked builder the shared K3.U1_2.m in its licenses and actions fields.
   * No data is copied from this message.
   */
  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    MetricsMessageBuilder builder = new MetricsMessageBuilder(parent);
    builder.licenses = K3.U1_2.m;
    builder.actions = K3.U1_2.m;
    return builder;
  }

  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }
  /**
   * The lists are compared with equals regardless of any bit, so two messages with different
   * labels never match, even if every scalar does. Each scalar is compared only when both messages
   * have its bit set.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MetricsMessage)) {
      return super.equals(obj);
    }
    MetricsMessage other = (MetricsMessage) obj;

    boolean result = true;
    result = result && (hasCount() == other.hasCount());
    if (hasCount()) {
      result = result && (count
          == other.count);
    }
    result = result && (hasOffset() == other.hasOffset());
    if (hasOffset()) {
      result = result && (offset
          == other.offset);
    }
    result = result && (hasLimit() == other.hasLimit());
    if (hasLimit()) {
      result = result && (limit
          == other.limit);
    }
    result = result && (hasStartTime() == other.hasStartTime());
    if (hasStartTime()) {
      result = result && (startTime
          == other.startTime);
    }
    result = result && (hasEndTime() == other.hasEndTime());
    if (hasEndTime()) {
      result = result && (endTime
          == other.endTime);
    }
    result = result && ((labels).equals(other.labels));
    result = result && ((tags).equals(other.tags));
    result = result && (hasDuration() == other.hasDuration());
    if (hasDuration()) {
      result = result && (duration
          == other.duration);
    }
    result = result && (hasPriority() == other.hasPriority());
    if (hasPriority()) {
      result = result && (priority
          == other.priority);
    }
    result = result && (hasWeight() == other.hasWeight());
    if (hasWeight()) {
      result = result && (weight
          == other.weight);
    }
    result = result && l.equals(other.l);
    return result;
  }

  /**
   * A list is mixed in only when it is non-empty, using number 6 or 7. Each long field passes
   * through K3.Y1_2.b before mixing. The result is cached in j unless it is 0.
   */
  @Override
  public final int hashCode() {
    if (this.j != 0) {
      return this.j;
    }

    int hashCode = 41;
    hashCode = (19 * hashCode) + FileAclProto.descriptor.hashCode();
    if (hasCount()) {
      hashCode = (37 * hashCode) + 1;
      hashCode = (53 * hashCode) + count;
    }
    if (hasOffset()) {
      hashCode = (37 * hashCode) + 2;
      hashCode = (53 * hashCode) + offset;
    }
    if (hasLimit()) {
      hashCode = (37 * hashCode) + 3;
      hashCode = (53 * hashCode) + limit;
    }
    if (hasStartTime()) {
      hashCode = (37 * hashCode) + 4;
      hashCode = (53 * hashCode) + K3.Y1_2.b(
          startTime);
    }
    if (hasEndTime()) {
      hashCode = (37 * hashCode) + 5;
      hashCode = (53 * hashCode) + K3.Y1_2.b(
          endTime);
    }
    if (((K3.U1_2) labels).size() > 0) {
      hashCode = (37 * hashCode) + 6;
      hashCode = (53 * hashCode) + labels.hashCode();
    }
    if (((K3.U1_2) tags).size() > 0) {
      hashCode = (37 * hashCode) + 7;
      hashCode = (53 * hashCode) + tags.hashCode();
    }
    if (hasDuration()) {
      hashCode = (37 * hashCode) + 8;
      hashCode = (53 * hashCode) + K3.Y1_2.b(
          duration);
    }
    if (hasPriority()) {
      hashCode = (37 * hashCode) + 9;
      hashCode = (53 * hashCode) + priority;
    }
    if (hasWeight()) {
      hashCode = (37 * hashCode) + 10;
      hashCode = (53 * hashCode) + weight;
    }
    hashCode = (29 * hashCode) + l.hashCode();
    this.j = hashCode;
    return hashCode;
  }

  @Override
  public final void f(K3.n_2 output) throws java.io.IOException {
    if ((presenceBits & 0x0001) != 0) {
      output.T(1, this.count);
    }
    if ((presenceBits & 0x0002) != 0) {
      output.T(2, this.offset);
    }
    if ((presenceBits & 0x0004) != 0) {
      output.T(3, this.limit);
    }
    if ((presenceBits & 0x0008) != 0) {
      output.a0(4, this.startTime);
    }
    if ((presenceBits & 0x0010) != 0) {
      output.a0(5, this.endTime);
    }
    // Each element is written separately under field 6 with T, which matches the
    // one-tag-per-element count in a().
    for (int i = 0; i < ((K3.U1_2) this.labels).l; i++) {
      K3.U1_2 listHolder = (K3.U1_2) this.labels;
      int element = listHolder.f(i);
      output.T(6, element);
    }
    for (int i = 0; i < ((K3.U1_2) this.tags).l; i++) {
      K3.U1_2 listHolder = (K3.U1_2) this.tags;
      int element = listHolder.f(i);
      output.T(7, element);
    }
    if ((presenceBits & 0x0020) != 0) {
      output.a0(8, this.duration);
    }
    if ((presenceBits & 0x0040) != 0) {
      output.T(9, this.priority);
    }
    if ((presenceBits & 0x0080) != 0) {
      output.T(10, this.weight);
    }
    l.f(output);
  }



  /**
   * Passes b to the superclass without setting any field of this class.
   */
  public MetricsMessage(K3.F1_2 b) {
    super(b);
  }
}
