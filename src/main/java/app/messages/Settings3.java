/*
 * Holds a message of seven optional fields: five strings (name, label, hint, tag, note), an int
 * count and a double ratio, with presence bits 0x01 through 0x40 in field-number order 1 to 7.
 * Each string is stored as either a String or raw bytes and decoded by its getter on first read.
 * f, a, equals and hashCode walk the same bits in the same order. No field is required, so l()
 * succeeds unless a 0 was already stored. Name has no has-method, so its bit 0x01 is tested
 * directly.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Settings3 extends K3.T1_2 {

  public Settings3( K3.F1_2 builder) {
    super( builder);
  }

  /**
   * Every string starts as the empty String, count and ratio keep Java's zero defaults, and no
   * presence bit is set.
   */
  public Settings3() {
    memoizedIsInitialized = -1;
    name = "";
    label = "";
    hint = "";
    tag = "";
    note = "";
  }

  public byte memoizedIsInitialized;

  /**
   * c() compares against this instance by identity and returns an empty builder without copying
   * it.
   */
  public static final Settings3 defaultInstance = new Settings3();

  public static final Settings3Parser parser = new Settings3Parser();

  @java.lang.Override
  public final K3.S1_2 w() {
    // Passes both classes to the shared StructureSchema table on every call, then returns that
    // same table.
    K3.S1_2 table = StructureSchema.structureInfoFields;
    table.c( Settings3.class,  Settings3Builder.class);
    return table;
  }

  @java.lang.Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }

  @java.lang.Override
  public final K3.a_2 y(
    C3.d_2 builderParent) {
    // The parent-linked builder gets all five string fields reset to the empty String, mirroring
    // the no-arg constructor; its count and ratio are not touched here.
    Settings3Builder builder = new  Settings3Builder(builderParent);
    builder.name = "";
    builder.label = "";
    builder.hint = "";
    builder.tag = "";
    builder.note = "";
    return builder;
  }

  @java.lang.Override
  public final Settings3Builder c() {
    // The default instance yields a plain new builder; any other instance is copied in through
    // mergeFrom.
    if (this == defaultInstance) {
      return new  Settings3Builder();
    }
    Settings3Builder builder = new  Settings3Builder();
    builder.mergeFrom( this);
    return builder;
  }

  @java.lang.Override
  public final K3.a_2 q() {
    return c();
  }

  /**
   * Bits: 0x01 name, 0x02 count, 0x04 label, 0x08 hint, 0x10 tag, 0x20 note, 0x40 ratio.
   */
  public int bitField;

  // the string fields hold either a decoded String or the raw K3.j_2 bytes
  public volatile Serializable name;

  /**
   * Decodes on demand and writes the String back only when bs.k() is true. getLabel, getHint,
   * getTag and getNote repeat the same pattern, and none of them checks its presence bit.
   */
  public final String getName() {
    Serializable ref = name;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      name = s;
    }
    return s;
  }

  public int count;

  public final boolean hasCount() {
    return (bitField & 0x00000002) != 0;
  }

  public volatile Serializable label;

  public final boolean hasLabel() {
    return (bitField & 0x00000004) != 0;
  }

  public final String getLabel() {
    Serializable ref = label;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      label = s;
    }
    return s;
  }

  public volatile Serializable hint;

  public final boolean hasHint() {
    return (bitField & 0x00000008) != 0;
  }

  public final String getHint() {
    Serializable ref = hint;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      hint = s;
    }
    return s;
  }

  public volatile Serializable tag;

  public final boolean hasTag() {
    return (bitField & 0x00000010) != 0;
  }

  public final String getTag() {
    Serializable ref = tag;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      tag = s;
    }
    return s;
  }

  public volatile Serializable note;

  public final boolean hasNote() {
    return (bitField & 0x00000020) != 0;
  }

  public final String getNote() {
    Serializable ref = note;
    if (ref instanceof String) {
      return (String) ref;
    }
    K3.j_2 bs = (K3.j_2) ref;
    String s = bs.n();
    if (bs.k()) {
      note = s;
    }
    return s;
  }

  public double ratio;

  public final boolean hasRatio() {
    return (bitField & 0x00000040) != 0;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @java.lang.Override
  public final K3.B2_2 d() {
    return l;
  }

  @java.lang.Override
  public final boolean l() {
    // Returns false only when memoizedIsInitialized already holds 0. Otherwise it stores 1 and
    // returns true, since no field is checked.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void f(K3.n_2 output)
                      throws IOException {
    // Fields are passed on in field-number order 1 to 7, only when their bit is set, followed by
    // the unknown fields l. The ratio call takes the value before the field number, unlike the
    // others.
    if ((bitField & 0x00000001) != 0) {
      B( output, 1, name);
    }
    if ((bitField & 0x00000002) != 0) {
      output.T( 2, count);
    }

    if ((bitField & 0x00000004) != 0) {
      B( output, 3, label);
    }
    if ((bitField & 0x00000008) != 0) {
      B( output, 4, hint);
    }
    if ((bitField & 0x00000010) != 0) {
      B( output, 5, tag);
    }
    if ((bitField & 0x00000020) != 0) {
      B( output, 6, note);
    }
    if ((bitField & 0x00000040) != 0) {
      output.O( ratio, 7);
    }
    l.f( output);
  }

  @java.lang.Override
  public final int a() {
    // A stored k other than -1 is returned as is. Otherwise the sizes of the present fields are
    // summed under the same bits f uses, and the total is stored in k.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField & 0x00000001) != 0) {
      size += K3.T1_2.t( 1, name);
    }
    if ((bitField & 0x00000002) != 0) {
      size += K3.n_2.z( 2, count);
    }
    if ((bitField & 0x00000004) != 0) {
      size += K3.T1_2.t( 3, label);
    }
    if ((bitField & 0x00000008) != 0) {
      size += K3.T1_2.t( 4, hint);
    }
    if ((bitField & 0x00000010) != 0) {
      size += K3.T1_2.t( 5, tag);
    }
    if ((bitField & 0x00000020) != 0) {
      size += K3.T1_2.t( 6, note);
    }
    if ((bitField & 0x00000040) != 0) {
      // The ratio size is computed from the field number 7 alone, not from the value.
      size += K3.n_2.x( 7);
    }

    size += l.a();
    k = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not Settings3 go to the superclass comparison.
    if (!(obj instanceof  Settings3)) {
      return super.equals(obj);
    }
    Settings3 other = (Settings3) obj;

    // Name's presence is compared through the raw bit because there is no hasName, so a set empty
    // name still differs from an unset one.
    if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) return false;
    if ((bitField & 0x00000001) != 0) {
      if (!getName().equals(other.getName())) return false;
    }
    if (hasCount() != other.hasCount()) return false;
    if (hasCount()) {
      if (count != other.count) return false;
    }
    if (hasLabel() != other.hasLabel()) return false;
    if (hasLabel()) {
      if (!getLabel().equals(other.getLabel())) return false;
    }
    if (hasHint() != other.hasHint()) return false;
    if (hasHint()) {
      if (!getHint().equals(other.getHint())) return false;
    }
    if (hasTag() != other.hasTag()) return false;
    if (hasTag()) {
      if (!getTag().equals(other.getTag())) return false;
    }
    if (hasNote() != other.hasNote()) return false;
    if (hasNote()) {
      if (!getNote().equals(other.getNote())) return false;
    }
    if (hasRatio() != other.hasRatio()) return false;
    if (hasRatio()) {
      // Doubles compare by bit pattern, so two NaN ratios are equal while 0.0 and -0.0 are not.
      if (Double.doubleToLongBits(ratio)
        != Double.doubleToLongBits(other.ratio)) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // A nonzero j is reused; a hash of exactly 0 is recomputed on every call.
    if (j != 0) {
      return j;
    }
    // Each present field turns the running value into 53*(37*result + field number) + its hash.
    // For example, count 4 alone turns the seeded value s into 53*(37*s + 2) + 4 before the
    // unknown fields are folded in with factor 29.
    int result = 779;
    result = result + StructureSchema.structureInfoType.hashCode();
    if ((bitField & 0x00000001) != 0) {
      result = (37 * result) + 1;
      result = (53 * result) + getName().hashCode();
    }
    if (hasCount()) {
      result = (37 * result) + 2;
      result = (53 * result) + count;
    }
    if (hasLabel()) {
      result = (37 * result) + 3;
      result = (53 * result) + getLabel().hashCode();
    }
    if (hasHint()) {
      result = (37 * result) + 4;
      result = (53 * result) + getHint().hashCode();
    }
    if (hasTag()) {
      result = (37 * result) + 5;
      result = (53 * result) + getTag().hashCode();
    }
    if (hasNote()) {
      result = (37 * result) + 6;
      result = (53 * result) + getNote().hashCode();
    }
    if (hasRatio()) {
      result = (37 * result) + 7;
      // ratio is mixed in by Utils.hashDouble, which receives the already multiplied 53 * result.
      result = Utils.hashDouble(ratio, 53 * result);
    }
    result = (29 * result) + l.hashCode();
    j = result;
    return result;
  }

}
