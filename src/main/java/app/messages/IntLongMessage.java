/*
 * Message holding an int in field 1 and a long in field 2, both required by l(), with bits 1 and 2
 * of bitField marking them present. f writes the present fields and then l, and a() caches the
 * matching byte count in k. equals and hashCode work on the presence and values of both fields
 * plus l. c() yields an IntLongMessageBuilder filled by mergeFrom, and PARSER reads instances from
 * a stream.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.n_2;

import java.io.IOException;

public final class IntLongMessage extends T1_2 {
   public int bitField;
   public int intValue;
   public long longValue;
   /**
    * -1 means unknown; 0 and 1 are memoized l() results.
    */
   public byte memoizedIsInitialized;
   public static final IntLongMessage DEFAULT_INSTANCE = new IntLongMessage();
   public static final IntLongMessageParser PARSER = new IntLongMessageParser();


   public IntLongMessage(F1_2 builder) {
      super(builder);
   }

   public IntLongMessage() {
      this.memoizedIsInitialized = -1;
   }

   public final boolean hasIntValue() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasLongValue() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final boolean l() {
      // For example, with intValue set (bit 1) but longValue unset, the first call stores 0 and
      // every later call returns false without checking bits.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else if(!this.hasIntValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLongValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void f(n_2 output) throws IOException {
      if((this.bitField & 1) != 0) {
         output.T(1, this.intValue);
      }

      if((this.bitField & 2) != 0) {
         // f and a() must stay in step: each bit that adds bytes in a() has to write here, in the
         // same field order.
         output.a0(2, this.longValue);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // A k other than -1 is returned without recomputing.
      int size = this.k;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField & 1) != 0) {
            size = n_2.z(1, this.intValue);
         }

         if((this.bitField & 2) != 0) {
            size += n_2.B(2, this.longValue);
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof IntLongMessage)) {
         return super.equals(obj);
      } else {
         IntLongMessage other = (IntLongMessage)obj;
         if(this.hasIntValue() != other.hasIntValue()) {
            return false;
         } else if(this.hasIntValue() && this.intValue != other.intValue) {
            return false;
         } else if(this.hasLongValue() != other.hasLongValue()) {
            return false;
         } else if(this.hasLongValue() && this.longValue != other.longValue) {
            return false;
         } else {
            return !this.l.equals(other.l)?false:true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if(hash != 0) {
         return hash;
      } else {
         // For example, with only bit 2 set, the result is 29 times (53 times (37 times seed plus
         // 2) plus the Y1_2.b value of longValue) plus the l hash, where seed is 779 plus the
         // descriptor hash.
         hash = 779 + FileServiceDescriptors.handleLastmodType.hashCode();
         if(this.hasIntValue()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.intValue;
         }

         if(this.hasLongValue()) {
            hash = 37 * hash + 2;
            // Y1_2.b reduces the long to the int that is mixed in.
            hash = 53 * hash + Y1_2.b(this.longValue);
         }

         hash = 29 * hash + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final IntLongMessageBuilder c() {
      // The default instance yields an empty builder without a merge.
      if(this == DEFAULT_INSTANCE) {
         return new IntLongMessageBuilder();
      } else {
         IntLongMessageBuilder builder = new IntLongMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final S1_2 w() {
      S1_2 fields = FileServiceDescriptors.handleLastmodFields;
      fields.c(IntLongMessage.class, IntLongMessageBuilder.class);
      return fields;
   }

   @Override
   public final B2_2 d() {
      return this.l;
   }

   @Override
   public final a_2 y(d_2 parent) {
      // y builds a builder tied to parent without copying this message's fields.
      return new IntLongMessageBuilder(parent);
   }

   @Override
   public final a_2 q() {
      return this.c();
   }
}
