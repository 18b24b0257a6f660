/*
 * Collects fourteen optional values, each tied to one bit of bitField0, and builds RecordOptions
 * objects from them. mergeFromMessage copies every field the source reports as present and sets
 * the matching bit. mergeFromStream parses a complete RecordOptions and merges it the same way,
 * merging any partial result when parsing fails. e() then transfers values and bits into a new
 * RecordOptions, and n() and build() add a check on that result. Builders made with the
 * no-argument constructor start with every string field empty and every bit clear.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class RecordOptionsBuilder extends K3.F1_2 {
    public boolean archived;
    /**
     * Bit layout: 1 id, 2 label, 4 title, 8 summary, 16 description, 32 code, 64 height, 128
     * width, 256 enabled, 512 visible, 1024 locked, 2048 archived, 4096 expired, 8192 hidden.
     */
    public int bitField0;
    public Serializable code;
    public Serializable description;
    public boolean enabled;
    public boolean expired;
    public Serializable summary;
    public int height;
    /**
     * e() stores this in the message's count field, and mergeFromMessage fills it from the
     * source's count.
     */
    public int id;
    public Serializable label;
    public Serializable title;
    public int width;
    public boolean visible;
    public boolean locked;
    public boolean hidden;

    public RecordOptionsBuilder() {
        super(null);
        this.label = "";
        this.title = "";
        this.summary = "";
        this.description = "";
        this.code = "";
        RecordOptions recordOptions = RecordOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final RecordOptions e() {
        RecordOptions recordOptions = new RecordOptions(this);
        recordOptions.memoizedIsInitialized = -1;
        // i is a snapshot of the builder's bits and i2 collects the bits the message will carry;
        // each of bits 1 through 8192 that is set in i is copied to i2 unchanged. Example:
        // bitField0 = 5 (id and title set) yields bits = 5.
        int i = this.bitField0;
        int i2;
        if ((i & 1) != 0) {
            recordOptions.count = this.id;
            i2 = 1;
        } else {
            i2 = 0;
        }
        if ((i & 2) != 0) {
            i2 |= 2;
        }
        // The five string fields are copied whether or not their bit is set, while numeric and
        // boolean fields are copied only when set. An unset string therefore reaches the message
        // as the builder's current value, the empty string unless a merge changed it.
        recordOptions.label = this.label;
        if ((i & 4) != 0) {
            i2 |= 4;
        }
        recordOptions.title = this.title;
        if ((i & 8) != 0) {
            i2 |= 8;
        }
        recordOptions.summary = this.summary;
        if ((i & 16) != 0) {
            i2 |= 16;
        }
        recordOptions.description = this.description;
        if ((i & 32) != 0) {
            i2 |= 32;
        }
        recordOptions.code = this.code;
        if ((i & 64) != 0) {
            recordOptions.height = this.height;
            i2 |= 64;
        }
        if ((i & 128) != 0) {
            recordOptions.width = this.width;
            i2 |= 128;
        }
        if ((i & 256) != 0) {
            recordOptions.enabled = this.enabled;
            i2 |= 256;
        }
        if ((i & 512) != 0) {
            recordOptions.visible = this.visible;
            i2 |= 512;
        }
        if ((i & 1024) != 0) {
            recordOptions.locked = this.locked;
            i2 |= 1024;
        }
        if ((i & 2048) != 0) {
            recordOptions.archived = this.archived;
            i2 |= 2048;
        }
        if ((i & 4096) != 0) {
            recordOptions.expired = this.expired;
            i2 |= 4096;
        }
        if ((i & 8192) != 0) {
            recordOptions.hidden = this.hidden;
            i2 |= 8192;
        }
        recordOptions.bits = i2;
        J();
        return recordOptions;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType27;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields27;
        fieldAccessTable.c(RecordOptions.class, RecordOptionsBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof RecordOptions) {
            mergeFromMessage((RecordOptions) message);
        } else {
            super.u(message);
        }
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof RecordOptions) {
            mergeFromMessage((RecordOptions) message);
        } else {
            super.u(message);
        }
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Returns the built message only if its l() check passes; otherwise it throws the value
        // K3.a_2.y produces for it. build() below repeats this.
        RecordOptions buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.g2_2 build() {
        RecordOptions buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    public final void mergeFromMessage(RecordOptions recordOptions) {
        // Merging the shared default instance, checked by identity, changes nothing.
        if (recordOptions == RecordOptions.DEFAULT_INSTANCE) {
            return;
        }
        // Each block copies one field only when the source reports it present and sets the
        // matching bit, so absent fields in the source never clear values already in the builder.
        // Example: merging a source with only width 40 into a builder holding height 30 leaves
        // height 30, sets width 40, and the bits become 64 | 128 = 192.
        if (recordOptions.hasCount()) {
            int count = recordOptions.count;
            this.bitField0 |= 1;
            this.id = count;
            K();
        }
        if (recordOptions.hasLabel()) {
            this.bitField0 |= 2;
            this.label = recordOptions.label;
            K();
        }
        if (recordOptions.hasTitle()) {
            this.bitField0 |= 4;
            this.title = recordOptions.title;
            K();
        }
        if (recordOptions.hasSummary()) {
            this.bitField0 |= 8;
            this.summary = recordOptions.summary;
            K();
        }
        if (recordOptions.hasDescription()) {
            this.bitField0 |= 16;
            this.description = recordOptions.description;
            K();
        }
        if (recordOptions.hasCode()) {
            this.bitField0 |= 32;
            this.code = recordOptions.code;
            K();
        }
        if (recordOptions.hasHeight()) {
            int height = recordOptions.height;
            this.bitField0 |= 64;
            this.height = height;
            K();
        }
        if (recordOptions.hasWidth()) {
            int width = recordOptions.width;
            this.bitField0 |= 128;
            this.width = width;
            K();
        }
        if (recordOptions.hasEnabled()) {
            boolean isEnabled = recordOptions.enabled;
            this.bitField0 |= 256;
            this.enabled = isEnabled;
            K();
        }
        if (recordOptions.hasVisible()) {
            boolean isVisible = recordOptions.visible;
            this.bitField0 |= 512;
            this.visible = isVisible;
            K();
        }
        if (recordOptions.hasLocked()) {
            boolean isLocked = recordOptions.locked;
            this.bitField0 |= 1024;
            this.locked = isLocked;
            K();
        }
        if (recordOptions.hasArchived()) {
            boolean isArchived = recordOptions.archived;
            this.bitField0 |= 2048;
            this.archived = isArchived;
            K();
        }
        if (recordOptions.hasExpired()) {
            boolean isExpired = recordOptions.expired;
            this.bitField0 |= 4096;
            this.expired = isExpired;
            K();
        }
        if (recordOptions.hasHidden()) {
            boolean isHidden = recordOptions.hidden;
            this.bitField0 |= 8192;
            this.hidden = isHidden;
            K();
        }
        H(recordOptions.l);
        K();
    }

    @Override
    public final boolean l() {
        // True only when bit 1, the id value, has been set; none of the other thirteen fields
        // affect it.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            RecordOptions recordOptions2 = null;
            RecordOptions recordOptions;
            try {
                try {
                    // keeps the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The stream is parsed into a standalone message and merged into this builder
                    // afterwards, so a failed parse leaves the builder unchanged apart from any
                    // partial message merged in the catch below.
                    recordOptions = (RecordOptions) RecordOptions.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Only an InvalidProtocolBufferException can supply a partial message, through
                    // its j field; for any other throwable recordOptions2 stays null and nothing
                    // is merged before rethrowing.
                    recordOptions2 = (RecordOptions) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (recordOptions2 != null) {
                    mergeFromMessage(recordOptions2);
                }
                throw th;
            }
            mergeFromMessage(recordOptions);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Assigns the given set to m outright, whereas w() passes it to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return RecordOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (RecordOptionsBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    /**
     * Unlike the no-argument constructor, this one does not assign the five string fields, so they
     * start as null.
     */
    public RecordOptionsBuilder(C3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
