/*
 * Builds PageMeta messages. Merges fill this builder's fields and set matching bits in bitField0,
 * and e() copies the fields into a new PageMeta while rebuilding those bits as the result's flags.
 * build() and n() call e() and throw through K3.a_2.y when the result's l() is false, while o()
 * returns e() unchecked. Stream input goes through mergeFromStream, which parses with
 * PageMeta.parser and merges whatever was parsed, even after a failure, before rethrowing. Merging
 * from another PageMeta copies only the fields the source reports as present, and combines a
 * nested Profile2 instead of replacing it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class PageMetaBuilder extends K3.F1_2 {
   /**
    * Bit values: 1 title, 2 hasTitle, 4 hasCount, 8 hasFlagQ, 16 extra, 32 hasFlagS; e() copies
    * the result's fields according to these.
    */
   public int bitField0;
   /**
    * The no-argument constructor sets this to ""; the parent-taking constructor leaves it null.
    */
   public Serializable title;
   public boolean hasTitle;
   public boolean hasCount;
   public boolean hasFlagQ;
   public Profile2 extra;
   public boolean hasFlagS;

   @Override
   public final K3.g2_2 build() {
      PageMeta result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.i1_2 j() {
      return ConfigProto.filesDescriptor;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = ConfigProto.filesFields;
      table.c(PageMeta.class, PageMetaBuilder.class);
      return table;
   }

   @Override
   public final boolean l() {
      // Always true, so the builder never blocks on its own state; the check happens on the
      // message built by build() or n().
      return true;
   }

   public PageMetaBuilder() {
      super(null);
      this.title = "";
      // Reading the default instance makes sure its class is initialized.
      PageMeta defaultInstance = PageMeta.defaultInstance;
   }

   public PageMetaBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final Object clone() {
      return (PageMetaBuilder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry)  {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.c_2 n()  {
     PageMeta result = e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final K3.c_2 o()  {
      return e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry)  {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value)  {
     L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 message)  {
      if (message instanceof PageMeta) {
        mergeFrom((PageMeta) message);
         return this;
      }
      // Any other message type falls back to the superclass's u, in both t and u.
      super.u(message);
      return this;
   }

   @Override
   public final void u(K3.c_2 message)  {
      if (message instanceof PageMeta) {
        mergeFrom((PageMeta) message);
         return;
      }
      super.u(message);
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields)  {
      H(unknownFields);
      return this;
   }

   @Override
   public final K3.c_2 b() {
      return PageMeta.defaultInstance;
   }

   @Override
   public final PageMeta e() {
     PageMeta result = new PageMeta(this);
      // Setting -1 makes the result's first l() call do a real check.
      result.memoizedInit = -1;
      int bits = this.bitField0;
      int localBits = 0;

      // Bit 1 is only moved into the flags; the title itself is copied unconditionally on the next
      // line, even when the bit is clear.
      if ((bits & 1) != 0) {
         localBits = 1;
      }

      result.title = this.title;
      if ((bits & 2) != 0) {
         result.hasTitle = this.hasTitle;
         localBits |= 2;
      }

      if ((bits & 4) != 0) {
         result.hasCount = this.hasCount;
         localBits |= 4;
      }

      if ((bits & 8) != 0) {
         result.hasFlagQ = this.hasFlagQ;
         localBits |= 8;
      }

      if ((bits & 16) != 0) {
         result.extra = this.extra;
         localBits |= 16;
      }

      if ((bits & 32) != 0) {
         result.hasFlagS = this.hasFlagS;
         localBits |= 32;
      }

      result.flags = localBits;
      this.J();
      return result;
   }

   public final void mergeFrom(PageMeta that) {
      // Merging the default instance changes nothing.
      if (that == PageMeta.defaultInstance) {
         return;
      }

      if (that.hasTitle()) {
         this.bitField0 |= 1;
         this.title = that.title;
         this.K();
      }

      if (that.hasHasTitleBit()) {
         boolean hasTitle = that.hasTitle;
         this.bitField0 |= 2;
         this.hasTitle = hasTitle;
         this.K();
      }

      if (that.hasCountBit()) {
         boolean hasCount = that.hasCount;
         this.bitField0 |= 4;
         this.hasCount = hasCount;
         this.K();
      }

      if (that.hasFlagQBit()) {
         boolean hasFlagQ = that.hasFlagQ;
         this.bitField0 |= 8;
         this.hasFlagQ = hasFlagQ;
         this.K();
      }

      if (that.hasExtra()) {
         Profile2 extra = that.getExtra();
         // If this builder already holds a non-default extra, both values are merged into a fresh
         // Profile2 builder, current first and then incoming, so fields set in the incoming value
         // win; otherwise the incoming value replaces the current one outright.
         if ((this.bitField0 & 16) != 0) {
            Profile2 current = this.extra;
            if (current != null && current != Profile2.DEFAULT_INSTANCE) {
               Profile2Builder builder = Profile2.DEFAULT_INSTANCE.c();
               builder.mergeFrom(current);
               builder.mergeFrom(extra);
               this.extra = builder.e();
            } else {
               this.extra = extra;
            }
         } else {
            this.extra = extra;
         }
         this.K();
         this.bitField0 |= 16;
      }

      if (that.hasFlagSBit()) {
         boolean hasFlagS = that.hasFlagS;
         this.bitField0 |= 32;
         this.hasFlagS = hasFlagS;
         this.K();
      }

      // The source's l is handed to H after all of the typed fields have been merged.
      this.H(that.l);
      this.K();
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         PageMeta parsed = null;
         try {
            // Lets the checked exception handler below compile.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            parsed = (PageMeta) PageMeta.parser.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException ex) {
            // On failure, whatever message the exception carries in j becomes parsed, so the
            // finally block merges that partial result before the rethrow.
            parsed = (PageMeta) ex.j;
            // unwrapIOException returns the underlying IOException when one caused the failure,
            // and otherwise the exception itself.
            throw ex.unwrapIOException();
         } finally {
            // Runs after both success and failure; a null result, for example when nothing was
            // parsed, is skipped.
            if (parsed != null) {
               mergeFrom(parsed);
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable is rethrown unchanged through sneakyThrow, so an IOException leaves this
         // method even though it is not declared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast is not checked at runtime, so the original exception object is
      // thrown exactly as it was passed in.
      throw (T) thrown;
   }
}
