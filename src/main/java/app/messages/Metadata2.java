package app.messages;

import java.io.IOException;
import java.io.Serializable;


/**
 * A message with two int codes, five text fields and a double weight; each field counts as set
 * only when its presence bit is on, so unset fields are skipped on write, size and equality.
 */
public final class Metadata2 extends K3.T1_2 {

  public static final Metadata2 DEFAULT_INSTANCE = new Metadata2();
  public static final Metadata2Parser PARSER = new Metadata2Parser();

  public int primaryCode;

  public int secondaryCode;

  public volatile Serializable titleText;

  public volatile Serializable subtitleText;

  public volatile Serializable bodyText;

  public volatile Serializable footerText;

  public volatile Serializable labelText;

  public double weight;

  // one bit per field, in field-number order
  public int presenceBits;
  public byte memoizedIsInitialized;

  public Metadata2() {
    // -1 means the required-field check has not run yet; 0 and 1 cache its false and true result.
    memoizedIsInitialized = -1;
    // Text fields start as empty strings so the getters never see null on an unset field.
    titleText = "";
    subtitleText = "";
    bodyText = "";
    footerText = "";
    labelText = "";
  }

  public boolean hasPrimaryCode() {
    return (presenceBits & 0x00000001) == 0x00000001;
  }

  public boolean hasSecondaryCode() {
    return (presenceBits & 0x00000002) == 0x00000002;
  }

  public boolean hasTitleText() {
    return (presenceBits & 0x00000004) == 0x00000004;
  }

  public boolean hasSubtitleText() {
    return (presenceBits & 0x00000008) == 0x00000008;
  }

  public boolean hasBodyText() {
    return (presenceBits & 0x00000010) == 0x00000010;
  }

  public boolean hasFooterText() {
    return (presenceBits & 0x00000020) == 0x00000020;
  }

  public boolean hasLabelText() {
    return (presenceBits & 0x00000040) == 0x00000040;
  }

  public boolean hasWeight() {
    return (presenceBits & 0x00000080) == 0x00000080;
  }

  // the text fields hold either a String or raw bytes; valid UTF-8 is cached as a String
  public String getTitleText() {
    Object ref = titleText;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // A non-String value is the raw byte form read off the wire; it is decoded on every call
      // until it proves to be valid UTF-8.
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        // Caching only valid UTF-8 keeps the original bytes, so a later write reproduces malformed
        // input byte for byte.
        titleText = s;
      }
      return s;
    }
  }

  public String getSubtitleText() {
    Object ref = subtitleText;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        subtitleText = s;
      }
      return s;
    }
  }

  public String getBodyText() {
    Object ref = bodyText;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        bodyText = s;
      }
      return s;
    }
  }

  public String getFooterText() {
    Object ref = footerText;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        footerText = s;
      }
      return s;
    }
  }

  public String getLabelText() {
    Object ref = labelText;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        labelText = s;
      }
      return s;
    }
  }

  @Override
  public K3.S1_2 w() {
    K3.S1_2 table = StructureSchema.structureDataFields;
    table.c(Metadata2.class, Metadata2Builder.class);
    return table;
  }

  @Override
  public K3.a_2 o() { return DEFAULT_INSTANCE.c(); }
  @Override
  public K3.a_2 y(C3.d_2 parent) {
    Metadata2Builder builder = new Metadata2Builder(parent);
    // The builder's text fields are reset to empty strings so it never holds null text.
    builder.secondTextValue = "";
    builder.thirdTextValue = "";
    builder.fourthTextValue = "";
    builder.fifthTextValue = "";
    builder.textValue = "";
    return builder;
  }
  @Override
  public Metadata2Builder c() {
    // The default instance has nothing to copy, so a fresh builder saves the merge.
    if (this == DEFAULT_INSTANCE) {
      return new Metadata2Builder();
    }
    Metadata2Builder builder = new Metadata2Builder();
    builder.mergeFromMessage(this);
    return builder;
  }

  @Override
  public K3.a_2 q() {
    return c();
  }

  @Override
  public K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public K3.B2_2 d() {
    return this.l;
  }
  public Metadata2(K3.F1_2 builder) {
    super(builder);
  }

  @Override
  public boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // The primary code is the one required field; a message without it never passes the check, and
    // that result is cached as 0.
    if (!hasPrimaryCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void f(K3.n_2 output)
      throws IOException {
    // Fields are written in field-number order, 1 through 8, and the unknown fields follow last.
    if (((presenceBits & 0x00000001) == 0x00000001)) {
      output.T(1, primaryCode);
    }
    if (((presenceBits & 0x00000002) == 0x00000002)) {
      output.T(2, secondaryCode);
    }
    if (((presenceBits & 0x00000004) == 0x00000004)) {
      K3.T1_2.B(output, 3, titleText);
    }
    if (((presenceBits & 0x00000008) == 0x00000008)) {
      K3.T1_2.B(output, 4, subtitleText);
    }
    if (((presenceBits & 0x00000010) == 0x00000010)) {
      K3.T1_2.B(output, 5, bodyText);
    }
    if (((presenceBits & 0x00000020) == 0x00000020)) {
      K3.T1_2.B(output, 6, footerText);
    }
    if (((presenceBits & 0x00000040) == 0x00000040)) {
      K3.T1_2.B(output, 7, labelText);
    }
    if (((presenceBits & 0x00000080) == 0x00000080)) {
      // The weight is written through its own call, with the value first and the field number
      // second.
      output.O(weight, 8);
    }
    l.f(output);
  }

  @Override
  public int a() {
    // -1 marks the size as not yet computed; the sum is cached in k afterwards.
    int size = k;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((presenceBits & 0x00000001) == 0x00000001)) {
      size += K3.n_2
        .z(1, primaryCode);
    }
    if (((presenceBits & 0x00000002) == 0x00000002)) {
      size += K3.n_2
        .z(2, secondaryCode);
    }
    if (((presenceBits & 0x00000004) == 0x00000004)) {
      size += K3.T1_2.t(3, titleText);
    }
    if (((presenceBits & 0x00000008) == 0x00000008)) {
      size += K3.T1_2.t(4, subtitleText);
    }
    if (((presenceBits & 0x00000010) == 0x00000010)) {
      size += K3.T1_2.t(5, bodyText);
    }
    if (((presenceBits & 0x00000020) == 0x00000020)) {
      size += K3.T1_2.t(6, footerText);
    }
    if (((presenceBits & 0x00000040) == 0x00000040)) {
      size += K3.T1_2.t(7, labelText);
    }
    if (((presenceBits & 0x00000080) == 0x00000080)) {
      // Only the field number is passed for the weight, so its encoded size does not depend on the
      // value.
      size += K3.n_2
        .x(8);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Metadata2)) {
      return super.equals(obj);
    }
    Metadata2 other = (Metadata2) obj;
    if (hasPrimaryCode() != other.hasPrimaryCode()) {
      return false;
    }
    if (hasPrimaryCode()) {
      if (primaryCode
          != other.primaryCode) {
        return false;
      }
    }
    if (hasSecondaryCode() != other.hasSecondaryCode()) {
      return false;
    }
    if (hasSecondaryCode()) {
      if (secondaryCode
          != other.secondaryCode) {
        return false;
      }
    }
    if (hasTitleText() != other.hasTitleText()) {
      return false;
    }
    if (hasTitleText()) {
      if (!getTitleText()
          .equals(other.getTitleText())) {
        return false;
      }
    }
    if (hasSubtitleText() != other.hasSubtitleText()) {
      return false;
    }
    if (hasSubtitleText()) {
      if (!getSubtitleText()
          .equals(other.getSubtitleText())) {
        return false;
      }
    }
    if (hasBodyText() != other.hasBodyText()) {
      return false;
    }
    if (hasBodyText()) {
      if (!getBodyText()
          .equals(other.getBodyText())) {
        return false;
      }
    }
    if (hasFooterText() != other.hasFooterText()) {
      return false;
    }
    if (hasFooterText()) {
      if (!getFooterText()
          .equals(other.getFooterText())) {
        return false;
      }
    }
    if (hasLabelText() != other.hasLabelText()) {
      return false;
    }
    if (hasLabelText()) {
      if (!getLabelText()
          .equals(other.getLabelText())) {
        return false;
      }
    }
    if (hasWeight() != other.hasWeight()) {
      return false;
    }
    if (hasWeight()) {
      // Comparing the bit patterns makes NaN equal to itself and tells 0.0 from -0.0, unlike ==.
      if (Double.doubleToLongBits(weight)
          != Double.doubleToLongBits(
              other.weight)) {
        return false;
      }
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means no hash is cached; a hash that really comes out as 0 is computed again on each call.
    int hash = j;
    if (hash != 0) {
      return hash;
    }
    hash = 41;
    // Mixing in the descriptor's hash keeps a different message type with the same field values
    // from hashing alike.
    hash = hash * 19 + StructureSchema.structureDataDescriptor.hashCode();
    if (hasPrimaryCode()) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + primaryCode;
    }
    if (hasSecondaryCode()) {
      hash = HashCombiner.combine(hash, 37, 2, 53) + secondaryCode;
    }
    if (hasTitleText()) {
      hash = HashCombiner.combine(hash, 37, 3, 53) + getTitleText().hashCode();
    }
    if (hasSubtitleText()) {
      hash = HashCombiner.combine(hash, 37, 4, 53) + getSubtitleText().hashCode();
    }
    if (hasBodyText()) {
      hash = HashCombiner.combine(hash, 37, 5, 53) + getBodyText().hashCode();
    }
    if (hasFooterText()) {
      hash = HashCombiner.combine(hash, 37, 6, 53) + getFooterText().hashCode();
    }
    if (hasLabelText()) {
      hash = HashCombiner.combine(hash, 37, 7, 53) + getLabelText().hashCode();
    }
    if (hasWeight()) {
      int mixed = HashCombiner.combine(hash, 37, 8, 53);
      hash = Utils.hashDouble(weight, mixed);
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }
}
