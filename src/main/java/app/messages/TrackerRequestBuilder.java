/*
 * Builds a TrackerRequest whose only value is an optional LongIntMessage, kept in detail with
 * presence bit 1 of bits. mergeMessage combines an incoming message's info with any detail already
 * held by building a fresh LongIntMessage from both. parseMessageFrom routes parsed or partially
 * parsed messages through mergeMessage. e() copies detail into a new TrackerRequest, and build()
 * and n() throw instead of returning it when the result's l() fails.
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

public final class TrackerRequestBuilder extends F1_2 {
   /**
    * Only bit 1 is used. It is set once a merge has stored a message in detail.
    */
   public int bits;
   public LongIntMessage detail;

   public TrackerRequestBuilder() {
      super(null);
      // reading the default instance makes sure TrackerRequest is initialized
      TrackerRequest defaultInstance = TrackerRequest.DEFAULT_INSTANCE;
   }

   @Override
   public final a_2 B(B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final S1_2 G() {
      S1_2 fieldTable = ProtocolDescriptors.messageFields22;
      fieldTable.c(TrackerRequest.class, TrackerRequestBuilder.class);
      return fieldTable;
   }

   @Override
   public final TrackerRequest e() {
      TrackerRequest result = new TrackerRequest(this);
      result.memoizedIsInitialized = -1;
      int bits = this.bits;
      // resultBits starts at 1 and drops to 0 when detail was never set, so info is assigned only
      // together with its presence bit.
      int resultBits = 1;
      if ((bits & 1) != 0) {
         result.info = this.detail;
      } else {
         resultBits = 0;
      }

      result.bitField0 = resultBits;
      this.J();
      return result;
   }

   public final void mergeMessage(TrackerRequest other) {
      if (other == TrackerRequest.DEFAULT_INSTANCE) {
         return;
      }

      // In three cases info is taken as is: the builder has no detail yet, detail is null, or
      // detail is the default instance. Otherwise a new builder from the default applies current
      // and then info, and e() builds the combined value, leaving both inputs unchanged.
      if (other.hasInfo()) {
         LongIntMessage info = other.getInfo();
         if ((this.bits & 1) != 0) {
            LongIntMessage current = this.detail;
            if (current != null) {
               LongIntMessage defaultDetail = LongIntMessage.DEFAULT_INSTANCE;
               if (current != defaultDetail) {
                  LongIntMessageBuilder merged = defaultDetail.c();
                  merged.mergeOther(current);
                  merged.mergeOther(info);
                  this.detail = merged.e();
               } else {
                  this.detail = info;
               }
            } else {
               this.detail = info;
            }
         } else {
            this.detail = info;
         }

         this.K();
         // The presence bit is set only when other had info, so merging a message without info
         // leaves detail as it was.
         this.bits |= 1;
      }

      this.H(other.l);
      this.K();
   }

   public final void parseMessageFrom(m_2 input, B1_2 registry) {
      try {
         TrackerRequest partial = null;
         TrackerRequest parsed;
         try {
            try {
               // lets the checked exception be caught below
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }
               parsed = (TrackerRequest)TrackerRequest.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               // The exception's j holds the partly parsed TrackerRequest. Merging it before
               // rethrowing keeps any info read before the failure.
               partial = (TrackerRequest)e.j;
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
      return TrackerRequest.DEFAULT_INSTANCE;
   }

   @Override
   public final g2_2 build() {
      TrackerRequest result = this.e();
      if (!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (TrackerRequestBuilder)this.D();
   }

   @Override
   public final f2_2 h(m_2 input, B1_2 registry) {
      this.parseMessageFrom(input, registry);
      return this;
   }

   @Override
   public final i1_2 j() {
      return ProtocolDescriptors.messageType22;
   }

   /**
    * Checks only that detail is present. The fields of detail itself are not examined here.
    */
   @Override
   public final boolean l() {
      return (this.bits & 1) != 0;
   }

   @Override
   public final a_2 m(p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final c_2 n() {
      TrackerRequest result = this.e();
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
      if (message instanceof TrackerRequest) {
         this.mergeMessage((TrackerRequest)message);
         return this;
      } else {
         super.u(message);
         return this;
      }
   }

   @Override
   public final void u(c_2 message) {
      if (message instanceof TrackerRequest) {
         this.mergeMessage((TrackerRequest)message);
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

   public TrackerRequestBuilder(d_2 parent) {
      super(parent);
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
