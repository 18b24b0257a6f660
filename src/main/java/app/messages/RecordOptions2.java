/*
 * A message with fifteen numbered fields: integers count (1) and priority (10), a repeated list
 * settings (12) of Event entries, and twelve nested messages. Each singular field's presence is
 * tracked by its own bit of bitField. Getters substitute the type's default instance when a nested
 * field is null. f(), a(), equals() and hashCode() visit the fields in number order, with settings
 * between 11 and 13, and consult the same bits. l(), a() and hashCode() cache their results in
 * memoizedIsInitialized, k and j, which nothing here clears. Builders come from c(), which merges
 * this message into a new RecordOptions2Builder, or from y(parent), which copies nothing.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RecordOptions2 extends K3.T1_2 {
   /**
    * One bit per singular field in number order, skipping settings: 1 count, 2 label, 4
    * urlSetting, 8 modeSetting, 16 timeoutSetting, 32 retrySetting, 64 tagSetting, 128
    * policySetting, 256 filterSetting, 512 priority, 1024 headerSetting, 2048 limitSetting, 4096
    * nestedSettings, 8192 extraSettings. For example, 521 = 512 + 8 + 1 means count, modeSetting
    * and priority are present.
    */
   public int bitField;
   public Group extraSettings;
   public TrackerStats filterSetting;
   public Batch label;
   public AccountInfo headerSetting;
   public int count;
   public NamedValue4 modeSetting;
   public EmptyMessage7 tagSetting;
   public IntValueDraft timeoutSetting;
   public RangeInfo retrySetting;
   public Marker policySetting;
   public IntList nestedSettings;
   public ServerInfo urlSetting;
   public int priority;
   public ItemRecord limitSetting;
   /**
    * Repeated field 12 has no presence bit; its size alone decides whether anything is written or
    * hashed. The no-argument constructor sets it to the immutable Collections.emptyList().
    */
   public List settings;
   /**
    * -1 means not checked yet, 0 means failed, and 1 means passed; only l() sets it.
    */
   public byte memoizedIsInitialized;
   public static final RecordOptions2 DEFAULT_INSTANCE = new RecordOptions2();
   public static final RecordOptions2Parser PARSER = new RecordOptions2Parser();

   public RecordOptions2(K3.F1_2 builder) {
      super(builder);
   }

   public RecordOptions2() {
      this.memoizedIsInitialized = -1;
      this.count = 0;
      this.settings = Collections.emptyList();
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasCount() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField & 2) != 0;
   }

   public final Batch getLabel() {
      // Returning the default instance for a null field lets callers read a nested message even
      // when its bit is clear; the other getters below follow the same rule.
      return this.label == null ? Batch.DEFAULT_INSTANCE : this.label;
   }

   public final boolean hasUrlSetting() {
      return (this.bitField & 4) != 0;
   }

   public final ServerInfo getUrlSetting() {
      return this.urlSetting == null ? ServerInfo.DEFAULT_INSTANCE : this.urlSetting;
   }

   public final boolean hasModeSetting() {
      return (this.bitField & 8) != 0;
   }

   public final NamedValue4 getModeSetting() {
      return this.modeSetting == null ? NamedValue4.DEFAULT_INSTANCE : this.modeSetting;
   }

   public final boolean hasTimeoutSetting() {
      return (this.bitField & 16) != 0;
   }

   public final IntValueDraft getTimeoutSetting() {
      return this.timeoutSetting == null ? IntValueDraft.DEFAULT_INSTANCE : this.timeoutSetting;
   }

   public final boolean hasRetrySetting() {
      return (this.bitField & 32) != 0;
   }

   public final RangeInfo getRetrySetting() {
      return this.retrySetting == null ? RangeInfo.DEFAULT_INSTANCE : this.retrySetting;
   }

   public final boolean hasTagSetting() {
      return (this.bitField & 64) != 0;
   }

   public final EmptyMessage7 getTagSetting() {
      return this.tagSetting == null ? EmptyMessage7.defaultInstance : this.tagSetting;
   }

   public final boolean hasPolicySetting() {
      return (this.bitField & 128) != 0;
   }

   public final Marker getPolicySetting() {
      return this.policySetting == null ? Marker.DEFAULT_INSTANCE : this.policySetting;
   }

   public final boolean hasFilterSetting() {
      return (this.bitField & 256) != 0;
   }

   public final TrackerStats getFilterSetting() {
      return this.filterSetting == null ? TrackerStats.DEFAULT_INSTANCE : this.filterSetting;
   }

   public final boolean hasPriority() {
      return (this.bitField & 512) != 0;
   }

   public final boolean hasHeaderSetting() {
      return (this.bitField & 1024) != 0;
   }

   public final AccountInfo getHeaderSetting() {
      return this.headerSetting == null ? AccountInfo.DEFAULT_INSTANCE : this.headerSetting;
   }

   public final boolean hasLimitSetting() {
      return (this.bitField & 2048) != 0;
   }

   public final ItemRecord getLimitSetting() {
      return this.limitSetting == null ? ItemRecord.DEFAULT_INSTANCE : this.limitSetting;
   }

   public final boolean hasNestedSettings() {
      return (this.bitField & 4096) != 0;
   }

   public final IntList getNestedSettings() {
      return this.nestedSettings == null ? IntList.DEFAULT_INSTANCE : this.nestedSettings;
   }

   public final boolean hasExtraSettings() {
      return (this.bitField & 8192) != 0;
   }

   public final Group getExtraSettings() {
      return this.extraSettings == null ? Group.DEFAULT_INSTANCE : this.extraSettings;
   }

   @Override
   public final boolean l() {
      // A cached 1 or 0 answers at once; only -1 runs the checks below.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasUrlSetting() && !this.getUrlSetting().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasTimeoutSetting() && !this.getTimeoutSetting().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasRetrySetting() && !this.getRetrySetting().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasFilterSetting() && !this.getFilterSetting().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasHeaderSetting() && !this.getHeaderSetting().l()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         // Each settings entry is checked as an Event; the first failure caches 0, and an empty
         // list passes.
         for(int i = 0; i < this.settings.size(); ++i) {
            if (!((Event)this.settings.get(i)).l()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if (this.hasLimitSetting() && !this.getLimitSetting().l()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (this.hasExtraSettings() && !this.getExtraSettings().l()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            // All checks passed, so later calls return true without checking again.
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in number order, with the settings entries emitted at 12 between
      // headerSetting (11) and limitSetting (13).
      if ((this.bitField & 1) != 0) {
         output.T(1, this.count);
      }

      if ((this.bitField & 2) != 0) {
         output.V(2, this.getLabel());
      }

      if ((this.bitField & 4) != 0) {
         output.V(3, this.getUrlSetting());
      }

      if ((this.bitField & 8) != 0) {
         output.V(4, this.getModeSetting());
      }

      if ((this.bitField & 16) != 0) {
         output.V(5, this.getTimeoutSetting());
      }

      if ((this.bitField & 32) != 0) {
         output.V(6, this.getRetrySetting());
      }

      if ((this.bitField & 64) != 0) {
         output.V(7, this.getTagSetting());
      }

      if ((this.bitField & 128) != 0) {
         output.V(8, this.getPolicySetting());
      }

      if ((this.bitField & 256) != 0) {
         output.V(9, this.getFilterSetting());
      }

      if ((this.bitField & 512) != 0) {
         output.T(10, this.priority);
      }

      if ((this.bitField & 1024) != 0) {
         output.V(11, this.getHeaderSetting());
      }

      for(int i = 0; i < this.settings.size(); ++i) {
         // Each entry is written under tag 12 in list order; an empty list writes nothing.
         output.V(12, (K3.g2_2)this.settings.get(i));
      }

      if ((this.bitField & 2048) != 0) {
         output.V(13, this.getLimitSetting());
      }

      if ((this.bitField & 4096) != 0) {
         output.V(14, this.getNestedSettings());
      }

      if ((this.bitField & 8192) != 0) {
         output.V(15, this.getExtraSettings());
      }

      // The inherited l field is written last, after all numbered fields.
      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 means the size is not computed yet; any other value is returned as the cached size.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         // The same bits are checked in the same order as in f(). With only bit 1 set, the total
         // is K3.n_2.y(1, count) plus l.a().
         size = 0;
         if ((this.bitField & 1) != 0) {
            size += K3.n_2.y(1, this.count);
         }

         if ((this.bitField & 2) != 0) {
            size += K3.n_2.C(2, this.getLabel());
         }

         if ((this.bitField & 4) != 0) {
            size += K3.n_2.C(3, this.getUrlSetting());
         }

         if ((this.bitField & 8) != 0) {
            size += K3.n_2.C(4, this.getModeSetting());
         }

         if ((this.bitField & 16) != 0) {
            size += K3.n_2.C(5, this.getTimeoutSetting());
         }

         if ((this.bitField & 32) != 0) {
            size += K3.n_2.C(6, this.getRetrySetting());
         }

         if ((this.bitField & 64) != 0) {
            size += K3.n_2.C(7, this.getTagSetting());
         }

         if ((this.bitField & 128) != 0) {
            size += K3.n_2.C(8, this.getPolicySetting());
         }

         if ((this.bitField & 256) != 0) {
            size += K3.n_2.C(9, this.getFilterSetting());
         }

         if ((this.bitField & 512) != 0) {
            size += K3.n_2.z(10, this.priority);
         }

         if ((this.bitField & 1024) != 0) {
            size += K3.n_2.C(11, this.getHeaderSetting());
         }

         for(int i = 0; i < this.settings.size(); ++i) {
            size += K3.n_2.C(12, (K3.g2_2)this.settings.get(i));
         }

         if ((this.bitField & 2048) != 0) {
            size += K3.n_2.C(13, this.getLimitSetting());
         }

         if ((this.bitField & 4096) != 0) {
            size += K3.n_2.C(14, this.getNestedSettings());
         }

         if ((this.bitField & 8192) != 0) {
            size += K3.n_2.C(15, this.getExtraSettings());
         }

         size += this.l.a();
         // The size is cached in k; a field changed afterwards leaves this value stale.
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RecordOptions2)) {
         return super.equals(obj);
      } else {
         RecordOptions2 other = (RecordOptions2)obj;
         // Each singular field compares presence first and values only when both sides have the
         // field. So two messages whose unset count fields hold different numbers are still equal.
         if (this.hasCount() != other.hasCount()) {
            return false;
         } else if (this.hasCount() && this.count != other.count) {
            return false;
         } else if (this.hasLabel() != other.hasLabel()) {
            return false;
         } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
         } else if (this.hasUrlSetting() != other.hasUrlSetting()) {
            return false;
         } else if (this.hasUrlSetting() && !this.getUrlSetting().equals(other.getUrlSetting())) {
            return false;
         } else if (this.hasModeSetting() != other.hasModeSetting()) {
            return false;
         } else if (this.hasModeSetting() && !this.getModeSetting().equals(other.getModeSetting())) {
            return false;
         } else if (this.hasTimeoutSetting() != other.hasTimeoutSetting()) {
            return false;
         } else if (this.hasTimeoutSetting() && !this.getTimeoutSetting().equals(other.getTimeoutSetting())) {
            return false;
         } else if (this.hasRetrySetting() != other.hasRetrySetting()) {
            return false;
         } else if (this.hasRetrySetting() && !this.getRetrySetting().equals(other.getRetrySetting())) {
            return false;
         } else if (this.hasTagSetting() != other.hasTagSetting()) {
            return false;
         } else if (this.hasTagSetting() && !this.getTagSetting().equals(other.getTagSetting())) {
            return false;
         } else if (this.hasPolicySetting() != other.hasPolicySetting()) {
            return false;
         } else if (this.hasPolicySetting() && !this.getPolicySetting().equals(other.getPolicySetting())) {
            return false;
         } else if (this.hasFilterSetting() != other.hasFilterSetting()) {
            return false;
         } else if (this.hasFilterSetting() && !this.getFilterSetting().equals(other.getFilterSetting())) {
            return false;
         } else if (this.hasPriority() != other.hasPriority()) {
            return false;
         } else if (this.hasPriority() && this.priority != other.priority) {
            return false;
         } else if (this.hasHeaderSetting() != other.hasHeaderSetting()) {
            return false;
         } else if (this.hasHeaderSetting() && !this.getHeaderSetting().equals(other.getHeaderSetting())) {
            return false;
         } else if (!this.settings.equals(other.settings)) {
            return false;
         } else if (this.hasLimitSetting() != other.hasLimitSetting()) {
            return false;
         } else if (this.hasLimitSetting() && !this.getLimitSetting().equals(other.getLimitSetting())) {
            return false;
         } else if (this.hasNestedSettings() != other.hasNestedSettings()) {
            return false;
         } else if (this.hasNestedSettings() && !this.getNestedSettings().equals(other.getNestedSettings())) {
            return false;
         } else if (this.hasExtraSettings() != other.hasExtraSettings()) {
            return false;
         } else if (this.hasExtraSettings() && !this.getExtraSettings().equals(other.getExtraSettings())) {
            return false;
         } else if (!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Zero means the hash is not computed yet, so a hash that really comes out as 0 is
      // recomputed on each call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // The hash is seeded from the TrackProto.REQUEST_DESCRIPTOR hash. Then each present
         // field, in number order, folds in its field number through HashCombiner.combine and adds
         // its value.
         hash = 779 + TrackProto.REQUEST_DESCRIPTOR.hashCode();
         if (this.hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
         }

         if (this.hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getLabel().hashCode();
         }

         if (this.hasUrlSetting()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getUrlSetting().hashCode();
         }

         if (this.hasModeSetting()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getModeSetting().hashCode();
         }

         if (this.hasTimeoutSetting()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getTimeoutSetting().hashCode();
         }

         if (this.hasRetrySetting()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getRetrySetting().hashCode();
         }

         if (this.hasTagSetting()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.getTagSetting().hashCode();
         }

         if (this.hasPolicySetting()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + this.getPolicySetting().hashCode();
         }

         if (this.hasFilterSetting()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + this.getFilterSetting().hashCode();
         }

         if (this.hasPriority()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + this.priority;
         }

         if (this.hasHeaderSetting()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + this.getHeaderSetting().hashCode();
         }

         // settings contribute only when non-empty; this stays consistent with equals because two
         // empty lists are equal.
         if (this.settings.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + this.settings.hashCode();
         }

         if (this.hasLimitSetting()) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + this.getLimitSetting().hashCode();
         }

         if (this.hasNestedSettings()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + this.getNestedSettings().hashCode();
         }

         if (this.hasExtraSettings()) {
            hash = HashCombiner.combine(hash, 37, 15, 53) + this.getExtraSettings().hashCode();
         }

         // The inherited l field is folded in last, with multiplier 29, and the result is cached
         // in j.
         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final RecordOptions2Builder c() {
      // The default instance yields a bare builder with no merge.
      if (this == DEFAULT_INSTANCE) {
         return new RecordOptions2Builder();
      }
      RecordOptions2Builder builder = new RecordOptions2Builder();
      builder.mergeSettings(this);
      return builder;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Unlike c(), this builder copies nothing from this message; it starts with count 0 and an
      // empty items list.
      RecordOptions2Builder builder = new RecordOptions2Builder(parent);
      builder.count = 0;
      builder.items = Collections.emptyList();
      return builder;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 accessorTable = TrackProto.REQUEST_FIELD_ACCESSORS;
      accessorTable.c(RecordOptions2.class, RecordOptions2Builder.class);
      return accessorTable;
   }

   @Override
   public final K3.a_2 o() {
      // o() always starts from an empty builder, while q() copies this message's fields through
      // c().
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }
}
