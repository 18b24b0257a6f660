/*
 * Holds one message with three optional nested messages (header, footer and extra), an optional
 * int version, two lists (items and children) and a tags collection, and implements the validity
 * check, writing, sizing, equality and hashing over them. The bits mask tracks presence only for
 * header, footer, version and extra, while items, children and tags count as present only when
 * non-empty. f() and a() walk the fields in the same order, numbers 1 to 7 and then l, so the size
 * a() reports matches what f() writes. l(), a() and hashCode() each store their result in a field
 * and reuse it on later calls, so fields must not change once any of them has run.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ContainerMessage extends K3.T1_2 {
   /**
    * Presence mask with bit 1 for header, 2 for footer, 4 for version and 8 for extra. f(), a(),
    * equals and hashCode read presence only from these bits, never from whether the object fields
    * are null.
    */
   public int bits;
   public VehicleBatch header;
   public SettingsMessage2 footer;
   public int version;
   /**
    * Raw list whose elements l() casts to SearchQuery; f() writes one entry under number 4 for
    * each element.
    */
   public List items;
   /**
    * Raw list whose elements l() casts to MetricsRecord; f() writes one entry under number 5 for
    * each element.
    */
   public List children;
   public ListMessage extra;
   public K3.d2_2 tags;
   /**
    * -1 means l() has not run yet, 0 means a cached false and 1 a cached true; both constructors
    * start it at -1.
    */
   public byte memoizedIsInitialized;
   /**
    * Shared empty instance: b() returns it, o() builds from it, and c() on it skips the merge.
    */
   public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
   public static final ContainerMessageParser PARSER = new ContainerMessageParser();

   public ContainerMessage(K3.F1_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets empty lists and K3.c2_2.m as defaults, so a fresh instance writes nothing under numbers
    * 4, 5 or 7.
    */
   public ContainerMessage() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
      this.children = Collections.emptyList();
      this.tags = K3.c2_2.m;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = AdminProto.getUsersAccessorTable;
      table.c(ContainerMessage.class, ConfigBuilder.class);
      return table;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   public final boolean hasHeader() {
      return (this.bits & 1) != 0;
   }

   /**
    * Never returns null, because an unassigned header yields VehicleBatch.DEFAULT_INSTANCE. This
    * lets l(), f() and hashCode call methods on the result directly.
    */
   public final VehicleBatch getHeader() {
      VehicleBatch value = this.header;
      return value == null ? VehicleBatch.DEFAULT_INSTANCE : value;
   }

   public final boolean hasFooter() {
      return (this.bits & 2) != 0;
   }

   public final SettingsMessage2 getFooter() {
      SettingsMessage2 value = this.footer;
      return value == null ? SettingsMessage2.DEFAULT_INSTANCE : value;
   }

   public final boolean hasVersion() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasExtra() {
      return (this.bits & 8) != 0;
   }

   public final ListMessage getExtra() {
      ListMessage value = this.extra;
      return value == null ? ListMessage.DEFAULT_INSTANCE : value;
   }

   @Override
   public final boolean l() {
      // Returns true only when each present optional nested message and every element of items and
      // children passes its own l(). The first failure stores 0 and returns early, and success
      // stores 1, so later calls skip the walk. Version and tags are never checked.
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         if (this.hasHeader() && !this.getHeader().l()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else if (this.hasFooter() && !this.getFooter().l()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else {
            int index;
            for(index = 0; index < this.items.size(); ++index) {
               if (!((SearchQuery)this.items.get(index)).l()) {
                  this.memoizedIsInitialized = (byte)0;
                  return false;
               }
            }

            for(index = 0; index < this.children.size(); ++index) {
               if (!((MetricsRecord)this.children.get(index)).l()) {
                  this.memoizedIsInitialized = (byte)0;
                  return false;
               }
            }

            if (this.hasExtra() && !this.getExtra().l()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            } else {
               this.memoizedIsInitialized = (byte)1;
               return true;
            }
         }
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.V(1, this.getHeader());
      }

      if ((this.bits & 2) != 0) {
         output.V(2, this.getFooter());
      }

      if ((this.bits & 4) != 0) {
         output.T(3, this.version);
      }

      int index;
      for(index = 0; index < this.items.size(); ++index) {
         output.V(4, (K3.g2_2)this.items.get(index));
      }

      for(index = 0; index < this.children.size(); ++index) {
         output.V(5, (K3.g2_2)this.children.get(index));
      }

      if ((this.bits & 8) != 0) {
         output.V(6, this.getExtra());
      }

      // Each tags entry is written on its own under number 7 through the static B helper.
      for(index = 0; index < this.tags.size(); ++index) {
         K3.T1_2.B(output, 7, this.tags.q(index));
      }

      // l is written after every numbered field.
      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 means no size is stored yet; any other value is returned unchanged.
      int cached = this.k;
      if (cached != -1) {
         return cached;
      } else {
         int size = 0;
         if ((this.bits & 1) != 0) {
            size = 0 + K3.n_2.C(1, this.getHeader());
         }

         if ((this.bits & 2) != 0) {
            size += K3.n_2.C(2, this.getFooter());
         }

         if ((this.bits & 4) != 0) {
            size += K3.n_2.z(3, this.version);
         }

         int index;
         for(index = 0; index < this.items.size(); ++index) {
            size += K3.n_2.C(4, (K3.g2_2)this.items.get(index));
         }

         for(index = 0; index < this.children.size(); ++index) {
            size += K3.n_2.C(5, (K3.g2_2)this.children.get(index));
         }

         if ((this.bits & 8) != 0) {
            size += K3.n_2.C(6, this.getExtra());
         }

         // u() is given no number, so one extra is added per entry on top of the summed u()
         // values. For example, three entries with u() of 4, 5 and 6 give 15 + 3 = 18.
         int tagsSize = 0;

         for(index = 0; index < this.tags.size(); ++index) {
            tagsSize += K3.T1_2.u(this.tags.q(index));
         }

         int total = size + tagsSize;
         total += this.tags.size();
         total += this.l.a();
         // Stored so that later calls return at once; a change to any field after this point would
         // leave the stored size stale.
         this.k = total;
         return total;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ContainerMessage)) {
         // Arguments that are not ContainerMessage go to the superclass equals.
         return super.equals(obj);
      } else {
         ContainerMessage other = (ContainerMessage)obj;
         // Presence is compared before value, so an unset field never equals a set one, even when
         // the set one holds default data.
         if (this.hasHeader() != other.hasHeader()) {
            return false;
         } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
         } else if (this.hasFooter() != other.hasFooter()) {
            return false;
         } else if (this.hasFooter() && !this.getFooter().equals(other.getFooter())) {
            return false;
         } else if (this.hasVersion() != other.hasVersion()) {
            return false;
         } else if (this.hasVersion() && this.version != other.version) {
            return false;
         } else if (!this.items.equals(other.items)) {
            return false;
         } else if (!this.children.equals(other.children)) {
            return false;
         } else if (this.hasExtra() != other.hasExtra()) {
            return false;
         } else if (this.hasExtra() && !this.getExtra().equals(other.getExtra())) {
            return false;
         } else if (!this.tags.equals(other.tags)) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 means no hash is stored, so a hash that happens to compute to 0 is rebuilt on every
      // call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Only what equals compares contributes: unset optional fields and empty lists are
         // skipped, so equal messages get equal hashes.
         hash = AdminProto.getUsersDescriptor.hashCode() + 779;
         if (this.hasHeader()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getHeader().hashCode();
         }

         if (this.hasFooter()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getFooter().hashCode();
         }

         if (this.hasVersion()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.version;
         }

         if (this.items.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.items.hashCode();
         }

         if (this.children.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.children.hashCode();
         }

         if (this.hasExtra()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getExtra().hashCode();
         }

         if (this.tags.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.tags.hashCode();
         }

         // l is folded in last, matching its place as the final test in equals.
         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final ConfigBuilder c() {
      // The default instance has nothing to copy, so a bare builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         return new ConfigBuilder();
      }
      ConfigBuilder builder = new ConfigBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 o() {
      // Always starts from the default instance, so the builder holds no field values, whatever
      // this instance holds.
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Creates a builder tied to parent, then resets its extras and items to the empty list and
      // its unknownSet to K3.c2_2.m before returning it.
      ConfigBuilder builder = new ConfigBuilder(parent);
      builder.extras = builder.items = Collections.EMPTY_LIST;
      builder.unknownSet = K3.c2_2.m;
      return builder;
   }
}
