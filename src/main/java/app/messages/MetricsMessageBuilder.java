/*
 * Collects the fields of a MetricsMessage, marks each set field with a bit in bitField, and
 * produces the message in e(). Values arrive through mergeFrom, which copies from another message,
 * or through parseAndMerge, which parses a message from a stream and then merges it. The t and u
 * overloads route MetricsMessage arguments to mergeFrom. build() and n() run e() and reject the
 * result when its l() is false, while o() returns it unchecked. The two list fields can be shared
 * with a message until this builder first adds to them.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class MetricsMessageBuilder extends K3.F1_2 {
  /**
   * Builder bits: 0x1 userId, 0x2 sessionCount, 0x4 durationCount, 0x8 startTime, 0x10 endTime,
   * 0x80 totalBytes, 0x100 errorCount, 0x200 flags. Bits 0x20 and 0x40 mark that actions and
   * licenses have already been passed through K3.T1_2.x in mergeFrom.
   */
  public int bitField;

  public int userId;

  public int sessionCount;

  public int durationCount;

  public long startTime;

  public long endTime;

  public K3.W1_2 actions;

  public K3.W1_2 licenses;

  public long totalBytes;

  public int errorCount;

  public int flags;

  @Override
  public final K3.i1_2 j() {
    return ProtocolDescriptors.messageType37;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 fields = ProtocolDescriptors.messageFields37;
    fields.c(
        MetricsMessage.class,
        MetricsMessageBuilder.class);
    return fields;
  }

  public MetricsMessageBuilder() {
    super(null);
    // Both lists start as the same K3.U1_2.m value. mergeFrom never calls addAll on it directly,
    // because bits 0x20 and 0x40 start clear.
    this.actions = K3.U1_2.m;
    this.licenses = this.actions;
    MetricsMessage defaultInstance = MetricsMessage.defaultInstance;
  }

  public MetricsMessageBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
    m = unknownFieldSet;
    K();
    return this;
  }

  /**
   * Requires every scalar bit (0x1 to 0x10 and 0x80 to 0x200); the list bits 0x20 and 0x40 are not
   * checked, so empty lists pass.
   */
  @Override
  public final boolean l() {
    if ((bitField & 0x1) == 0) {
      return false;
    }
    if ((bitField & 0x2) == 0) {
      return false;
    }
    if ((bitField & 0x4) == 0) {
      return false;
    }
    if ((bitField & 0x8) == 0) {
      return false;
    }
    if ((bitField & 0x10) == 0) {
      return false;
    }
    if ((bitField & 0x80) == 0) {
      return false;
    }
    if ((bitField & 0x100) == 0) {
      return false;
    }
    if ((bitField & 0x200) == 0) {
      return false;
    }
    return true;
  }

  @Override
  public final MetricsMessage e() {
    var message = new MetricsMessage(this);
    message.initialized = (byte) -1;
    var fromBits = bitField;
    // Message presence bits are packed without the two list slots: builder bits 0x80, 0x100 and
    // 0x200 become 0x20, 0x40 and 0x80. For example, bitField 0x281 (userId, totalBytes, flags)
    // yields presenceBits 0xA1.
    var toBits = 0;
    // Each set scalar is copied under the message's own name: userId to count, sessionCount to
    // offset, durationCount to limit, and further down totalBytes to duration, errorCount to
    // priority and flags to weight.
    if ((fromBits & 0x1) != 0) {
      toBits = 0x0 | 0x1;
      message.count = userId;
    }
    if ((fromBits & 0x2) != 0) {
      toBits |= 0x2;
      message.offset = sessionCount;
    }
    if ((fromBits & 0x4) != 0) {
      toBits |= 0x4;
      message.limit = durationCount;
    }
    if ((fromBits & 0x8) != 0) {
      toBits |= 0x8;
      message.startTime = startTime;
    }
    if ((fromBits & 0x10) != 0) {
      toBits |= 0x10;
      message.endTime = endTime;
    }
    // When actions was passed through x, c() is called on it and bit 0x20 is cleared (-33 is
    // ~0x20). The next mergeFrom that appends therefore passes it through x again instead of
    // adding to the list the message now holds.
    if ((fromBits & 0x20) != 0) {
      ((K3.e_2) actions).c();
      bitField &= -33;
    }
    // The list reference is handed over unconditionally, so the message and this builder refer to
    // the same list afterwards.
    message.labels = actions;
    if ((bitField & 0x40) != 0) {
      ((K3.e_2) licenses).c();
      bitField &= -65;
    }
    message.tags = licenses;
    if ((fromBits & 0x80) != 0) {
      toBits |= 0x20;
      message.duration = totalBytes;
    }
    if ((fromBits & 0x100) != 0) {
      toBits |= 0x40;
      message.priority = errorCount;
    }
    if ((fromBits & 0x200) != 0) {
      toBits |= 0x80;
      message.weight = flags;
    }
    message.presenceBits = toBits;
    J();
    return message;
  }

  /**
   * Merging the default instance does nothing. Otherwise scalar fields the other message has
   * overwrite this builder's values, list fields are appended, and K() is called after each
   * change.
   */
  public final void mergeFrom(MetricsMessage other) {
    if (other == MetricsMessage.defaultInstance) {
      return;
    }
    if (other.hasCount()) {
      var otherCount = other.count;
      bitField |= 0x1;
      userId = otherCount;
      K();
    }
    if (other.hasOffset()) {
      var otherOffset = other.offset;
      bitField |= 0x2;
      sessionCount = otherOffset;
      K();
    }
    if (other.hasLimit()) {
      var otherLimit = other.limit;
      bitField |= 0x4;
      durationCount = otherLimit;
      K();
    }
    if (other.hasStartTime()) {
      var otherStartTime = other.startTime;
      bitField |= 0x8;
      startTime = otherStartTime;
      K();
    }
    if (other.hasEndTime()) {
      var otherEndTime = other.endTime;
      bitField |= 0x10;
      endTime = otherEndTime;
      K();
    }
    if (!other.labels.isEmpty()) {
      // An empty builder list is replaced by other.labels itself, with bit 0x20 cleared, so no
      // copy is made. A non-empty one is passed through K3.T1_2.x once, flagged with 0x20, and
      // then extended with addAll.
      if (actions.isEmpty()) {
        actions = other.labels;
        bitField &= -33;
      } else {
        if ((bitField & 0x20) == 0) {
          actions =
                  K3.T1_2.x(actions);
          bitField |= 0x20;
        }
        ((K3.U1_2) actions).addAll(other.labels);
      }
      K();
    }
    if (!other.tags.isEmpty()) {
      if (licenses.isEmpty()) {
        licenses = other.tags;
        bitField &= -65;
      } else {
        if ((bitField & 0x40) == 0) {
          licenses =
                  K3.T1_2.x(licenses);
          bitField |= 0x40;
        }
        ((K3.U1_2) licenses).addAll(other.tags);
      }
      K();
    }
    if (other.hasDuration()) {
      var otherDuration = other.duration;
      bitField |= 0x80;
      totalBytes = otherDuration;
      K();
    }
    if (other.hasPriority()) {
      var otherPriority = other.priority;
      bitField |= 0x100;
      errorCount = otherPriority;
      K();
    }
    if (other.hasWeight()) {
      var otherWeight = other.weight;
      bitField |= 0x200;
      flags = otherWeight;
      K();
    }
    H(other.l);
    K();
  }

  /**
   * If parsing fails with InvalidProtocolBufferException, the message carried in e.j is still
   * merged by the finally block before the exception from e.f() propagates. Any other throwable
   * leaves parsed null, so nothing is merged and it is rethrown unchecked.
   */
  public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    MetricsMessage parsed = null;
    try {
      try {
        var message = MetricsMessage.parser.a(codedInputStream, extensionRegistryLite);
        parsed = (MetricsMessage) message;
      } catch (InvalidProtocolBufferException e) {
        var unfinished = (MetricsMessage) e.j;
        parsed = unfinished;
        throw e.f();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
  }

  @Override
  public final K3.c_2 b() {
    return MetricsMessage.defaultInstance;
  }

  @Override
  public final Object clone() {
    return (MetricsMessageBuilder) D();
  }

  /**
   * Throws the exception from K3.a_2.y when the message's l() finds a required scalar missing; o()
   * returns the same message without this check.
   */
  @Override
  public final K3.g2_2 build() {
    var message = e();
    if (!message.l()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  @Override
  public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    parseAndMerge(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    var message = e();
    if (!message.l()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 cis, K3.B1_2 lite) {
    parseAndMerge(cis, lite);
    return this;
  }

  /**
   * Messages of other types go to super.u, which u below also falls back to.
   */
  @Override
  public final K3.a_2 t(K3.c_2 message) {
    if (message instanceof MetricsMessage) {
      mergeFrom((MetricsMessage) message);
      return this;
    }
    super.u(message);
    return this;
  }

  @Override
  public final void u(K3.c_2 message) {
    if (message instanceof MetricsMessage) {
      mergeFrom((MetricsMessage) message);
      return;
    }
    super.u(message);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
    H(unknownFieldSet);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
