package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for Query messages. The bits field records which optional fields were set: 1 name, 2
 * detail, 4 tag, 8 count.
 */
public final class QueryBuilder extends K3.F1_2 {
   public int bits;
   public Serializable name;
   public PageMeta detail;
   public long count;
   public Serializable tag;

   public QueryBuilder() {
      super((C3.d_2)null);
      this.name = "";
      this.tag = "";
      // reading the default instance makes sure the message class is initialised
      Query defaultInstance = Query.DEFAULT_INSTANCE;
   }

   public QueryBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.i1_2 j() {
      return ConfigProto.tokenDescriptor;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = ConfigProto.tokenFields;
      table.c(Query.class, QueryBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 value) {
      this.m = value;
      this.K();
      return this;
   }

   @Override
   public final boolean l() {
      return true;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof Query) {
         this.mergeMessage((Query)other);
      } else {
         super.u(other);
      }

   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof Query) {
         this.mergeMessage((Query)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final Query e() {
      Query result = new Query(this);
      result.initialized = -1;
      // Only fields whose bit is set are copied, so the built message reports has-state the same
      // way the builder does. Name and tag are copied every time, but their has-bits still follow
      // the builder's bits.
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) != 0) {
         to_bitField0_ |= 1;
      }

      result.name = this.name;
      if ((from_bitField0_ & 2) != 0) {
         result.inner = this.detail;
         to_bitField0_ |= 2;
      }

      if ((from_bitField0_ & 4) != 0) {
         to_bitField0_ |= 4;
      }

      result.tag = this.tag;
      if ((from_bitField0_ & 8) != 0) {
         result.seq = this.count;
         to_bitField0_ |= 8;
      }

      result.bitField0 = to_bitField0_;
      // Called after the result holds every field, so the builder's state is complete when it is
      // notified.
      this.J();
      return result;
   }

   public final void mergeMessage(Query other) {
      // The default instance carries nothing to merge, so the method returns early.
      if (other == Query.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0 & 1) != 0) {
         this.bits |= 1;
         this.name = other.name;
         this.K();
      }

      if (other.hasInner()) {
         PageMeta value = other.getInner();
         PageMeta current = this.detail;
         // If detail was already set to a real value, the two messages are combined field by
         // field. Otherwise the incoming value simply replaces whatever was there.
         if ((this.bits & 2) != 0 && current != null && current != PageMeta.defaultInstance) {
            PageMetaBuilder builder = PageMeta.defaultInstance.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.detail = builder.e();
         } else {
            this.detail = value;
         }

         this.K();
         this.bits |= 2;
      }

      if (other.hasTag()) {
         this.bits |= 4;
         this.tag = other.tag;
         this.K();
      }

      if (other.hasSeq()) {
         long value = other.seq;
         this.bits |= 8;
         this.count = value;
         this.K();
      }

      // Unknown fields from the other message are kept as well, so they survive a round trip.
      this.H(other.l);
      this.K();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * Parses one Query from the stream and merges it in. On a parse failure, the partly read
    * message is merged before the error is rethrown, so fields read before the bad byte are not
    * lost.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Query parsedMessage = null;

         Query result;
         try {
            try {
               result = (Query)Query.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Query)e.j;
               // The IOException cause is thrown when there is one, which keeps I/O failures
               // separate from malformed data.
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if (parsedMessage != null) {
               this.mergeMessage(parsedMessage);
            }

            throw e;
         }

         this.mergeMessage(result);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final K3.c_2 n() {
      Query result = this.e();
      // Building fails if a required field is missing. e() is still called first, so the builder
      // has been notified even when this throws.
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (QueryBuilder)this.D();
   }

   @Override
   public final K3.c_2 b() {
      return Query.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      Query result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
