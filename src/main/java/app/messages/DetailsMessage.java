/*
 * Wraps one optional SettingsMessage2 at field 1, with bit 1 of bitField0 marking it as present.
 * getDetails substitutes SettingsMessage2.DEFAULT_INSTANCE for a null field, and a(), f(), equals
 * and hashCode all read through it. l() is true only when details is set and itself passes l().
 */
package app.messages;

import java.io.IOException;

public final class DetailsMessage extends K3.T1_2 {
    public static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();
    public static final DetailsMessageParser PARSER = new DetailsMessageParser();
    /**
     * Only bit 1 is used, and that bit, not a non-null details, decides presence.
     */
    public int bitField0;
    public SettingsMessage2 details;
    public byte memoizedIsInitialized;

    public DetailsMessage() {
        memoizedIsInitialized = -1;
    }

    public final SettingsMessage2 getDetails() {
        SettingsMessage2 settingsMessage2 = this.details;
        // Null maps to the shared default instance, so callers and the size and write paths never
        // receive null.
        if (settingsMessage2 == null) {
            return SettingsMessage2.DEFAULT_INSTANCE;
        }
        return settingsMessage2;
    }

    public final boolean hasDetails() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final DetailsMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new DetailsMessageBuilder();
        }
        DetailsMessageBuilder aclBuilder = new DetailsMessageBuilder();
        aclBuilder.mergeFrom(this);
        return aclBuilder;
    }

    @Override
    public final int a() {
        // k caches the size, with -1 meaning not computed. With bit 1 off, the size is just that
        // of l.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0 & 1) != 0) {
            i = K3.n_2.C(1, getDetails());
        } else {
            i = 0;
        }
        i += this.l.a();
        this.k = i;
        return i;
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
        }
        if (!(obj instanceof DetailsMessage)) {
            return super.equals(obj);
        }
        DetailsMessage detailsMessage = (DetailsMessage) obj;
        if (hasDetails() != detailsMessage.hasDetails()) {
            return false;
        }
        // Both sides go through getDetails, so the nested messages are compared with
        // SettingsMessage2.equals, and then the l fields are compared.
        if ((!hasDetails() || getDetails().equals(detailsMessage.getDetails())) && this.l.equals(detailsMessage.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            codedOutputStream.V(1, getDetails());
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        // j caches the hash, with 0 meaning not computed. It is seeded with the hash of
        // AdminProto.detailsDescriptor plus 779 and finished with a multiply by 29 plus the hash
        // of l.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int hashCode = AdminProto.detailsDescriptor.hashCode() + 779;
        if (hasDetails()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 1, 53) + getDetails().hashCode();
        }
        hashCode = (hashCode * 29) + this.l.hashCode();
        this.j = hashCode;
        return hashCode;
    }

    @Override
    public final boolean l() {
        // Memoized like Contact.l: -1 unknown, 1 true, 0 false. The result also depends on
        // getDetails().l(), so details that are present but not initialized give false, and that
        // is memoized as 0.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasDetails()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (getDetails().l()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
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
        K3.S1_2 fieldAccessTable = AdminProto.detailsAccessorTable;
        fieldAccessTable.c(DetailsMessage.class, DetailsMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        // Unlike Contact.y, returns the builder without presetting any field.
        return new DetailsMessageBuilder(builderParent);
    }

    public DetailsMessage(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }
}
