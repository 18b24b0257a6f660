/*
 * Collects the seven fields of a Settings3 message, with bits 0x1 to 0x40 of bitField marking
 * name, count, label, hint, tag, note and ratio in that order, and produces the message in e().
 * mergeFrom copies whichever fields another Settings3 has, and parseAndMerge parses one from a
 * stream and merges it. build() and n() check the message's l() before returning it. This
 * builder's own l() always returns true, so that build-time check depends only on Settings3.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Settings3Builder extends K3.F1_2 {
  public int bitField;

  /**
   * The five text fields are typed Serializable and start as "" in the no-argument constructor;
   * mergeFrom assigns the other message's object directly.
   */
  public Serializable name;

  public int count;

  public Serializable label;

  public Serializable hint;

  public Serializable tag;

  public Serializable note;

  public double ratio;

  @Override
  public final K3.i1_2 j() {
    return StructureSchema.structureInfoDescriptor;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 fields = StructureSchema.structureInfoFields;
    fields.c(Settings3.class, Settings3Builder.class);
    return fields;
  }

  public Settings3Builder() {
    super(null);
    name = "";
    label = "";
    hint = "";
    tag = "";
    note = "";
    Settings3 defaultInstance = Settings3.defaultInstance;
  }

  public Settings3Builder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
    m = unknownFieldSet;
    K();
    return this;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final Settings3 e() {
    var message = new Settings3(this);
    message.memoizedIsInitialized = (byte) -1;
    // Bits map one to one, so bitField 0x45 (name, label, ratio) gives the message bitField 0x45.
    // The five Serializable fields are copied whether or not their bit is set, so an unset one
    // carries the builder's current value with its presence bit clear. count and ratio are copied
    // only when their bit is set.
    var fromBits = bitField;
    var toBits = 0;
    if ((fromBits & 0x1) != 0) toBits = 1;
    message.name = name;
    if ((fromBits & 0x2) != 0) {
      toBits |= 0x2;
      message.count = count;
    }
    if ((fromBits & 0x4) != 0) {
      toBits |= 0x4;
    }
    message.label = label;
    if ((fromBits & 0x8) != 0) {
      toBits |= 0x8;
    }
    message.hint = hint;
    if ((fromBits & 0x10) != 0) {
      toBits |= 0x10;
    }
    message.tag = tag;
    if ((fromBits & 0x20) != 0) {
      toBits |= 0x20;
    }
    message.note = note;
    if ((fromBits & 0x40) != 0) {
      toBits |= 0x40;
      message.ratio = ratio;
    }
    message.bitField = toBits;
    J();
    return message;
  }

  /**
   * Merging the default instance returns at once. Otherwise each field the other message has
   * overwrites this builder's value and sets its bit, K() runs after each change, and K() runs
   * once more after H(other.l).
   */
  public final void mergeFrom(Settings3 other) {
    if (other == Settings3.defaultInstance) {
      return;
    }
    // The presence of name is read from other.bitField bit 0x1, while the other fields use the
    // has-methods.
    if ((other.bitField & 0x1) != 0) {
      bitField |= 0x1;
      name = other.name;
      K();
    }
    if (other.hasCount()) {
      var otherCount = other.count;
      bitField |= 0x2;
      count = otherCount;
      K();
    }
    if (other.hasLabel()) {
      bitField |= 0x4;
      label = other.label;
      K();
    }
    if (other.hasHint()) {
      bitField |= 0x8;
      hint = other.hint;
      K();
    }
    if (other.hasTag()) {
      bitField |= 0x10;
      tag = other.tag;
      K();
    }
    if (other.hasNote()) {
      bitField |= 0x20;
      note = other.note;
      K();
    }
    if (other.hasRatio()) {
      var otherRatio = other.ratio;
      bitField |= 0x40;
      ratio = otherRatio;
      K();
    }
    H(other.l);
    K();
  }

  /**
   * On InvalidProtocolBufferException, the message carried in e.j is merged in the finally block,
   * so fields read before the failure stay in the builder. The exception from e.f() is then
   * rethrown unchecked through sneakyThrow.
   */
  public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    Settings3 parsed = null;
    try {
      try {
        var message = (Settings3) Settings3.parser.a(codedInputStream, extensionRegistryLite);
        parsed = message;
      } catch (InvalidProtocolBufferException e) {
        Settings3 unfinished = (Settings3) e.j;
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
    return Settings3.defaultInstance;
  }

  @Override
  public final Object clone() {
    return (Settings3Builder) D();
  }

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
   * Messages that are not Settings3 go to super.u; u below takes the same path.
   */
  @Override
  public final K3.a_2 t(K3.c_2 message) {
    if (message instanceof Settings3) {
      mergeFrom((Settings3) message);
      return this;
    }
    super.u(message);
    return this;
  }

  @Override
  public final void u(K3.c_2 message) {
    if (message instanceof Settings3) {
      mergeFrom((Settings3) message);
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
