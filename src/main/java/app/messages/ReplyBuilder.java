/*
 * Collects the two Reply fields, a flag and a label, under presence bits 1 and 2. It produces a
 * Reply whose bitField0_ mirrors those bits. Fields arrive by merging another Reply, by parsing
 * through Reply.PARSER (with the partly read message merged on failure), or through the generic t
 * and u entry points. l returns true without checking any field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

public final class ReplyBuilder extends K3.F1_2 {
   /**
    * Bit 1 is flag (enabled_) and bit 2 is label (message_).
    */
   public int presence;
   public boolean flag;
   /**
    * Holds the message_ value of a merged Reply as it was, whether String or bytes.
    */
   public Serializable label;

   public ReplyBuilder() {
      super(null);
      this.label = "";
      Reply defaultValue = Reply.DEFAULT_INSTANCE;
   }

   public ReplyBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 B(K3.B2_2 m) {
      this.m = m;
      this.onChanged();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = ProtocolDescriptors.replyFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Reply.class, ReplyBuilder.class);
      return table;
   }

   @Override
   public final Reply e() {
      Reply result = new Reply(this);
      result.memoizedIsInitialized = -1;
      int from = this.presence;
      int to;
      if ((from & 1) != 0) {
         // flag is copied only when bit 1 is set, and enabled_ is not written here otherwise.
         result.enabled_ = this.flag;
         to = 1;
      } else {
         to = 0;
      }

      // Bit 2 is carried over, but label is copied whatever the bit; for example, presence 2 gives
      // bitField0_ 2 and copies only the label.
      int bits = (from & 2) != 0 ? to | 2 : to;
      result.message_ = this.label;
      result.bitField0_ = bits;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(Reply other) {
      // Merging the default instance is a no-op, so nothing is marked changed.
      if (other == Reply.DEFAULT_INSTANCE) {
         return;
      }

      // Tests other's enabled_ bit directly in bitField0_ rather than through a has method.
      if ((other.bitField0_ & 1) != 0) {
         boolean enabled = other.enabled_;
         this.presence |= 1;
         this.flag = enabled;
         this.onChanged();
      }

      // A present message overwrites the label and sets bit 2; an absent one leaves the current
      // label in place.
      if (other.hasMessage()) {
         this.presence |= 2;
         this.label = other.message_;
         this.onChanged();
      }

      // Passes other's unknown fields to H after both declared fields.
      this.H(other.l);
      this.onChanged();
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
      try {
         Reply unfinished = null;
         Reply parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // On success, the whole parsed Reply is merged below.
               parsed = (Reply) Reply.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               // e.j holds the partly read Reply that the parser attached, kept for the merge in
               // the outer catch.
               unfinished = (Reply) e.j;
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            // Keeps the fields read before the failure, then lets the exception continue.
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw e;
         }
         this.mergeFrom(parsed);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final K3.c_2 b() {
      return Reply.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      Reply result = this.buildPartial();
      if (!result.isInitialized()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (ReplyBuilder) D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return ProtocolDescriptors.replyDescriptor;
   }

   @Override
   public final boolean l() {
      // No field is required for this builder to report itself initialized.
      return true;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      Reply result = this.buildPartial();
      if (!result.isInitialized()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final K3.c_2 o() {
      return this.buildPartial();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Other message types are handed to the superclass u.
      if (other instanceof Reply) {
         this.mergeFrom((Reply) other);
         return this;
      }
      super.u(other);
      return this;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof Reply) {
         this.mergeFrom((Reply) other);
         return;
      }
      super.u(other);
   }

   @Override
   public final K3.a_2 w(K3.B2_2 m) {
      this.H(m);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
