/*
 * Holds two nested messages, nameRef_ and valueRef_, and an int count_, with bits 1, 2 and 4 of
 * bitField0_ recording which are set. The getters replace a null reference with the nested type's
 * DEFAULT_INSTANCE. Size, writing, equality and hash read each field only when its bit is set, in
 * the order nameRef (1), valueRef (2), count (3), and then l. Size and hash are memoized in k and
 * j. l() memoizes whether every nested message that is present passes its own l().
 */
package app.messages;

import java.io.IOException;

public final class RecordMessage3 extends K3.T1_2 {
   public static final RecordMessage3 DEFAULT_INSTANCE = new RecordMessage3();
   public static final RecordMessage3Parser PARSER = new RecordMessage3Parser();
   /**
    * Bit 1 is nameRef_, bit 2 is valueRef_ and bit 4 is count_.
    */
   public int bitField0_;
   public int count_;
   public byte memoizedIsInitialized;
   public Batch2 nameRef_;
   public DetailMessage valueRef_;

   public RecordMessage3() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * Never returns null: a null reference yields DetailMessage.DEFAULT_INSTANCE, so hasValueRef,
    * not a null check, tells whether the field is set.
    */
   public final DetailMessage getValueRef() {
      DetailMessage valueRef = this.valueRef_;
      return valueRef == null ? DetailMessage.DEFAULT_INSTANCE : valueRef;
   }

   public final Batch2 getNameRef() {
      Batch2 nameRef = this.nameRef_;
      return nameRef == null ? Batch2.DEFAULT_INSTANCE : nameRef;
   }

   public final boolean hasValueRef() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasNameRef() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField0_ & 4) != 0;
   }

   @Override
   public final RecordMessage3Builder c() {
      // DEFAULT_INSTANCE gets an empty builder; any other instance is copied into its builder
      // through mergeFrom.
      if (this == DEFAULT_INSTANCE) {
         return new RecordMessage3Builder();
      }
      RecordMessage3Builder builder = new RecordMessage3Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      // Example: with bitField0_ = 5 (nameRef and count set), valueRef is skipped and the total is
      // C(1, nameRef) plus z(3, count_) plus l.a(). The total is stored in k, so later calls
      // return it directly.
      int size = this.k;
      if (size != -1) {
         return size;
      }
      int total;
      if ((this.bitField0_ & 1) != 0) {
         total = K3.n_2.C(1, this.getNameRef());
      } else {
         total = 0;
      }
      if ((this.bitField0_ & 2) != 0) {
         total += K3.n_2.C(2, this.getValueRef());
      }
      int withCount = (this.bitField0_ & 4) != 0 ? total + K3.n_2.z(3, this.count_) : total;
      return this.k = this.l.a() + withCount;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 fieldTable = FileAclProto.aclsFieldAccessorTable;
      fieldTable.c(RecordMessage3.class, RecordMessage3Builder.class);
      return fieldTable;
   }

   public RecordMessage3(K3.F1_2 builder) {
      super(builder);
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof RecordMessage3)) {
         return super.equals(obj);
      }
      RecordMessage3 other = (RecordMessage3)obj;
      // Presence must match before values are compared, so a set count_ of 0 differs from an unset
      // count_ even when both fields hold 0.
      if (this.hasNameRef() != other.hasNameRef()) {
         return false;
      }
      if (this.hasNameRef() && !this.getNameRef().equals(other.getNameRef())) {
         return false;
      }
      if (this.hasValueRef() != other.hasValueRef()) {
         return false;
      }
      if (this.hasValueRef() && !this.getValueRef().equals(other.getValueRef())) {
         return false;
      }
      if (this.hasCount() != other.hasCount()) {
         return false;
      }
      if (this.hasCount() && this.count_ != other.count_) {
         return false;
      }
      if (!this.l.equals(other.l)) {
         return false;
      }
      return true;
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.V(1, this.getNameRef());
      }
      if ((this.bitField0_ & 2) != 0) {
         output.V(2, this.getValueRef());
      }
      if ((this.bitField0_ & 4) != 0) {
         output.T(3, this.count_);
      }
      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      // Each present field multiplies the running value by 37, adds its number, multiplies by 53
      // and adds its hash; count_ adds its int value directly. A result of 0 is recomputed each
      // time, because 0 in j counts as not cached.
      int result = FileAclProto.aclsDescriptor.hashCode() + 779;
      if (this.hasNameRef()) {
         result = (result * 37 + 1) * 53 + this.getNameRef().hashCode();
      }
      if (this.hasValueRef()) {
         result = (result * 37 + 2) * 53 + this.getValueRef().hashCode();
      }
      int withCount = (this.hasCount() ? (result * 37 + 3) * 53 + this.count_ : result) * 29;
      return this.j = this.l.hashCode() + withCount;
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      }
      if (state == 0) {
         return false;
      }
      // count_ is never checked, and an absent nested message counts as fine; only nested messages
      // that are present must pass their own l().
      if (this.hasNameRef() && !this.getNameRef().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (this.hasValueRef() && !this.getValueRef().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   /**
    * Unlike c, the builder that takes a parent starts empty and copies nothing from this instance.
    */
   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      return new RecordMessage3Builder(parent);
   }
}
