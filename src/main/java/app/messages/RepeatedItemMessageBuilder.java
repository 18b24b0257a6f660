package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for RepeatedItemMessage. Bits 1 and 2 mark kind and version. Bit 4 means items is a
 * private, mutable ArrayList that this builder owns.
 */
public final class RepeatedItemMessageBuilder extends K3.F1_2 {
   public int bits;
   public int kind;
   public int version;
   public List items;

   public RepeatedItemMessageBuilder() {
      super((C3.d_2)null);
      this.items = Collections.emptyList();
      // reading the default instance makes sure the message class is initialised
      RepeatedItemMessage defaultInstance = RepeatedItemMessage.defaultInstance;
   }

   public RepeatedItemMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.i1_2 j() {
      return MaterialsProto.summaryDescriptor;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = MaterialsProto.summaryFieldAccessorTable;
      table.c(RepeatedItemMessage.class, RepeatedItemMessageBuilder.class);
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
      // Every item must be initialized for the builder to count as initialized. An empty list
      // passes.
      for(int i = 0; i < this.items.size(); ++i) {
         if (!((Book)this.items.get(i)).l()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof RepeatedItemMessage) {
         this.mergeMessage((RepeatedItemMessage)other);
      } else {
         super.u(other);
      }

   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof RepeatedItemMessage) {
         this.mergeMessage((RepeatedItemMessage)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final RepeatedItemMessage e() {
      RepeatedItemMessage result = new RepeatedItemMessage(this);
      result.initialized = -1;
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) != 0) {
         result.firstValue = this.kind;
         to_bitField0_ |= 1;
      }

      if ((from_bitField0_ & 2) != 0) {
         result.secondValue = this.version;
         to_bitField0_ |= 2;
      }

      // The owned list is frozen and handed to the message. Clearing bit 4 makes the next merge
      // copy it again, so the built message never sees later changes.
      if ((this.bits & 4) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bits &= -5;
      }

      result.items = this.items;
      result.bitField = to_bitField0_;
      this.J();
      return result;
   }

   public final void mergeMessage(RepeatedItemMessage other) {
      if (other == RepeatedItemMessage.defaultInstance) {
         return;
      }

      if ((other.bitField & 1) != 0) {
         int value = other.firstValue;
         this.bits |= 1;
         this.kind = value;
         this.K();
      }

      if (other.hasSecondValue()) {
         int value = other.secondValue;
         this.bits |= 2;
         this.version = value;
         this.K();
      }

      if (!other.items.isEmpty()) {
         // An empty builder list just shares the other message's immutable list. Bit 4 stays clear
         // so that a later add copies it first.
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bits &= -5;
         } else {
            // copy the shared list before adding to it
            if ((this.bits & 4) == 0) {
               this.items = new ArrayList(this.items);
               this.bits |= 4;
            }

            this.items.addAll(other.items);
         }

         this.K();
      }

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
    * Parses one message from the stream and merges it in. On a parse failure, the partly read
    * message is merged before the error is rethrown.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         RepeatedItemMessage parsedMessage = null;

         RepeatedItemMessage result;
         try {
            try {
               result = (RepeatedItemMessage)RepeatedItemMessage.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RepeatedItemMessage)e.j;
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
      RepeatedItemMessage result = this.e();
      // Building fails if any item is missing required fields. The items list has already been
      // frozen by e() when this throws.
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (RepeatedItemMessageBuilder)this.D();
   }

   @Override
   public final K3.c_2 b() {
      return RepeatedItemMessage.defaultInstance;
   }

   @Override
   public final K3.g2_2 build() {
      RepeatedItemMessage result = this.e();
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
