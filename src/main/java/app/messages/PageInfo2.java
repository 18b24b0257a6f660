/*
 * Holds two optional sub-messages, a VehicleList title and a TaggedRecord2 details, with bits 1
 * and 2 of bitField0 recording which were set. Getters substitute each type's default instance for
 * null, so they never return null, while the has-methods report the bits. a(), f(), equals and
 * hashCode all visit the same two fields in the same order, numbered 1 and 2, and include the l
 * field last. a() caches its result in k, hashCode caches in j, and l() caches its verdict in
 * memoizedIsInitialized.
 */
package app.messages;


import java.io.IOException;

public final class PageInfo2 extends K3.T1_2 {
   public static final PageInfo2 DEFAULT_INSTANCE = new PageInfo2();
   public static final PageInfo2Parser PARSER = new PageInfo2Parser();
   public int bitField0;
   public VehicleList title;
   public TaggedRecord2 details;
   /**
    * Tri-state cache for l(): -1 means not yet computed, 0 means failed and 1 means passed. The
    * builder constructor leaves it at 0, which l() reads as a cached failure, so code building
    * through that path must set it to -1 first.
    */
   public byte memoizedIsInitialized;

   public PageInfo2() {
      this.memoizedIsInitialized = -1;
   }

   public PageInfo2(K3.F1_2 builder) {
      super(builder);
   }

   public final TaggedRecord2 getDetails() {
      TaggedRecord2 result = this.details;
      if(result == null) {
         result = TaggedRecord2.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final VehicleList getTitle() {
      VehicleList result = this.title;
      if(result == null) {
         result = VehicleList.defaultInstance;
      }
      return result;
   }

   public final boolean hasDetails() {
      boolean present;
      if((this.bitField0 & 2) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasTitle() {
      boolean present;
      if((this.bitField0 & 1) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   @Override
   public final PageInfo2Builder c() {
      // The shared default instance yields a fresh builder without any merge; any other message is
      // copied in through mergeFrom.
      if(this == DEFAULT_INSTANCE) {
         return new PageInfo2Builder();
      } else {
         PageInfo2Builder builder = new PageInfo2Builder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final int a() {
      // k holds the cached size, and -1 means not yet computed. The sum covers only fields whose
      // bit is set, plus l.a().
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         int size;
         if((this.bitField0 & 1) != 0) {
            size = K3.n_2.C(1, this.getTitle());
         } else {
            size = 0;
         }
         if((this.bitField0 & 2) != 0) {
            size += K3.n_2.C(2, this.getDetails());
         }
         this.k = size + this.l.a();
         return this.k;
      }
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
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof PageInfo2)) {
         return super.equals(object);
      } else {
         PageInfo2 other = (PageInfo2)object;
         // Presence must match before values are compared, so a set field holding the default
         // instance differs from an unset one.
         if(this.hasTitle() != other.hasTitle()) {
            return false;
         } else if(this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
            return false;
         } else if(this.hasDetails() != other.hasDetails()) {
            return false;
         } else if(this.hasDetails() && !this.getDetails().equals(other.getDetails())) {
            return false;
         } else if(!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if((this.bitField0 & 1) != 0) {
         output.V(1, this.getTitle());
      }
      if((this.bitField0 & 2) != 0) {
         output.V(2, this.getDetails());
      }
      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if(hash != 0) {
         return hash;
      } else {
         // j caches the hash, and 0 means not computed, so a hash that works out to 0 is
         // recomputed on each call. Each present field mixes in its number through HashCombiner
         // before adding its value's hash.
         hash = 779 + VehicleProto.descriptor.hashCode();
         if(this.hasTitle()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 1, 53) + this.getTitle().hashCode();
         }
         if(this.hasDetails()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 2, 53) + this.getDetails().hashCode();
         }
         this.j = hash * 29 + this.l.hashCode();
         return this.j;
      }
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if(state == 1) {
         return true;
      } else if(state == 0) {
         return false;
      } else if(this.hasTitle() && !this.getTitle().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasDetails() && !this.getDetails().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final K3.a_2 o() {
      // o() always starts from an empty builder, while q() starts from one already merged with
      // this message.
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 fieldTable = VehicleProto.fieldAccessTable;
      fieldTable.c(PageInfo2.class, PageInfo2Builder.class);
      return fieldTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      return new PageInfo2Builder(parent);
   }
}
