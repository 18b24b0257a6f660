/*
 * Holds a license's version and eight nested records, with each field's presence kept in one bit
 * of presenceBits: 1 version, then 2 through 256 for product, licenseId, owner, status, expiry,
 * quota, features and limits. Getters substitute the type's default instance for a null field.
 * Size, writing, equality and hashing all test the presence bits rather than the values, so an
 * unset field differs from one set to its default. a() and f() walk the fields in the same order
 * with field numbers 1 to 9, and a(), hashCode() and l() store their results in the instance for
 * reuse.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class LicenseDetails
extends K3.T1_2 {
    /**
     * Built with the no-argument constructor, so no presence bit is set. c() recognises it by
     * identity.
     */
    public static final LicenseDetails DEFAULT_INSTANCE;
    public static final RecordParser6 PARSER;
    public int presenceBits;
    public MaterialInfo product;
    public TextMessage licenseId;
    public BookInfo owner;
    public StringMessage status;
    public ConfigMessage5 expiry;
    public BoundsMessage quota;
    public Record features;
    public Note limits;
    /**
     * Result store for l(): -1 not yet computed, 0 failed, 1 passed.
     */
    public byte memoizedIsInitialized;
    /**
     * Field 1. It counts only when bit 1 is set, and l() fails without that bit.
     */
    public int version;

    public LicenseDetails(K3.F1_2 builder) {
        super(builder);
    }

    public LicenseDetails() {
        this.memoizedIsInitialized = -1;
        this.version = 0;
    }

    /**
     * Presence comes only from bit 1, so a version of 0 still counts when the bit is set.
     */
    public final boolean hasVersion() {
        if ((this.presenceBits & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final K3.S1_2 w() {
        // Registers this class and EnvelopeBuilder with the accessor table from ConfigProto before
        // returning that table.
        K3.S1_2 fieldAccessTable = ConfigProto.actionFields;
        fieldAccessTable.c(LicenseDetails.class, EnvelopeBuilder.class);
        return fieldAccessTable;
    }

    /**
     * c() on the default instance skips merging, so this yields an empty builder.
     */
    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    /**
     * A null field means it was never assigned, and the default TextMessage is returned instead.
     * Use hasLicenseId, not a null check, to learn whether the field is present.
     */
    public final TextMessage getLicenseId() {
        TextMessage textMessage = this.licenseId;
        if (textMessage == null) {
            textMessage = TextMessage.DEFAULT_INSTANCE;
        }
        return textMessage;
    }

    public final BookInfo getOwner() {
        BookInfo bookInfo = this.owner;
        if (bookInfo == null) {
            bookInfo = BookInfo.DEFAULT_INSTANCE;
        }
        return bookInfo;
    }

    public final BoundsMessage getQuota() {
        BoundsMessage boundsMessage = this.quota;
        if (boundsMessage == null) {
            boundsMessage = BoundsMessage.DEFAULT_INSTANCE;
        }
        return boundsMessage;
    }

    /**
     * Unlike o(), this copies this message's present fields into the new builder through c().
     */
    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    public final MaterialInfo getProduct() {
        MaterialInfo materialInfo = this.product;
        if (materialInfo == null) {
            materialInfo = MaterialInfo.DEFAULT_INSTANCE;
        }
        return materialInfo;
    }

    /**
     * Creates a builder attached to the given parent, with its version reset to 0.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        EnvelopeBuilder envelopeBuilder = new EnvelopeBuilder(parent);
        envelopeBuilder.version = 0;
        return envelopeBuilder;
    }

    public final boolean hasFeatures() {
        if ((this.presenceBits & 128) != 0) {
            return true;
        }
        return false;
    }

    public final Note getLimits() {
        Note note = this.limits;
        if (note == null) {
            note = Note.DEFAULT_INSTANCE;
        }
        return note;
    }

    public final boolean hasLimits() {
        if ((this.presenceBits & 256) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasStatus() {
        if ((this.presenceBits & 16) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasOwner() {
        if ((this.presenceBits & 8) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasProduct() {
        if ((this.presenceBits & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLicenseId() {
        if ((this.presenceBits & 4) != 0) {
            return true;
        }
        return false;
    }

    public final StringMessage getStatus() {
        StringMessage stringMessage = this.status;
        if (stringMessage == null) {
            stringMessage = StringMessage.DEFAULT_INSTANCE;
        }
        return stringMessage;
    }

    /**
     * The default instance gets a plain new builder. Any other instance is copied in through
     * mergeMessage, so the builder starts with its present fields.
     */
    @Override
    public final EnvelopeBuilder c() {
        EnvelopeBuilder envelopeBuilder;
        if (this == DEFAULT_INSTANCE) {
            envelopeBuilder = new EnvelopeBuilder();
            return envelopeBuilder;
        }
        envelopeBuilder = new EnvelopeBuilder();
        envelopeBuilder.mergeMessage(this);
        return envelopeBuilder;
    }

    public final boolean hasQuota() {
        if ((this.presenceBits & 64) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int a() {
        // The size is stored in k, where -1 means not yet computed. Only fields whose bit is set
        // add to the total: a version of 0 with bit 1 set still adds its encoding, while an unset
        // field adds nothing. Each present field is sized under its field number, l.a() is added
        // last, and the total is stored before it is returned.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) != 0) {
            size = K3.n_2.y(1, this.version);
        }
        if ((this.presenceBits & 2) != 0) {
            size += K3.n_2.C(2, this.getProduct());
        }
        if ((this.presenceBits & 4) != 0) {
            size += K3.n_2.C(3, this.getLicenseId());
        }
        if ((this.presenceBits & 8) != 0) {
            size += K3.n_2.C(4, this.getOwner());
        }
        if ((this.presenceBits & 16) != 0) {
            size += K3.n_2.C(5, this.getStatus());
        }
        if ((this.presenceBits & 32) != 0) {
            size += K3.n_2.C(6, this.getExpiry());
        }
        if ((this.presenceBits & 64) != 0) {
            size += K3.n_2.C(7, this.getQuota());
        }
        if ((this.presenceBits & 128) != 0) {
            size += K3.n_2.C(8, this.getFeatures());
        }
        if ((this.presenceBits & 256) != 0) {
            size += K3.n_2.C(9, this.getLimits());
        }
        this.k = size += this.l.a();
        return size;
    }

    public final boolean hasExpiry() {
        if ((this.presenceBits & 32) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LicenseDetails)) {
            return super.equals(object);
        }
        LicenseDetails licenseDetails = (LicenseDetails)object;
        if (this.hasVersion() != licenseDetails.hasVersion()) {
            return false;
        }
        if (this.hasVersion() && this.version != licenseDetails.version) {
            return false;
        }
        if (this.hasProduct() != licenseDetails.hasProduct()) {
            return false;
        }
        if (this.hasProduct() && !this.getProduct().equals(licenseDetails.getProduct())) {
            return false;
        }
        if (this.hasLicenseId() != licenseDetails.hasLicenseId()) {
            return false;
        }
        if (this.hasLicenseId() && !this.getLicenseId().equals(licenseDetails.getLicenseId())) {
            return false;
        }
        if (this.hasOwner() != licenseDetails.hasOwner()) {
            return false;
        }
        if (this.hasOwner() && !this.getOwner().equals(licenseDetails.getOwner())) {
            return false;
        }
        if (this.hasStatus() != licenseDetails.hasStatus()) {
            return false;
        }
        if (this.hasStatus() && !this.getStatus().equals(licenseDetails.getStatus())) {
            return false;
        }
        if (this.hasExpiry() != licenseDetails.hasExpiry()) {
            return false;
        }
        if (this.hasExpiry() && !this.getExpiry().equals(licenseDetails.getExpiry())) {
            return false;
        }
        if (this.hasQuota() != licenseDetails.hasQuota()) {
            return false;
        }
        if (this.hasQuota() && !this.getQuota().equals(licenseDetails.getQuota())) {
            return false;
        }
        if (this.hasFeatures() != licenseDetails.hasFeatures()) {
            return false;
        }
        if (this.hasFeatures() && !this.getFeatures().equals(licenseDetails.getFeatures())) {
            return false;
        }
        if (this.hasLimits() != licenseDetails.hasLimits()) {
            return false;
        }
        if (this.hasLimits() && !this.getLimits().equals(licenseDetails.getLimits())) {
            return false;
        }
        if (!this.l.equals(licenseDetails.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean l() {
        // Only version is required. Product, status and quota run their own l() when present,
        // while licenseId, owner, expiry, features and limits are not checked here. Example:
        // presenceBits 0x02 with a valid product still fails for lack of bit 1, and that 0 is
        // stored for later calls.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        if (!this.hasVersion()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasProduct() && !this.getProduct().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasStatus() && !this.getStatus().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasQuota() && !this.getQuota().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.T(1, this.version);
        }
        if ((this.presenceBits & 2) != 0) {
            output.V(2, this.getProduct());
        }
        if ((this.presenceBits & 4) != 0) {
            output.V(3, this.getLicenseId());
        }
        if ((this.presenceBits & 8) != 0) {
            output.V(4, this.getOwner());
        }
        if ((this.presenceBits & 16) != 0) {
            output.V(5, this.getStatus());
        }
        if ((this.presenceBits & 32) != 0) {
            output.V(6, this.getExpiry());
        }
        if ((this.presenceBits & 64) != 0) {
            output.V(7, this.getQuota());
        }
        if ((this.presenceBits & 128) != 0) {
            output.V(8, this.getFeatures());
        }
        if ((this.presenceBits & 256) != 0) {
            output.V(9, this.getLimits());
        }
        this.l.f(output);
    }

    public final ConfigMessage5 getExpiry() {
        ConfigMessage5 configMessage5 = this.expiry;
        if (configMessage5 == null) {
            configMessage5 = ConfigMessage5.DEFAULT_INSTANCE;
        }
        return configMessage5;
    }

    public final Record getFeatures() {
        Record record = this.features;
        if (record == null) {
            record = Record.defaultInstance;
        }
        return record;
    }

    @Override
    public final int hashCode() {
        // The hash is stored in j, where 0 means not yet computed, so a hash that happens to be 0
        // is recomputed on each call. It starts from 779 plus the descriptor's hash. Each present
        // field folds in its number (1 to 9) through HashCombiner.combine and then adds its own
        // hash, so presence affects the result just as it does in equals().
        int hash = this.j;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + ConfigProto.actionDescriptor.hashCode();
        if (this.hasVersion()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.version;
        }
        if (this.hasProduct()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getProduct().hashCode();
        }
        if (this.hasLicenseId()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getLicenseId().hashCode();
        }
        if (this.hasOwner()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getOwner().hashCode();
        }
        if (this.hasStatus()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getStatus().hashCode();
        }
        if (this.hasExpiry()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getExpiry().hashCode();
        }
        if (this.hasQuota()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.getQuota().hashCode();
        }
        if (this.hasFeatures()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + this.getFeatures().hashCode();
        }
        int combined = hash;
        if (this.hasLimits()) {
            combined = HashCombiner.combine(hash, 37, 9, 53) + this.getLimits().hashCode();
        }
        // Unknown fields in l are folded in last, after all known fields.
        this.j = hash = combined * 29 + this.l.hashCode();
        return hash;
    }

    static {
        // Creates the shared empty instance and the shared parser object once, when the class
        // loads.
        DEFAULT_INSTANCE = new LicenseDetails();
        PARSER = new RecordParser6();
    }
}
