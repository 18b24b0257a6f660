/*
 * Message with one string field, label, numbered 1 on the wire and tracked by bit 1 of bitField,
 * which l() requires. The label may sit as undecoded bytes until getLabel() decodes it.
 * Serialization, size, equality and hash all follow the presence bit, with l handled last.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Name extends K3.T1_2
     {
  public Name(K3.F1_2 builder) {
    super(builder);
   }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = CostCodeDescriptors.listNameFields;
    table.c(Name.class, NameBuilder.class);
    return table;
  }

  public Name() {
    memoizedIsInitialized = -1;
    label_ = "";
  }

  public static final Name defaultInstance = new Name();

  @Override
  public final K3.c_2 b() {
    return defaultInstance;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  public int bitField;

  // Holds either a String or the raw K3.j_2 bytes until first decoded
  public volatile Serializable label_;

  public final boolean hasLabel() {
    return (bitField & 1) != 0;
  }

  /**
   * Decodes via bs.n() and writes the string back into label_ only when bs.k() is true; otherwise
   * every later call decodes again.
   */
  public final String getLabel() {
    Serializable ref = label_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs =
          (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        label_ = s;
      }
      return s;
    }
  }

  public byte memoizedIsInitialized;

  /**
   * memoizedIsInitialized caches the result: -1 means not yet checked, 0 means the label was
   * missing and 1 means it was present.
   */
  @Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasLabel()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output)
       throws IOException {
    if ((bitField & 1) != 0) {
      B(output, 1, label_);
    }
    l.f(output);
  }

  @Override
  public final int a() {
    // The size is cached in k, with -1 as the not-computed marker; the label adds to it only when
    // bit 1 is set.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField & 1) != 0) {
      size += t(1, label_);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Name)) {
      return super.equals(obj);
    }
    Name other = (Name) obj;

    if (hasLabel() != other.hasLabel()) return false;
    if (hasLabel()) {
      if (!getLabel()
          .equals(other.getLabel())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes in the field number and then the label's hash only when the label is present: first
    // 37*hash+1, then 53*hash plus the label hash. A 0 in j means nothing is cached yet.
    if (j != 0) return j;
    int hash = 41;
    hash = (19 * hash) + CostCodeDescriptors.listNameType.hashCode();
    if (hasLabel()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getLabel().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @Override
  public final K3.a_2 o() {
    return defaultInstance.c();
  }

  public static final NameParser parser = new NameParser();

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final NameBuilder c() {
    if (this == defaultInstance) {
      return new NameBuilder();
    }
    NameBuilder builder = new NameBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(
      C3.d_2 parent) {
    // Builders made with a parent start with name as an empty string.
    NameBuilder builder = new NameBuilder(parent);
    builder.name = "";
    return builder;
  }
}
