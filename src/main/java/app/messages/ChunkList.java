/*
 * Holds a repeated list of ProtoItem chunks as a message object, with one shared default instance
 * and parser built in the static block. The encoded size from a(), the hash from hashCode() and
 * the initialization result from l() are each computed once and then cached in fields, so they go
 * stale if the chunk list is changed afterwards. f() writes each chunk under field number 1 and
 * then writes l; a() sums the same pieces, so the two must stay in step. c() creates builders and
 * copies this instance into them, except for the default instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class ChunkList extends K3.T1_2 {
   public static final ChunkList DEFAULT_INSTANCE;
   public static final ChunkListParser PARSER;
   public List<ProtoItem> chunks;
   /**
    * Read by l(): -1 means not yet checked, 0 means the last check failed and 1 means it passed.
    */
   public byte memoizedIsInitialized;

   public ChunkList(K3.F1_2 builder) {
      super(builder);
   }

   public ChunkList() {
      // Starting at -1 makes the first l() call walk the chunks instead of returning a cached
      // answer.
      this.memoizedIsInitialized = (byte)-1;
      this.chunks = Collections.emptyList();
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
      ChunkListBuilder builder = new ChunkListBuilder(parent);
      builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = LicenseProto.emptyFieldAccessorTable;
      table.c(ChunkList.class, ChunkListBuilder.class);
      return table;
   }

   @Override
   public final ChunkListBuilder c() {
      // The default instance has nothing to merge, so it gets a fresh builder directly.
      if (this == DEFAULT_INSTANCE) {
         return new ChunkListBuilder();
      } else {
         ChunkListBuilder builder = new ChunkListBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final int a() {
      // k caches the size, with -1 meaning not yet computed; each chunk adds its field-1 size and
      // l adds its own.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.chunks.size(); ++i) {
            size += K3.n_2.C(1, (K3.g2_2)this.chunks.get(i));
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ChunkList)) {
         return super.equals(obj);
      } else {
         ChunkList other = (ChunkList)obj;
         // List equality compares the chunks pairwise and in order, so the same chunks in a
         // different order are not equal.
         if (!this.chunks.equals(other.chunks)) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      for(int i = 0; i < this.chunks.size(); ++i) {
         output.V(1, (K3.g2_2)this.chunks.get(i));
      }

      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      // A cached value of 0 counts as "not computed", so a hash that happens to work out to 0 is
      // recomputed on every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }

      hash = 779 + LicenseProto.emptyDescriptor.hashCode();
      if (!this.chunks.isEmpty()) {
         // Field 1 is mixed in only for a non-empty list, so an empty list adds nothing before the
         // final step.
         hash = HashCombiner.combine(hash, 37, 1, 53) + this.chunks.hashCode();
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
         // Stops at the first chunk whose l() is false and caches 0, so later calls skip the loop.
         for(int i = 0; i < this.chunks.size(); ++i) {
            if (!this.chunks.get(i).l()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   static {
      DEFAULT_INSTANCE = new ChunkList();
      PARSER = new ChunkListParser();
   }
}
