/*
 * Builder for IntLongMessage with two fields: value becomes intValue (bit 1) and amount becomes
 * longValue (bit 2). mergeFrom and parsed input set the bits, and e() copies only the fields whose
 * bits are set. build() and n() reject a result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntLongMessageBuilder extends K3.F1_2
{
  public IntLongMessageBuilder() {
    super(null);
  }

  @Override
  public final K3.i1_2 j() {
    return FileServiceDescriptors.handleLastmodType;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = FileServiceDescriptors.handleLastmodFields;
      table.c(IntLongMessage.class, IntLongMessageBuilder.class);
    return table;
  }

  /**
   * Bit 1 marks value as set and bit 2 marks amount as set; l() tests both.
   */
  public int bitField;
  public int value;
  public long amount;

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }


  @Override
  public final K3.c_2 b() {
    return IntLongMessage.DEFAULT_INSTANCE;
  }

  /**
   * Works like n(): call e(), then throw what K3.a_2.y returns when the result's l() is false. o()
   * returns the unchecked result.
   */
  @Override
  public final K3.g2_2 build() {
    IntLongMessage result2 = e();
    if (!result2.l())
      throw K3.a_2.y(result2);
    return result2;
  }

  @Override
  public final K3.c_2 n() {
    IntLongMessage result = e();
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
  public final IntLongMessage e() {
    IntLongMessage result = new IntLongMessage(this);
    result.memoizedIsInitialized = (byte) -1;
    // Example: bitField 1 copies value into intValue, leaves longValue as the new message has it
    // and sets result.bitField to 1. This builder's l() would return false for the same bits.
    int to_bitField = 0;
    int from_bitField = bitField;
    if ((from_bitField & 1) != 0) {
      result.intValue = value;
      to_bitField |= 1;
    }
    if ((from_bitField & 2) != 0) {
      result.longValue = amount;
      to_bitField |= 2;
    }
    result.bitField = to_bitField;
    J();
    return result;
  }

  @Override
  public final Object clone() {
    return (IntLongMessageBuilder) D();
  }


  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof IntLongMessage) {
      mergeFrom((IntLongMessage)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof IntLongMessage) {
      mergeFrom((IntLongMessage)other);
    } else {
      super.u(other);
    }
  }

  /**
   * The default instance is skipped. Each present field overwrites the builder's value and sets
   * its bit, so merging a message that has only intValue keeps the current amount. other.l then
   * goes to H.
   */
  public final void mergeFrom(IntLongMessage other) {
      if (other == IntLongMessage.DEFAULT_INSTANCE) return;
    if (other.hasIntValue()) {
      bitField |= 1;
      value = other.intValue;
      K();
    }
    if (other.hasLongValue()) {
      bitField |= 2;
      amount = other.longValue;
      K();
    }

    H(other.l);
    K();
  }

  /**
   * A parse failure still merges the partial message from err.j in the finally block before
   * err.f() is thrown.
   */
  public final void mergeFromInput(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
    IntLongMessage e = null;
    try  {
      e = (IntLongMessage) IntLongMessage.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException err) {
      e = (IntLongMessage) err.j;
      throw err.f();
    } finally {
      if (e != null) { mergeFrom(e); }
    }
  }

  public IntLongMessageBuilder(
      C3.d_2 parent) {
    super(parent);

  }

  // Both fields are required
  @Override
  public final boolean l() {
    // bitField 3 passes, while 1, 2 or 0 fail.
    int bits = bitField;
    return (bits & 1) != 0 && (bits & 2) != 0;
  }
}
