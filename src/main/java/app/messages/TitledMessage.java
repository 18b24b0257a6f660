/*
 * Immutable message with an int number and a title, numbered 1 and 2, whose presence is tracked by
 * bits 1 and 2. The title is held either as a String or as a K3.j_2 value and is turned into a
 * String on demand by getTitle(). Size, hash and the l() result are computed once and cached; l()
 * is true only when both fields are set. Builders come from c() or y(), and parsing goes through
 * PARSER.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class TitledMessage
        extends K3
        .T1_2 {

    public static final TitledMessage DEFAULT_INSTANCE = new TitledMessage();
    public static final TaggedValueParser PARSER;
    public int bits;
    public int number;
    /**
     * Holds a String or a K3.j_2; volatile so a String stored back by getTitle() in one thread is
     * seen by other threads.
     */
    public volatile Serializable title;
    public byte initState;

    public TitledMessage(K3
                                   .F1_2 b){
        super(b);
    }


    public TitledMessage() {
        this.initState = -1;
        this.title = "";
    }

    /**
     * Converts a K3.j_2 value with n() and stores the String back only when k() on it returns
     * true; otherwise every call converts again.
     */
    public final String getTitle() {
        Serializable text = this.title;
        if (text instanceof String) {
            return (String)text;
        } else {
            K3.j_2 bytes = (K3.j_2)text;
            String content = bytes.n();
            if (bytes.k()) {
                this.title = content;
            }
            return content;
        }
    }

    public final boolean hasTitle() {
        return (bits & 2) != 0;
    }

    public final boolean hasNumber() {
        return (bits & 1) != 0;
    }

    @Override
    public final TitledMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new TitledMessageBuilder();
        } else {
            TitledMessageBuilder builder = new TitledMessageBuilder();
            builder.mergeFromMessage(this);
            return builder;
        }
    }

    /**
     * -1 in k means not yet computed; the title is sized from whichever form is stored, String or
     * K3.j_2, by K3.T1_2.t.
     */
    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            int metric;
            if ((bits & 1) != 0) {
                metric = K3.n_2.z(1, number);
            } else {
                metric = 0;
            }

            if ((bits & 2) != 0) {
                metric += K3.T1_2.t(2, this.title);
            }

            this.k = size = metric + l.a();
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
        } else if (!(obj instanceof TitledMessage)) {
            return super.equals(obj);
        } else {
            TitledMessage other = (TitledMessage)obj;
            // Titles are compared as Strings through getTitle(), so a message holding the K3.j_2
            // form can equal one holding a String.
            if (this.hasNumber() != other.hasNumber()) {
                return false;
            } else if (this.hasNumber() && this.number != other.number) {
                return false;
            } else if (this.hasTitle() != other.hasTitle()) {
                return false;
            } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
                return false;
            } else {
                return this.l.equals(other.l);
            }
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bits & 1) != 0) {
            output.T(1, this.number);
        }

        if ((bits & 2) != 0) {
            K3.T1_2.B(output, 2, this.title);
        }

        this.l.f(output);
    }

    /**
     * A 0 in j counts as not computed, so a hash of exactly 0 is recomputed on each call; the
     * title adds its String hash only when present.
     */
    @Override
    public final int hashCode() {
        int hash = j;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + FileServiceDescriptors.descriptionType.hashCode();
            int withNumber = hash;
            if (this.hasNumber()) {
                withNumber = HashCombiner.combine(hash, 37, 1, 53) + this.number;
            }

            int withTitle = withNumber;
            if (this.hasTitle()) {
                withTitle = HashCombiner.combine(withNumber, 37, 2, 53) + this.getTitle().hashCode();
            }

            hash = withTitle * 29 + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    /**
     * Example: number set but title unset gives false, cached as initState = 0 so later calls
     * return at once.
     */
    @Override
    public final boolean l() {
        int state = this.initState;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasNumber()) {
            this.initState = 0;
            return false;
        } else if (!this.hasTitle()) {
            this.initState = 0;
            return false;
        } else {
            this.initState = 1;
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
        K3.S1_2 table = FileServiceDescriptors.descriptionAccessorTable;
        table.c(TitledMessage.class, TitledMessageBuilder.class);
        return table;
    }

    /**
     * Starts the builder's label as the empty string.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        TitledMessageBuilder builder = new TitledMessageBuilder(parent);
        builder.label = "";
        return builder;
    }

    static {
        PARSER = new TaggedValueParser();
    }
}
