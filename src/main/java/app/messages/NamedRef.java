/*
 * Holds two required fields with presence bits in flags: code, an int written as field 1, and
 * label, text written as field 2. The label may stay as raw K3.j_2 bytes until getLabel() decodes
 * it, and equals and hashCode read it only through getLabel(). Validity, wire size and hash are
 * cached after they are first worked out, in initState, k and j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class NamedRef extends K3.T1_2 {
    public static final NamedRef defaultInstance;
    public static final NamedRefParser parser;
    public int flags;
    public int code;
    /**
     * A value of -1 means l() has not yet run; 0 and 1 store its answer.
     */
    public byte initState;
    // Holds either the decoded String or the raw K3.j_2 bytes.
    public volatile Serializable label;

    public NamedRef(K3.F1_2 builder) {
        super(builder);
    }

    public NamedRef() {
        this.initState = -1;
        this.label = "";
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fat = FileServiceDescriptors.renameFields;
        fat.c(NamedRef.class, NamedRefBuilder.class);
        return fat;
    }

    @Override
    public final boolean l() {
        byte b = this.initState;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else if (!hasCode()) {
            this.initState = (byte)0;
            return false;
        } else if (!hasLabel()) {
            this.initState = (byte)0;
            return false;
        } else {
            this.initState = (byte)1;
            return true;
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.flags & 1) != 0) {
            output.T(1, this.code);
        }
        if ((this.flags & 2) != 0) {
            // The label is written in its stored form, String or bytes, without decoding.
            K3.T1_2.B(output, 2, this.label);
        }
        this.l.f(output);
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            int size2 = 0;
            if ((this.flags & 1) != 0) {
                size2 = 0 + K3.n_2.z(1, this.code);
            }
            if ((this.flags & 2) != 0) {
                // The label is sized from the stored form as well, so sizing never triggers a
                // decode.
                size2 += K3.T1_2.t(2, this.label);
            }
            size2 += this.l.a();
            this.k = size2;
            return size2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NamedRef)) {
            return super.equals(obj);
        } else {
            NamedRef other = (NamedRef)obj;
            boolean result = true;
            result = result && this.hasCode() == other.hasCode();
            if (this.hasCode()) {
                result = result && this.code == other.code;
            }
            result = result && this.hasLabel() == other.hasLabel();
            if (this.hasLabel()) {
                // Labels compare as the strings getLabel() returns, so a side held as bytes can
                // match a side held as a String.
                result = result && this.getLabel().equals(other.getLabel());
            }
            result = result && this.l.equals(other.l);
            return result;
        }
    }

    @Override
    public final int hashCode() {
        if (this.j != 0) {
            return this.j;
        } else {
            int hash = FileServiceDescriptors.renameType.hashCode() + 779;
            if (this.hasCode()) {
                hash = 53 * (37 * hash + 1) + this.code;
            }
            if (this.hasLabel()) {
                // Field number 2 is mixed in the same way as code's 1, so the same value in
                // different fields contributes differently.
                hash = 53 * (37 * hash + 2) + this.getLabel().hashCode();
            }
            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        NamedRefBuilder builder = new NamedRefBuilder(parent);
        builder.label = "";
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final NamedRefBuilder c() {
        if (this == defaultInstance) {
            return new NamedRefBuilder();
        }
        NamedRefBuilder builder = new NamedRefBuilder();
        builder.mergeFromSnapshot(this);
        return builder;
    }

    // Decodes the label on demand and caches the string when the bytes allow it.
    public final String getLabel() {
        Serializable value = this.label;
        if (value instanceof String) {
            return (String) value;
        }
        // Any stored value that is not a String must be a K3.j_2, or this cast throws
        // ClassCastException.
        K3.j_2 bytes = (K3.j_2) value;
        String decoded = bytes.n();
        // When k() is false the decoded string is returned but not stored, so the next call
        // decodes it again.
        if (bytes.k()) {
            this.label = decoded;
        }
        return decoded;
    }

    public final boolean hasCode() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.flags & 2) != 0;
    }

    static {
        defaultInstance = new NamedRef();
        parser = new NamedRefParser();
    }
}
