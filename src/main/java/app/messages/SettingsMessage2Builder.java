/*
 * Builds SettingsMessage2 values from eleven fields: ints level, limit and timestamp, boolean
 * enabled, and seven string-like fields that start as empty strings. Each field owns one presence
 * bit in bitField0_, from 1 for level up to 1024 for extra, set when mergeFrom copies a present
 * field from another message or from parsed input. l() requires level to be present, so build()
 * and n() fail until a level has been merged in. e() turns the current state into a message,
 * copying numeric and boolean fields only when present and string fields regardless.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.io.Serializable;

public final class SettingsMessage2Builder extends K3.F1_2 {

    /**
     * Strings default to "" so a builder with nothing merged gives the message empty strings
     * rather than null.
     */
    public SettingsMessage2Builder(C3.d_2 parent) { super(parent); title = ""; author = ""; description = ""; locale = ""; region = ""; comment = ""; extra = ""; }

public int bitField0_;

    @Override public final K3.S1_2 G() {
        K3.S1_2 table = AdminProto.userActionReqAccessorTable;
        table.ensureFieldAccessorsInitialized(SettingsMessage2.class,SettingsMessage2Builder.class);
        return table;
    }

    @Override public final K3.a_2 B( final K3.B2_2 m) { this.m = m; K(); return this; }
    @Override public final K3.T1_2 		b() { return SettingsMessage2.DEFAULT_INSTANCE; }
    @Override public final K3.g2_2 			build() { SettingsMessage2 result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
    @Override public final K3.f2_2 h( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final K3.a_2 s_3( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    /**
     * Level acts as a required field: without bit 1 the builder counts as incomplete.
     */
    @Override public final boolean 	l() { if (!((bitField0_ & 1) != 0)) return false; return true; }

    public final void mergeFrom(SettingsMessage2 other) {
        // The default instance has no present fields, so merging it changes nothing.
        if (other == SettingsMessage2.DEFAULT_INSTANCE) return;
        // Each present field in other overwrites this builder's value and sets the matching bit;
        // absent fields leave existing values alone, so merging two partial messages keeps the
        // union, with the later one winning on overlap.
        if (other.hasLevel()) {
            bitField0_ |= 1;
            level = other.level;
            onChanged();
        }
        if (other.hasLimit()) {
            bitField0_ |= 2;
            limit = other.limit;
            onChanged();
        }
        if (other.hasTitle()) {
            bitField0_ |= 4;
            title = other.title;
            onChanged();
        }
        if (other.hasAuthor()) {
            bitField0_ |= 8;
            author = other.author;
            onChanged();
        }
        if (other.hasDescription()) {
            bitField0_ |= 16;
            description = other.description;
            onChanged();
        }
        if (other.hasLocale()) {
            bitField0_ |= 32;
            locale = other.locale;
            onChanged();
        }
        if (other.hasRegion()) {
            bitField0_ |= 64;
            region = other.region;
            onChanged();
        }
        if (other.hasEnabled()) {
            bitField0_ |= 128;
            enabled = other.enabled;
            onChanged();
        }
        if (other.hasComment()) {
            bitField0_ |= 256;
            comment = other.comment;
            onChanged();
        }
        if (other.hasTimestamp()) {
            bitField0_ |= 512;
            timestamp = other.timestamp;
            onChanged();
        }
        if (other.hasExtra()) {
            bitField0_ |= 1024;
            extra = other.extra;
            onChanged();
        }
        // Unknown fields of other are passed to H after all known fields are copied.
        H(other.l);
        onChanged();
    }

    public final void mergeFrom( final K3.m_2 input, final  K3.B1_2 extensionRegistry) throws IOException {
    SettingsMessage2 parsedMessage = null;
    try {
        parsedMessage = (SettingsMessage2) SettingsMessage2.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // On a parse failure the partial message attached to the exception is merged in the finally
    // block before the unwrapped exception is thrown, so fields read before the error survive in
    // the builder.
    parsedMessage = (SettingsMessage2) e.j;
        throw e.unwrapIOException();
    } finally {
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public int level;

public int limit;

public Serializable title;
    @Override public final K3.a_2 m( final K3.p1_2 field, final Object value) {C(field, value); return this;}
    @Override public final K3.a_2 z( final K3.p1_2 field, final Object value) {L(field, value); return this;}
    @Override public final Object clone() {return (SettingsMessage2Builder) D();}
    @Override public final K3.i1_2 j() {return AdminProto.userActionReqDescriptor;}

public Serializable author;

public Serializable description;

public Serializable locale;

public Serializable region;

public boolean enabled;

public Serializable comment;

public int timestamp;

public Serializable extra;
    /**
     * Same checks as build(): a message without level throws instead of being returned.
     */
    @Override public final K3.T1_2 n() {SettingsMessage2 result = e(); if (!result.l()) throw K3.a_2.y(result); return result;}
    @Override public final SettingsMessage2 e() {
        SettingsMessage2 result = new SettingsMessage2(this);
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        // Numbers and booleans are copied only when their bit is set, leaving the message's own
        // value otherwise.
        if ((bitField & 0x1) != 0) {
            result.level= level;
            bitField1|=  1;
        }

        if ((bitField & 0x2) != 0) {
            result.limit= limit;
            bitField1|=  2;
        }

        // String fields are copied regardless of the bit; with only level and title set,
        // bitField0_ = 5, the result gets mask 5, level and title present, and the other strings
        // copied as "" but absent.
        if ((bitField & 0x4) != 0) {
            bitField1|=  4;
        }
        result.title= title;

        if ((bitField & 0x8) != 0) {
            bitField1|=  8;
        }
        result.author= author;

        if ((bitField & 0x10) != 0) {
            bitField1|=  16;
        }
        result.description= description;

        if ((bitField & 0x20) != 0) {
            bitField1|=  32;
        }
        result.locale= locale;

        if ((bitField & 0x40) != 0) {
            bitField1|=  64;
        }
        result.region= region;

        if ((bitField & 0x80) != 0) {
            result.enabled= enabled;
            bitField1|=  128;
        }

        if ((bitField & 0x100) != 0) {
            bitField1|=  256;
        }
        result.comment= comment;

        if ((bitField & 0x200) != 0) {
            result.timestamp= timestamp;
            bitField1|=  512;
        }

        if ((bitField & 0x400) != 0) {
            bitField1|=  1024;
        }
        result.extra= extra;

        // The result mask mirrors bitField0_ for bits 1 through 1024 only.
        result.bitField= bitField1;
        onBuilt();
        return result;
    }
    @Override public final K3.T1_2 o() {return e();}

    /**
     * A SettingsMessage2 is merged field by field; any other message type is handed to the
     * superclass.
     */
    @Override public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override public final void u(final K3.c_2 other) {
        if (other instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) other);
            return;
        }
        super.u(other);
    }

    @Override public final K3.a_2 w(final K3.B2_2 m) {H(m); return this;}

public SettingsMessage2Builder() {super(null); title = ""; author = ""; description = ""; locale = ""; region = ""; comment = ""; extra = "";
    // loads the message class so its default instance exists
    SettingsMessage2 d = SettingsMessage2.DEFAULT_INSTANCE;  }

}
