/*
 * Holds a message with a list field (field 1) and an optional name (field 2, present when bit 1 of
 * bitField is set), and writes, sizes, hashes and compares them. The name is stored either as a
 * String or in K3.j_2 byte form; getStringValue turns the byte form into text and may store that
 * text back, so hashing and equality always see decoded text. Size and hash are cached in the
 * inherited k and j after the first call, so an instance should not change once read.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class StringListMessage extends K3.T1_2 {
    public static final StringListMessage defaultInstance = new StringListMessage();
    public int bitField;
    public K3.W1_2 pathList;
    /**
     * volatile so a String stored by getStringValue on one thread is seen whole by others; racing
     * decodes only store equal strings.
     */
    public volatile Serializable name;
    public static final StringListMessageParser parser = new StringListMessageParser();
    public byte memoizedIsInitialized;
    public StringListMessage(K3.F1_2 builder) {
        super(builder);
    }


    public StringListMessage() {
        this.memoizedIsInitialized = -1;
        // K3.U1_2.m is the starting list value, the same one y() gives a new builder.
        this.pathList = K3.U1_2.m;
        this.name = "";
    }


    @Override
    public final boolean l() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }


    @Override
    public final void f(K3.n_2 output) throws IOException {

        // The list is read through a K3.U1_2 cast, using its l field as the element count; a list
        // of another class would throw ClassCastException here and in a().
        for(int index = 0; index < ((K3.U1_2) this.pathList).l; ++index) {
            output.T(1, ((K3.U1_2) this.pathList).f(index));
        }

        if ((this.bitField & 1) != 0) {
            K3.T1_2.B(output, 2, this.name);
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

            for(int index = 0; index < ((K3.U1_2) this.pathList).l; ++index) {
                K3.U1_2 paths = (K3.U1_2)this.pathList;
                size += K3.n_2.A(paths.f(index));
            }

            // one tag byte per list entry
            size += 1 * ((K3.U1_2) this.pathList).l;
            if ((this.bitField & 1) != 0) {
                size += K3.T1_2.t(2, this.name);
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
    }
    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }
    @Override
    public final int hashCode() {
        int hash = this.j;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + ProjectDescriptors.extractEntriesDescriptor.hashCode();
            // An empty list adds nothing to the hash, just as it writes no bytes.
            if (((K3.U1_2) this.pathList).l > 0) {
                hash = HashCombiner.Combiner.combine(hash, 37, 1, 53) + this.pathList.hashCode();
            }

            if ((this.bitField & 1) != 0) {
                // Hashing the decoded text means a name held as bytes and one held as the same
                // String give the same hash.
                hash = HashCombiner.Combiner.combine(hash, 37, 2, 53) + this.getStringValue().hashCode();
            }

            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        StringListMessageBuilder builder = new StringListMessageBuilder(parent);
        builder.strings = K3.U1_2.m;
        builder.name = "";
        return builder;
    }



    @Override
    public final StringListMessageBuilder c() {
        if (this == defaultInstance) {
            return new StringListMessageBuilder();
        }
        StringListMessageBuilder builder = new StringListMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    public final String getStringValue() {
        Serializable file_description = this.name;
        if (file_description instanceof String) {
            return (String)file_description;
        } else {
            // Any non-String value is taken to be K3.j_2; n() yields its text, and the text is
            // stored back only when k() holds, so otherwise each call decodes again.
            K3.j_2 bs = (K3.j_2)file_description;
            String s = bs.n();
            // cache the decoded text when the bytes are valid UTF-8
            if (bs.k()) {
                this.name = s;
            }

            return s;
        }
    }
    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ProjectDescriptors.extractEntriesFieldTable;
        table.c(StringListMessage.class, StringListMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StringListMessage)) {
            return super.equals(other);
        } else {
            StringListMessage message = (StringListMessage)other;
            if (this.pathList.equals(message.pathList) && (this.bitField & 1) == (message.bitField & 1)) {
                // Names are compared as decoded text, so a byte-form and a String-form name with
                // equal text count as equal; names are not compared when both lack bit 1.
                if ((this.bitField & 1) != 0 && !this.getStringValue().equals(message.getStringValue())) {
                    return false;
                } else {
                    return this.l.equals(message.l);
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

}
