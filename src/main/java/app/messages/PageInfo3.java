/*
 * Holds two optional ints, page (field 1) and pageSize (field 2), plus a repeated list of
 * PageInfo4 entries (field 3). Bits 1 and 2 of bitField0 record whether the ints are present. f(),
 * a(), equals() and hashCode() all test those bits, so a cleared bit makes every one of them skip
 * that int even if it holds a value. The size, hash and initialization result are cached after
 * they are first computed. A static block builds the default instance and parser that b(), o() and
 * c() rely on.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class PageInfo3 extends K3.T1_2 {
   public static final PageInfo3 DEFAULT_INSTANCE;
   public static final PageInfo3Parser PARSER;
   /**
    * Bit value 1 marks page as set and bit value 2 marks pageSize as set; no other bits are read
    * here.
    */
   public int bitField0;
   public int page;
   public int pageSize;
   public byte memoizedIsInitialized;
   public List<PageInfo4> pages;

   public PageInfo3(K3.F1_2 builder) {
      super(builder);
   }

   public PageInfo3() {
      this.memoizedIsInitialized = -1;
      this.pages = Collections.emptyList();
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = CostCodeDescriptors.batchFields;
      table.c(PageInfo3.class, PageInfo3Builder.class);
      return table;
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Plain assignment is enough here because page is the first term; size stays 0 when bit 1
         // is clear.
         if ((this.bitField0 & 1) != 0) {
            size = K3.n_2.z(1, this.page);
         }

         if ((this.bitField0 & 2) != 0) {
            size += K3.n_2.z(2, this.pageSize);
         }

         // Every entry is counted under field 3, in the same order f() writes it.
         for(int i = 0; i < this.pages.size(); ++i) {
            size += K3.n_2.C(3, (K3.g2_2)this.pages.get(i));
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   public final boolean hasPageSize() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      PageInfo3Builder builder = new PageInfo3Builder(parent);
      // The builder's list, named projects, starts as the raw empty list.
      builder.projects = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final PageInfo3Builder c() {
      if (this == DEFAULT_INSTANCE) {
         return new PageInfo3Builder();
      } else {
         PageInfo3Builder builder = new PageInfo3Builder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PageInfo3)) {
         return super.equals(obj);
      } else {
         PageInfo3 other = (PageInfo3)obj;
         // Presence is compared before the values, so a page explicitly set to 0 does not equal an
         // unset page.
         if (((this.bitField0 & 1) != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
         } else if ((this.bitField0 & 1) != 0 && this.page != other.page) {
            return false;
         } else if (this.hasPageSize() != other.hasPageSize()) {
            return false;
         } else if (this.hasPageSize() && this.pageSize != other.pageSize) {
            return false;
         } else if (!this.pages.equals(other.pages)) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.page);
      }

      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.pageSize);
      }

      for(int i = 0; i < this.pages.size(); ++i) {
         output.V(3, (K3.g2_2)this.pages.get(i));
      }

      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }

      // Each present field mixes in its field number through HashCombiner.combine and then adds
      // its value; for example, with only page set the result is combine(779 + descriptor hash,
      // 37, 1, 53) + page, and then l is folded in with a multiplier of 29.
      hash = 779 + CostCodeDescriptors.batchType.hashCode();
      if ((this.bitField0 & 1) != 0) {
         hash = HashCombiner.combine(hash, 37, 1, 53) + this.page;
      }

      if (this.hasPageSize()) {
         hash = HashCombiner.combine(hash, 37, 2, 53) + this.pageSize;
      }

      if (!this.pages.isEmpty()) {
         hash = HashCombiner.combine(hash, 37, 3, 53) + this.pages.hashCode();
      }

      hash = hash * 29 + this.l.hashCode();
      return this.j = hash;
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Only the entries affect this result; the two ints are never checked.
         for(int i = 0; i < this.pages.size(); ++i) {
            if (!this.pages.get(i).l()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   static {
      DEFAULT_INSTANCE = new PageInfo3();
      PARSER = new PageInfo3Parser();
   }
}
