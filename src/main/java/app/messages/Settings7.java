/*
 * Holds three optional fields: int count (field 1, bit 1), boolean enabled (field 2, bit 2) and
 * boolean active (field 3, bit 4). Each method that sizes, writes, compares or hashes the message
 * skips a field whose bit in bitField is clear, and handles the fields in number order. Only count
 * is required for the message to count as initialized. Size and hash are cached on the instance,
 * and the field table comes from ProjectDescriptors.
 */
package app.messages;

import java.io.IOException;


public final class Settings7 extends K3.T1_2 {
   public static final Settings7 DEFAULT_INSTANCE = new Settings7();
   public static final Settings7Parser PARSER = new Settings7Parser();
    /**
     * Bits 1, 2 and 4 mark count, enabled and active as present. For example, 5 means count and
     * active are set and enabled is ignored.
     */
    public int bitField;
   public int count;
    public boolean enabled;
    public boolean active;
   public byte memoizedIsInitialized;

   public Settings7() {
      this.memoizedIsInitialized = -1;
   }

   public Settings7(K3.F1_2 builder) {
      super(builder);
   }

    public final boolean hasActive() {
        return (this.bitField & 4) != 0;
    }

   public final boolean hasCount() {
      return (this.bitField & 1) != 0;
   }

    public final boolean hasEnabled() {
        return (this.bitField & 2) != 0;
    }

   @Override
   public final Settings7Builder c() {
      Settings7Builder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new Settings7Builder();
      } else {
         builder = new Settings7Builder();
         builder.mergeFromMessage(this);
      }

      return builder;
   }

    @Override
    public final int a() {
        // Any value other than -1 in k is a stored size. Otherwise the sum below is computed once
        // and stored there.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField & 1) != 0) {
                size = K3.n_2.z(1, this.count);
            } else {
                size = 0;
            }

            // Field 2: bool enabled
            if ((this.bitField & 2) != 0) {
                // The size added for a bool is computed from the field number alone, so the value
                // of enabled does not change the total.
                size += K3.n_2.v(2);
            }

            // Field 3: bool active
            if ((this.bitField & 4) != 0) {
                size += K3.n_2.v(3);
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
    }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Presence is compared before values. Two messages with the same count, where only one has
        // bit 1 set, are therefore unequal.
        if (!(obj instanceof Settings7 other)) {
            return super.equals(obj);
        }
        if (this.hasCount() != other.hasCount()) {
            return false;
        }
        if (this.hasCount()) {
            if (this.count != other.count) {
                return false;
            }
        }
        if (this.hasEnabled() != other.hasEnabled()) {
            return false;
        }
        if (this.hasEnabled()) {
            if (this.enabled != other.enabled) {
                return false;
            }
        }
        if (this.hasActive() != other.hasActive()) {
            return false;
        }
        if (this.hasActive()) {
            if (this.active != other.active) {
                return false;
            }
        }
        return this.l.equals(other.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.count);
        }
        if ((this.bitField & 2) != 0) {
            // Fields are written in the same order and under the same bits that a() counted, so
            // the cached size matches the bytes written.
            output.L(2, this.enabled);
        }
        if ((this.bitField & 4) != 0) {
            output.L(3, this.active);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        // j caches the hash, and a result of 0 is recomputed on every call. Booleans enter the
        // hash through K3.Y1_2.a.
        int h = this.j;
        if (h != 0) {
            return h;
        }
        h = 779 + ProjectDescriptors.costCodeQueryDescriptor.hashCode();
        if (this.hasCount()) {
            h = HashCombiner.combine(h, 37, 1, 53) + this.count;
        }
        if (this.hasEnabled()) {
            h = HashCombiner.combine(h, 37, 2, 53) + K3.Y1_2.a(this.enabled);
        }
        if (this.hasActive()) {
            h = HashCombiner.combine(h, 37, 3, 53) + K3.Y1_2.a(this.active);
        }
        h = h * 29 + this.l.hashCode();
        this.j = h;
        return h;
    }

    @Override
    public final boolean l() {
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        } else if (isInit == 0) {
            return false;
        } else if (!this.hasCount()) {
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
        K3.S1_2 table = ProjectDescriptors.costCodeQueryFieldTable;
        table.c(Settings7.class, Settings7Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new Settings7Builder(parent);
    }

}
