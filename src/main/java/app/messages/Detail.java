/*
 * Holds one record of six fields, numbered 1 to 6, whose presence is tracked by bits 0x1 through
 * 0x20 of bitField. It writes, sizes, compares and hashes the record by walking those bits in
 * field order. The two text fields may hold a String or a K3.j_2 value, and their getters turn the
 * latter into a String on demand. l() reports completeness, which needs only name, and caches the
 * answer. DEFAULT_INSTANCE and PARSER are each made once in static initializers.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final  class Detail extends
        K3.T1_2 {

  public Detail(K3.F1_2 builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE: both text fields start as empty strings so their getters return ""
   * instead of hitting null, and -1 marks completeness as not yet checked; bitField stays 0, so no
   * field counts as present.
   */
  public Detail() {
    memoizedIsInitialized = -1;
    name = "";
    description = "";
  }

  @Override
  public final K3.S1_2
      w() {
    K3.S1_2 table = VehicleProto.vehicleAccessorTable;
    table.c(
            Detail.class, DetailBuilder.class);
    return table;
  }

  public int bitField;
  @SuppressWarnings("serial")
  public volatile Serializable name;

  public final boolean hasName() {
    return ((bitField & 0x00000001) != 0);
  }

  /**
   * A String is returned as is; otherwise the value is cast to K3.j_2 and converted with n(), and
   * the String is written back into the volatile field only when k() is true, so later calls take
   * the first branch.
   */
  public final String getName() {
    Serializable ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        name = s;
      }
      return s;
    }
  }

  public int size;

  public final boolean hasSize() {
    return ((bitField & 0x00000002) != 0);
  }

  public int count;

  public final boolean hasCount() {
    return ((bitField & 0x00000004) != 0);
  }

  public double ratio;

  public final boolean hasRatio() {
    return ((bitField & 0x00000008) != 0);
  }

  public int level;

  public final boolean hasLevel() {
    return ((bitField & 0x00000010) != 0);
  }

  @SuppressWarnings("serial")
  public volatile Serializable description;

  public final boolean hasDescription() {
    return ((bitField & 0x00000020) != 0);
  }

  public final String getDescription() {
    Serializable ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        description = s;
      }
      return s;
    }
  }

  /**
   * -1 means not yet checked, 0 incomplete, 1 complete; l() caches its answer here.
   */
  public byte memoizedIsInitialized;
  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only name is required: bitField 0x3E, every field but name, fails, while 0x01 alone passes.
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    // Fields go out in ascending field number, each only when its bit is set; K3.T1_2.B receives
    // the text field in whichever of the two forms it holds.
    if (((bitField & 0x00000001) != 0)) {
      K3.T1_2.B(output, 1, name);
    }
    if (((bitField & 0x00000002) != 0)) {
      output.T(2, size);
    }
    if (((bitField & 0x00000004) != 0)) {
      output.P(3, count);
    }
    if (((bitField & 0x00000008) != 0)) {
      output.O(ratio, 4);
    }
    if (((bitField & 0x00000010) != 0)) {
      output.T(5, level);
    }
    if (((bitField & 0x00000020) != 0)) {
      K3.T1_2.B(output, 6, description);
    }
    l.f(output);
  }

  @Override
  public final int a() {
    // Reuses k unless it is -1; otherwise sums each present field and l.a(), then stores the total
    // in k.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) != 0)) {
      size += K3.T1_2.t(1, name);
    }
    if (((bitField & 0x00000002) != 0)) {
      // The local size shadows the field, so the field must be read as this.size here.
      size += K3.n_2
        .z(2, this.size);
    }
    if (((bitField & 0x00000004) != 0)) {
      // count's share depends only on field number 3 and the constant 4, never on count's value.
      size += K3.n_2
        .E(3) + 4;
    }
    if (((bitField & 0x00000008) != 0)) {
      size += K3.n_2
        .x(4);
    }
    if (((bitField & 0x00000010) != 0)) {
      size += K3.n_2
        .z(5, level);
    }
    if (((bitField & 0x00000020) != 0)) {
      size += K3.T1_2.t(6, description);
    }
    size += l.a();
    k = size;
    return size;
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
    if (!(obj instanceof Detail)) {
      return super.equals(obj);
    }
    Detail other = (Detail) obj;

    // Presence must match before values are compared, so an unset field never equals the same
    // value set explicitly.
    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasSize() != other.hasSize()) return false;
    if (hasSize()) {
      if (size
          != other.size) return false;
    }
    if (hasCount() != other.hasCount()) return false;
    if (hasCount()) {
      if (count
          != other.count) return false;
    }
    if (hasRatio() != other.hasRatio()) return false;
    if (hasRatio()) {
      // Comparing bit patterns makes two NaN ratios equal and keeps 0.0 apart from -0.0, unlike
      // ==.
      if (Double.doubleToLongBits(ratio)
          != Double.doubleToLongBits(
          other.ratio)) return false;
    }
    if (hasLevel() != other.hasLevel()) return false;
    if (hasLevel()) {
      if (level
          != other.level) return false;
    }
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
          .equals(other.getDescription())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Reuses j when it is non-zero; otherwise mixes the descriptor's hash with each present
    // field's number and value, then stores the result in j.
    if (j != 0) return j;
    int hash = 779;
    hash = (VehicleProto.vehicleDescriptor.hashCode() + hash);
    if (hasName()) {
      hash = (HashCombiner.combine(hash, 37, 1, 53) + getName().hashCode());
    }
    if (hasSize()) {
      hash = (HashCombiner.combine(hash, 37, 2, 53) + size);
    }
    if (hasCount()) {
      hash = (HashCombiner.combine(hash, 37, 3, 53) + count);
    }
    if (hasRatio()) {
      hash = Utils.hashDouble(
          ratio, HashCombiner.combine(hash, 37, 4, 53));
    }
    if (hasLevel()) {
      hash = (HashCombiner.combine(hash, 37, 5, 53) + level);
    }
    if (hasDescription()) {
      hash = (HashCombiner.combine(hash, 37, 6, 53) + getDescription().hashCode());
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public static final Detail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Detail();
  }

  public static final DetailParser PARSER;
  static {
    PARSER = new DetailParser();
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
  public final DetailBuilder c() {
    // The default instance gets a fresh builder; any other instance is passed to the new builder's
    // mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      return new DetailBuilder();
    }
    DetailBuilder builder = new DetailBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    DetailBuilder builder = new DetailBuilder(parent);
    builder.name = "";
    builder.description = "";
    return builder;
  }
}
