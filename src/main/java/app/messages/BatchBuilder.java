package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Batch; bitField0 bits 1, 4 and 8 mark title, start and end as set, and bit 2 marks
 * tags as a private mutable list.
 */
public final class BatchBuilder extends K3.F1_2 {
   public Serializable name;
   public List tags;
   public long startTime;
   public long endTime;
   public int bitField0;

   public BatchBuilder() {
      super((C3.d_2)null);
      this.name = "";
      // Starts with the shared empty list; a private copy is made only when merging onto non-empty
      // tags.
      this.tags = Collections.EMPTY_LIST;
      // touches Batch so its default instance is created
      Batch defaultInstance = Batch.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 accessorTable = TrackProto.TIME_RANGE_FIELD_ACCESSORS;
      accessorTable.c(Batch.class, BatchBuilder.class);
      return accessorTable;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknown) {
      H(unknown);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return TrackProto.TIME_RANGE_DESCRIPTOR;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknown) {
      this.m = unknown;
      this.K();
      return this;
   }

   @Override
   public final boolean l() {
      return true;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof Batch) {
         this.mergeItem((Batch)other);
         return;
      }

      super.u(other);
   }

   @Override
   public final K3.c_2 b() {
      return Batch.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      Batch batch = e();
      // build() throws if the result is not initialized; buildPartial (e) does not check.
      if (!batch.l()) {
         throw K3.a_2.y(batch);
      }
      return batch;
   }

   @Override
   public final Object clone() {
      return (BatchBuilder) D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      Batch batch = e();
      if (!batch.l()) {
         throw K3.a_2.y(batch);
      }
      return batch;
   }

   @Override
   public final K3.c_2 o() {
      return e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final Batch e() {
      Batch batch = new Batch(this);
      batch.memoizedIsInitialized = -1;
      // Builder bits are remapped into message bits: 1 stays 1, 4 becomes 2, 8 becomes 4. Example:
      // builder bits 13 (1+4+8) give message bits 7.
      int from_bitField0_ = bitField0;
      int to_bitField0_;
      if ((from_bitField0_ & 1) != 0) {
         to_bitField0_ = 1;
      } else {
         to_bitField0_ = 0;
      }

      batch.title = name;
      if ((bitField0 & 2) != 0) {
         // Freezes tags and clears bit 2 so the built Batch and this builder share an unmodifiable
         // list; a later merge must copy before adding.
         tags = Collections.unmodifiableList(tags);
         bitField0 &= -3;
      }

      batch.items = tags;
      if ((from_bitField0_ & 4) != 0) {
         batch.start = startTime;
         to_bitField0_ |= 2;
      }

      if ((from_bitField0_ & 8) != 0) {
         batch.end = endTime;
         to_bitField0_ |= 4;
      }

      batch.bits = to_bitField0_;
      this.J();
      return batch;
   }

   public final void mergeItem(Batch other) {
      if (other == Batch.DEFAULT_INSTANCE) {
         return;
      } else {
         if ((other.bits & 1) != 0) {
            bitField0 |= 1;
            name = other.title;
            K();
         }

         if (!other.items.isEmpty()) {
            // When this builder has no tags, the other message's list is taken as is without
            // copying, and bit 2 is cleared because that list is not ours to change.
            if (tags.isEmpty()) {
               tags = other.items;
               bitField0 &= -3;
            } else {
               if ((bitField0 & 2) == 0) {
                  // Copies first so addAll never touches a list shared with a built message.
                  tags = new ArrayList(tags);
                  bitField0 |= 2;
               }

               tags.addAll(other.items);
            }

            this.K();
         }

         if (other.hasStart()) {
            final long value = other.start;
            bitField0 |= 4;
            startTime = value;
            this.K();
         }

         if (other.hasEnd()) {
            final long value = other.end;
            bitField0 |= 8;
            endTime = value;
            this.K();
         }

         H(other.l);
         this.K();
      }
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof Batch) {
         this.mergeItem((Batch)other);
      } else {
         super.u(other);
      }
      return this;
   }

   public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Batch parsedMessage = null;

         try {
            // never taken; declares the checked exception caught below
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }

            parsedMessage = (Batch) Batch.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Whatever was parsed before the error is still merged by the finally block, and then
            // the exception is rethrown.
            parsedMessage = (Batch)e.j;
            throw e.f();
         } finally {
            if (parsedMessage != null) {
               this.mergeItem(parsedMessage);
            }

         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   public BatchBuilder(C3.d_2 parent) {
      super(parent);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
