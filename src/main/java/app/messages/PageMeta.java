/*
 * A message with six optional fields whose presence is tracked in flags: title (bit 1), four
 * booleans (bits 2, 4, 8 and 32) and a nested Profile2, extra (bit 16), plus unknown fields. The
 * size, write, equals and hash methods all walk fields 1 to 6 in order and skip any field whose
 * bit is clear. title is stored either as a String or in raw K3.j_2 form. getTitle converts the
 * raw form on demand, and equals and hashCode use it.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class PageMeta extends K3.T1_2 {

   public static final PageMeta defaultInstance = new PageMeta();
   public static final PageMetaParser parser = new PageMetaParser();

   public byte memoizedInit;
   public int flags;

   // 0x01
   public final boolean hasTitle() {
      return (flags & 1) != 0;
   }
   /**
    * Converts a raw title with n() and caches the String only when bs.k() returns true. Otherwise
    * the conversion is repeated on every call.
    */
   public final String getTitle() {
      final Serializable ref = title;
      if (ref instanceof String) {
         final String s = (String) ref;
         return s;
      }
      final K3.j_2 bs = (K3.j_2) ref;
      final String s;
      s = bs.n();
      if (bs.k()) {
         title = s;
      }
      return s;
   }
   /**
    * Holds either a String or a K3.j_2. Being volatile, a String cached by one thread is visible
    * to other threads.
    */
   public volatile Serializable title;

   // 0x02
   public final boolean hasHasTitleBit() {
      return (flags & 2) != 0;
   }
   /**
    * The boolean field 2, stored under the name hasTitle. It is distinct from hasTitle(), which
    * tests the title's bit 1. Its own presence is tested by hasHasTitleBit().
    */
   public boolean hasTitle;


   // 0x04
   public final boolean hasCountBit() {
      return (flags & 4) != 0;
   }
   public boolean hasCount;


   // 0x08
   public final boolean hasFlagQBit() {
      return (flags & 8) != 0;
   }
   public boolean hasFlagQ;


   // 0x10
   public final boolean hasExtra() {
      return (flags & 16) != 0;
   }
   /**
    * A null extra reads as Profile2.DEFAULT_INSTANCE, so callers never receive null.
    */
   public final Profile2 getExtra() {
      return (extra == null) ? Profile2.DEFAULT_INSTANCE : extra;
   }
   public Profile2 extra;


   // 0x20
   public final boolean hasFlagSBit() {
      return (flags & 32) != 0;
   }
   public boolean hasFlagS;


   public PageMeta() {
      memoizedInit = -1;
      // title starts as an empty String, not in raw form.
      title = "";
   }

   public PageMeta(final K3.F1_2 b) {
      super(b);
   }

   @Override
   public final PageMetaBuilder c() {
      if (this == defaultInstance) {
         return new PageMetaBuilder();
      }
      final PageMetaBuilder builder = new PageMetaBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      }
      // The title is sized in whatever form it is stored. Each boolean is sized from its field
      // number alone, because a bool's encoded length does not depend on its value.
      size = (flags & 1) != 0 ? K3.T1_2.t(1, title) : 0;
      if ((flags & 2) != 0) {
         size += K3.n_2.v(2);
      }
      if ((flags & 4) != 0) {
         size += K3.n_2.v(3);
      }
      if ((flags & 8) != 0) {
         size += K3.n_2.v(4);
      }
      if ((flags & 16) != 0) {
         // Example: with flags 0x12, the size is the boolean field 2 plus the nested extra under
         // field 5 plus the unknown fields.
         size += K3.n_2.C(5, this.getExtra());
      }
      if ((flags & 32) != 0) {
         size += K3.n_2.v(6);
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
      if (!(obj instanceof PageMeta)) {
         return super.equals(obj);
      }
      final PageMeta other = (PageMeta) obj;
      // Each field is compared only when both messages have its bit set. Titles are compared
      // through getTitle, so a raw title and a String title with the same text compare as equal.
      return hasTitle() == other.hasTitle() &&
            (!hasTitle() || this.getTitle().equals(other.getTitle())) &&
            hasHasTitleBit() == other.hasHasTitleBit() &&
            (!hasHasTitleBit() || this.hasTitle == other.hasTitle) &&
            hasCountBit() == other.hasCountBit() &&
            (!hasCountBit() || this.hasCount == other.hasCount) &&
            hasFlagQBit() == other.hasFlagQBit() &&
            (!hasFlagQBit() || this.hasFlagQ == other.hasFlagQ) &&
            hasExtra() == other.hasExtra() &&
            (!hasExtra() || this.getExtra().equals(other.getExtra())) &&
            hasFlagSBit() == other.hasFlagSBit() &&
            (!hasFlagSBit() || this.hasFlagS == other.hasFlagS) &&
            l.equals(other.l);
   }

   @Override
   public final void f(final K3.n_2 output) throws IOException {
      if ((flags & 1) != 0) {
         // The title is written in its stored form, without first calling getTitle.
         K3.T1_2.B(output, 1, title);
      }
      if ((flags & 2) != 0) {
         output.L(2, hasTitle);
      }
      if ((flags & 4) != 0) {
         output.L(3, hasCount);
      }
      if ((flags & 8) != 0) {
         output.L(4, hasFlagQ);
      }
      if ((flags & 16) != 0) {
         output.V(5, this.getExtra());
      }
      if ((flags & 32) != 0) {
         output.L(6, hasFlagS);
      }
      l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      hash = ConfigProto.filesDescriptor.hashCode() + 779;
      if (hasTitle()) {
         hash = HashCombiner.combine(hash, 37, 1, 53) + this.getTitle().hashCode();
      }
      if (hasHasTitleBit()) {
         hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(this.hasTitle);
      }
      if (hasCountBit()) {
         hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.a(this.hasCount);
      }
      if (hasFlagQBit()) {
         hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.a(this.hasFlagQ);
      }
      if (hasExtra()) {
         hash = HashCombiner.combine(hash, 37, 5, 53) + this.getExtra().hashCode();
      }
      if (hasFlagSBit()) {
         hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.a(this.hasFlagS);
      }
      hash = hash * 29 + l.hashCode();
      return this.j = hash;
   }

   @Override
   public final boolean l() {
      if (memoizedInit == 1) {
         return true;
      }
      if (memoizedInit == 0) {
         return false;
      }
      // No field is checked here, so the first call caches true.
      memoizedInit = 1;
      return true;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final K3.a_2 y(final C3.d_2 parent) {
      final PageMetaBuilder builder = new PageMetaBuilder(parent);
      // The builder linked to a parent starts with title set to an empty String.
      builder.title = "";
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.S1_2 w() {
      final K3.S1_2 table = ConfigProto.filesFields;
      table.c(PageMeta.class, PageMetaBuilder.class);
      return table;
   }
}
