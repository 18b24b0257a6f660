/*
 * Builds Wrapper messages whose single optional field, avatar, is tracked by bit 0x0001 of
 * bitField0. e() copies avatar into the result's inner field and carries the bit over, while
 * build() also checks the result's l() and throws when it is false. Merges come either from
 * another Wrapper, where two set avatars are combined through an InnerMessage2Builder, or from a
 * stream that Wrapper.parser parses whole before it is merged the same way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder for Wrapper, whose only field is the avatar message, stored as inner on the built
 * result.
 */
public final class WrapperBuilder extends K3.F1_2 {
    /**
     * Bit 0x0001 marks avatar as set; avatar can still be null with the bit set, which l() and
     * mergeFrom handle like the default instance.
     */
    public int bitField0;
    public InnerMessage2 avatar;

    public WrapperBuilder() {
        super(null);
        // Touches the default instance so its class is initialized.
        Wrapper defaultInstance = app.messages.Wrapper.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 messageTable = VehicleProto.vehicleRequestAccessorTable;
        messageTable.c(Wrapper.class, WrapperBuilder.class);
        return messageTable;
    }

    @Override
    public final Wrapper build() {
        Wrapper result = e();
        if (!result.l()) throw K3.a_2.y(result);
        else return result;
    }

    @Override
    public final Wrapper e() {
        Wrapper profile = new Wrapper(this);
        profile.memoizedIsInitialized = -1;
        int builtBitField = 0;
        if ((this.bitField0 & 0x0001) != 0) {
            InnerMessage2 avatar = this.avatar;
            profile.inner = avatar;
            // Example: a bitField0 of 1 copies avatar and gives the Wrapper a bitField0 of 1,
            // while 0 leaves inner unset here and gives 0.
            builtBitField = 0 | 0x0001;
        }
        profile.bitField0 = builtBitField;
        J();
        return profile;
    }

    @Override
    public final K3.i1_2 j() {
        return VehicleProto.vehicleRequestDescriptor;
    }

    @Override
    public final K3.c_2 b() {
        return Wrapper.defaultInstance;
    }

    @Override
    public final boolean l() {
        // True only when avatar is marked set and its l(), or the default instance's l() when
        // avatar is null, is also true; an unset avatar always gives false.
        return (this.bitField0 & 0x0001) != 0 && (avatar != null ?
                                            avatar
                                            : InnerMessage2.defaultInstance)
               .l();
    }

    @Override
    public final Object clone() {
        return (WrapperBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final void u(K3.c_2 other) {
        // t and u share this dispatch: a Wrapper takes the typed merge, and anything else goes to
        // the inherited u.
        if (other instanceof Wrapper) mergeFrom((Wrapper) other);
        else super.u(other);
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Wrapper) mergeFrom((Wrapper) other);
        else super.u(other);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFrom(Wrapper other) {
        // Merging the default instance changes nothing, so it returns before touching the avatar
        // or the unknown fields.
        if (other == Wrapper.defaultInstance) {
            return;
        }
        if (other.hasInner()) {
            InnerMessage2 mergedAvatar;
            InnerMessage2 avatar = this.avatar;
            InnerMessage2 otherAvatar = other.getInner();
            // With the bit set and a real avatar, both avatars go through a fresh builder, this
            // one first and then the other; a null or default avatar, or an unset bit, is replaced
            // by the other's avatar.
            if ((this.bitField0 & 0x0001) != 0) {
                if (avatar == null || avatar == InnerMessage2.defaultInstance) {
                    mergedAvatar = otherAvatar;
                } else {
                    InnerMessage2Builder builder = InnerMessage2.defaultInstance.c();
                    builder.mergeFrom(avatar);
                    builder.mergeFrom(otherAvatar);
                    mergedAvatar = builder.e();
                }
            } else {
                mergedAvatar = otherAvatar;
            }

            this.avatar = mergedAvatar;
            K();

            this.bitField0 |= 0x0001;
        }

        H(other.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        Wrapper profile = null;
        try {
            profile = (Wrapper) Wrapper.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The exception carries whatever the parser read before failing, and the finally block
            // merges that partial Wrapper before the rethrown exception leaves.
            profile = (Wrapper) e.j;
            throw e.f();
        } finally {
            if (profile != null) {
                mergeFrom(profile);
            }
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

    /**
     * Passes a parent to the superclass instead of the null used by the no-argument constructor.
     */
    public WrapperBuilder(C3.d_2 builderParent) {
        super(builderParent);
    }
}
