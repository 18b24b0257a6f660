/*
 * Carries two optional text fields, name (bit 0x1) and description (bit 0x2), each stored as
 * either a String or a K3.j_2 byte form. The getters turn a byte form into a String on demand and,
 * when bs.k() is true, store the String back so later reads skip the conversion. Writing in f and
 * sizing in a hand the raw field object to K3.T1_2.B and K3.T1_2.t without converting it. The l
 * check requires only name; description may be absent. Sizes cache in k, hashes in j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Label extends K3.T1_2 {
    public static final LabelParser PARSER = new LabelParser();
    public static final Label DEFAULT_INSTANCE = new Label();
    public int presenceBits;
    /**
     * Declared volatile so a String written back by a getter on one thread is seen by readers on
     * others; the no-argument constructor starts both fields as empty strings.
     */
    public volatile Serializable description;
    public volatile Serializable name;
    public byte memoizedIsInitialized;

    public Label(K3.F1_2 builder) {
        super(builder);
    }

    public Label() {
        memoizedIsInitialized = -1;
        name = "";
        description = "";
    }

    public final boolean hasName() {
        return ((presenceBits & 0x00000001) != 0);
    }

    public final String getName() {
        Serializable ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            // When bs.k() is false the String is not cached and each later call converts the bytes
            // again.
            if (bs.k()) {
                name = s;
            }
            return s;
        }
    }

    public final boolean hasDescription() {
        return ((presenceBits & 0x00000002) != 0);
    }

    public final String getDescription() {
        Serializable ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                description = s;
            }
            return s;
        }
    }

    @Override
    public final LabelBuilder c()
    {
        if (this == DEFAULT_INSTANCE) {
            return new LabelBuilder();
        } else {
            LabelBuilder builder = new LabelBuilder();
            // A non-default instance is copied into the builder with mergeFromPlace; the default
            // instance gets a fresh one.
            builder.mergeFromPlace(this);
            return builder;
        }
    }

    @Override
    public final K3.a_2 o()
    {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(
            final C3.d_2 parent) {
        LabelBuilder builder = new LabelBuilder(parent);
        // string fields of a fresh builder start out empty
        builder.title = "";
        builder.description = "";
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w()
    {
        K3.S1_2 table = ProtocolDescriptors.messageFields21;
        table.c(Label.class, LabelBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d()
    {
        return l;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if (((presenceBits & 0x00000001) != 0)) {
            K3.T1_2.B(output, 1, name);
        }
        // Fields are written in field-number order, name as 1 then description as 2, followed by
        // the contents of l.
        if (((presenceBits & 0x00000002) != 0)) {
            K3.T1_2.B(output, 2, description);
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += K3.T1_2.t(1, name);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            size += K3.T1_2.t(2, description);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return super.equals(obj);
        }
        Label other = (Label) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
            // Comparison goes through the getters, so a String on one side and an equal byte form
            // on the other still match once converted.
            if (!getName()
                    .equals(other.getName())) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
            if (!getDescription()
                    .equals(other.getDescription())) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = 41;
        hash = (19 * hash) + ProtocolDescriptors.messageType21.hashCode();
        // For name set to "a", a running hash h becomes 53*(37*h+1)+"a".hashCode(), that is
        // 53*(37*h+1)+97.
        if (hasName()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getName().hashCode();
        }
        if (hasDescription()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getDescription().hashCode();
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Only name is required; a label with a description but no name fails and stays failed
        // through the cached 0.
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
}
