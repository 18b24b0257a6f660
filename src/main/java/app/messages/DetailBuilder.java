/*
 * Mutable builder for Detail messages, whose fields are set directly, merged from another Detail
 * or merged from parsed input. e() copies the fields into a new Detail, and build() adds a
 * completeness check on top of that. Each of the six fields has a presence bit in bitField: 1
 * name, 2 size, 4 count, 8 ratio, 16 level, 32 description. mergeFrom sets these bits and e()
 * copies them across. Parsed input goes through Detail.PARSER and then the same mergeFrom, so
 * every merge route updates the bits the same way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class DetailBuilder extends K3.F1_2
{
  /**
   * name and description start as empty strings, so e() copies an empty string rather than null
   * into a Detail when they were never set.
   */
  public DetailBuilder() {
    super(null);
    name = "";
    description = "";
  }

  @Override
  public final K3.i1_2 j() {
    return VehicleProto.vehicleDescriptor;
  }

  @Override
  public final K3.S1_2 G() {
    // c is called on the shared table with the Detail and DetailBuilder classes on every call,
    // before the table is returned.
    K3.S1_2 table = VehicleProto.vehicleAccessorTable;
      table.c(Detail.class, DetailBuilder.class);
    return table;
  }

  /**
   * Presence bits for the six fields below; bit 1 (name) is the only one this builder's l() looks
   * at.
   */
  public int bitField;
  public Serializable name;
  public int size;
  public int count;
  public double ratio;
  public int level;
  public Serializable description;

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
    return Detail.DEFAULT_INSTANCE;
  }

  /**
   * Builds through e() and throws whatever K3.a_2.y returns when the result's l() is false; n()
   * delegates here, while o() returns e() with no check.
   */
  @Override
  public final Detail build() {
    Detail result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 n() {
    return build();
  }

  @Override
  public final K3.c_2 o() {
    return e();
  }

  @Override
  public final Detail e() {
    Detail result = new Detail(this);
    result.memoizedIsInitialized = (byte) -1;
    // Presence bits are copied one at a time into to_bitField. size, count, ratio and level are
    // copied only when their bit is set, but name and description are copied regardless. Example:
    // bitField 37 (1+4+32) gives result.bitField 37, with name, count and description copied and
    // size, ratio and level left as the new Detail has them.
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 1) != 0) {
      to_bitField |= 1;
    }
    result.name = name;
    if ((from_bitField & 2) != 0) {
      result.size = size;
      to_bitField |= 2;
    }
    if ((from_bitField & 4) != 0) {
      result.count = count;
      to_bitField |= 4;
    }
    if ((from_bitField & 8) != 0) {
      result.ratio = ratio;
      to_bitField |= 8;
    }
    if ((from_bitField & 16) != 0) {
      result.level = level;
      to_bitField |= 16;
    }
    if ((from_bitField & 32) != 0) {
      to_bitField |= 32;
    }
    result.description = description;
    result.bitField = to_bitField;
    J();
    return result;
  }

  @Override
  public final Object clone() {
    return (DetailBuilder) D();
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
    if (other instanceof Detail) {
      mergeFrom((Detail)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof Detail) {
      mergeFrom((Detail)other);
    } else {
      super.u(other);
    }
  }

  /**
   * The shared default instance is skipped. Otherwise each field present in other overwrites the
   * builder's value and sets its bit, while absent fields keep what the builder already had.
   * other.l is then passed to H.
   */
  public final void mergeFrom(Detail other) {
      if (other == Detail.DEFAULT_INSTANCE) return;
    if (other.hasName()) {
      bitField |= 1;
      name = other.name;
      K();
    }
    if (other.hasSize()) {
      bitField |= 2;
      size = other.size;
      K();
    }
    if (other.hasCount()) {
      bitField |= 4;
      count = other.count;
      K();
    }
    if (other.hasRatio()) {
      bitField |= 8;
      ratio = other.ratio;
      K();
    }
    if (other.hasLevel()) {
      bitField |= 16;
      level = other.level;
      K();
    }
    if (other.hasDescription()) {
      bitField |= 32;
      description = other.description;
      K();
    }

    H(other.l);
    K();
  }

  /**
   * The finally block merges whatever message was produced, including the partial one taken from
   * err.j on a parse error. Fields read before the failure therefore reach this builder before
   * err.f() propagates.
   */
  public final void mergeFromInput(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
    Detail e = null;
    try  {
      e = (Detail) Detail.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException err) {
      e = (Detail) err.j;
      throw err.f();
    } finally {
      if (e != null) { mergeFrom(e); }
    }
  }

  public DetailBuilder(
      C3.d_2 parent) {
    super(parent);

  }

  /**
   * Only the name bit is tested, so the other five fields may be absent and this still returns
   * true.
   */
  @Override
  public final boolean l() {
    return (bitField & 1) != 0;
  }

}
