/*
 * Holds a message with five optional fields: stepNumber_, detail_, header_, meta_ and extra_.
 * Presence is tracked by bits in bitField0_, and every method tests those bits before reading a
 * field. l() treats the step number as required and checks the nested header, meta and extra
 * messages, caching its answer in memoizedIsInitialized. f() writes the set fields in field-number
 * order, and a() computes the matching size, cached in k. equals() and hashCode() compare by
 * presence first and then by value, and c() hands out an Envelope3Builder filled from this
 * message.
 */
package app.messages;

import java.io.IOException;

public final class Envelope3 extends K3.T1_2 {
  public byte memoizedIsInitialized;
  public Request3 header_;
  public PageInfo7 extra_;
  public PairMessage3 detail_;
  public WrapperMessage meta_;
  public int stepNumber_;

  public Envelope3() {
    memoizedIsInitialized = -1;
    // The step number starts at 1, not 0. Its presence bit stays clear, however, so f() and a()
    // skip it until a builder or parser sets the bit.
    stepNumber_ = 1;
  }

  @java.lang.Override
  public final K3.S1_2 w() {
    K3.S1_2 table = FileAclProto.typeFieldAccessorTable;
    table.c(Envelope3.class, Envelope3Builder.class);
    return table;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();

  public static final Envelope3Parser PARSER = new Envelope3Parser();

  @java.lang.Override
  public final K3.B2_2 d() {
    return l;
  }

  /**
   * Presence bits: 0x01 for stepNumber_, 0x02 for detail_, 0x04 for header_, 0x08 for meta_ and
   * 0x10 for extra_. The order follows field numbers 1 to 5, not the order the fields are
   * declared.
   */
  public int bitField0_;

  public final boolean hasStepNumber() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public final boolean hasDetail() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public final boolean hasHeader() {
    return (bitField0_ & 0x00000004) != 0;
  }

  public final boolean hasMeta() {
    return (bitField0_ & 0x00000008) != 0;
  }

  public final boolean hasExtra() {
    return (bitField0_ & 0x00000010) != 0;
  }

  public final Request3 getHeader() {
    // A null header_ reads as the Request3 default instance, so callers and the methods below
    // never receive null. The other three getters follow the same rule.
    return header_ == null ? Request3.DEFAULT_INSTANCE : header_;
  }

  public final WrapperMessage getMeta() {
    return meta_ == null ? WrapperMessage.defaultInstance : meta_;
  }

  public final PageInfo7 getExtra() {
    return extra_ == null ? PageInfo7.DEFAULT_INSTANCE : extra_;
  }

  public final PairMessage3 getDetail() {
    return detail_ == null ? PairMessage3.defaultInstance : detail_;
  }

  @java.lang.Override
  public final boolean l() {
    // The memo has three states. 1 and 0 are cached answers; any other value, such as -1 from the
    // constructor, forces a full evaluation, which then stores 1 or 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    // A missing step number makes the message uninitialized no matter what else is set. For
    // example, a message with only detail_ set returns false here.
    if (!hasStepNumber()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Nested messages are only checked when their presence bit is set. An absent header therefore
    // never fails the check, even though getHeader() would return a default instance.
    if (hasHeader()) {
      if (!getHeader().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMeta()) {
      if (!getMeta().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasExtra()) {
      if (!getExtra().l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      // Fields are written in ascending field number, 1 to 5, with detail (2) ahead of header (3).
      // The fields held in l are appended after all known fields.
      output.T(1, stepNumber_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.V(2, getDetail());
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.V(3, getHeader());
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.V(4, getMeta());
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.V(5, getExtra());
    }
    l.f(output);
  }

  @java.lang.Override
  public final int a() {
    // k caches the serialized size, and -1 means it has not been computed yet. Once it is set,
    // later calls return it without recounting, which assumes the fields do not change afterwards.
    int size = k;
    if (size != -1) return size;

    size = 0;
    if ((bitField0_ & 0x00000001) != 0) {
      size += K3.n_2.y(1, stepNumber_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += K3.n_2.C(2, getDetail());
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += K3.n_2.C(3, getHeader());
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += K3.n_2.C(4, getMeta());
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += K3.n_2.C(5, getExtra());
    }
    size += l.a();
    k = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Envelope3)) {
      // Anything that is not an Envelope3, including null, is left to the superclass equals.
      return super.equals(obj);
    }
    Envelope3 other = (Envelope3) obj;

    // Presence must match before values are compared. So an unset step number never equals a set
    // one, even though both read as 1.
    if (hasStepNumber() != other.hasStepNumber()) return false;
    if (hasStepNumber()) {
      if (stepNumber_ != other.stepNumber_) return false;
    }
    if (hasDetail() != other.hasDetail()) return false;
    if (hasDetail()) {
      if (!getDetail().equals(other.getDetail())) return false;
    }
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader().equals(other.getHeader())) return false;
    }
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta().equals(other.getMeta())) return false;
    }
    if (hasExtra() != other.hasExtra()) return false;
    if (hasExtra()) {
      if (!getExtra()
          .equals(other.getExtra())) return false;
    }
    if (!l.equals(other.l)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // j caches the hash, and 0 means not computed. A hash that happens to come out as 0 is
    // recomputed on every call.
    if (j != 0) return j;
    int hash = 779;
    hash += FileAclProto.typeDescriptor.hashCode();
    if (hasStepNumber()) {
      // Each present field mixes in its field number with factor 37 and then its value with 53.
      // For example, with only stepNumber_ = 1 set, hash becomes (37*h + 1) followed by 53*that +
      // 1, where h is the seed plus the descriptor's hash.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + stepNumber_;
    }
    if (hasDetail()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getDetail().hashCode();
    }
    if (hasHeader()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getHeader().hashCode();
    }
    if (hasMeta()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getMeta().hashCode();
    }
    if (hasExtra()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getExtra().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @java.lang.Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @java.lang.Override
  public final K3.a_2 q() {
    return c();
  }

  @java.lang.Override
  public final Envelope3Builder c() {
    // The default instance has nothing to copy, so it gets a fresh builder without a merge.
    if (this == DEFAULT_INSTANCE) {
      return new Envelope3Builder();
    }
    Envelope3Builder builder = new Envelope3Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @java.lang.Override
  public final K3.a_2 y(C3.d_2 parent) {
    Envelope3Builder builder = new Envelope3Builder(parent);
    builder.action = 1;
    return builder;
  }

  public Envelope3(K3.F1_2 builder) {
    super(builder);
  }

}
