/*
 * Builder for RecordMessage4 with two optional ints and a list of entries. In bits, bit 1 marks
 * firstValue, bit 2 marks secondValue, and bit 4 means items is an ArrayList the builder owns and
 * may change. e copies the set fields into a new message and hands it the items list.
 * mergeFromMessage and parseAndMerge bring in values from other messages or from input. build and
 * n reject a result whose l check fails, while o returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage4Builder extends K3.F1_2 {
   public int bits;
   public int firstValue;
   public int secondValue;
   /**
    * Starts as the shared empty list and is copied into an ArrayList in mergeFromMessage before
    * anything is appended to a list the builder does not own.
    */
   public List items;

   public RecordMessage4Builder() {
      super(null);
      this.items = Collections.EMPTY_LIST;
      RecordMessage4 defaultInstance = RecordMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public K3.S1_2 G() {
      K3.S1_2 table = VehicleProto.recordMessage4AccessorTable;
      table.c(RecordMessage4.class, RecordMessage4Builder.class);
      return table;
   }

   @Override
   public RecordMessage4 e() {
      RecordMessage4 message = new RecordMessage4(this);
      message.initState = -1;
      int builderBits = this.bits;
      int messageBits = 0;
      if ((builderBits & 1) != 0) {
         message.count = this.firstValue;
         messageBits |= 1;
      }

      if ((builderBits & 2) != 0) {
         message.limit = this.secondValue;
         messageBits |= 2;
      }

      // The owned list is wrapped and bit 4 is cleared, so the message and the builder now share
      // it, and the next merge that appends makes a copy first instead of changing the built
      // message.
      if ((builderBits & 4) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bits &= -5;
      }

      message.entries = this.items;
      message.bits = messageBits;
      this.J();
      return message;
   }

   public void mergeFromMessage(RecordMessage4 other) {
      // Set scalars overwrite the builder's values, while entries are appended: merging a message
      // with entries [a] into a builder holding [b] gives [b, a].
      if (other != RecordMessage4.DEFAULT_INSTANCE) {
         if ((other.bits & 1) != 0) {
            int count = other.count;
            this.bits |= 1;
            this.firstValue = count;
            this.K();
         }

         if (other.hasLimit()) {
            int limit = other.limit;
            this.bits |= 2;
            this.secondValue = limit;
            this.K();
         }

         if (!other.entries.isEmpty()) {
            // An empty builder list adopts the other message's list without copying and clears bit
            // 4 to mark it as not owned, so a later merge copies it before appending.
            if (this.items.isEmpty()) {
               this.items = other.entries;
               this.bits &= -5;
            } else {
               if ((this.bits & 4) == 0) {
                  this.items = new ArrayList(this.items);
                  this.bits |= 4;
               }

               this.items.addAll(other.entries);
            }

            this.K();
         }

         // The other message's unknown fields are passed to H after its known fields.
         this.H(other.l);
         this.K();
      }
   }

   public void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         RecordMessage4 partial = null;
         RecordMessage4 parsed;
         try {
            try {
               // Lets the checked parse exception be caught below.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // On success the whole parsed message is merged. On a parse error the exception
               // carries the partly read message in j, which is merged before the error is
               // rethrown.
               parsed = (RecordMessage4) RecordMessage4.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               partial = (RecordMessage4) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // Keeps whatever was read before the failure.
            if (partial != null) {
               this.mergeFromMessage(partial);
            }
            throw e;
         }
         this.mergeFromMessage(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public K3.c_2 b() {
      return RecordMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public K3.g2_2 build() {
      RecordMessage4 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public Object clone() {
      return (RecordMessage4Builder)this.D();
   }

   @Override
   public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public K3.i1_2 j() {
      return VehicleProto.recordMessage4Descriptor;
   }

   @Override
   public boolean l() {
      // Each entry must pass its own l check, and an empty list passes.
      for(int i = 0; i < this.items.size(); ++i) {
         if (!((InnerMessage2)this.items.get(i)).l()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public K3.c_2 n() {
      RecordMessage4 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public K3.c_2 o() {
      return this.e();
   }

   @Override
   public K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public K3.a_2 t(K3.c_2 other) {
      // Other message types go to the superclass merge u, and t returns this for chaining either
      // way.
      if (other instanceof RecordMessage4) {
         this.mergeFromMessage((RecordMessage4)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public void u(K3.c_2 other) {
      if (other instanceof RecordMessage4) {
         this.mergeFromMessage((RecordMessage4)other);
      } else {
         super.u(other);
      }
   }

   @Override
   public K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   public RecordMessage4Builder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
