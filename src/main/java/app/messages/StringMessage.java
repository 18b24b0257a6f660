/*
 * Holds one optional text field whose presence is bit 0 of bits. value holds either a String or
 * the K3.j_2 it was read as. getValue converts on demand and may store the String back, while a()
 * and f() pass whichever form is present to K3.T1_2 helpers. equals and hashCode go through
 * getValue, so they compare text whatever form is stored. l() fails unless the field was set.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class StringMessage extends K3.T1_2 {

    public static final StringMessage DEFAULT_INSTANCE = new StringMessage();

    public static final StringMessageParser PARSER = new StringMessageParser();

    public int bits;

    public byte memoizedIsInitialized;

    /**
     * volatile, so a String stored back by getValue on one thread is seen by others; the object is
     * either a String or a K3.j_2.
     */
    public volatile Serializable value;

    public StringMessage() {
        memoizedIsInitialized = -1;
        // Starts as a String, so getValue needs no conversion until a K3.j_2 is stored.
        value = "";
    }

    public final String getValue() {
        Serializable ref = value;
        if (ref instanceof String) {
            return (String) ref;
        }

        K3.j_2 bs =
                (K3.j_2) ref;
        // Converts on every call unless bs.k() is true; then the String replaces the bytes, and
        // later calls return early at the instanceof check.
        String s = bs.n();
        if (bs.k()) {
            value = s;
        }
        return s;
    }

    public final boolean hasValue() {
        return ((bits & 0x00000001) != 0);
    }

    @Override
    public final StringMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new StringMessageBuilder();
        }
        StringMessageBuilder builder = new StringMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        int count_ = k;
        if (count_ != -1)
            return count_;

        count_ = 0;
        if ((bits & 0x00000001) != 0) {
            count_ += K3.T1_2.t(1, value);
        }
        count_ += l.a();
        k = count_;
        return count_;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(final java.lang.Object arg) {
        if (arg == this)
            return true;
        if (!(arg instanceof StringMessage)) {
            return super.equals(arg);
        }
        StringMessage other = (StringMessage) arg;

        if (hasValue() != other.hasValue())
            return false;
        if (hasValue()) {
            // Compares decoded text, so a message holding a String and one holding a K3.j_2 whose
            // n() gives the same text are equal.
            if (!getValue()
                    .equals(other.getValue()))
                return false;
        }
        if (!l.equals(other.l))
            return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if ((bits & 0x00000001) != 0) {
            K3.T1_2.B(output, 1, value);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        if (j != 0)
            return j;

        int hash = ConfigProto.passwordDescriptor.hashCode() + 779;
        if (hasValue()) {
            // Uses the decoded String's hash, matching equals, which also compares text.
            hash = HashCombiner.combine(hash, 37, 1, 53) + getValue().hashCode();
        }
        hash = hash * 29;
        j = l.hashCode() + hash;
        return j;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // An unset field fails the check; the result is cached in memoizedIsInitialized.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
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
        K3.S1_2 accessorTable = ConfigProto.passwordFields;
        accessorTable.c(StringMessage.class, StringMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        StringMessageBuilder builder = new StringMessageBuilder(parent);
        // A parented builder gets name set to "" rather than a copy of this message's value.
        builder.name = "";
        return builder;
    }

    public StringMessage(K3.F1_2 builder) {
        super(builder);
    }
}
