/*
 * Builder for Envelope2, whose single field, position, becomes the built message's profile. Its
 * presence is bit 1 of bitField. mergeFrom sets the bit and either replaces position or merges
 * into it, e() copies it only when the bit is set, and l() requires it. Parsed input goes through
 * Envelope2.PARSER and then the same mergeFrom.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Envelope2Builder extends K3.F1_2 {
    public Envelope2Builder() {
        super(null);
    }

    @Override
    public final K3.i1_2 j() {
        return TrackerProto.trackerDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackerProto.trackerFieldTable;
        table.c(Envelope2.class, Envelope2Builder.class);
        return table;
    }

    /**
     * May be null; l() then checks Metadata.defaultInstance in its place.
     */
    public Metadata position;
    public int bitField;

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }


    @Override
    public final K3.c_2 b() {
        return Envelope2.DEFAULT_INSTANCE;
    }

    /**
     * build() and n() do the same thing: call e(), then throw what K3.a_2.y returns if the
     * result's l() is false.
     */
    @Override
    public final K3.g2_2 build() {
        Envelope2 result2 = e();
        if (!result2.l())
            throw K3.a_2.y(result2);
        return result2;
    }

    @Override
    public final K3.c_2 n() {
        Envelope2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final Envelope2 e() {
        Envelope2 result = new Envelope2(this);
        result.memoizedIsInitialized = (byte) -1;
        // With bit 1 clear, profile is left as the new Envelope2 has it even when position is
        // non-null, and result.bitField stays 0.
        int to_bitField = 0;
        int from_bitField = bitField;
        if ((from_bitField & 1) != 0) {
            to_bitField |= 1;
            result.profile = position;
        }
        result.bitField = to_bitField;
        J();
        return result;
    }

    @Override
    public final Object clone() {
        return (Envelope2Builder) D();
    }


    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Envelope2) {
            mergeFrom((Envelope2)other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Envelope2) {
            mergeFrom((Envelope2)other);
        } else {
            super.u(other);
        }
    }

    /**
     * The default instance contributes nothing and is skipped. Otherwise an incoming profile
     * either replaces position or is merged with it, and then other.l goes to H.
     */
    public final void mergeFrom(Envelope2 other) {
        if (other == Envelope2.DEFAULT_INSTANCE) return;
        if (other.hasProfile()) {
            Metadata new_profile = other.getProfile();
            // Merging happens only when the bit is set and position holds a non-null, non-default
            // message; a null or default position is simply replaced. In the merge, position goes
            // into the fresh builder first and new_profile second, and e() produces the stored
            // result.
            if ((bitField & 1) != 0 && position != null && position != Metadata.defaultInstance) {
                // Merge the incoming profile on top of the one already set
                MetadataBuilder merged = Metadata.defaultInstance.c();
                merged.mergeFrom(position);
                merged.mergeFrom(new_profile);
                position = merged.e();
            } else {
                position = new_profile;
            }
            K();
            bitField |= 1;
        }

        H(other.l);
        K();
    }

    /**
     * On a parse error, the partial Envelope2 held in err.j is still merged by the finally block
     * before err.f() is thrown.
     */
    public final void mergeFromInput(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        Envelope2 e = null;
        try  {
            e = (Envelope2) Envelope2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException err) {
            e = (Envelope2) err.j;
            throw err.f();
        } finally {
            if (e != null) { mergeFrom(e); }
        }
    }

    public Envelope2Builder(
        C3.d_2 parent) {
        super(parent);

    }

    /**
     * True only when bit 1 is set and that position, or Metadata.defaultInstance when it is null,
     * reports l() true; an absent profile fails.
     */
    @Override
    public final boolean l() {
        if ((bitField & 1) != 0) {
            Metadata profile = position;
            if ((profile == null ? Metadata.defaultInstance : profile).l()) {
                return true;
            }
        }
        return false;
    }
}
