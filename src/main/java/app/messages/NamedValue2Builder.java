/*
 * Collects the two fields of a NamedValue2, a name and an int value, and turns them into a
 * NamedValue2 message. Presence is kept in bitField0, with bit 1 for name and bit 2 for value.
 * mergeFrom sets those bits from another message, and mergeFromStream parses input through
 * NamedValue2.parser and merges the result through mergeFrom. e() copies the builder's state into
 * a new message with matching presence bits. build() is e() plus a check of the message's l(),
 * while the builder's own l() only asks whether a name has been set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class NamedValue2Builder extends K3.F1_2 {
   /**
    * Presence bits: 1 means name was set and 2 means value was set. mergeFrom sets them, and e()
    * and l() read them.
    */
   public int bitField0;
   public Object name;
   public int value;

   public NamedValue2Builder() {
      super(null);
      // Only this constructor gives name an empty string; the parent-linked constructor leaves it
      // unassigned.
      this.name = "";
      // touches the default instance so that its class is initialized
      NamedValue2 defaultInstance = NamedValue2.defaultInstance;
   }

   public NamedValue2Builder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 fieldTable = TrackerProto.recordFieldTable;
      fieldTable.c(NamedValue2.class, NamedValue2Builder.class);
      return fieldTable;
   }

   @Override
   public final NamedValue2 build() {
      NamedValue2 message = this.e();
      // Unlike e(), build() refuses a message whose l() is false and throws what K3.a_2.y returns
      // for it.
      if(!message.l()) {
         throw K3.a_2.y(message);
      }
      return message;
   }

   @Override
   public final NamedValue2 e() {
      NamedValue2 message = new NamedValue2(this);
      message.initialized = -1;
      int bits = this.bitField0;
      byte presence;
      // Worked example: bitField0 = 3 gives presence 1, then 1 | 2 = 3, and value is copied.
      // bitField0 = 1 gives presence 1, and value is not copied.
      if((bits & 1) == 0) {
         presence = 0;
      } else {
         presence = 1;
      }
      // name is copied whatever bit 1 says, so an unset name still carries the builder's current
      // value, such as "" from the no-arg constructor; only the presence byte records that it was
      // not set.
      message.name = this.name;
      if((bits & 2) != 0) {
         presence = (byte)(presence | 2);
         message.value = this.value;
      }
      message.presenceBits = presence;
      this.J();
      return message;
   }

   public final void mergeFrom(NamedValue2 other) {
      // The shared default instance is compared by identity, and merging it does nothing at all.
      if(other != NamedValue2.defaultInstance) {
         // Only fields the other message reports as present overwrite this builder; absent ones
         // leave the current values and bits untouched.
         if(other.hasName()) {
            this.bitField0 |= 1;
            this.name = other.name;
            this.K();
         }
         if(other.hasValue()) {
            int otherValue = other.value;
            this.bitField0 |= 2;
            this.value = otherValue;
            this.K();
         }
         this.H(other.l);
         this.K();
      }
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         NamedValue2 partial = null;
         NamedValue2 parsed;
         try {
            try {
               // the parser throws this checked exception without declaring it
               if(false) {
                  throw (InvalidProtocolBufferException)null;
               }
               parsed = (NamedValue2)NamedValue2.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseError) {
               // partial takes whatever the exception carries in j; RecordMessageParser, for
               // example, stores its message decoded so far there.
               partial = (NamedValue2)parseError.j;
               throw parseError.f();
            }
         } catch (Throwable error) {
            // Fields decoded before a failure are merged in before the error propagates, so a
            // failed parse can still leave the builder partly updated.
            if(partial != null) {
               this.mergeFrom(partial);
            }
            throw error;
         }
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final K3.c_2 b() {
      return NamedValue2.defaultInstance;
   }

   @Override
   public final Object clone() {
      return (NamedValue2Builder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return TrackerProto.recordDescriptor;
   }

   @Override
   public final boolean l() {
      // The builder counts as initialized exactly when bit 1, the name, is set; value may be
      // absent.
      if((this.bitField0 & 1) != 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object fieldValue) {
      this.C(field, fieldValue);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      return this.build();
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Another NamedValue2 goes through the field-by-field merge; any other message is handed to
      // the superclass u.
      if(other instanceof NamedValue2) {
         this.mergeFrom((NamedValue2)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if(other instanceof NamedValue2) {
         this.mergeFrom((NamedValue2)other);
      } else {
         super.u(other);
      }
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object fieldValue) {
      this.L(field, fieldValue);
      return this;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // Throwable escapes unchanged without a throws clause. The return type lets callers write
      // throw, so the compiler sees the path end.
      throw (T)thrown;
   }
}
