/*
 * Collects RecordRequest field values under its own presence bits and turns them into a
 * RecordRequest whose bitField0 copies those bits. Values arrive in three ways: a direct merge
 * from another RecordRequest, parsing a stream through RecordRequest.PARSER, or the generic entry
 * points t and u, which send RecordRequest arguments to mergeFrom. build and n reject results
 * whose isInitialized is false, while o returns the result without checking it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

public final class RecordRequestBuilder extends K3.F1_2 {
   /**
    * Bit 1 is width (id), 2 is height (count), 4 is title (name), 8 is timestamp and 16 is
    * priority (level).
    */
   public int presence;
   public int width;
   public int height;
   public Serializable title;
   public long timestamp;
   public int priority;

   public RecordRequestBuilder() {
      super(null);
      this.title = "";
      RecordRequest defaultValue = RecordRequest.DEFAULT_INSTANCE;
   }

   /**
    * Builder attached to a parent; title also starts empty here.
    */
   public RecordRequestBuilder(C3.d_2 parent) {
      super(parent);
      this.title = "";
   }

   @Override
   public final K3.a_2 B(K3.B2_2 m) {
      // Replaces m outright, unlike w, which passes it to H.
      this.m = m;
      this.onChanged();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = FileAclProto.aclEntryFieldAccessorTable;
      table.c(RecordRequest.class, RecordRequestBuilder.class);
      return table;
   }

   @Override
   public final RecordRequest e() {
      // Copies only the fields whose presence bit is set and rebuilds the same bits in result. For
      // example, presence 19 (bits 1, 2 and 16) copies width, height and priority and gives
      // bitField0 19.
      RecordRequest result = new RecordRequest(this);
      result.memoizedIsInitialized = -1;
      int from = this.presence;
      int to;
      if ((from & 1) != 0) {
         result.id = this.width;
         to = 1;
      } else {
         to = 0;
      }

      if ((from & 2) != 0) {
         result.count = this.height;
         to |= 2;
      }

      if ((from & 4) != 0) {
         to |= 4;
      }

      // title is copied even when bit 4 is clear; only the bit decides whether the message reports
      // a name.
      result.name = this.title;
      if ((from & 8) != 0) {
         result.timestamp = this.timestamp;
         to |= 8;
      }

      if ((from & 16) != 0) {
         result.level = this.priority;
         to |= 16;
      }

      result.bitField0 = to;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(RecordRequest other) {
      // Merging the default instance changes nothing, so the method returns before any onChanged
      // call.
      if (other == RecordRequest.DEFAULT_INSTANCE) {
         return;
      }

      // Each field present in other overwrites the builder's value and sets its bit; fields absent
      // from other leave existing values alone.
      if (other.hasId()) {
         int id = other.id;
         this.presence |= 1;
         this.width = id;
         this.onChanged();
      }

      if (other.hasCount()) {
         int count = other.count;
         this.presence |= 2;
         this.height = count;
         this.onChanged();
      }

      if (other.hasName()) {
         this.presence |= 4;
         this.title = other.name;
         this.onChanged();
      }

      if (other.hasTimestamp()) {
         long timestamp = other.timestamp;
         this.presence |= 8;
         this.timestamp = timestamp;
         this.onChanged();
      }

      if (other.hasLevel()) {
         int level = other.level;
         this.presence |= 16;
         this.priority = level;
         this.onChanged();
      }

      // Passes other's unknown fields to H after the declared fields.
      this.H(other.l);
      this.onChanged();
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
      try {
         RecordRequest unfinished = null;
         RecordRequest parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // On success, the whole parsed message is merged below.
               parsed = (RecordRequest) RecordRequest.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               // The parser stores the partly read message on the exception, so the outer catch
               // can still merge it.
               unfinished = (RecordRequest) e.j;
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            // Merges the fields read before the error, so the builder keeps them even though the
            // exception still propagates.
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
      return RecordRequest.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      RecordRequest result = this.buildPartial();
      // Rejects a result whose isInitialized is false by throwing the exception built from it.
      if (!result.isInitialized()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (RecordRequestBuilder) D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return FileAclProto.aclEntryDescriptor;
   }

   @Override
   public final boolean l() {
      int bits = this.presence;
      // True only when both width (bit 1) and height (bit 2) are set; for example, presence 5
      // gives false because bit 2 is missing.
      return (bits & 1) != 0 && (bits & 2) != 0;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      RecordRequest result = this.buildPartial();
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
      // Messages of other types go to the superclass u.
      if (other instanceof RecordRequest) {
         this.mergeFrom((RecordRequest) other);
         return this;
      }
      super.u(other);
      return this;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof RecordRequest) {
         this.mergeFrom((RecordRequest) other);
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
