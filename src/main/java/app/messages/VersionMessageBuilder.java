/*
 * Collects major, minor, label and description values and turns them into a VersionMessage,
 * tracking which were set in bitField bits 1, 2, 4 and 8. mergeFrom copies each field the other
 * message has, and parseAndMerge reads a message from input and merges it the same way. e() copies
 * the state into a new VersionMessage with no check, while build() and n() also require all four
 * fields to be set. Each change in mergeFrom is followed by a call to K().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class VersionMessageBuilder extends K3.F1_2 {
    public int bitField;
    public int major;
    public int minor;
    public Serializable label;
    public Serializable description;

    public VersionMessageBuilder() {
        super(null);
        // label and description start as empty Strings, so e() never copies null out of a builder
        // made this way.
        this.label = "";
        this.description = "";
        // Touching the default instance makes sure the message class is initialized
        VersionMessage defaultMessage = VersionMessage.defaultInstance;
    }

    public VersionMessageBuilder(C3.d_2 parent) {
        // Unlike the no-argument constructor, this one does not set label or description, so they
        // stay null until assigned.
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.costCodeEntryFieldTable;
        table.c(VersionMessage.class, VersionMessageBuilder.class);
        return table;
    }

    @Override
    public final VersionMessage e() {
        VersionMessage result = new VersionMessage(this);
        // The new message starts with its check not yet run, marked by -1.
        result.memoizedIsInitialized = (byte) -1;
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // major and minor are copied only when their bits are set; an unset int keeps the
        // message's own default.
        if ((from_bitField & 1) == 1) {
            result.major = this.major;
            to_bitField = 0 | 1;
        }
        if ((from_bitField & 2) == 2) {
            result.minor = this.minor;
            to_bitField |= 2;
        }
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        // label and description are copied whatever their bits say; the bits only decide presence,
        // so an unset label still passes its current value, such as "", without bit 4 being set in
        // the result.
        result.label = this.label;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.description = this.description;
        result.bitField = to_bitField;
        J();
        return result;
    }

    public final void mergeFrom(VersionMessage other) {
        // Merging the default instance changes nothing, so the method returns early.
        if (other == VersionMessage.defaultInstance) {
            return;
        }
        if (other.hasMajor()) {
            int value = other.major;
            this.bitField |= 1;
            this.major = value;
            K();
        }
        if (other.hasMinor()) {
            int value2 = other.minor;
            this.bitField |= 2;
            this.minor = value2;
            K();
        }
        if (other.hasLabel()) {
            this.bitField |= 4;
            // label and description are copied as the stored objects, String or byte form, without
            // decoding.
            this.label = other.label;
            K();
        }
        if (other.hasDescription()) {
            this.bitField |= 8;
            this.description = other.description;
            K();
        }
        H(other.l);
        K();
    }

    public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        VersionMessage parsedMessage = null;
        VersionMessage result;
        try {
            try {
                result = (VersionMessage) VersionMessage.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message taken from e.j is kept so the outer catch
                // can merge what was read before rethrowing.
                parsedMessage = (VersionMessage) e.j;
                throw e.f();
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            throw th;
        }
        // Only a fully parsed result reaches this line, and it is merged like any other message.
        mergeFrom(result);
    }

    @Override
    public final K3.c_2 b() {
        return VersionMessage.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        VersionMessage result = e();
        // build() and n() both throw when the message's own check fails, while o() returns the
        // result of e() unchecked.
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final Object clone() {
        return (VersionMessageBuilder) super.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.costCodeEntryDescriptor;
    }

    @Override
    public final boolean l() {
        // All four bits must be set: for example, bitField 7 (major, minor and label set) gives
        // false, while 15 gives true.
        return ((this.bitField & 1) == 1) && ((this.bitField & 2) == 2) && ((this.bitField & 4) == 4) && ((this.bitField & 8) == 8);
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        VersionMessage result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A VersionMessage is merged field by field with mergeFrom; any other message goes to
        // super.u.
        if (other instanceof VersionMessage) {
            mergeFrom((VersionMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof VersionMessage) {
            mergeFrom((VersionMessage) other);
        } else {
            super.u(other);
        }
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
}
