/*
 * Accumulates the state for a Batch2 message: two optional int values and a list of DetailMessage
 * entries, each with a presence bit in bits. Values arrive through mergeMessage, either from
 * another Batch2 or from one that Batch2.PARSER reads in parseMessageFrom. e() copies them into a
 * new Batch2, which build() and n() then check with l(). The entries list is shared copy-on-write
 * between the builder, merged messages and built results, and bit 4 of bits marks when the builder
 * holds its own mutable copy.
 */
package app.messages;

import C3.d_2;
import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch2Builder extends F1_2 {
   /**
    * Bit 1 marks count as set and bit 2 marks total. Bit 4 marks items as a mutable ArrayList that
    * this builder may append to.
    */
   public int bits;
   public int count;
   public int total;
   public List items;

   public Batch2Builder() {
      super(null);
      // Starts on the shared empty list with bit 4 clear, so the first mergeMessage that brings
      // entries can adopt the other list without copying.
      this.items = Collections.emptyList();
      // reading the default instance makes sure Batch2 is initialized
      Batch2 defaultInstance = Batch2.DEFAULT_INSTANCE;
   }

   @Override
   public final a_2 B(B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final S1_2 G() {
      S1_2 fieldTable = FileAclProto.batchFieldAccessorTable;
      fieldTable.c(Batch2.class, Batch2Builder.class);
      return fieldTable;
   }

   /**
    * Copies only the values whose bits are set. With bits 3, timestamp gets count, level gets
    * total and resultBits becomes 3. With bits 2, only level is set and resultBits is 2. Bit 4
    * never reaches the result.
    */
   @Override
   public final Batch2 e() {
      Batch2 result = new Batch2(this);
      result.memoizedIsInitialized = -1;
      int bits = this.bits;
      int resultBits;
      if ((bits & 1) != 0) {
         result.timestamp = this.count;
         resultBits = 1;
      } else {
         resultBits = 0;
      }

      if ((bits & 2) != 0) {
         result.level = this.total;
         resultBits |= 2;
      }

      // Freezing the list and clearing bit 4 lets the result and the builder share one list. A
      // later merge that appends copies it first, so the built message does not change.
      if ((this.bits & 4) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bits &= -5;
      }

      result.entries = this.items;
      result.bitField0 = resultBits;
      this.J();
      return result;
   }

   /**
    * Scalar values that other marks as present overwrite the builder's, and other's entries are
    * appended after the existing ones.
    */
   public final void mergeMessage(Batch2 other) {
      // The default instance is skipped entirely, including its l field.
      if (other == Batch2.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0 & 1) != 0) {
         int timestamp = other.timestamp;
         this.bits |= 1;
         this.count = timestamp;
         this.K();
      }

      if (other.hasLevel()) {
         int level = other.level;
         this.bits |= 2;
         this.total = level;
         this.K();
      }

      if (!other.entries.isEmpty()) {
         // An empty builder list adopts other's list without copying. Clearing bit 4 records that
         // the builder does not own it.
         if (this.items.isEmpty()) {
            this.items = other.entries;
            this.bits &= -5;
         } else {
            // The copy comes before the first append, so neither other's list nor a frozen result
            // list is modified.
            if ((this.bits & 4) == 0) {
               this.items = new ArrayList(this.items);
               this.bits |= 4;
            }

            this.items.addAll(other.entries);
         }

         this.K();
      }

      this.H(other.l);
      this.K();
   }

   /**
    * If PARSER fails with InvalidProtocolBufferException, the partial Batch2 attached in j is
    * merged before the rethrow. Values read before the error therefore stay in the builder.
    */
   public final void parseMessageFrom(m_2 input, B1_2 registry) {
      try {
         Batch2 partial = null;
         Batch2 parsed;
         try {
            try {
               // lets the checked exception be caught below
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }
               parsed = (Batch2)Batch2.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               partial = (Batch2)e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeMessage(partial);
            }
            throw e;
         }
         this.mergeMessage(parsed);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final c_2 b() {
      return Batch2.DEFAULT_INSTANCE;
   }

   @Override
   public final g2_2 build() {
      Batch2 result = this.e();
      // e() has already run at this point, so the items list is frozen even when this throws.
      if (!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (Batch2Builder)this.D();
   }

   @Override
   public final f2_2 h(m_2 input, B1_2 registry) {
      this.parseMessageFrom(input, registry);
      return this;
   }

   @Override
   public final i1_2 j() {
      return FileAclProto.batchDescriptor;
   }

   /**
    * True only when every DetailMessage entry passes its own l(). An empty list gives true, and
    * count and total are not checked.
    */
   @Override
   public final boolean l() {
      boolean initialized = true;

      for(int index = 0; index < this.items.size(); ++index) {
         if (!((DetailMessage)this.items.get(index)).l()) {
            initialized = false;
            break;
         }
      }

      return initialized;
   }

   @Override
   public final a_2 m(p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final c_2 n() {
      Batch2 result = this.e();
      if (!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final c_2 o() {
      return this.e();
   }

   @Override
   public final a_2 s_3(m_2 input, B1_2 registry) {
      this.parseMessageFrom(input, registry);
      return this;
   }

   @Override
   public final a_2 t(c_2 message) {
      if (message instanceof Batch2) {
         this.mergeMessage((Batch2)message);
         return this;
      } else {
         super.u(message);
         return this;
      }
   }

   @Override
   public final void u(c_2 message) {
      if (message instanceof Batch2) {
         this.mergeMessage((Batch2)message);
      } else {
         super.u(message);
      }
   }

   @Override
   public final a_2 w(B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final a_2 z(p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   public Batch2Builder(d_2 parent) {
      super(parent);
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
