/*
 * Builds ConfigMessage3 values from three nested messages, an integer code and two lists. bitField
 * bits 1, 2, 4 and 8 mark header, body, code and detail as set, while bits 16 and 32 mark refs and
 * lines as private mutable copies. mergeFrom folds in another message, merging nested values and
 * appending list entries. parseAndMerge reads a message from a stream and merges it, including
 * what was read before a failure. e() copies set fields into a new message and hands over both
 * lists, after which a later merge must copy them again before adding.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage3Builder extends K3.F1_2 {
   /**
    * Bits 16 and 32 mean ownership, not presence: when set, refs or lines is an ArrayList this
    * builder may add to; when clear, the list may be shared and is copied before any addAll.
    */
   public int bitField;
   public SettingsMessage header;
   public StructureInfo body;
   public int code;
   public Settings5 detail;
   /**
    * Raw lists that start as the shared Collections.EMPTY_LIST; l() reads refs entries as
    * VersionMessage and lines entries as CostCodeRecord.
    */
   public List refs;
   public List lines;

   public ConfigMessage3Builder() {
      super(null);
      this.lines = this.refs = Collections.EMPTY_LIST;
      // touches the default instance so the message class gets initialized
      ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = ProjectDescriptors.projectsFieldTable;
      table.c(ConfigMessage3.class, ConfigMessage3Builder.class);
      return table;
   }

   @Override
   public final ConfigMessage3 e() {
      ConfigMessage3 result = new ConfigMessage3(this);
      result.memoizedIsInitialized = -1;
      // Scalar and nested fields keep their bit positions. Example: bitField 13 (1 + 4 + 8) copies
      // header, code and detail and gives the message bitField 13.
      int from_bit = this.bitField;
      int to_bit;
      if ((from_bit & 1) != 0) {
         result.settings = this.header;
         to_bit = 1;
      } else {
         to_bit = 0;
      }

      if ((from_bit & 2) != 0) {
         result.structure = this.body;
         to_bit |= 2;
      }

      if ((from_bit & 4) != 0) {
         result.priority = this.code;
         to_bit |= 4;
      }

      if ((from_bit & 8) != 0) {
         result.extraSettings = this.detail;
         to_bit |= 8;
      }

      // The list is wrapped read-only and bit 16 is cleared, so message and builder share it, and
      // the next mergeFrom with entries copies it into a fresh ArrayList first.
      if ((from_bit & 16) != 0) {
         this.refs = Collections.unmodifiableList(this.refs);
         this.bitField &= -17;
      }

      result.versions = this.refs;
      if ((this.bitField & 32) != 0) {
         this.lines = Collections.unmodifiableList(this.lines);
         this.bitField &= -33;
      }

      result.records = this.lines;
      // The ownership bits never reach the message; its bitField holds only bits 1 through 8.
      result.bitField = to_bit;
      this.J();
      return result;
   }

   public final void mergeFrom(ConfigMessage3 other) {
      if (other == ConfigMessage3.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasSettings()) {
         SettingsMessage value = other.getSettings();
         // The existing header is merged with the incoming one only when bit 1 is set and header
         // is neither null nor the default instance; the fresh builder takes header first, then
         // the incoming value, and its e() result is kept.
         if ((this.bitField & 1) != 0 && this.header != null && this.header != SettingsMessage.DEFAULT_INSTANCE) {
            SettingsMessageBuilder builder = SettingsMessage.DEFAULT_INSTANCE.c();
            builder.mergeFromMessage(this.header);
            builder.mergeFromMessage(value);
            this.header = builder.e();
         } else {
            this.header = value;
         }

         this.K();
         this.bitField |= 1;
      }

      if (other.hasStructure()) {
         StructureInfo value = other.getStructure();
         if ((this.bitField & 2) != 0 && this.body != null && this.body != StructureInfo.defaultInstance) {
            StructureInfoBuilder builder = StructureInfo.defaultInstance.c();
            builder.mergeRecord(this.body);
            builder.mergeRecord(value);
            this.body = builder.e();
         } else {
            this.body = value;
         }

         this.K();
         this.bitField |= 2;
      }

      // Scalars are simply overwritten, so the last merged priority wins.
      if (other.hasPriority()) {
         int otherCode = other.priority;
         this.bitField |= 4;
         this.code = otherCode;
         this.K();
      }

      if (other.hasExtraSettings()) {
         Settings5 value = other.getExtraSettings();
         if ((this.bitField & 8) != 0 && this.detail != null && this.detail != Settings5.DEFAULT_INSTANCE) {
            Settings5Builder builder = Settings5.DEFAULT_INSTANCE.c();
            builder.mergeRecord(this.detail);
            builder.mergeRecord(value);
            this.detail = builder.e();
         } else {
            this.detail = value;
         }

         this.K();
         this.bitField |= 8;
      }

      // Entries are appended, never deduplicated. If refs is still empty, it adopts other.versions
      // itself and clears bit 16, because that list belongs to the other message. Otherwise refs
      // is copied into an ArrayList once (setting bit 16) and extended; for example, [a] merged
      // with [b, c] gives [a, b, c].
      if (!other.versions.isEmpty()) {
         if (this.refs.isEmpty()) {
            this.refs = other.versions;
            this.bitField &= -17;
         } else {
            if ((this.bitField & 16) == 0) {
               this.refs = new ArrayList<>(this.refs);
               this.bitField |= 16;
            }

            this.refs.addAll(other.versions);
         }

         this.K();
      }

      if (!other.records.isEmpty()) {
         if (this.lines.isEmpty()) {
            this.lines = other.records;
            this.bitField &= -33;
         } else {
            if ((this.bitField & 32) == 0) {
               this.lines = new ArrayList<>(this.lines);
               this.bitField |= 32;
            }

            this.lines.addAll(other.records);
         }

         this.K();
      }

      // H receives other.l only after all declared fields have been merged.
      this.H(other.l);
      this.K();
   }

   public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         ConfigMessage3 partial = null;
         ConfigMessage3 parsed;
         try {
            try {
               // lets the checked exception be caught although the parser call does not declare it
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (ConfigMessage3) ConfigMessage3.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // e.j is cast to ConfigMessage3 and kept for merging, and what e.f() returns is
               // rethrown.
               partial = (ConfigMessage3) e.j;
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
      return ConfigMessage3.DEFAULT_INSTANCE;
   }

   /**
    * build and n return e()'s result only when its l() is true, and otherwise throw what K3.a_2.y
    * returns; o skips the check.
    */
   @Override
   public final K3.g2_2 build() {
      ConfigMessage3 result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (ConfigMessage3Builder) this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return ProjectDescriptors.projectsDescriptor;
   }

   /**
    * Nested fields are checked only when their bits are set, with default instances standing in
    * for null, and every entry of both lists is checked. The code (bit 4) is never inspected, so a
    * fresh builder with no bits and empty lists passes.
    */
   @Override
   public final boolean l() {
      if ((this.bitField & 1) != 0) {
         SettingsMessage msg = this.header == null ? SettingsMessage.DEFAULT_INSTANCE : this.header;
         if (!msg.l()) {
            return false;
         }
      }

      if ((this.bitField & 2) != 0) {
         StructureInfo msg = this.body == null ? StructureInfo.defaultInstance : this.body;
         if (!msg.l()) {
            return false;
         }
      }

      if ((this.bitField & 8) != 0) {
         Settings5 msg = this.detail == null ? Settings5.DEFAULT_INSTANCE : this.detail;
         if (!msg.l()) {
            return false;
         }
      }

      for (int i = 0; i < this.refs.size(); ++i) {
         if (!((VersionMessage) this.refs.get(i)).l()) {
            return false;
         }
      }

      for (int i = 0; i < this.lines.size(); ++i) {
         if (!((CostCodeRecord) this.lines.get(i)).l()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      ConfigMessage3 result = this.e();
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
    * t and u send a ConfigMessage3 through mergeFrom and anything else to super.u; only t returns
    * the builder.
    */
   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof ConfigMessage3) {
         this.mergeFrom((ConfigMessage3) other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof ConfigMessage3) {
         this.mergeFrom((ConfigMessage3) other);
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

   public ConfigMessage3Builder(C3.d_2 parent) {
      super(parent);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
