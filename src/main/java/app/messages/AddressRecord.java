/*
 * Holds an optional count and four optional address strings, each guarded by its own bit in
 * bitField0_, and serves as the record that AddressRecordBuilder.e() fills in directly. The string
 * fields hold either a String or a K3.j_2, and the getters convert the latter on demand. a(), f(),
 * equals and hashCode all follow the same bit-to-field map and skip any field whose bit is clear.
 * a() stores its result in k and hashCode stores its result in j, so changing fields after either
 * call leaves those stored values stale.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class AddressRecord extends
    K3.T1_2 {
  public static final AddressRecord DEFAULT_INSTANCE = new AddressRecord();
  public static final AddressRecordParser PARSER = new AddressRecordParser();
  /**
   * Presence bits: 1 is count_ (field 1), 2 is city_, 4 is street_, 8 is zip_ and 16 is country_
   * (fields 2 to 5); a clear bit hides the field from size, output, equality and hashing, whatever
   * value it holds.
   */
  public int bitField0_;
  public int count_;
  /**
   * -1 means not yet checked and 1 means checked and valid; nothing in this class ever sets 0.
   */
  public byte memoizedIsInitialized;
  /**
   * Each of these holds either a String or a K3.j_2; the matching getter may replace a K3.j_2 with
   * the converted String.
   */
  public volatile Serializable city_;
  public volatile Serializable street_;
  public volatile Serializable zip_;
  public volatile Serializable country_;

  public AddressRecord(K3.F1_2 builder) {
    super(builder);
  }
  public AddressRecord() {
    // The strings start as "" because a null would fail the String test in a getter, be cast to
    // K3.j_2 and then throw on n().
    memoizedIsInitialized = -1;
    city_ = "";
    street_ = "";
    zip_ = "";
    country_ = "";
  }

  /**
   * Returns a String at once; otherwise converts with n() and writes the String back only when k()
   * is true, so in the other case every call converts again.
   */
  public final String getCity() {
    java.lang.Object ref = city_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        city_ = s;
      }
      return s;
    }
  }

  /**
   * Same lazy conversion as getCity, applied to street_.
   */
  public final String getStreet() {
    java.lang.Object ref = street_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        street_ = s;
      }
      return s;
    }
  }

  /**
   * Same lazy conversion as getCity, applied to country_.
   */
  public final String getCountry() {
    java.lang.Object ref = country_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        country_ = s;
      }
      return s;
    }
  }

  /**
   * Same lazy conversion as getCity, applied to zip_.
   */
  public final String getZip() {
    java.lang.Object ref = zip_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        zip_ = s;
      }
      return s;
    }
  }

  public final boolean hasCity() {
    return (  (bitField0_ & 0x00000002) != 0);
  }

  public final boolean hasStreet() {
    return (  (bitField0_ & 0x00000004) != 0);
  }

  /**
   * Country uses bit 16 and zip uses bit 8, following field numbers 5 and 4 rather than the order
   * of the getters.
   */
  public final boolean hasCountry() {
    return (  (bitField0_ & 0x00000010) != 0);
  }

  public final boolean hasZip() {
    return (  (bitField0_ & 0x00000008) != 0);
  }

  @Override
  public final AddressRecordBuilder c() {
    // The default instance has nothing set, and mergeMessage would skip it anyway, so a plain new
    // builder is enough.
    if (this == DEFAULT_INSTANCE) {
      return new AddressRecordBuilder();
    }
    AddressRecordBuilder builder = new AddressRecordBuilder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public final int a() {
    // Any value in k other than -1 is returned as is; otherwise the sizes of the set fields and of
    // l are summed and the sum is stored in k.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += K3.n_2
        .z(1, count_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += K3.T1_2.t(2, city_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += K3.T1_2.t(3, street_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += K3.T1_2.t(4, zip_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += K3.T1_2.t(5, country_);
    }
    // l is always counted, whether or not any field is set.
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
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
    if (!(obj instanceof AddressRecord)) {
      // Objects that are not an AddressRecord fall back to the superclass comparison.
      return super.equals(obj);
    }
    AddressRecord other = (AddressRecord) obj;

    // A presence mismatch makes the records unequal, and values are compared only when both are
    // set; two records with bit 2 clear but city_ "a" and "b" are still equal.
    if (((bitField0_ & 0x00000001) != 0)
        != ((other.bitField0_ & 0x00000001) != 0)) return false;
    if (((bitField0_ & 0x00000001) != 0)) {
      if (count_
          != other.count_) return false;
    }
    if (hasCity() != other.hasCity()) return false;
    if (hasCity()) {
      if (!getCity()
          .equals(other.getCity())) return false;
    }
    if (hasStreet() != other.hasStreet()) return false;
    if (hasStreet()) {
      if (!getStreet()
          .equals(other.getStreet())) return false;
    }
    if (hasZip() != other.hasZip()) return false;
    if (hasZip()) {
      if (!getZip()
          .equals(other.getZip())) return false;
    }
    if (hasCountry() != other.hasCountry()) return false;
    if (hasCountry()) {
      if (!getCountry()
          .equals(other.getCountry())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
                      throws IOException {
    // Set fields are written in field-number order 1 to 5, the same fields that a() sums, and l
    // follows them.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.T(1, count_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      K3.T1_2.B(output, 2, city_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      K3.T1_2.B(output, 3, street_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      K3.T1_2.B(output, 4, zip_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      K3.T1_2.B(output, 5, country_);
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    // A stored 0 counts as not computed, so a hash that works out to exactly 0 is recomputed on
    // every call.
    if (j != 0) {
      return j;
    }
    int hash = 41;
    hash = (19 * hash) + CostCodeDescriptors.costCodeType.hashCode();
    if (((bitField0_ & 0x00000001) != 0)) {
      // Each set field mixes in its field number with 37 and then its value with 53; for a running
      // hash h and count_ = 7 this gives 53 * (37 * h + 1) + 7.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + count_;
    }
    if (hasCity()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getCity().hashCode();
    }
    if (hasStreet()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getStreet().hashCode();
    }
    if (hasZip()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getZip().hashCode();
    }
    if (hasCountry()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getCountry().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first check stores 1 and the result is true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final K3.a_2 o() {
    // o() gives an empty builder, while q() gives one seeded with this record's set fields.
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.S1_2 w() {
    // Both this class and AddressRecordBuilder are passed to c() of the shared CostCodeDescriptors
    // table on every call before the table is returned.
    K3.S1_2 table = CostCodeDescriptors.costCodeFields;
    table.c(AddressRecord.class, AddressRecordBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    // The parent-taking builder constructor leaves the four strings null, so they are set to ""
    // here; otherwise e() would copy nulls into the record and its getters would throw.
    AddressRecordBuilder builder = new AddressRecordBuilder(parent);
    builder.city = "";
    builder.street = "";
    builder.zip = "";
    builder.country = "";
    return builder;
  }

}
