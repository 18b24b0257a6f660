/*
 * Holds fourteen optional fields, with bits 1 through 8192 of bitField0 marking fields 1 through
 * 14 in order. They are the ints version, width and height, a string kept in rawName, and ten
 * sub-messages of various types. Getters substitute each type's default instance for null, and
 * getRawName produces a String from a stored byte form on demand. a(), f() and hashCode all visit
 * the fields in number order and finish with the l field, caching in k and j, and equals compares
 * presence before values. l() requires version, checks seven of the sub-messages and caches its
 * verdict in memoizedIsInitialized.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class PageRecord extends K3.T1_2 {
   public static final PageRecord DEFAULT_INSTANCE = new PageRecord();
   public static final PageRecordParser PARSER = new PageRecordParser();
   /**
    * Field n uses bit 1 << (n - 1): version is 1, header 2, footer 4, meta 8, extras 16, flags 32,
    * options 64, stats 128, index 256, tags 512, width 1024, height 2048, cursor 4096 and rawName
    * 8192.
    */
   public int bitField0;
   /**
    * Holds 1 from the no-arg constructor even while bit 1 is clear, so hasVersion, not this value,
    * tells whether version was set.
    */
   public int version;
   public IntValueMessage2 header;
   public EmptyMessage8 footer;
   public AddressRecord meta;
   public Envelope4 extras;
   public IntValueMessage flags;
   public EmptyRecord options;
   public CountMessage stats;
   public VehicleAssetId index;
   public IntValue tags;
   public int width;
   public int height;
   public Name cursor;
   /**
    * Holds either a String or a K3.j_2. getRawName may swap the latter for a String, and volatile
    * makes that write visible to other threads reading the field.
    */
   public volatile Serializable rawName;
   /**
    * -1 means not yet computed, 0 failed and 1 passed. Only the no-arg constructor sets -1.
    */
   public byte memoizedIsInitialized;

   public PageRecord() {
      this.memoizedIsInitialized = -1;
      // The defaults are version 1 and an empty name, and neither counts as present, since
      // bitField0 stays 0.
      this.version = 1;
      this.rawName = "";
   }

   public PageRecord(K3.F1_2 builder) {
      super(builder);
   }

   /**
    * Each sub-message getter returns the stored object or, when it is null, that type's default
    * instance. Presence is judged only by the has-methods, never by what these return.
    */
   public final AddressRecord getMeta() {
      AddressRecord result = this.meta;
      if(result == null) {
         result = AddressRecord.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final VehicleAssetId getIndex() {
      VehicleAssetId result = this.index;
      if(result == null) {
         result = VehicleAssetId.defaultInstance;
      }
      return result;
   }

   public final String getRawName() {
      Serializable raw = this.rawName;
      // A stored String is returned as is; otherwise the text comes from n() on the byte form.
      if(raw instanceof String) {
         String text = (String)raw;
         return text;
      } else {
         K3.j_2 bytes = (K3.j_2)raw;
         String text = bytes.n();
         // The String replaces the stored bytes only when k() on them returns true. Otherwise the
         // field keeps its bytes, and every call converts again.
         if(bytes.k()) {
            this.rawName = text;
         }

         return text;
      }
   }

   public final IntValueMessage getFlags() {
      IntValueMessage result = this.flags;
      if(result == null) {
         result = IntValueMessage.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final IntValue getTags() {
      IntValue result = this.tags;
      if(result == null) {
         result = IntValue.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final IntValueMessage2 getHeader() {
      IntValueMessage2 result = this.header;
      if(result == null) {
         result = IntValueMessage2.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final CountMessage getStats() {
      CountMessage result = this.stats;
      if(result == null) {
         result = CountMessage.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final Name getCursor() {
      Name result = this.cursor;
      if(result == null) {
         result = Name.defaultInstance;
      }
      return result;
   }

   public final EmptyRecord getOptions() {
      EmptyRecord result = this.options;
      if(result == null) {
         result = EmptyRecord.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final EmptyMessage8 getFooter() {
      EmptyMessage8 result = this.footer;
      if(result == null) {
         result = EmptyMessage8.DEFAULT_INSTANCE;
      }
      return result;
   }

   public final Envelope4 getExtras() {
      Envelope4 result = this.extras;
      if(result == null) {
         result = Envelope4.DEFAULT_INSTANCE;
      }
      return result;
   }

   /**
    * Each has-method tests a single bit and ignores the field's contents, so hasVersion is false
    * on the default instance even though version holds 1.
    */
   public final boolean hasVersion() {
      boolean present;
      if((this.bitField0 & 1) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasHeader() {
      boolean present;
      if((this.bitField0 & 2) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasFooter() {
      boolean present;
      if((this.bitField0 & 4) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasMeta() {
      boolean present;
      if((this.bitField0 & 8) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasExtras() {
      boolean present;
      if((this.bitField0 & 16) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasFlags() {
      boolean present;
      if((this.bitField0 & 32) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasOptions() {
      boolean present;
      if((this.bitField0 & 64) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasStats() {
      boolean present;
      if((this.bitField0 & 128) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasIndex() {
      boolean present;
      if((this.bitField0 & 256) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasTags() {
      boolean present;
      if((this.bitField0 & 512) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasWidth() {
      boolean present;
      if((this.bitField0 & 1024) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasHeight() {
      boolean present;
      if((this.bitField0 & 2048) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasCursor() {
      boolean present;
      if((this.bitField0 & 4096) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   public final boolean hasRawName() {
      boolean present;
      if((this.bitField0 & 8192) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }

   @Override
   public final int a() {
      // k caches the total, and -1 means not computed. version goes through y, width and height
      // through z, sub-messages through C, and rawName through K3.T1_2.t, each only when its bit
      // is set.
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         int size;
         if((this.bitField0 & 1) != 0) {
            size = K3.n_2.y(1, this.version);
         } else {
            size = 0;
         }
         if((this.bitField0 & 2) != 0) {
            size += K3.n_2.C(2, this.getHeader());
         }
         if((this.bitField0 & 4) != 0) {
            size += K3.n_2.C(3, this.getFooter());
         }
         if((this.bitField0 & 8) != 0) {
            size += K3.n_2.C(4, this.getMeta());
         }
         if((this.bitField0 & 16) != 0) {
            size += K3.n_2.C(5, this.getExtras());
         }
         if((this.bitField0 & 32) != 0) {
            size += K3.n_2.C(6, this.getFlags());
         }
         if((this.bitField0 & 64) != 0) {
            size += K3.n_2.C(7, this.getOptions());
         }
         if((this.bitField0 & 128) != 0) {
            size += K3.n_2.C(8, this.getStats());
         }
         if((this.bitField0 & 256) != 0) {
            size += K3.n_2.C(9, this.getIndex());
         }
         if((this.bitField0 & 512) != 0) {
            size += K3.n_2.C(10, this.getTags());
         }
         if((this.bitField0 & 1024) != 0) {
            size += K3.n_2.z(11, this.width);
         }
         if((this.bitField0 & 2048) != 0) {
            size += K3.n_2.z(12, this.height);
         }
         if((this.bitField0 & 4096) != 0) {
            size += K3.n_2.C(13, this.getCursor());
         }
         if((this.bitField0 & 8192) != 0) {
            // rawName is passed as stored, String or bytes, without going through getRawName.
            size += K3.T1_2.t(14, this.rawName);
         }
         this.k = size + this.l.a();
         return this.k;
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final PageRecordBuilder c() {
      // The shared default instance yields a fresh builder with no merge; any other record is
      // copied in through mergeMessage.
      if(this == DEFAULT_INSTANCE) {
         return new PageRecordBuilder();
      } else {
         PageRecordBuilder builder = new PageRecordBuilder();
         builder.mergeMessage(this);
         return builder;
      }
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof PageRecord)) {
         return super.equals(object);
      } else {
         PageRecord other = (PageRecord)object;
         // Each field is compared only after presence matches: ints by value and sub-messages
         // through their own equals. Any object that is not a PageRecord is handed to
         // super.equals.
         if(this.hasVersion() != other.hasVersion()) {
            return false;
         } else if(this.hasVersion() && this.version != other.version) {
            return false;
         } else if(this.hasHeader() != other.hasHeader()) {
            return false;
         } else if(this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
         } else if(this.hasFooter() != other.hasFooter()) {
            return false;
         } else if(this.hasFooter() && !this.getFooter().equals(other.getFooter())) {
            return false;
         } else if(this.hasMeta() != other.hasMeta()) {
            return false;
         } else if(this.hasMeta() && !this.getMeta().equals(other.getMeta())) {
            return false;
         } else if(this.hasExtras() != other.hasExtras()) {
            return false;
         } else if(this.hasExtras() && !this.getExtras().equals(other.getExtras())) {
            return false;
         } else if(this.hasFlags() != other.hasFlags()) {
            return false;
         } else if(this.hasFlags() && !this.getFlags().equals(other.getFlags())) {
            return false;
         } else if(this.hasOptions() != other.hasOptions()) {
            return false;
         } else if(this.hasOptions() && !this.getOptions().equals(other.getOptions())) {
            return false;
         } else if(this.hasStats() != other.hasStats()) {
            return false;
         } else if(this.hasStats() && !this.getStats().equals(other.getStats())) {
            return false;
         } else if(this.hasIndex() != other.hasIndex()) {
            return false;
         } else if(this.hasIndex() && !this.getIndex().equals(other.getIndex())) {
            return false;
         } else if(this.hasTags() != other.hasTags()) {
            return false;
         } else if(this.hasTags() && !this.getTags().equals(other.getTags())) {
            return false;
         } else if(this.hasWidth() != other.hasWidth()) {
            return false;
         } else if(this.hasWidth() && this.width != other.width) {
            return false;
         } else if(this.hasHeight() != other.hasHeight()) {
            return false;
         } else if(this.hasHeight() && this.height != other.height) {
            return false;
         } else if(this.hasCursor() != other.hasCursor()) {
            return false;
         } else if(this.hasCursor() && !this.getCursor().equals(other.getCursor())) {
            return false;
         } else if(this.hasRawName() != other.hasRawName()) {
            // rawName is compared as text through getRawName, so a record holding bytes equals one
            // holding the same String. hashCode hashes the same text, which keeps the two
            // consistent.
            return false;
         } else if(this.hasRawName() && !this.getRawName().equals(other.getRawName())) {
            return false;
         } else if(!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in number order 1 to 14, skipping those whose bit is clear. Ints go
      // through T, sub-messages through V, and rawName through K3.T1_2.B, and l comes last.
      if((this.bitField0 & 1) != 0) {
         output.T(1, this.version);
      }
      if((this.bitField0 & 2) != 0) {
         output.V(2, this.getHeader());
      }
      if((this.bitField0 & 4) != 0) {
         output.V(3, this.getFooter());
      }
      if((this.bitField0 & 8) != 0) {
         output.V(4, this.getMeta());
      }
      if((this.bitField0 & 16) != 0) {
         output.V(5, this.getExtras());
      }
      if((this.bitField0 & 32) != 0) {
         output.V(6, this.getFlags());
      }
      if((this.bitField0 & 64) != 0) {
         output.V(7, this.getOptions());
      }
      if((this.bitField0 & 128) != 0) {
         output.V(8, this.getStats());
      }
      if((this.bitField0 & 256) != 0) {
         output.V(9, this.getIndex());
      }
      if((this.bitField0 & 512) != 0) {
         output.V(10, this.getTags());
      }
      if((this.bitField0 & 1024) != 0) {
         output.T(11, this.width);
      }
      if((this.bitField0 & 2048) != 0) {
         output.T(12, this.height);
      }
      if((this.bitField0 & 4096) != 0) {
         output.V(13, this.getCursor());
      }
      if((this.bitField0 & 8192) != 0) {
         K3.T1_2.B(output, 14, this.rawName);
      }
      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      // j holds the cached hash, and 0 means not computed. The hash is seeded with 779 plus the
      // descriptor's hash, and each present field then mixes in its number, 1 to 14, and adds its
      // int value or its value's hash. The total is multiplied by 29 before l's hash is added.
      int hash = this.j;
      if(hash != 0) {
         return hash;
      } else {
         hash = 779 + CostCodeDescriptors.rootType.hashCode();
         if(this.hasVersion()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 1, 53) + this.version;
         }
         if(this.hasHeader()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 2, 53) + this.getHeader().hashCode();
         }
         if(this.hasFooter()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 3, 53) + this.getFooter().hashCode();
         }
         if(this.hasMeta()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 4, 53) + this.getMeta().hashCode();
         }
         if(this.hasExtras()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 5, 53) + this.getExtras().hashCode();
         }
         if(this.hasFlags()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 6, 53) + this.getFlags().hashCode();
         }
         if(this.hasOptions()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 7, 53) + this.getOptions().hashCode();
         }
         if(this.hasStats()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 8, 53) + this.getStats().hashCode();
         }
         if(this.hasIndex()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 9, 53) + this.getIndex().hashCode();
         }
         if(this.hasTags()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 10, 53) + this.getTags().hashCode();
         }
         if(this.hasWidth()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 11, 53) + this.width;
         }
         if(this.hasHeight()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 12, 53) + this.height;
         }
         if(this.hasCursor()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 13, 53) + this.getCursor().hashCode();
         }
         if(this.hasRawName()) {
            // getRawName may store a String into rawName here, so hashing can change which form
            // the field holds.
            hash = HashCombiner.Combiner.combine(hash, 37, 14, 53) + this.getRawName().hashCode();
         }
         this.j = hash * 29 + this.l.hashCode();
         return this.j;
      }
   }

   @Override
   public final boolean l() {
      // Worked example: the default instance has bitField0 = 0, so hasVersion is false and l()
      // returns false and caches 0, even though version holds 1.
      byte state = this.memoizedIsInitialized;
      if(state == 1) {
         return true;
      } else if(state == 0) {
         return false;
      } else if(!this.hasVersion()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasHeader() && !this.getHeader().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasExtras() && !this.getExtras().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasFlags() && !this.getFlags().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasStats() && !this.getStats().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasIndex() && !this.getIndex().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasTags() && !this.getTags().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasCursor() && !this.getCursor().l()) {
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
      // Every call passes PageRecord and its builder class to c on the shared table from
      // CostCodeDescriptors before returning that table.
      K3.S1_2 fieldTable = CostCodeDescriptors.rootFields;
      fieldTable.c(PageRecord.class, PageRecordBuilder.class);
      return fieldTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      PageRecordBuilder builder = new PageRecordBuilder(parent);
      // The parent-linked builder gets kind 1 and label "", the same values the no-arg constructor
      // puts in version and rawName.
      builder.kind = 1;
      builder.label = "";
      return builder;
   }
}
