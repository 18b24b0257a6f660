/*
 * Holds two lists, items_ and extras_, and derives from them a memoized size, a write order,
 * equality, a hash and an initialization check. Each of these walks items_ first under the number
 * 1, then extras_ under the number 2, and brings in l last, so a, f, equals and hashCode stay in
 * step. Builders come from c, which copies this instance's lists through mergeListing unless it is
 * DEFAULT_INSTANCE, or from y, which starts both builder lists empty.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BundleList extends K3.T1_2 {
   public static final BundleList DEFAULT_INSTANCE = new BundleList();
   public static final BundleListParser PARSER = new BundleListParser();
   /**
    * Cached result of l(): -1 until the first check, then 1 once every element has passed, or 0
    * once one has failed.
    */
   public byte memoizedIsInitialized = -1;
   public List items_;
   public List extras_;

   public BundleList() {
      // Both fields share the immutable Collections.EMPTY_LIST, so adding to either in place
      // throws UnsupportedOperationException; filled lists have to be supplied as new lists.
      List empty = Collections.EMPTY_LIST;
      this.items_ = empty;
      this.extras_ = empty;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 fieldTable = ReportDescriptors.reportListFieldTable;
      fieldTable.c(BundleList.class, BundleListBuilder.class);
      return fieldTable;
   }

   public BundleList(K3.F1_2 builder) {
      super(builder);
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      BundleListBuilder builder = new BundleListBuilder(parent);
      // Both builder lists start as the shared empty list, the same state the no-argument
      // constructor gives a BundleList.
      builder.extras = builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final K3.B2_2 d() {
      K3.B2_2 unknownFields = this.l;
      return unknownFields;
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
   public final BundleListBuilder c() {
      BundleListBuilder builder;
      // DEFAULT_INSTANCE gets a blank builder without a merge; any other instance has its lists
      // copied in by mergeListing.
      if (this == DEFAULT_INSTANCE) {
         builder = new BundleListBuilder();
      } else {
         builder = new BundleListBuilder();
         builder.mergeListing(this);
      }

      return builder;
   }

   @Override
   public final int a() {
      // Any value in k other than -1 is returned as is. Example: with two items and no extras, the
      // first loop adds C(1, item) twice, the second loop adds nothing, l.a() is added, and the
      // sum is stored in k so later calls skip both loops.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         int extraIndex = 0;
         int total = 0;
         for (int itemIndex = 0; itemIndex < this.items_.size(); itemIndex++) {
            total += K3.n_2.C(1, (K3.g2_2)this.items_.get(itemIndex));
         }

         for (; extraIndex < this.extras_.size(); extraIndex++) {
            total += K3.n_2.C(2, (K3.g2_2)this.extras_.get(extraIndex));
         }

         size = this.l.a() + total;
         this.k = size;
         return size;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Writes every item under 1 before every extra under 2 and then l, the same order in which
      // a() sums them.
      int extraIndex = 0;
      for (int itemIndex = 0; itemIndex < this.items_.size(); itemIndex++) {
         output.V(1, (K3.g2_2)this.items_.get(itemIndex));
      }

      for (; extraIndex < this.extras_.size(); extraIndex++) {
         output.V(2, (K3.g2_2)this.extras_.get(extraIndex));
      }

      this.l.f(output);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BundleList)) {
         // An object that is not a BundleList falls back to the superclass comparison instead of
         // returning false outright.
         return super.equals(obj);
      } else {
         BundleList other = (BundleList)obj;
         // List equality depends on order, so the same elements in a different order make two
         // messages unequal.
         if (this.items_.equals(other.items_) && this.extras_.equals(other.extras_) && this.l.equals(other.l)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Zero in j means not yet computed, so a hash that really works out to 0 is recomputed on
      // every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Each list mixes in its number and its hash only when it is non-empty, so an empty list
         // leaves the value unchanged; the running value is finally multiplied by 29 and added to
         // l's hash.
         hash = ReportDescriptors.reportListMessageType.hashCode() + 779;
         if (this.items_.size() > 0) {
            hash = (hash * 37 + 1) * 53 + this.items_.hashCode();
         }

         if (this.extras_.size() > 0) {
            hash = (hash * 37 + 2) * 53 + this.extras_.hashCode();
         }

         hash = this.l.hashCode() + hash * 29;
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final boolean l() {
      // Values 1 and 0 return at once. At -1 the code scans items as FlagsMessage and extras as
      // ReportRequest2 and stops at the first element whose l() is false. An element of any other
      // type makes the cast throw ClassCastException.
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         for (int index = 0; index < this.items_.size(); index++) {
            if (!((FlagsMessage)this.items_.get(index)).l()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int index = 0; index < this.extras_.size(); index++) {
            if (!((ReportRequest2)this.extras_.get(index)).l()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }
}
