/*
 * Message with two optional nested messages, a TaggedRecord at field 1 and a Metadata at field 2,
 * whose presence is tracked in bits 1 and 2 of bitField. The getters substitute default instances
 * for nulls. The size, equality, hashing, serialization and initialization checks consult the
 * presence bits rather than nullness. Encoded size, hash and initialization result are cached in
 * k, j and memoizedIsInitialized after first use.
 */
package app.messages;

import java.io.IOException;

public final class PairMessage extends K3.T1_2 {
   public static final PairMessage DEFAULT_INSTANCE;
   public static final PairMessageParser PARSER;
   public int bitField;
   public TaggedRecord first;
   public Metadata second;
   public byte memoizedIsInitialized;

   public PairMessage() {
      this.memoizedIsInitialized = -1;
   }

   public final Metadata getSecond() {
     Metadata second;

      // A null second falls back to Metadata.defaultInstance.
      if (this.second != null) {
          second = this.second;
      } else {
          second = Metadata.defaultInstance;
      }

      return second;
   }

   public final TaggedRecord getFirst() {
     TaggedRecord first;

      if (this.first != null) {
          first = this.first;
      } else {
          first = TaggedRecord.defaultInstance;
      }

      return first;
   }

   public final boolean hasSecond() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasFirst() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public final PairMessageBuilder c() {
      // The default instance returns an empty builder instead of merging itself.
      if (this == DEFAULT_INSTANCE) {
         return new PairMessageBuilder();
      }
      PairMessageBuilder builder = new PairMessageBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      // k is -1 until computed; for example, with only bit 2 set, size is the field-2 encoding of
      // getSecond plus the l field's size.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField & 1) != 0) {
            // Plain assignment works here because size is still 0.
            size = K3.n_2.C(1, this.getFirst());
         }

         if ((this.bitField & 2) != 0) {
            size += K3.n_2.C(2, this.getSecond());
         }

         this.k = size += this.l.a();
         return size;
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PairMessage)) {
         return super.equals(obj);
      } else {
         PairMessage other = (PairMessage)obj;
         // Presence must match first, so a message with first set never equals one without it,
         // even if the stored value equals the default.
         if (this.hasFirst() != other.hasFirst()) {
            return false;
         } else if (this.hasFirst() && !this.getFirst().equals(other.getFirst())) {
            return false;
         } else if (this.hasSecond() != other.hasSecond()) {
            return false;
         } else if (this.hasSecond() && !this.getSecond().equals(other.getSecond())) {
            return false;
         } else if (!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in field-number order, followed by the l field.
      if ((this.bitField & 1) != 0) {
         output.V(1, this.getFirst());
      }

      if ((this.bitField & 2) != 0) {
         output.V(2, this.getSecond());
      }

      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Starts from 779 plus the descriptor hash; each present field mixes in its number and
         // value, and then the l field is folded in with multiplier 29.
         hash = 779 + TrackerProto.getTrackersDescriptor.hashCode();
         if (this.hasFirst()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getFirst().hashCode();
         }

         int combined = hash;
         if (this.hasSecond()) {
            combined = HashCombiner.combine(hash, 37, 2, 53) + this.getSecond().hashCode();
         }

         hash = combined * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final boolean l() {
      // -1 means unchecked, while 0 and 1 are cached results.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (this.hasFirst() && !this.getFirst().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasSecond() && !this.getSecond().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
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
   public final K3.S1_2 w() {
      K3.S1_2 table = TrackerProto.getTrackersFieldTable;
      table.c(PairMessage.class, PairMessageBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Unlike c, this parent-attached builder copies nothing from this message.
      return new PairMessageBuilder(parent);
   }

   public PairMessage(K3.F1_2 builder) {
      super(builder);
   }

   static {
      DEFAULT_INSTANCE = new PairMessage();
      PARSER = new PairMessageParser();
   }
}
