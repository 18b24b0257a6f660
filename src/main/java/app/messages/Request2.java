/*
 * Holds six optional fields, level, offset, format, timestamp, duration and label (fields 1 to 6,
 * bits 1, 2, 4, 8, 0x10 and 0x20), and a repeated list extras (field 7). a() and f() cover them in
 * field order and then this.l, equals and hashCode compare only fields whose bits are set, and the
 * results of a() and hashCode are kept in k and j. format and label hold a String or a K3.j_2 and
 * are read through getFormat and getLabel. l() requires level to be set.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Request2 extends K3.T1_2 {
  public static final Request2 DEFAULT_INSTANCE = new Request2();
  public static final Request2Parser PARSER = new Request2Parser();
  /**
   * Bit 1 level, 2 offset, 4 format, 8 timestamp, 0x10 duration, 0x20 label; extras has no bit.
   */
  public int bits;
  public int level;
  public int offset;
  public long timestamp;
  public long duration;
  public byte memoizedIsInitialized;
  /**
   * volatile so a String written back by getFormat or getLabel is seen by other threads.
   */
  public volatile Serializable format;
  public volatile Serializable label;
  public K3.W1_2 extras;

  public Request2() {
    memoizedIsInitialized = -1;
    format = "";
    label = "";
    extras = K3.U1_2.m;
  }

  public final String getLabel() {
    Serializable value = this.label;
    if (value instanceof String) {
      return (String) value;
    }
    K3.j_2 bytes = (K3.j_2) value;
    String text = bytes.n();
    // Only when bytes.k() is true is the converted text cached in label; otherwise each call
    // converts again.
    if (bytes.k()) {
      this.label = text;
    }
    return text;
  }

  public final boolean hasOffset() {
    return (bits & 2) != 0;
  }

  public final boolean hasDuration() {
    return (bits & 0x10) != 0;
  }

  public final boolean hasFormat() {
    return (bits & 4) != 0;
  }

  public final boolean hasLevel() {
    return (bits & 1) != 0;
  }

  public final boolean hasTimestamp() {
    return (bits & 8) != 0;
  }

  public final boolean hasLabel() {
    return (bits & 0x20) != 0;
  }

  @Override
  public final Request2Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new Request2Builder();
    }
    Request2Builder builder = new Request2Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    // A value other than -1 in k is returned without recounting.
    if (size != -1) {
      return size;
    }
    int hasLevelBit = bits & 1;
    int index = 0;
    int result;
    if (hasLevelBit != 0) {
      result = K3.n_2.z(1, level);
    } else {
      result = 0;
    }
    if ((bits & 2) != 0) {
      result += K3.n_2.z(2, offset);
    }
    if ((bits & 4) != 0) {
      result += K3.T1_2.t(3, format);
    }
    if ((bits & 8) != 0) {
      result += K3.n_2.B(4, timestamp);
    }
    if ((bits & 0x10) != 0) {
      result += K3.n_2.B(5, duration);
    }
    if ((bits & 0x20) != 0) {
      result += K3.T1_2.t(6, label);
    }
    int extrasSize = 0;
    // The loop adds K3.n_2.A of each extras element until index reaches list.l, then adds that
    // count for the tag bytes: if A gives 1, 1 and 2 for three elements, 4 + 3 = 7 is added.
    while (true) {
      K3.U1_2 list = (K3.U1_2) this.extras;
      int count = list.l;
      if (index >= count) {
        // one tag byte per repeated element
        return this.k = this.l.a() + (result + extrasSize + count);
      }
      extrasSize += K3.n_2.A(list.f(index));
      index++;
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
    }
    if (!(other instanceof Request2)) {
      return super.equals(other);
    }
    Request2 that = (Request2) other;
    // Each optional field is compared in two steps: presence must match, and values are compared
    // only when present, so a value left in a field whose bit is clear is ignored.
    if (hasLevel() != that.hasLevel()) {
      return false;
    }
    if (hasLevel() && level != that.level) {
      return false;
    }
    if (hasOffset() != that.hasOffset()) {
      return false;
    }
    if (hasOffset() && this.offset != that.offset) {
      return false;
    }
    if (hasFormat() != that.hasFormat()) {
      return false;
    }
    if (hasFormat() && !getFormat().equals(that.getFormat())) {
      return false;
    }
    if (hasTimestamp() != that.hasTimestamp()) {
      return false;
    }
    if (hasTimestamp() && timestamp != that.timestamp) {
      return false;
    }
    if (hasDuration() != that.hasDuration()) {
      return false;
    }
    if (hasDuration() && duration != that.duration) {
      return false;
    }
    if (hasLabel() != that.hasLabel()) {
      return false;
    }
    if (hasLabel() && !getLabel().equals(that.getLabel())) {
      return false;
    }
    K3.W1_2 ownExtras = this.extras;
    K3.W1_2 otherExtras = that.extras;
    // extras and l are compared in full whatever the bits say.
    if (!((K3.U1_2) ownExtras).equals(otherExtras)) {
      return false;
    }
    if (!this.l.equals(that.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bits & 1) != 0) {
      output.T(1, level);
    }
    if ((bits & 2) != 0) {
      output.T(2, offset);
    }
    if ((bits & 4) != 0) {
      K3.T1_2.B(output, 3, format);
    }
    if ((bits & 8) != 0) {
      output.a0(4, timestamp);
    }
    if ((bits & 0x10) != 0) {
      output.a0(5, duration);
    }
    if ((bits & 0x20) != 0) {
      K3.T1_2.B(output, 6, label);
    }
    // extras is written last as field 7, one element at a time, before this.l; a() counts the same
    // elements.
    int index = 0;
    while (true) {
      K3.U1_2 list = (K3.U1_2) this.extras;
      if (index >= list.l) {
        break;
      }
      output.T(7, list.f(index));
      index++;
    }
    this.l.f(output);
  }

  public final String getFormat() {
    Serializable value = this.format;
    if (value instanceof String) {
      return (String) value;
    }
    K3.j_2 bytes = (K3.j_2) value;
    String text = bytes.n();
    if (bytes.k()) {
      this.format = text;
    }
    return text;
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    int result = ProtocolDescriptors.messageType44.hashCode() + 779;
    if (hasLevel()) {
      result = HashCombiner.combine(result, 37, 1, 53) + level;
    }
    if (hasOffset()) {
      result = HashCombiner.combine(result, 37, 2, 53) + offset;
    }
    if (hasFormat()) {
      result = HashCombiner.combine(result, 37, 3, 53) + getFormat().hashCode();
    }
    if (hasTimestamp()) {
      result = HashCombiner.combine(result, 37, 4, 53) + K3.Y1_2.b(timestamp);
    }
    if (hasDuration()) {
      result = HashCombiner.combine(result, 37, 5, 53) + K3.Y1_2.b(duration);
    }
    if (hasLabel()) {
      result = HashCombiner.combine(result, 37, 6, 53) + getLabel().hashCode();
    }
    // extras enters the hash only when non-empty; the total times 29 plus l's hash is cached in j
    // while non-zero.
    int withExtras = (((K3.U1_2) extras).size() > 0
        ? HashCombiner.combine(result, 37, 7, 53) + ((K3.U1_2) extras).hashCode()
        : result) * 29;
    return this.j = this.l.hashCode() + withExtras;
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
    // level is the only field l() requires: without bit 1 the result is false and 0 is stored so
    // later calls skip the check.
    if (!hasLevel()) {
      this.memoizedIsInitialized = 0;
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
    K3.S1_2 table = ProtocolDescriptors.messageFields44;
    table.c(Request2.class, Request2Builder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    // A builder made with a parent gets the same empty defaults as a new message.
    Request2Builder builder = new Request2Builder(parent);
    builder.format = "";
    builder.label = "";
    builder.extras = K3.U1_2.m;
    return builder;
  }

  public Request2(K3.F1_2 builder) {
    super(builder);
  }
}
