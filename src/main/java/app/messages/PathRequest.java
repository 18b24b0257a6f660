/*
 * Holds a request with three optional fields: name (field 1, a PageInfo3), info (field 2, a
 * ProtoRecord) and offset (field 3, an int), tracked by bits 1, 2 and 4 of presenceBits. Unlike
 * the other messages here, no field is required; l() passes unless a present name or info fails
 * its own l(), and it caches the result in initState. f writes the present fields in field-number
 * order followed by the l field. a() computes the matching size and caches it in k, and equals and
 * hashCode consider a field only when its bit is set. The nested getters never return null,
 * falling back to each type's DEFAULT_INSTANCE.
 */
package app.messages;


import java.io.IOException;

public final class PathRequest extends K3.T1_2 {
   public static final PathRequestParser parser;
   public int presenceBits;
   public static final PathRequest defaultInstance = new PathRequest();
   public PageInfo3 name;
   public ProtoRecord info;
   public int offset;
   /**
    * -1 means not yet computed, 0 means l() is known to fail, and 1 means it is known to pass.
    */
   public byte initState;

   public PathRequest(K3.F1_2 builder) {
      super(builder);
   }

   public PathRequest() {
      // Only initState is set here; name and info start null and offset starts at 0, and each
      // reads as unset until its bit is set.
      this.initState = -1;
   }

   public final boolean hasName() {
      return (this.presenceBits & 1) != 0;
   }

   public final PageInfo3 getName() {
      // An unset name reads as PageInfo3.DEFAULT_INSTANCE, so callers can chain calls without a
      // null check.
      return this.name == null ? PageInfo3.DEFAULT_INSTANCE : this.name;
   }

   public final boolean hasInfo() {
      return (this.presenceBits & 2) != 0;
   }

   public final ProtoRecord getInfo() {
      return this.info == null ? ProtoRecord.DEFAULT_INSTANCE : this.info;
   }

   public final boolean hasOffset() {
      return (this.presenceBits & 4) != 0;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = CostCodeDescriptors.costCodesFields;
      table.c(PathRequest.class, PathRequestBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final PathRequestBuilder c() {
      // The default instance has nothing to copy, so it skips the merge and gets an empty builder.
      if (this == defaultInstance) {
         return new PathRequestBuilder();
      }
      PathRequestBuilder builder = new PathRequestBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Unlike FolderQuery and LabelMessage, the builder created with a parent gets no field
      // preset.
      return new PathRequestBuilder(parent);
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
      byte state = this.initState;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (this.hasName() && !this.getName().l()) {
         this.initState = 0;
         return false;
      } else if (this.hasInfo() && !this.getInfo().l()) {
         this.initState = 0;
         return false;
      } else {
         this.initState = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         output.V(1, this.getName());
      }

      if ((this.presenceBits & 2) != 0) {
         output.V(2, this.getInfo());
      }

      if ((this.presenceBits & 4) != 0) {
         output.T(3, this.offset);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int size = this.k;
      // -1 means the size has not been measured; any other value, including 0, is returned as
      // cached.
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.presenceBits & 1) != 0) {
            // Plain assignment gives the same result as adding here, because size was just set to
            // 0.
            size = K3.n_2.C(1, this.getName());
         }

         if ((this.presenceBits & 2) != 0) {
            size += K3.n_2.C(2, this.getInfo());
         }

         if ((this.presenceBits & 4) != 0) {
            size += K3.n_2.z(3, this.offset);
         }

         size += this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PathRequest)) {
         return super.equals(obj);
      } else {
         PathRequest msg1 = (PathRequest)obj;
         if (this.hasName() != msg1.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(msg1.getName())) {
            return false;
         } else if (this.hasInfo() != msg1.hasInfo()) {
            return false;
         } else if (this.hasInfo() && !this.getInfo().equals(msg1.getInfo())) {
            return false;
         } else if (this.hasOffset() != msg1.hasOffset()) {
            return false;
         } else if (this.hasOffset() && this.offset != msg1.offset) {
            return false;
         } else {
            return !this.l.equals(msg1.l) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      // A stored 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on
      // every call.
      if (hash != 0) {
         return hash;
      } else {
         // With only offset set to 7, the hash is 779 plus the descriptor hash, then
         // HashCombiner.combine(hash, 37, 3, 53) plus 7, then times 29 plus the l hash.
         hash = 779 + CostCodeDescriptors.costCodesType.hashCode();
         if (this.hasName()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getName().hashCode();
         }

         if (this.hasInfo()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getInfo().hashCode();
         }

         if (this.hasOffset()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.offset;
         }

         hash *= 29;
         hash += this.l.hashCode();
         return this.j = hash;
      }
   }

   static {
      parser = new PathRequestParser();
   }
}
