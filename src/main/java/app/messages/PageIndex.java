/*
 * A message with a single index field (field 1, presence bit 1 of flags) plus unknown fields. The
 * size, write, equals and hash methods each test bit 1, so an unset index is left out of all of
 * them. The size is cached in k and the hash in j. l() requires index to be set and caches its
 * answer in memoizedInit.
 */
package app.messages;


import java.io.IOException;

public final class PageIndex extends K3.T1_2 {

   public static final PageIndex defaultInstance;
   public static final PageIndexParser parser;

   public byte memoizedInit;
   public int flags;

   public final boolean hasIndex() {
      return (flags & 1) != 0;
   }
   public int index;

   public PageIndex() {
      memoizedInit = -1;
   }

   public PageIndex(final K3.F1_2 b) {
      super(b);
   }

   @Override
   public final PageIndexBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == defaultInstance) {
         return new PageIndexBuilder();
      }
      final PageIndexBuilder builder = new PageIndexBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      // Any value other than -1 is taken as the cached size. Otherwise the field-1 size and the
      // unknown-field size are added, stored and returned.
      int size = this.k;
      if (size != -1) {
         return size;
      }
      size = (flags & 1) != 0 ? K3.n_2.z(1, index) : 0;
      return this.k = l.a() + size;
   }

   @Override
   public final K3.c_2 b() {
      return defaultInstance;
   }

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof PageIndex)) {
         return super.equals(obj);
      }
      final PageIndex other = (PageIndex) obj;
      // index is compared only when both messages have it, so unset values are ignored.
      return hasIndex() == other.hasIndex()
            && (!hasIndex() || index == other.index)
            && l.equals(other.l);
   }

   @Override
   public final void f(final K3.n_2 output) throws IOException {
      if ((flags & 1) != 0) {
         output.T(1, index);
      }
      l.f(output);
   }

   @Override
   public final int hashCode() {
      // A cached 0 counts as not yet computed, so a hash that works out to 0 is recomputed on
      // every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      hash = AdminProto.getLicenseLogDescriptor.hashCode() + 779;
      if (hasIndex()) {
         hash = HashCombiner.combine(hash, 37, 1, 53) + index;
      }
      hash = hash * 29 + l.hashCode();
      return this.j = hash;
   }

   @Override
   public final boolean l() {
      // memoizedInit values: 1 means true, 0 means false, and -1 means undecided. Only -1 runs the
      // check below.
      if (memoizedInit == 1) {
         return true;
      }
      if (memoizedInit == 0) {
         return false;
      }
      if (!hasIndex()) {
         memoizedInit = 0;
         return false;
      }
      memoizedInit = 1;
      return true;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final K3.a_2 y(final C3.d_2 parent) {
      return new PageIndexBuilder(parent);
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.S1_2 w() {
      final K3.S1_2 table = AdminProto.getLicenseLogAccessorTable;
      table.c(PageIndex.class, PageIndexBuilder.class);
      return table;
   }

   static {
      defaultInstance = new PageIndex();
      parser = new PageIndexParser();
   }
}
