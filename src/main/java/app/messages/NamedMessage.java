/*
 * Holds one string field 1, name_, guarded by presence bit 0x1, and l() requires it to be set.
 * name_ holds either a String or a K3.j_2 that getName() converts, caching the String when
 * allowed. Writing, sizing, equality and hashing all consult the same bit, and size and hash are
 * cached in k and j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class NamedMessage extends K3.T1_2 {
    public byte memoizedIsInitialized;
    /**
     * Volatile, so a String cached by getName() on one thread is seen by others. It starts as an
     * empty String.
     */
    public volatile Serializable name_;
    public int bitField0_;

    public static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();

    public static final NamedMessageParser PARSER = new NamedMessageParser();

    public NamedMessage(K3.F1_2 builder) {
        super(builder);
    }

    public NamedMessage() {
        this.memoizedIsInitialized = -1;
        this.name_ = "";
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 ft = StructureSchema.structureListNameFields;
        ft.c(NamedMessage.class, NamedMessageBuilder.class);
        return ft;
    }

    public final boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
    }

    // Decodes lazily and caches the string form when possible.
    public final String getName() {
        Serializable ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A non-String value is cast to K3.j_2 and its n() supplies the string. Only when k()
            // is true does that String replace the stored value, so later calls take the String
            // branch.
            K3.j_2 data = (K3.j_2) ref;
            String str = data.n();
            if (data.k()) {
                this.name_ = str;
            }
            return str;
        }
    }

    @Override
    public final boolean l() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // A missing name caches 0, so every later l() call returns false without rechecking; a set
        // name caches 1.
        if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // An unset name writes nothing for field 1, even though name_ still holds its empty
        // default.
        if ((this.bitField0_ & 0x00000001) != 0) {
            K3.T1_2.B(output, 1, this.name_);
        }
        this.l.f(output);
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 0x00000001) != 0) {
                size += K3.T1_2.t(1, this.name_);
            }
            this.k = size += this.l.a();
            return size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedMessage)) {
            return super.equals(obj);
        }
        NamedMessage other = (NamedMessage) obj;
        // Presence must match before values are compared, so an unset name never equals a set
        // empty name.
        if (this.hasName() != other.hasName()) {
            return false;
        } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
        } else if (!this.l.equals(other.l)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.j;
        // Zero means not yet computed, so a hash that works out to 0 is rebuilt on each call.
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode1 = StructureSchema.structureListNameDescriptor.hashCode() + 779;
        if (this.hasName()) {
            hashCode1 = HashCombiner.combine(hashCode1, 37, 1, 53) + this.getName().hashCode();
        }
        int out = this.l.hashCode() + hashCode1 * 29;
        this.j = out;
        return out;
    }

    @Override
    public final NamedMessageBuilder c() {
        // The default instance gets a new builder with no merge.
        if (this == DEFAULT_INSTANCE) {
            return new NamedMessageBuilder();
        }
        NamedMessageBuilder builder = new NamedMessageBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    // region trivial overrides
    @Override
    public final K3.a_2 q() {
        return c();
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
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 holder) {
        NamedMessageBuilder builder = new NamedMessageBuilder(holder);
        builder.value = "";
        return builder;
    }
    // endregion
}
