/*
 * Holds a query with two optional fields, count as field 1 and target as field 2, whose presence
 * is tracked by bits 0x1 and 0x2 of presenceBits. l() requires count to be present and any present
 * target to pass its own l(), and caches the outcome in initState. f writes only the present
 * fields plus the l field, and a() computes the matching size and caches it in k. equals and
 * hashCode likewise consider a field only when its bit is set. c() turns a message into a builder
 * by merging it in, except for the default instance, which gets a fresh builder.
 */
package app.messages;


import java.io.IOException;

public final class FolderQuery extends K3.T1_2 {
   public static final FolderQueryParser parser;
   public static final FolderQuery defaultInstance = new FolderQuery();
   public CostCodeNumber target;
   public int presenceBits;
   public int count;
   /**
    * -1 means not yet computed, 0 means l() is known to fail, and 1 means it is known to pass.
    */
   public byte initState;

   public FolderQuery(K3.F1_2 builder) {
      super(builder);
   }

   public FolderQuery() {
      this.initState = (byte) -1;
      // count starts at 1, so a message whose count bit is unset still holds 1 here; only hasCount
      // tells whether the value was set.
      this.count = 1;
   }

   public final boolean hasCount() {
      return (this.presenceBits & 0x00000001) != 0;
   }

   public final boolean hasTarget() {
      return (this.presenceBits & 0x00000002) != 0;
   }

   public final CostCodeNumber getTarget() {
      // Never returns null: an unset target reads as CostCodeNumber.DEFAULT_INSTANCE.
      return this.target == null ? CostCodeNumber.DEFAULT_INSTANCE : this.target;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = LicenseProto.filterFieldAccessorTable;
      table.c(FolderQuery.class,
            FolderQueryBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final FolderQueryBuilder c() {
      if (this == defaultInstance) {
         return new FolderQueryBuilder();
      }
      FolderQueryBuilder builder = new FolderQueryBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      FolderQueryBuilder builder = new FolderQueryBuilder(
            parent);
      builder.requestType = 1;
      return builder;
   }

   @Override
   public final K3.c_2 b() {
      return defaultInstance;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean l() {
      byte b = this.initState;
      if (b == 1) {
         return true;
      }
      if (b == 0) {
         return false;
      }
      // count is required, so without bit 0x1 the message fails whatever target holds.
      if (!hasCount()) {
         this.initState = (byte) 0;
         return false;
      }
      // An absent target passes; a present one must itself pass l().
      if ((hasTarget()) && (!getTarget().l())) {
         this.initState = (byte) 0;
         return false;
      }
      this.initState = (byte) 1;
      return true;
   }

   @Override
   public final void f(K3.n_2 output)
         throws IOException {
      if ((this.presenceBits & 0x00000001) != 0) {
         output.T(1, this.count);
      }
      if ((this.presenceBits & 0x00000002) != 0) {
         output.V(2, getTarget());
      }
      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 in k means not yet measured; once computed, the size is returned from k on every later
      // call.
      int i = this.k;
      if (i != -1) {
         return i;
      }
      i = 0;
      if ((this.presenceBits & 0x00000001) != 0) {
         i += K3.n_2.y(1, this.count);
      }
      if ((this.presenceBits & 0x00000002) != 0) {
         i += K3.n_2.C(2, getTarget());
      }
      i += this.l.a();
      this.k = i;
      return i;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof FolderQuery)) {
         // Objects that are not FolderQuery go to the superclass comparison instead of returning
         // false directly.
         return super.equals(other);
      }
      FolderQuery query = (FolderQuery) other;
      if (hasCount() != query.hasCount()) {
         return false;
      }
      // count is compared only when both messages have it set, so two messages with the bit unset
      // are equal even if their stored values differ.
      if ((hasCount()) && (this.count != query.count)) {
         return false;
      }
      if (hasTarget() != query.hasTarget()) {
         return false;
      }
      if ((hasTarget()) && (!getTarget().equals(query.getTarget()))) {
         return false;
      }
      if (!this.l.equals(query.l)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // 0 marks the hash as not yet computed, so a hash that works out to exactly 0 is recomputed
      // on every call.
      int i = this.j;
      if (i != 0) {
         return i;
      }
      // With only count set to 5, the hash is 779 plus the descriptor hash, then
      // HashCombiner.combine(i, 37, 1, 53) plus 5, then that times 29 plus the l hash.
      i = 779 + LicenseProto.filterDescriptor.hashCode();
      if (hasCount()) {
         i = HashCombiner.combine(i, 37, 1, 53)
               + this.count;
      }
      if (hasTarget()) {
         i = HashCombiner.combine(i, 37, 2, 53)
               + getTarget().hashCode();
      }
      i = i * 29 + this.l.hashCode();
      this.j = i;
      return i;
   }

   static {
      parser = new FolderQueryParser();
   }
}
