/*
 * Profile is a message with nine optional fields whose presence is kept in bitField0_, using bits
 * 1 through 256 for field numbers 1 through 9. There are four nested messages (header, footer,
 * subMessage, details), two strings (name, label), a long timestamp, raw K3.j_2 bytes in key, and
 * a boolean enabled. The nested-message getters return the type's default instance when the field
 * is null, and the string getters decode a K3.j_2 and may cache the String. f, a, equals and
 * hashCode each visit the set fields in field-number order and finish with l. l() caches whether
 * header, footer and details, when set, report themselves initialized.
 */
package app.messages;

import K3.F1_2;
import K3.S1_2;
import K3.T1_2;

import C3.d_2;
import K3.a_2;
import K3.c_2;
import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class Profile extends T1_2 {

    public Profile() {
        // -1 tells l() that it has not yet evaluated this message.
        this.memoizedIsInitialized = -1;
        // String fields start as the empty string, never null, so getName and getLabel always have
        // a String or K3.j_2 to work with.
        this.name_ = "";
        this.label_ = "";
        // key_ starts as the constant K3.j_2.l, not null.
        this.key_ = K3.j_2.l;
    }

    public Profile(F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final S1_2 w() {
        // Registers Profile and ProfileBuilder with the shared accessor table on each call, then
        // returns it.
        S1_2 accessorTable = FileServiceDescriptors.itemFields;
        accessorTable.c(Profile.class, ProfileBuilder.class);
        return accessorTable;
    }

    /**
     * Presence bits: 1 is header, 2 footer, 4 name, 8 subMessage, 16 label, 32 details, 64
     * timestamp, 128 key and 256 enabled.
     */
    public int bitField0_;
    /**
     * Holds either a String or a K3.j_2; volatile so that another thread sees the String once
     * getLabel caches it.
     */
    public volatile Serializable label_;
    public volatile Serializable name_;
    /**
     * Held as raw bytes with no String form. equals compares it with K3.j_2.equals, and hashCode
     * uses its hashCode.
     */
    public K3.j_2 key_;
    public long timestamp_;
    public HistoryEntry header_;
    public FlagListMessage footer_;
    public NameMessage details_;
    public boolean enabled_;
    public TimeRange2 subMessage_;

    public final boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }

    public final HistoryEntry getHeader() {
        // A null header_ becomes HistoryEntry.DEFAULT_INSTANCE, so f, a and equals never get null
        // from this getter.
        HistoryEntry header = this.header_;
        return header == null ? HistoryEntry.DEFAULT_INSTANCE : header;
    }

    public final boolean hasFooter() {
        return (this.bitField0_ & 2) != 0;
    }

    public final FlagListMessage getFooter() {
        // Maps a null footer_ to FlagListMessage.DEFAULT_INSTANCE.
        FlagListMessage flagListMessage = this.footer_;
        return flagListMessage == null ? FlagListMessage.DEFAULT_INSTANCE : flagListMessage;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getName() {
        // Returns a cached String directly. Otherwise it decodes with n() and writes the String
        // back only when k() is true, so a false k() means every call decodes again.
        Serializable obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.name_ = str;
        }
        return str;
    }

    public final boolean hasSubMessage() {
        return (this.bitField0_ & 8) != 0;
    }

    public final TimeRange2 getSubMessage() {
        // Maps a null subMessage_ to TimeRange2.defaultInstance; that type spells the field
        // differently from the other three.
        TimeRange2 timeRange2 = this.subMessage_;
        return timeRange2 == null ? TimeRange2.defaultInstance : timeRange2;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String getLabel() {
        // Uses the same decode-and-cache path as getName, applied to label_.
        Serializable obj = this.label_;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String str = byteString.n();
        if (byteString.k()) {
            this.label_ = str;
        }
        return str;
    }

    public final boolean hasDetails() {
        return (this.bitField0_ & 32) != 0;
    }

    public final NameMessage getDetails() {
        // Maps a null details_ to NameMessage.DEFAULT_INSTANCE.
        NameMessage nameMessage = this.details_;
        return nameMessage == null ? NameMessage.DEFAULT_INSTANCE : nameMessage;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasKey() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public final boolean l() {
        // The result is cached, with 1 meaning true and 0 meaning false. Nested messages are
        // checked only when their bit is set, and the first failure caches 0. For example, a
        // Profile with only name and subMessage set returns true, because neither of those is
        // examined.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (hasHeader() && !getHeader().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasFooter() && !getFooter().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasDetails() && !getDetails().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Calls getHeader rather than reading header_ directly, so a set bit with a null
            // header_ writes the default instance.
            codedOutputStream.V(1, getHeader());
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputStream.V(2, getFooter());
        }
        if ((this.bitField0_ & 4) != 0) {
            T1_2.B(codedOutputStream, 3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputStream.V(4, getSubMessage());
        }
        if ((this.bitField0_ & 16) != 0) {
            T1_2.B(codedOutputStream, 5, this.label_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputStream.V(6, getDetails());
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputStream.a0(7, this.timestamp_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputStream.M(8, this.key_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputStream.L(9, this.enabled_);
        }
        l.f(codedOutputStream);
    }

    @Override
    public final int a() {
        int size;
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        if ((this.bitField0_ & 1) != 0) {
            size = K3.n_2.C(1, getHeader()) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0_ & 2) != 0) {
            size += K3.n_2.C(2, getFooter());
        }
        if ((this.bitField0_ & 4) != 0) {
            size += T1_2.t(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += K3.n_2.C(4, getSubMessage());
        }
        if ((this.bitField0_ & 16) != 0) {
            size += T1_2.t(5, this.label_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += K3.n_2.C(6, getDetails());
        }
        if ((this.bitField0_ & 64) != 0) {
            size += K3.n_2.B(7, this.timestamp_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += K3.n_2.w(8, this.key_);
        }
        if ((this.bitField0_ & 256) != 0) {
            // Only the field number is passed for enabled, so its size does not depend on the
            // value.
            size += K3.n_2.v(9);
        }
        int total = size + this.l.a();
        this.k = total;
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return super.equals(obj);
        }
        Profile profile = (Profile) obj;
        if (hasHeader() != profile.hasHeader()) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(profile.getHeader())) {
            return false;
        }
        if (hasFooter() != profile.hasFooter()) {
            return false;
        }
        if (hasFooter() && !getFooter().equals(profile.getFooter())) {
            return false;
        }
        if (hasName() != profile.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(profile.getName())) {
            return false;
        }
        if (hasSubMessage() != profile.hasSubMessage()) {
            return false;
        }
        if (hasSubMessage() && !getSubMessage().equals(profile.getSubMessage())) {
            return false;
        }
        if (hasLabel() != profile.hasLabel()) {
            return false;
        }
        if (hasLabel() && !getLabel().equals(profile.getLabel())) {
            return false;
        }
        if (hasDetails() != profile.hasDetails()) {
            return false;
        }
        if (hasDetails() && !getDetails().equals(profile.getDetails())) {
            return false;
        }
        if (hasTimestamp() != profile.hasTimestamp()) {
            return false;
        }
        if (hasTimestamp() && this.timestamp_ != profile.timestamp_) {
            return false;
        }
        if (hasKey() != profile.hasKey()) {
            return false;
        }
        if (hasKey() && !this.key_.equals(profile.key_)) {
            return false;
        }
        if (hasEnabled() != profile.hasEnabled()) {
            return false;
        }
        if (hasEnabled()) {
            // The booleans must be identical; same is true only when both enabled_ values match.
            if (this.enabled_ == profile.enabled_) {
                same = true;
            } else {
                same = false;
            }
            if (!same) {
                return false;
            }
        }
        if (!this.l.equals(profile.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        int hashCode = FileServiceDescriptors.itemType.hashCode() + 779;
        if (hasHeader()) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getHeader().hashCode();
        }
        if (hasFooter()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + getFooter().hashCode();
        }
        if (hasName()) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + getName().hashCode();
        }
        if (hasSubMessage()) {
            hashCode = HashCombiner.combine(hashCode, 37, 4, 53) + getSubMessage().hashCode();
        }
        if (hasLabel()) {
            hashCode = HashCombiner.combine(hashCode, 37, 5, 53) + getLabel().hashCode();
        }
        if (hasDetails()) {
            hashCode = HashCombiner.combine(hashCode, 37, 6, 53) + getDetails().hashCode();
        }
        if (hasTimestamp()) {
            hashCode = HashCombiner.combine(hashCode, 37, 7, 53) + K3.Y1_2.b(this.timestamp_);
        }
        if (hasKey()) {
            hashCode = HashCombiner.combine(hashCode, 37, 8, 53) + this.key_.hashCode();
        }
        if (hasEnabled()) {
            // The enabled step writes into i. When enabled is unset, i is simply the running hash.
            i = HashCombiner.combine(hashCode, 37, 9, 53) + K3.Y1_2.a(this.enabled_);
        } else {
            i = hashCode;
        }
        int hash = (i * 29) + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final a_2 q() {
        return c();
    }

    @Override
    public final a_2 y(d_2 parent) {
        ProfileBuilder configBuilder2 = new ProfileBuilder(parent);
        configBuilder2.title = "";
        configBuilder2.subtitle = "";
        configBuilder2.payload = K3.j_2.l;
        return configBuilder2;
    }

    @Override
    public final ProfileBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ProfileBuilder();
        }
        ProfileBuilder configBuilder2 = new ProfileBuilder();
        configBuilder2.mergeFrom(this);
        return configBuilder2;
    }

    @Override
    public final c_2 b() {
        return DEFAULT_INSTANCE;
    }

    public static final Profile DEFAULT_INSTANCE;
    public static final ProfileParser PARSER;
    public byte memoizedIsInitialized;

    static {
        // The default instance has no bits set, empty strings and null nested fields, which the
        // getters turn into their types' defaults.
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        PARSER = new ProfileParser();
    }
}
