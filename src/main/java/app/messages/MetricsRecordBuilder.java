/*
 * Builds MetricsRecord messages made of scalar and string fields plus two tag lists. Builder
 * bitField bits 1 through 64 and 512 through 524288 mark set fields, while bits 128 and 256 mean
 * tags and extraTags are private copies this builder may append to. mergeFrom overwrites set
 * scalars and appends list entries, and parseAndMerge reads a record from a stream and merges it,
 * even after a partial failure. e() builds the message, renumbering presence bits to skip the two
 * ownership bits, and build and n reject a result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class MetricsRecordBuilder extends K3.F1_2 {
   public int width;
   public int height;
   public boolean enabled;
   public long offset;
   public long limit;
   /**
    * Bit order: 1 id, 2 index, 4 flags, 8 level, 16 startTime, 32 endTime, 64 totalSize, 128 and
    * 256 list ownership, 512 rangeStart, 1024 rangeEnd, 2048 rank, 4096 title, 8192 label, 16384
    * width, 32768 height, 65536 enabled, 131072 offset, 262144 limit, 524288 note.
    */
   public int bitField;
   public int id;
   public int index;
   public int flags;
   public int level;
   public long startTime;
   public long endTime;
   public long totalSize;
   public long rangeStart;
   public long rangeEnd;
   public int rank;
   public K3.d2_2 tags;
   public K3.d2_2 extraTags;
   /**
    * These start as empty strings; mergeFrom assigns other's values directly, and e() copies them
    * to the message as they are.
    */
   public Serializable title;
   public Serializable label;
   public Serializable note;

   public MetricsRecordBuilder() {
      super(null);
      // Both lists start as the shared K3.c2_2.m with their ownership bits clear, so the first
      // append copies them.
      this.extraTags = this.tags = K3.c2_2.m;
      this.title = "";
      this.label = "";
      this.note = "";
      // touches the default instance so the message class gets initialized
      MetricsRecord defaultInstance = MetricsRecord.DEFAULT_INSTANCE;
   }

   /**
    * Replaces m outright with the argument and calls K(), while w passes its argument to H.
    */
   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   /**
    * Returns the shared LicenseProto table after calling c on it with the message and builder
    * classes.
    */
   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = LicenseProto.customerFieldAccessorTable;
      table.c(MetricsRecord.class, MetricsRecordBuilder.class);
      return table;
   }

   @Override
   public final MetricsRecord e() {
      MetricsRecord result = new MetricsRecord(this);
      result.memoizedIsInitialized = -1;
      int from_bit = this.bitField;
      int to_bit;
      if ((from_bit & 1) != 0) {
         result.id = this.id;
         to_bit = 1;
      } else {
         to_bit = 0;
      }

      if ((from_bit & 2) != 0) {
         result.index = this.index;
         to_bit |= 2;
      }

      if ((from_bit & 4) != 0) {
         result.flags = this.flags;
         to_bit |= 4;
      }

      if ((from_bit & 8) != 0) {
         result.level = this.level;
         to_bit |= 8;
      }

      if ((from_bit & 16) != 0) {
         result.startTime = this.startTime;
         to_bit |= 16;
      }

      if ((from_bit & 32) != 0) {
         result.endTime = this.endTime;
         to_bit |= 32;
      }

      if ((from_bit & 64) != 0) {
         result.totalSize = this.totalSize;
         to_bit |= 64;
      }

      // j() is applied to tags and bit 128 is cleared, so message and builder share the list, and
      // the next append in mergeFrom first copies it into a new K3.c2_2.
      if ((from_bit & 128) != 0) {
         this.tags = this.tags.j();
         this.bitField &= -129;
      }

      result.tags = this.tags;
      if ((this.bitField & 256) != 0) {
         this.extraTags = this.extraTags.j();
         this.bitField &= -257;
      }

      result.extraTags = this.extraTags;
      // From here builder bits move down two places in the message. For example, builder bit 512
      // (rangeStart) becomes message bit 128, and builder bit 524288 (note) becomes 131072.
      if ((from_bit & 512) != 0) {
         result.rangeStart = this.rangeStart;
         to_bit |= 128;
      }

      if ((from_bit & 1024) != 0) {
         result.rangeEnd = this.rangeEnd;
         to_bit |= 256;
      }

      if ((from_bit & 2048) != 0) {
         result.rank = this.rank;
         to_bit |= 512;
      }

      // title, label and note are copied whether or not their bits are set; the bits only decide
      // whether the message's presence mask marks them.
      if ((from_bit & 4096) != 0) {
         to_bit |= 1024;
      }

      result.title = this.title;
      if ((from_bit & 8192) != 0) {
         to_bit |= 2048;
      }

      result.label = this.label;
      if ((from_bit & 16384) != 0) {
         result.width = this.width;
         to_bit |= 4096;
      }

      if ((from_bit & 32768) != 0) {
         result.height = this.height;
         to_bit |= 8192;
      }

      if ((from_bit & 65536) != 0) {
         result.enabled = this.enabled;
         to_bit |= 16384;
      }

      if ((from_bit & 131072) != 0) {
         result.offset = this.offset;
         to_bit |= 32768;
      }

      if ((from_bit & 262144) != 0) {
         result.limit = this.limit;
         to_bit |= 65536;
      }

      if ((from_bit & 524288) != 0) {
         to_bit |= 131072;
      }

      result.note = this.note;
      result.bitField = to_bit;
      this.J();
      return result;
   }

   public final void mergeFrom(MetricsRecord other) {
      if (other == MetricsRecord.DEFAULT_INSTANCE) {
         return;
      }

      // Each set scalar in other overwrites this builder's value and raises its bit; unset ones
      // leave the builder untouched.
      if (other.hasId()) {
         int otherId = other.id;
         this.bitField |= 1;
         this.id = otherId;
         this.K();
      }

      if (other.hasIndex()) {
         int otherIndex = other.index;
         this.bitField |= 2;
         this.index = otherIndex;
         this.K();
      }

      if (other.hasFlags()) {
         int otherFlags = other.flags;
         this.bitField |= 4;
         this.flags = otherFlags;
         this.K();
      }

      if (other.hasLevel()) {
         int otherLevel = other.level;
         this.bitField |= 8;
         this.level = otherLevel;
         this.K();
      }

      if (other.hasStartTime()) {
         long otherStartTime = other.startTime;
         this.bitField |= 16;
         this.startTime = otherStartTime;
         this.K();
      }

      if (other.hasEndTime()) {
         long otherEndTime = other.endTime;
         this.bitField |= 32;
         this.endTime = otherEndTime;
         this.K();
      }

      if (other.hasTotalSize()) {
         long otherTotalSize = other.totalSize;
         this.bitField |= 64;
         this.totalSize = otherTotalSize;
         this.K();
      }

      // Non-empty tags are appended in order. An empty builder list simply adopts other.tags and
      // clears bit 128, because that list belongs to the other record. Otherwise the list is
      // copied once, bit 128 is set, and the list is extended; for example, [x] merged with [y, z]
      // gives [x, y, z].
      if (!other.tags.isEmpty()) {
         if (this.tags.isEmpty()) {
            this.tags = other.tags;
            this.bitField &= -129;
         } else {
            if ((this.bitField & 128) == 0) {
               this.tags = new K3.c2_2(this.tags);
               this.bitField |= 128;
            }

            this.tags.addAll(other.tags);
         }

         this.K();
      }

      if (!other.extraTags.isEmpty()) {
         if (this.extraTags.isEmpty()) {
            this.extraTags = other.extraTags;
            this.bitField &= -257;
         } else {
            if ((this.bitField & 256) == 0) {
               this.extraTags = new K3.c2_2(this.extraTags);
               this.bitField |= 256;
            }

            this.extraTags.addAll(other.extraTags);
         }

         this.K();
      }

      if (other.hasRangeStart()) {
         long otherRangeStart = other.rangeStart;
         this.bitField |= 512;
         this.rangeStart = otherRangeStart;
         this.K();
      }

      if (other.hasRangeEnd()) {
         long otherRangeEnd = other.rangeEnd;
         this.bitField |= 1024;
         this.rangeEnd = otherRangeEnd;
         this.K();
      }

      if (other.hasRank()) {
         int otherRank = other.rank;
         this.bitField |= 2048;
         this.rank = otherRank;
         this.K();
      }

      // title takes whatever Serializable other holds, without conversion.
      if (other.hasTitle()) {
         this.bitField |= 4096;
         this.title = other.title;
         this.K();
      }

      if (other.hasLabel()) {
         this.bitField |= 8192;
         this.label = other.label;
         this.K();
      }

      if (other.hasWidth()) {
         int otherWidth = other.width;
         this.bitField |= 16384;
         this.width = otherWidth;
         this.K();
      }

      if (other.hasHeight()) {
         int otherHeight = other.height;
         this.bitField |= 32768;
         this.height = otherHeight;
         this.K();
      }

      if (other.hasEnabled()) {
         boolean otherEnabled = other.enabled;
         this.bitField |= 65536;
         this.enabled = otherEnabled;
         this.K();
      }

      if (other.hasOffset()) {
         long otherOffset = other.offset;
         this.bitField |= 131072;
         this.offset = otherOffset;
         this.K();
      }

      if (other.hasLimit()) {
         long otherLimit = other.limit;
         this.bitField |= 262144;
         this.limit = otherLimit;
         this.K();
      }

      if (other.hasNote()) {
         this.bitField |= 524288;
         this.note = other.note;
         this.K();
      }

      this.H(other.l);
      this.K();
   }

   public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         MetricsRecord partial = null;
         MetricsRecord parsed;
         try {
            try {
               // lets the checked exception be caught although the parser call does not declare it
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (MetricsRecord) MetricsRecord.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // e.j carries the record read so far; it is cast to MetricsRecord and kept for
               // merging before what e.f() returns is rethrown.
               partial = (MetricsRecord) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if (partial != null) {
               this.mergeFrom(partial);
            }
            throw e;
         }
         // Reached only after a clean parse.
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final K3.c_2 b() {
      return MetricsRecord.DEFAULT_INSTANCE;
   }

   /**
    * build and n throw what K3.a_2.y returns when e()'s result fails its l() check; o returns the
    * result unchecked.
    */
   @Override
   public final K3.g2_2 build() {
      MetricsRecord result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (MetricsRecordBuilder) this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return LicenseProto.customerDescriptor;
   }

   /**
    * Only id, index and flags (bits 1, 2 and 4) must be set. For example, bitField 7 passes, while
    * 6 fails because id is unset.
    */
   @Override
   public final boolean l() {
      int bits = this.bitField;
      return (bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      MetricsRecord result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * t and u send a MetricsRecord to mergeFrom and anything else to super.u; only t returns the
    * builder.
    */
   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof MetricsRecord) {
         this.mergeFrom((MetricsRecord) other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof MetricsRecord) {
         this.mergeFrom((MetricsRecord) other);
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
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   public MetricsRecordBuilder(C3.d_2 parent) {
      super(parent);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
