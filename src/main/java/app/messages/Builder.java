/*
 * Accumulates one name value and its presence bit, then produces NameMessage2 instances from them.
 * Values arrive either by copying from another NameMessage2 through mergeFrom, or by parsing input
 * with NameMessage2.parser and merging the parsed result; other message types fall back to the
 * superclass merge. e() copies the current state into a new message with no checks. build() and
 * n() call e() and throw when the result fails its l() check, while o() returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for NameMessage2 with a single optional name field, presence bit 1.
 */
public final class Builder extends K3.F1_2 {
    /**
     * Only the bit with value 1 is ever read in this class; it marks that name was set, and both
     * l() and e() test just that bit.
     */
    public int bitField;
    /**
     * Holds whatever form the source message stored, so it need not be a String; the no-argument
     * constructor sets it to the empty string, but the parent-taking constructor leaves it null.
     */
    public Serializable name;

    public Builder() {
        super(null);
        name = "";
        // reading the default instance makes sure the message class is initialized
        NameMessage2 defaultInstance = NameMessage2.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = MaterialsProto.materialListIdAltFieldAccessorTable;
        table.c(NameMessage2.class, Builder.class);
        return table;
    }

    @Override
    public final NameMessage2 e() {
        NameMessage2 message = new NameMessage2(this);
        message.memoizedIsInitialized = -1;
        // Only the low bit is carried over: a bitField of 3 gives presence 1, and a bitField of 2
        // gives 0.
        int presence = (bitField & 1) == 0 ? 0 : 1;
        // The name is copied even when its bit is clear, so an unset name still reaches the
        // message with its current value.
        message.name = name;
        message.bitField = presence;
        J();
        return message;
    }

    public final void mergeFrom(NameMessage2 message) {
        // The shared default instance has nothing to contribute, so merging it returns before any
        // state changes.
        if (message == NameMessage2.defaultInstance) {
            return;
        }
        // A message without a name leaves this builder's name and bit as they were.
        if (message.hasName()) {
            bitField |= 1;
            name = message.name;
            K();
        }
        H(message.l);
        K();
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            NameMessage2 partial = null;
            NameMessage2 parsed;
            try {
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (NameMessage2) NameMessage2.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attaches the record it had read so far to the exception, and the
                    // handler below merges it before rethrowing, so fields read before the failure
                    // are kept.
                    partial = (NameMessage2) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // partial stays null when the failure did not pass through the handler above, and
                // then nothing is merged.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NameMessage2.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        NameMessage2 message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public final Object clone() {
        return (Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return MaterialsProto.materialListIdAltDescriptor;
    }

    /**
     * Requires only the name bit; with bitField 0, build() and n() throw.
     */
    @Override
    public final boolean l() {
        return (bitField & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        NameMessage2 message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Another NameMessage2 takes the typed merge path; any other message falls back to
        // the generic field-by-field merge.
        if (other instanceof NameMessage2) {
            mergeFrom((NameMessage2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /**
     * Same dispatch as t, but without returning the builder.
     */
    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof NameMessage2) {
            mergeFrom((NameMessage2) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public Builder(C3.d_2 parent) {
        super(parent);
    }

    // rethrows without a checked-exception declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
