/*
 * Builds Note messages holding one text field, value, kept as a Serializable that starts as the
 * empty string, with bit 1 of bitField0_ marking it set. mergeFrom(Note) copies value and sets the
 * bit only when the source has it. mergeFromStream parses a Note with Note.PARSER and merges it,
 * keeping partial data if parsing fails. e() produces the Note, and build() and n() throw when
 * that Note's l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NoteBuilder extends K3.F1_2 {
   /**
    * Holds a String or another Serializable form; e() hands it to the Note as it is, with no
    * conversion.
    */
   public Serializable value;
   public int bitField0_;

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = ConfigProto.emptyFields;
      table.c(Note.class, NoteBuilder.class);
      return table;
   }

   public NoteBuilder() {
      super(null);
      // Starts empty so that e() on an untouched builder gives an empty string rather than null.
      this.value = "";
      // Loads the message class before the builder is used.
      Note defaultInstance = Note.DEFAULT_INSTANCE;
   }

   public NoteBuilder(C3.d_2 parent) {
      super(parent);
      // Builders created with a parent get the same empty start.
      this.value = "";
   }

   @Override
   public final K3.i1_2 j() {
      return ConfigProto.emptyDescriptor;
   }

   @Override
   public final K3.c_2 b() {
      return Note.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      // Throws the value from K3.a_2.y rather than return a Note whose l() is false.
      Note result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.c_2 n() {
      Note result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      // Replaces the stored unknown-field set m outright.
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final Note e() {
      Note result = new Note(this);
      result.memoizedIsInitialized = -1;
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      // Only the presence bit depends on bit 1. value is copied whether or not the bit is set.
      if ((from_bitField0_ & 1) != 0) {
         to_bitField0_ |= 1;
      }

      result.value = this.value;
      result.bitField0 = to_bitField0_;
      this.J();
      return result;
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // A Note takes the typed merge; any other message falls to the superclass's generic merge.
      if (other instanceof Note) {
         this.mergeFrom((Note)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof Note) {
         this.mergeFrom((Note)other);
         return;
      }
      super.u(other);
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Note unfinished = null;
         Note parsedMessage;

         try {
            try {
               // Lets the catch below name the checked parse exception.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // On a parse failure the partial Note attached to the exception is merged before
               // the error is rethrown, so fields read before the error survive.
               parsedMessage = (Note)Note.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (Note)e.j;
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw e;
         }
         this.mergeFrom(parsedMessage);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void mergeFrom(Note other) {
      // The shared default instance is skipped entirely, unknown fields included.
      if (other == Note.DEFAULT_INSTANCE) {
         return;
      } else {
         // Copies value only when the source has it set, so an unset source never overwrites this
         // builder's text.
         if ((other.bitField0 & 1) != 0) {
            this.bitField0_ |= 1;
            this.value = other.value;
            this.K();
         }

         this.H(other.l);
         this.K();
      }
   }

   @Override
   public final boolean l() {
      // No check here: the builder reports ready whatever bitField0_ holds.
      return true;
   }

   @Override
   public final Object clone() {
      return (NoteBuilder)this.D();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Lets checked parse exceptions escape without a throws clause.
      throw (T) thrown;
   }
}
