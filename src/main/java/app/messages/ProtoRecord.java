/*
 * Holds six fields, number, offset, name, description, author and source, as field numbers 1 to 6,
 * with presence tracked in bitField. Sizing, writing, equality and hashing each walk the fields in
 * field-number order, skip absent ones and end with the value in l. The four text fields hold
 * either a String or a K3.j_2 that their getters convert on read. Only number is required by l(),
 * which stores its answer in initState.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class ProtoRecord extends K3.T1_2 {

   public ProtoRecord(K3.F1_2 builder) {
      super(builder);
   }

   public byte initState;

   public ProtoRecord() {
      initState = -1;
      name_ = "";
      description_ = "";
      source_ = "";
      author_ = "";
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public int bitField;
   /**
    * The text fields are volatile, so a String stored by one thread's getter is visible to other
    * threads.
    */
   public volatile Serializable name_;

   public final String getName() {
      // A String is returned as is; otherwise the K3.j_2 is converted with n(), and the String
      // replaces it only when k() is true, so later reads skip the conversion.
      Serializable obj = name_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            name_ = s;
         }
         return s;
      }
   }

   public volatile Serializable description_;

   public final String getDescription() {
      // Same conversion as getName, storing the String back into description_.
      Serializable obj = description_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            description_ = s;
         }
         return s;
      }
   }

   public volatile Serializable source_;

   public final String getSource() {
      // Same conversion as getName, storing the String back into source_.
      Serializable obj = source_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            source_ = s;
         }
         return s;
      }
   }

   public volatile Serializable author_;

   public final String getAuthor() {
      // Same conversion as getName, storing the String back into author_.
      Serializable obj = author_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            author_ = s;
         }
         return s;
      }
   }

   public int number_;
   public int offset_;

   /**
    * Bit values follow field numbers, not declaration order: number 1, offset 2, name 4,
    * description 8, author 16, source 32.
    */
   public final boolean hasName() {
      return (bitField & 4) == 4;
   }

   public final boolean hasOffset() {
      return (bitField & 2) == 2;
   }

   public final boolean hasDescription() {
      return (bitField & 8) == 8;
   }

   public final boolean hasNumber() {
      return (bitField & 1) == 1;
   }

   public final boolean hasSource() {
      return (bitField & 32) == 32;
   }

   public final boolean hasAuthor() {
      return (bitField & 16) == 16;
   }

   @Override
   public final ProtoRecordBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new ProtoRecordBuilder();
      } else {
         ProtoRecordBuilder builder = new ProtoRecordBuilder();
         builder.mergeFromMessage(this);
         return builder;
      }
   }

   @Override
   public final int a() {
      // A value other than -1 in k is the size from an earlier call and is returned unchanged.
      int size = k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // The first present field assigns rather than adds because size is still 0 here. For
         // example bitField 6 (offset and name) gives offset under field 2, plus name under field
         // 3, plus l.a().
         if ((bitField & 1) == 1) {
            size = K3.n_2.z(1, number_);
         }
         if ((bitField & 2) == 2) {
            size += K3.n_2.z(2, offset_);
         }
         if ((bitField & 4) == 4) {
            size += K3.T1_2.t(3, name_);
         }
         if ((bitField & 8) == 8) {
            size += K3.T1_2.t(4, description_);
         }
         if ((bitField & 16) == 16) {
            size += K3.T1_2.t(5, author_);
         }
         if ((bitField & 32) == 32) {
            size += K3.T1_2.t(6, source_);
         }
         size += l.a();
         k = size;
         return size;
      }
   }

   public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

   public static final ProtoRecordParser PARSER = new ProtoRecordParser();

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ProtoRecord)) {
         return super.equals(obj);
      } else {
         ProtoRecord other = (ProtoRecord) obj;
         // Each field must agree on presence and, when present, on value; text is compared through
         // the getters, so stored form does not matter.
         if (hasNumber() != other.hasNumber()) {
            return false;
         }
         if (hasNumber() && number_ != other.number_) {
            return false;
         }
         if (hasOffset() != other.hasOffset()) {
            return false;
         }
         if (hasOffset() && offset_ != other.offset_) {
            return false;
         }
         if (hasName() != other.hasName()) {
            return false;
         }
         if (hasName() && !getName().equals(other.getName())) {
            return false;
         }
         if (hasDescription() != other.hasDescription()) {
            return false;
         }
         if (hasDescription() && !getDescription().equals(other.getDescription())) {
            return false;
         }
         if (hasAuthor() != other.hasAuthor()) {
            return false;
         }
         if (hasAuthor() && !getAuthor().equals(other.getAuthor())) {
            return false;
         }
         if (hasSource() != other.hasSource()) {
            return false;
         }
         if (hasSource() && !getSource().equals(other.getSource())) {
            return false;
         }
         // The value in l is compared last, after all six fields match.
         if (!l.equals(other.l)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in the same order and under the same field numbers that a() sizes, so
      // the computed size matches the bytes written.
      if ((bitField & 1) == 1) {
         output.T(1, number_);
      }
      if ((bitField & 2) == 2) {
         output.T(2, offset_);
      }
      if ((bitField & 4) == 4) {
         K3.T1_2.B(output, 3, name_);
      }
      if ((bitField & 8) == 8) {
         K3.T1_2.B(output, 4, description_);
      }
      if ((bitField & 16) == 16) {
         K3.T1_2.B(output, 5, author_);
      }
      if ((bitField & 32) == 32) {
         K3.T1_2.B(output, 6, source_);
      }
      l.f(output);
   }

   @Override
   public final int hashCode() {
      // A nonzero j is a hash from an earlier call and is returned unchanged.
      int h1 = j;
      if (h1 != 0) {
         return h1;
      } else {
         int h = 779 + CostCodeDescriptors.recordDescriptor.hashCode();
         // Each present field mixes in as 53 * (37 * h + its field number) + its value's hash. For
         // example, with only offset set to 7 the result is 53 * (37 * h0 + 2) + 7, where h0 = 779
         // plus the descriptor's hash, before l is added.
         if (hasNumber()) {
            h = 53 * (37 * h + 1) + number_;
         }
         if (hasOffset()) {
            h = 53 * (37 * h + 2) + offset_;
         }
         if (hasName()) {
            h = 53 * (37 * h + 3) + getName().hashCode();
         }
         if (hasDescription()) {
            h = 53 * (37 * h + 4) + getDescription().hashCode();
         }
         if (hasAuthor()) {
            h = 53 * (37 * h + 5) + getAuthor().hashCode();
         }
         if (hasSource()) {
            h = 53 * (37 * h + 6) + getSource().hashCode();
         }
         h = 29 * h + l.hashCode();
         j = h;
         return h;
      }
   }

   @Override
   public final boolean l() {
      // A stored 1 or 0 is returned at once; otherwise only number is checked.
      byte isInitialized = initState;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!hasNumber()) {
         initState = 0;
         return false;
      } else {
         initState = 1;
         return true;
      }
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ProtoRecordBuilder builder = null;
      // The new builder is tied to the parent, and its four text fields start as empty strings.
      builder = new ProtoRecordBuilder(parent);
      builder.name = "";
      builder.description = "";
      builder.label = "";
      builder.notes = "";
      return builder;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.S1_2 w() {
      // Both classes are registered on the shared table before it is returned.
      K3.S1_2 table = CostCodeDescriptors.stackFieldTable;
      table.c(ProtoRecord.class, ProtoRecordBuilder.class);
      return table;
   }

}
