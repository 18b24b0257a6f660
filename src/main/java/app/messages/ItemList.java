/*
 * Holds a repeated list of entries in users_ and sizes, writes, hashes and compares that list
 * together with the value in l. The size from a() and the hash from hashCode() are computed once
 * and then cached in k and j, so both rely on the message not changing after the first call.
 * Builders come from c(), which copies this instance's contents unless it is the shared
 * DEFAULT_INSTANCE, and from y(), which ties a new builder to a parent.
 */
package app.messages;

import java.io.IOException;

public final class ItemList extends K3.T1_2 {

   public ItemList(K3.F1_2 builder) {
      super(builder);
   }

   public byte initState;

   /**
    * Starts with initState at -1, the state in which l() has not yet stored an answer.
    */
   public ItemList() {
      initState = -1;
      users_ = K3.U1_2.m;
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public K3.W1_2 users_;

   @Override
   public final ItemListBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new ItemListBuilder();
      } else {
         ItemListBuilder builder = new ItemListBuilder();
         builder.mergeFromMessage(this);
         return builder;
      }
   }

   @Override
   public final int a() {
      // A value other than -1 in k is the size from an earlier call and is returned unchanged.
      int i = k;
      if (i != -1) {
         return i;
      } else {
         // Each entry's own size is summed and then one is added per entry before l.a() is added;
         // for example three entries of sizes 4, 5 and 6 give 15 + 3 = 18, plus l.a().
         int dataSize = 0;
         for (i = 0; i < ((K3.U1_2) users_).l; ++i) {
            dataSize += K3.n_2.A(((K3.U1_2) users_).f(i));
         }
         i = dataSize + ((K3.U1_2) users_).l;
         i += l.a();
         k = i;
         return i;
      }
   }

   public static final ItemList DEFAULT_INSTANCE = new ItemList();

   public static final ItemListParser PARSER = new ItemListParser();

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ItemListBuilder builder = null;
      builder = new ItemListBuilder(parent);
      builder.tags = K3.U1_2.m;
      return builder;
   }

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ItemList)) {
         return super.equals(obj);
      } else {
         ItemList other = (ItemList) obj;
         // The lists are compared first and l second; both must match for the messages to be
         // equal.
         if (!((K3.U1_2) users_).equals(other.users_)) {
            return false;
         }
         if (!l.equals(other.l)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      int i;
      // Entries are written in index order, each under field number 1, so the output keeps the
      // list order.
      for (i = 0; i < ((K3.U1_2) users_).l; ++i) {
         output.T(1, ((K3.U1_2) users_).f(i));
      }
      l.f(output);
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final int hashCode() {
      // A nonzero j is a hash from an earlier call; a hash that works out to exactly 0 is
      // recomputed on every call.
      int h1 = j;
      if (h1 != 0) {
         return h1;
      } else {
         int h = 779 + ProjectDescriptors.itemListDescriptor.hashCode();
         // The list enters the hash only when it has entries, so an empty list leaves just the
         // descriptor seed and l.
         if (((K3.U1_2) users_).size() > 0) {
            h = 53 * (37 * h + 1) + ((K3.U1_2) users_).hashCode();
         }
         h = 29 * h + l.hashCode();
         j = h;
         return h;
      }
   }

   @Override
   public final boolean l() {
      // With no field checks here, an unchecked instance (-1) is marked 1 and reported as
      // initialized; only a stored 0 gives false.
      byte isInitialized = initState;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         initState = 1;
         return true;
      }
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = ProjectDescriptors.itemListFieldTable;
      // Both classes are registered on the shared table before it is returned.
      table.c(ItemList.class, ItemListBuilder.class);
      return table;
   }

}
