/*
 * A message with an optional pageNumber (field 1, bit 1), an optional pageOffset (field 2, bit 2)
 * and a repeated list of nested messages, entries (field 3), plus unknown fields. The size, write,
 * equals and hash methods visit these fields in the same order, 1, 2, 3, then the unknown fields.
 * l() passes only when every entry passes its own check, and the result is cached in memoizedInit.
 */
package app.messages;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageInfo4 extends K3.T1_2 {

   public static final PageInfo4 defaultInstance = new PageInfo4();
   public static final PageInfo4Parser parser = new PageInfo4Parser();

   public byte memoizedInit;
   public int flags;

   /**
    * Field 1 has no accessor method, so its presence is tested inline as flags & 1.
    */
   public int pageNumber;

   // 0x02
   public final boolean hasPageOffset() {
      return (flags & 2) != 0;
   }
   public int pageOffset;

   /**
    * l() casts each element to RecordOptions, so every element must be of that type.
    */
   public List entries;




   public PageInfo4() {
      memoizedInit = -1;
      entries = Collections.EMPTY_LIST;
   }

   public PageInfo4(final K3.F1_2 b) {
      super(b);
   }

   @Override
   public final PageInfo4Builder c() {
      if (this == defaultInstance) {
         return new PageInfo4Builder();
      }
      final PageInfo4Builder builder = new PageInfo4Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      }
      // Example: with flags 3 and no entries, the size is the field-1 size plus the field-2 size
      // plus the unknown-field size. With flags 0 only the unknown-field size remains.
      size = (flags & 1) != 0 ? K3.n_2.z(1, pageNumber) : 0;
      if ((flags & 2) != 0) {
         size += K3.n_2.z(2, pageOffset);
      }
      for (int i = 0; i < entries.size(); i++) {
         // Each entry is sized as a nested message under field 3. An empty list adds nothing.
         size += K3.n_2.C(3, (K3.g2_2) entries.get(i));
      }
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
      if (!(obj instanceof PageInfo4)) {
         return super.equals(obj);
      }
      final PageInfo4 other = (PageInfo4) obj;
      // Because == is left-associative, this reads as ((flags & 1) == 0) == ((other.flags & 1) ==
      // 0), a check that both messages agree on whether field 1 is present.
      return (flags & 1) == 0 == ((other.flags & 1) == 0)
            && ((flags & 1) == 0 || pageNumber == other.pageNumber)
            && hasPageOffset() == other.hasPageOffset()
            && (!hasPageOffset() || pageOffset == other.pageOffset)
            && entries.equals(other.entries)
            && l.equals(other.l);
   }

   @Override
   public final void f(final K3.n_2 output) throws IOException {
      if ((flags & 1) != 0) {
         output.T(1, pageNumber);
      }
      if ((flags & 2) != 0) {
         output.T(2, pageOffset);
      }
      for (int i = 0; i < entries.size(); i++) {
         // Entries are written in list order, after fields 1 and 2 and before the unknown fields,
         // matching the order used in a().
         output.V(3, (K3.g2_2) entries.get(i));
      }
      l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      hash = ProtocolDescriptors.messageType26.hashCode() + 779;
      if ((flags & 1) != 0) {
         hash = HashCombiner.combine(hash, 37, 1, 53) + pageNumber;
      }
      if (hasPageOffset()) {
         hash = HashCombiner.combine(hash, 37, 2, 53) + pageOffset;
      }
      // An empty list is left out of the hash. This agrees with equals, where two empty lists
      // compare equal.
      if (entries.size() > 0) {
         hash = HashCombiner.combine(hash, 37, 3, 53) + entries.hashCode();
      }
      hash = hash * 29 + l.hashCode();
      return this.j = hash;
   }

   @Override
   public final boolean l() {
      byte init = memoizedInit;
      if (init == 1) {
         return true;
      }
      if (init == 0) {
         return false;
      }
      // Stops at the first entry that fails its check and caches false.
      for (int i = 0; i < entries.size(); i++) {
         if (!((RecordOptions) entries.get(i)).l()) {
            memoizedInit = 0;
            return false;
         }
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
      final PageInfo4Builder builder = new PageInfo4Builder(parent);
      // The builder linked to a parent gets an empty items list here.
      builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.S1_2 w() {
      final K3.S1_2 table = ProtocolDescriptors.messageFields26;
      table.c(PageInfo4.class, PageInfo4Builder.class);
      return table;
   }
}
