/*
 * Builds ConfigMessage5 values from four string-like fields held in key, value, hint and extra,
 * tracking which were set in bitField0_ bits 1, 2, 4 and 8. Fields come in through mergeFrom,
 * either from another message, whose name, alias, email and phone map onto those four fields in
 * that order, or from encoded input through the message PARSER. e() creates the message from the
 * current state, and build() also rejects it when its l() check fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.IOException;
import java.io.Serializable;

public final class ConfigMessage5Builder extends K3.F1_2 {

    /**
     * The four fields start as empty strings, so a builder with nothing merged hands empty
     * strings, not null, to the message.
     */
    public ConfigMessage5Builder(C3.d_2 parent) { super(parent); key = ""; value = ""; hint = ""; extra = ""; }

public int bitField0_;

    @Override public final K3.S1_2 G() {
        K3.S1_2 table = ConfigProto.emailFields;
        table.ensureFieldAccessorsInitialized(ConfigMessage5.class,ConfigMessage5Builder.class);
        return table;
    }

    @Override public final K3.a_2 B( final K3.B2_2 m) { this.m = m; K(); return this; }
    @Override public final K3.T1_2 		b() { return ConfigMessage5.DEFAULT_INSTANCE; }
    /**
     * result.l() is checked after e(), so build() throws when the built message fails that check.
     */
    @Override public final ConfigMessage5 			build() { ConfigMessage5 result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
    @Override public final K3.f2_2 h( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final K3.a_2 s_3( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final boolean 	l() { return true; }

    public final void mergeFrom(ConfigMessage5 other) {
        // Merging the default instance is a no-op because it carries no set fields.
        if (other == ConfigMessage5.DEFAULT_INSTANCE) return;
        // Only fields marked present in other overwrite this builder; unset ones keep their
        // current values.
        if ((other.bitField & 1) != 0) {
            bitField0_ |= 1;
            key = other.name;
            onChanged();
        }
        if (other.hasAlias()) {
            bitField0_ |= 2;
            value = other.alias;
            onChanged();
        }
        if (other.hasEmail()) {
            bitField0_ |= 4;
            hint = other.email;
            onChanged();
        }
        if (other.hasPhone()) {
            bitField0_ |= 8;
            extra = other.phone;
            onChanged();
        }
        H(other.l);
        onChanged();
    }

    public final void mergeFrom( final K3.m_2 input, final  K3.B1_2 extensionRegistry) throws IOException {
    ConfigMessage5 parsedMessage = null;
    try {
        // On success the whole parsed message is merged in the finally block.
        parsedMessage = (ConfigMessage5) ConfigMessage5.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // A failed parse still yields the partial message attached to the exception, which the finally
    // block merges before unwrapIOException rethrows the underlying I/O error or the parse
    // exception itself.
    parsedMessage = (ConfigMessage5) e.j;
        throw e.unwrapIOException();
    } finally {
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public Object key;
    @Override public final K3.a_2 m( final K3.p1_2 field, final Object value) {C(field, value); return this;}
    @Override public final K3.a_2 z( final K3.p1_2 field, final Object value) {L(field, value); return this;}
    @Override public final Object clone() {return (ConfigMessage5Builder) D();}
    @Override public final K3.i1_2 j() {return ConfigProto.emailDescriptor;}

public Object value;


public Object hint;


    @Override public final ConfigMessage5 e() {
        ConfigMessage5 result = new ConfigMessage5(this);
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        // Strings are copied whether or not their bit is set; the bits only decide presence, so
        // with bitField0_ = 5 the result gets bitField 5, name and email marked present, alias and
        // phone copied but absent.
        if ((bitField & 0x1) != 0) {
            bitField1|=  1;
        }
        result.name= (java.io.Serializable) key;

        if ((bitField & 0x2) != 0) {
            bitField1|=  2;
        }
        result.alias= (java.io.Serializable) value;

        if ((bitField & 0x4) != 0) {
            bitField1|=  4;
        }
        result.email= (java.io.Serializable) hint;

        if ((bitField & 0x8) != 0) {
            bitField1|=  8;
        }
        result.phone= extra;

        // Only bits 1 to 8 are set here, so any higher bits of bitField0_ are dropped.
        result.bitField= bitField1;
        onBuilt();
        return result;
    }


public Serializable extra;
    @Override public final K3.T1_2 n() {return build();}
    @Override public final K3.T1_2 o() {return e();}

    @Override public final K3.a_2 t(final K3.c_2 other) {
        // Same-type messages take the typed mergeFrom path; other messages go to the superclass.
        if (other instanceof ConfigMessage5) {
            mergeFrom((ConfigMessage5) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override public final void u(final K3.c_2 other) {
        if (other instanceof ConfigMessage5) {
            mergeFrom((ConfigMessage5) other);
            return;
        }
        super.u(other);
    }

    @Override public final K3.a_2 w(final K3.B2_2 m) {H(m); return this;}

public ConfigMessage5Builder() {super(null); key = ""; value = ""; hint = ""; extra = "";
    // loads the message class so its default instance exists
    ConfigMessage5 d = ConfigMessage5.DEFAULT_INSTANCE;  }

}
