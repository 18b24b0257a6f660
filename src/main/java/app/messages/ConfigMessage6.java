/*
 * Holds one enum-checked integer, version (field 1), and sixteen optional submessages (fields 2–7,
 * 9 and 11–19) in the protocol buffer wire format, with presence kept as bits in bitField0. The
 * stream constructor decodes tags into these fields, merges a repeated submessage into the one
 * already read, and keeps any other tag as unknown fields in l. a() sizes and f() writes the
 * present fields in ascending field-number order, followed by the unknown fields. l(), a() and
 * hashCode() store their results in memoizedIsInitialized, k and j and return the stored value on
 * later calls; builders come from c(), q(), o() and y().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Every field is public and mutable, so code that changes one after a() or hashCode() has run will
 * still get the earlier stored size or hash back from those methods.
 */
public final class ConfigMessage6 extends K3.T1_2 {
    /**
     * Shared empty instance returned by b(); c() hands back a fresh, unmerged builder when called
     * on it.
     */
    public static final ConfigMessage6 defaultInstance = new ConfigMessage6();
    /**
     * Presence bits, one per field in declaration order: 1 is version, 2 header, 4 body and so on
     * up to 65536 for extraSettings. The has* methods, a(), f(), l(), equals and hashCode all test
     * these bits, never null, so a field counts as present only when its bit is set.
     */
    public int bitField0;
    /**
     * Starts at 1 from the no-arg constructor; parsing replaces it only with values
     * ModuleType.forNumber recognizes.
     */
    public int version;
    /**
     * Submessage fields stay null until parsed or assigned; each getter returns its type's default
     * instance in place of null.
     */
    public LicenseDetails header;
    public CompositeMessage body;
    public Settings2 options;
    public RecordOptions2 metadata;
    public Container detail;
    public Settings6 timing;
    public ConfigMessage2 payload;
    public EntryMessage entry;
    public FolderQuery extras;
    public Options tags;
    public OptionsMessage limits;
    public VehicleQuery flags;
    public MultiFieldMessage trailer;
    public ReportMessage stats;
    public PageRecord summary;
    public Envelope3 extraSettings;
    /**
     * -1 means the required-field check has not run yet, 0 means it failed and 1 means it passed;
     * l() reads and writes it.
     */
    public byte memoizedIsInitialized;
    /**
     * Shared parser instance for this message type.
     */
    public static final ConfigMessage6Parser parser = new ConfigMessage6Parser();

    /**
     * Builder path: it does not chain to the no-arg constructor, so version keeps Java's default 0
     * here unless the caller assigns it.
     */
    public ConfigMessage6(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    public ConfigMessage6() {
        // -1 makes the first l() call run the full check instead of returning a stored answer.
        this.memoizedIsInitialized = (byte) -1;
        // Version defaults to 1, so reading the field directly gives 1 even while hasVersion() is
        // false.
        this.version = 1;
    }

    // Reads fields until the end of input or a tag that cannot be handled.
    public ConfigMessage6(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        // Runs the no-arg constructor first so version and the memo hold their defaults before any
        // field is read.
        this();
        try {
            // Calling getClass() on a null registry throws NullPointerException, rejecting it
            // before any input is consumed.
            extensionRegistryLite.getClass();
            // Collects tags that are not decoded into fields; it is stored in l when reading
            // stops.
            K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag packs field number and wire type as number << 3 | type: 8 is field
                        // 1 as a varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2)
                        // and 154 is field 19 (19 << 3 | 2). A tag of 0 ends the loop.
                        int tag = codedInputStream.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // An unrecognized enum number is kept as an unknown varint under
                                // field 1 and leaves version and bit 1 untouched, so a message
                                // whose only version values are unknown numbers fails l().
                                int value = codedInputStream.j();
                                if (ModuleType.forNumber(value) == null) {
                                    unknownFieldsBuilder.r(1, value);
                                } else {
                                    this.bitField0 |= 1;
                                    this.version = value;
                                }
                                break;
                            case 18:
                                // When field 2 was already read, a builder is taken from the
                                // existing header and the new one is merged into it, so repeated
                                // occurrences combine instead of the last one winning. Every
                                // submessage case below follows this pattern.
                                EnvelopeBuilder builder = (this.bitField0 & 2) != 0 ? this.header.c() : null;
                                LicenseDetails licenseDetails = (LicenseDetails) codedInputStream.q(LicenseDetails.PARSER, extensionRegistryLite);
                                this.header = licenseDetails;
                                if (builder != null) {
                                    builder.mergeMessage(licenseDetails);
                                    this.header = builder.buildPartial();
                                }
                                // The bit is set on both paths, after the merge, so the first
                                // occurrence is stored as parsed and the presence check above sees
                                // it on the next occurrence.
                                this.bitField0 |= 2;
                                break;
                            case 26:
                                CompositeMessageBuilder builder2 = (this.bitField0 & 4) != 0 ? this.body.c() : null;
                                CompositeMessage compositeMessage = (CompositeMessage) codedInputStream.q(CompositeMessage.parser, extensionRegistryLite);
                                this.body = compositeMessage;
                                if (builder2 != null) {
                                    builder2.mergeFrom(compositeMessage);
                                    this.body = builder2.buildPartial();
                                }
                                this.bitField0 |= 4;
                                break;
                            case 34:
                                Settings2Builder builder3 = (this.bitField0 & 8) != 0 ? this.options.c() : null;
                                Settings2 serverState = (Settings2) codedInputStream.q(Settings2.PARSER, extensionRegistryLite);
                                this.options = serverState;
                                if (builder3 != null) {
                                    builder3.mergeFrom(serverState);
                                    this.options = builder3.buildPartial();
                                }
                                this.bitField0 |= 8;
                                break;
                            case 42:
                                RecordOptions2Builder builder4 = (this.bitField0 & 16) != 0 ? this.metadata.c() : null;
                                RecordOptions2 recordOptions2 = (RecordOptions2) codedInputStream.q(RecordOptions2.PARSER, extensionRegistryLite);
                                this.metadata = recordOptions2;
                                if (builder4 != null) {
                                    builder4.mergeSettings(recordOptions2);
                                    this.metadata = builder4.buildPartial();
                                }
                                this.bitField0 |= 16;
                                break;
                            case 50:
                                ContainerBuilder builder5 = (this.bitField0 & 32) != 0 ? this.detail.c() : null;
                                Container container = (Container) codedInputStream.q(Container.PARSER, extensionRegistryLite);
                                this.detail = container;
                                if (builder5 != null) {
                                    builder5.mergeFrom(container);
                                    this.detail = builder5.buildPartial();
                                }
                                this.bitField0 |= 32;
                                break;
                            case 58:
                                Settings6Builder builder6 = (this.bitField0 & 64) != 0 ? this.timing.c() : null;
                                Settings6 settings6 = (Settings6) codedInputStream.q(Settings6.PARSER, extensionRegistryLite);
                                this.timing = settings6;
                                if (builder6 != null) {
                                    builder6.mergeFrom(settings6);
                                    this.timing = builder6.buildPartial();
                                }
                                this.bitField0 |= 64;
                                break;
                            // Field numbers 8 and 10 have no case: tags such as 66 (8 << 3 | 2) or
                            // 82 (10 << 3 | 2) fall to the default branch and are kept as unknown
                            // fields.
                            case 74:
                                ConfigMessage2Builder builder7 = (this.bitField0 & 128) != 0 ? this.payload.c() : null;
                                ConfigMessage2 configMessage2 = (ConfigMessage2) codedInputStream.q(ConfigMessage2.PARSER, extensionRegistryLite);
                                this.payload = configMessage2;
                                if (builder7 != null) {
                                    builder7.mergeFrom(configMessage2);
                                    this.payload = builder7.buildPartial();
                                }
                                this.bitField0 |= 128;
                                break;
                            case 90:
                                LicenseCommandBuilder builder8 = (this.bitField0 & 256) != 0 ? this.entry.c() : null;
                                EntryMessage entryMessage = (EntryMessage) codedInputStream.q(EntryMessage.PARSER, extensionRegistryLite);
                                this.entry = entryMessage;
                                if (builder8 != null) {
                                    builder8.mergeFrom(entryMessage);
                                    this.entry = builder8.buildPartial();
                                }
                                this.bitField0 |= 256;
                                break;
                            case 98:
                                FolderQueryBuilder builder9 = (this.bitField0 & 512) != 0 ? this.extras.c() : null;
                                FolderQuery folderQuery = (FolderQuery) codedInputStream.q(FolderQuery.parser, extensionRegistryLite);
                                this.extras = folderQuery;
                                if (builder9 != null) {
                                    builder9.mergeFrom(folderQuery);
                                    this.extras = builder9.buildPartial();
                                }
                                this.bitField0 |= 512;
                                break;
                            case 106:
                                OptionsBuilder builder10 = (this.bitField0 & 1024) != 0 ? this.tags.c() : null;
                                Options options = (Options) codedInputStream.q(Options.PARSER, extensionRegistryLite);
                                this.tags = options;
                                if (builder10 != null) {
                                    builder10.mergeFromMessage(options);
                                    this.tags = builder10.buildPartial();
                                }
                                this.bitField0 |= 1024;
                                break;
                            case 114:
                                OptionsMessageBuilder builder11 = (this.bitField0 & 2048) != 0 ? this.limits.c() : null;
                                OptionsMessage optionsMessage = (OptionsMessage) codedInputStream.q(OptionsMessage.PARSER, extensionRegistryLite);
                                this.limits = optionsMessage;
                                if (builder11 != null) {
                                    builder11.mergeOther(optionsMessage);
                                    this.limits = builder11.buildPartial();
                                }
                                this.bitField0 |= 2048;
                                break;
                            case 122:
                                VehicleQueryBuilder builder12 = (this.bitField0 & 4096) != 0 ? this.flags.c() : null;
                                VehicleQuery vehicleQuery = (VehicleQuery) codedInputStream.q(VehicleQuery.PARSER, extensionRegistryLite);
                                this.flags = vehicleQuery;
                                if (builder12 != null) {
                                    builder12.mergeFromSession(vehicleQuery);
                                    this.flags = builder12.buildPartial();
                                }
                                this.bitField0 |= 4096;
                                break;
                            // From field 16 on, the tag no longer fits in one varint byte: 16 << 3
                            // | 2 = 130.
                            case 130:
                                MultiFieldMessageBuilder builder13 = (this.bitField0 & 8192) != 0 ? this.trailer.c() : null;
                                MultiFieldMessage searchRequest = (MultiFieldMessage) codedInputStream.q(MultiFieldMessage.PARSER, extensionRegistryLite);
                                this.trailer = searchRequest;
                                if (builder13 != null) {
                                    builder13.mergeFrom(searchRequest);
                                    this.trailer = builder13.buildPartial();
                                }
                                this.bitField0 |= 8192;
                                break;
                            case 138:
                                ReportMessageBuilder builder14 = (this.bitField0 & 16384) != 0 ? this.stats.c() : null;
                                ReportMessage reportMessage = (ReportMessage) codedInputStream.q(ReportMessage.PARSER, extensionRegistryLite);
                                this.stats = reportMessage;
                                if (builder14 != null) {
                                    builder14.d(reportMessage);
                                    this.stats = builder14.buildPartial();
                                }
                                this.bitField0 |= 16384;
                                break;
                            case 146:
                                PageRecordBuilder builder15 = (this.bitField0 & 32768) != 0 ? this.summary.c() : null;
                                PageRecord pageRecord = (PageRecord) codedInputStream.q(PageRecord.PARSER, extensionRegistryLite);
                                this.summary = pageRecord;
                                if (builder15 != null) {
                                    builder15.mergeMessage(pageRecord);
                                    this.summary = builder15.buildPartial();
                                }
                                this.bitField0 |= 32768;
                                break;
                            case 154:
                                Envelope3Builder builder16 = (this.bitField0 & 65536) != 0 ? this.extraSettings.c() : null;
                                Envelope3 envelope3 = (Envelope3) codedInputStream.q(Envelope3.PARSER, extensionRegistryLite);
                                this.extraSettings = envelope3;
                                if (builder16 != null) {
                                    builder16.mergeFrom(envelope3);
                                    this.extraSettings = builder16.buildPartial();
                                }
                                this.bitField0 |= 65536;
                                break;
                            default:
                                // Every unmatched tag, including a known field number sent with a
                                // different wire type (for example 16, field 2 as a varint), is
                                // passed here; a false return stops the loop.
                                if (!K3.T1_2.A(codedInputStream, unknownFieldsBuilder, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        e2.d(this);
                        throw e2;
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped so that every read error leaves the
                        // loop as InvalidProtocolBufferException.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.d(this);
                        throw wrapped;
                    }
                }
            } finally {
                // Being in finally, the unknown fields read so far are stored even when reading
                // throws.
                this.l = unknownFieldsBuilder.build();
            }
        } catch (Throwable thrown) {
            // Routes every throwable, checked or not, out unchanged, so the constructor needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.S1_2 w() {
        // Returns the shared accessor table after registering this class with it.
        K3.S1_2 table = Descriptors.fieldAccessorTable;
        // Ties this message class to ConfigMessage6Builder in the reflection accessor table.
        table.c(ConfigMessage6.class, ConfigMessage6Builder.class);
        return table;
    }

    /**
     * A null field yields Settings6.DEFAULT_INSTANCE, so this getter cannot tell unset from empty;
     * use hasTiming() for that. The other getters work the same way with their own types.
     */
    public final Settings6 getTiming() {
        Settings6 settings6 = this.timing;
        return settings6 == null ? Settings6.DEFAULT_INSTANCE : settings6;
    }

    public final ReportMessage getStats() {
        ReportMessage reportMessage = this.stats;
        return reportMessage == null ? ReportMessage.DEFAULT_INSTANCE : reportMessage;
    }

    public final RecordOptions2 getMetadata() {
        RecordOptions2 recordOptions2 = this.metadata;
        return recordOptions2 == null ? RecordOptions2.DEFAULT_INSTANCE : recordOptions2;
    }

    public final boolean hasStats() {
        // 16384 is 1 << 14, the fifteenth presence bit, the one the parser sets for field 17.
        return (this.bitField0 & 16384) != 0;
    }

    public final FolderQuery getExtras() {
        FolderQuery folderQuery = this.extras;
        return folderQuery == null ? FolderQuery.defaultInstance : folderQuery;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final PageRecord getSummary() {
        PageRecord pageRecord = this.summary;
        return pageRecord == null ? PageRecord.DEFAULT_INSTANCE : pageRecord;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 8) != 0;
    }

    public final MultiFieldMessage getTrailer() {
        MultiFieldMessage searchRequest = this.trailer;
        return searchRequest == null ? MultiFieldMessage.DEFAULT_INSTANCE : searchRequest;
    }

    public final boolean hasTrailer() {
        return (this.bitField0 & 8192) != 0;
    }

    public final OptionsMessage getLimits() {
        OptionsMessage optionsMessage = this.limits;
        return optionsMessage == null ? OptionsMessage.DEFAULT_INSTANCE : optionsMessage;
    }

    public final boolean hasTiming() {
        return (this.bitField0 & 64) != 0;
    }

    public final Envelope3 getExtraSettings() {
        Envelope3 envelope3 = this.extraSettings;
        return envelope3 == null ? Envelope3.DEFAULT_INSTANCE : envelope3;
    }

    @Override
    public final K3.c_2 b() {
        // Returns the shared empty instance regardless of this message's contents.
        return defaultInstance;
    }

    public final boolean hasTags() {
        return (this.bitField0 & 1024) != 0;
    }

    @Override
    public final K3.B2_2 d() {
        // Unknown fields kept by the stream constructor; a(), f(), equals and hashCode all include
        // them.
        return this.l;
    }

    public final LicenseDetails getHeader() {
        LicenseDetails licenseDetails = this.header;
        return licenseDetails == null ? LicenseDetails.DEFAULT_INSTANCE : licenseDetails;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 4096) != 0;
    }

    @Override
    public final K3.a_2 o() {
        // Since c() on the default instance skips merging, this always yields an empty builder.
        return defaultInstance.c();
    }

    public final Options getTags() {
        Options options = this.tags;
        return options == null ? Options.defaultInstance : options;
    }

    public final boolean hasLimits() {
        return (this.bitField0 & 2048) != 0;
    }

    @Override
    public final int a() {
        // A stored size other than -1 is returned without recomputing, so the size reflects the
        // fields as they were at the first call.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        // Version is counted only when bit 1 is set, even though the field holds 1 by default.
        int size = (this.bitField0 & 1) != 0 ? K3.n_2.y(1, this.version) : 0;
        if ((this.bitField0 & 2) != 0) {
            // Each present submessage adds a term tagged with its field number; the numbers here
            // must match those in f() and the parse cases, or the stored size will disagree with
            // the bytes written.
            size += K3.n_2.C(2, getHeader());
        }
        if ((this.bitField0 & 4) != 0) {
            size += K3.n_2.C(3, getBody());
        }
        if ((this.bitField0 & 8) != 0) {
            size += K3.n_2.C(4, getOptions());
        }
        if ((this.bitField0 & 16) != 0) {
            size += K3.n_2.C(5, getMetadata());
        }
        if ((this.bitField0 & 32) != 0) {
            size += K3.n_2.C(6, getDetail());
        }
        if ((this.bitField0 & 64) != 0) {
            size += K3.n_2.C(7, getTiming());
        }
        // Payload is field 9 and entry field 11: the field numbers skip 8 and 10 while the
        // presence bits run on without gaps (128, 256).
        if ((this.bitField0 & 128) != 0) {
            size += K3.n_2.C(9, getPayload());
        }
        if ((this.bitField0 & 256) != 0) {
            size += K3.n_2.C(11, getEntry());
        }
        if ((this.bitField0 & 512) != 0) {
            size += K3.n_2.C(12, getExtras());
        }
        if ((this.bitField0 & 1024) != 0) {
            size += K3.n_2.C(13, getTags());
        }
        if ((this.bitField0 & 2048) != 0) {
            size += K3.n_2.C(14, getLimits());
        }
        if ((this.bitField0 & 4096) != 0) {
            size += K3.n_2.C(15, getFlags());
        }
        if ((this.bitField0 & 8192) != 0) {
            size += K3.n_2.C(16, getTrailer());
        }
        if ((this.bitField0 & 16384) != 0) {
            size += K3.n_2.C(17, getStats());
        }
        if ((this.bitField0 & 32768) != 0) {
            size += K3.n_2.C(18, getSummary());
        }
        if ((this.bitField0 & 65536) != 0) {
            size += K3.n_2.C(19, getExtraSettings());
        }
        // Unknown fields add their own size, so they are written back out and survive a parse and
        // reserialize round trip.
        int total = this.l.a() + size;
        this.k = total;
        return total;
    }

    @Override
    public final boolean l() {
        // A stored answer of 1 or 0 is returned at once; only -1 leads to the checks below, whose
        // result is then stored.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Version is required: without bit 1 the message is never initialized, even though the
        // field holds the default 1.
        if (!hasVersion()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Absent submessages are skipped; each present one must pass its own check, so one
        // uninitialized nested message fails the whole message.
        if (hasHeader() && !getHeader().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasBody() && !getBody().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasOptions() && !getOptions().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasMetadata() && !getMetadata().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasDetail() && !getDetail().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasTiming() && !getTiming().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasPayload() && !getPayload().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasEntry() && !getEntry().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasExtras() && !getExtras().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasTags() && !getTags().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasLimits() && !getLimits().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasFlags() && !getFlags().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasTrailer() && !getTrailer().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasStats() && !getStats().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasSummary() && !getSummary().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasExtraSettings() && !getExtraSettings().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Reached only when every check passed; the stored 1 makes later calls return immediately.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final ConfigMessage2 getPayload() {
        ConfigMessage2 configMessage2 = this.payload;
        return configMessage2 == null ? ConfigMessage2.DEFAULT_INSTANCE : configMessage2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal without any field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigMessage6)) {
            // Objects of other types fall back to the superclass comparison rather than returning
            // false here.
            return super.equals(obj);
        }
        ConfigMessage6 configMessage6 = (ConfigMessage6) obj;
        // Fields are compared in field-number order: each test fails when the previous field is
        // present with a different value or the next field's presence differs, so a field present
        // on one side only makes the messages unequal even if its value is the default.
        if (hasVersion() != configMessage6.hasVersion()) {
            return false;
        }
        if ((hasVersion() && this.version != configMessage6.version) || hasHeader() != configMessage6.hasHeader()) {
            return false;
        }
        if ((hasHeader() && !getHeader().equals(configMessage6.getHeader())) || hasBody() != configMessage6.hasBody()) {
            return false;
        }
        if ((hasBody() && !getBody().equals(configMessage6.getBody())) || hasOptions() != configMessage6.hasOptions()) {
            return false;
        }
        if ((hasOptions() && !getOptions().equals(configMessage6.getOptions())) || hasMetadata() != configMessage6.hasMetadata()) {
            return false;
        }
        if ((hasMetadata() && !getMetadata().equals(configMessage6.getMetadata())) || hasDetail() != configMessage6.hasDetail()) {
            return false;
        }
        if ((hasDetail() && !getDetail().equals(configMessage6.getDetail())) || hasTiming() != configMessage6.hasTiming()) {
            return false;
        }
        if ((hasTiming() && !getTiming().equals(configMessage6.getTiming())) || hasPayload() != configMessage6.hasPayload()) {
            return false;
        }
        if ((hasPayload() && !getPayload().equals(configMessage6.getPayload())) || hasEntry() != configMessage6.hasEntry()) {
            return false;
        }
        if ((hasEntry() && !getEntry().equals(configMessage6.getEntry())) || hasExtras() != configMessage6.hasExtras()) {
            return false;
        }
        if ((hasExtras() && !getExtras().equals(configMessage6.getExtras())) || hasTags() != configMessage6.hasTags()) {
            return false;
        }
        if ((hasTags() && !getTags().equals(configMessage6.getTags())) || hasLimits() != configMessage6.hasLimits()) {
            return false;
        }
        if ((hasLimits() && !getLimits().equals(configMessage6.getLimits())) || hasFlags() != configMessage6.hasFlags()) {
            return false;
        }
        if ((hasFlags() && !getFlags().equals(configMessage6.getFlags())) || hasTrailer() != configMessage6.hasTrailer()) {
            return false;
        }
        if ((hasTrailer() && !getTrailer().equals(configMessage6.getTrailer())) || hasStats() != configMessage6.hasStats()) {
            return false;
        }
        if ((hasStats() && !getStats().equals(configMessage6.getStats())) || hasSummary() != configMessage6.hasSummary()) {
            return false;
        }
        if ((hasSummary() && !getSummary().equals(configMessage6.getSummary())) || hasExtraSettings() != configMessage6.hasExtraSettings()) {
            return false;
        }
        // Unknown fields are compared too, so two messages differing only in kept unknown tags are
        // not equal.
        return (!hasExtraSettings() || getExtraSettings().equals(configMessage6.getExtraSettings())) && this.l.equals(configMessage6.l);
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        // Builder attached to a parent; version is set to 1 to match the no-arg constructor's
        // default.
        ConfigMessage6Builder builder = new ConfigMessage6Builder(builderParent);
        builder.version = 1;
        return builder;
    }

    public final Container getDetail() {
        Container container = this.detail;
        return container == null ? Container.DEFAULT_INSTANCE : container;
    }

    public final Settings2 getOptions() {
        Settings2 serverState = this.options;
        return serverState == null ? Settings2.DEFAULT_INSTANCE : serverState;
    }

    public final EntryMessage getEntry() {
        EntryMessage entryMessage = this.entry;
        return entryMessage == null ? EntryMessage.DEFAULT_INSTANCE : entryMessage;
    }

    public final boolean hasEntry() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    public final ConfigMessage6Builder c() {
        // The default instance has nothing to copy, so a plain new builder is returned.
        if (this == defaultInstance) {
            return new ConfigMessage6Builder();
        }
        ConfigMessage6Builder builder = new ConfigMessage6Builder();
        // Copies this message into the builder, leaving this instance unchanged while the builder
        // is edited.
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        // Same builder as c().
        return c();
    }

    public final VehicleQuery getFlags() {
        VehicleQuery vehicleQuery = this.flags;
        return vehicleQuery == null ? VehicleQuery.DEFAULT_INSTANCE : vehicleQuery;
    }

    @Override
    public final int hashCode() {
        // A stored hash other than 0 is returned; a hash that works out to exactly 0 is recomputed
        // on every call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor's hash plus 779; each present field mixes in as (h * 37 +
        // fieldNumber) * 53 + valueHash with int overflow wrapping. For example, with only version
        // = 1 present and seed s, h = (s * 37 + 1) * 53 + 1 and the result is l.hashCode() + h *
        // 29.
        int hashCode = Descriptors.descriptor.hashCode() + 779;
        if (hasVersion()) {
            hashCode = (((hashCode * 37) + 1) * 53) + this.version;
        }
        if (hasHeader()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getHeader().hashCode();
        }
        if (hasBody()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getBody().hashCode();
        }
        if (hasOptions()) {
            hashCode = (((hashCode * 37) + 4) * 53) + getOptions().hashCode();
        }
        if (hasMetadata()) {
            hashCode = (((hashCode * 37) + 5) * 53) + getMetadata().hashCode();
        }
        if (hasDetail()) {
            hashCode = (((hashCode * 37) + 6) * 53) + getDetail().hashCode();
        }
        if (hasTiming()) {
            hashCode = (((hashCode * 37) + 7) * 53) + getTiming().hashCode();
        }
        if (hasPayload()) {
            // Uses field number 9 rather than the bit position, matching the numbers used in a()
            // and f().
            hashCode = (((hashCode * 37) + 9) * 53) + getPayload().hashCode();
        }
        if (hasEntry()) {
            hashCode = (((hashCode * 37) + 11) * 53) + getEntry().hashCode();
        }
        if (hasExtras()) {
            hashCode = (((hashCode * 37) + 12) * 53) + getExtras().hashCode();
        }
        if (hasTags()) {
            hashCode = (((hashCode * 37) + 13) * 53) + getTags().hashCode();
        }
        if (hasLimits()) {
            hashCode = (((hashCode * 37) + 14) * 53) + getLimits().hashCode();
        }
        if (hasFlags()) {
            hashCode = (((hashCode * 37) + 15) * 53) + getFlags().hashCode();
        }
        if (hasTrailer()) {
            hashCode = (((hashCode * 37) + 16) * 53) + getTrailer().hashCode();
        }
        if (hasStats()) {
            hashCode = (((hashCode * 37) + 17) * 53) + getStats().hashCode();
        }
        if (hasSummary()) {
            hashCode = (((hashCode * 37) + 18) * 53) + getSummary().hashCode();
        }
        if (hasExtraSettings()) {
            hashCode = (((hashCode * 37) + 19) * 53) + getExtraSettings().hashCode();
        }
        // Unknown fields feed the hash as well, consistent with equals comparing them.
        int hashCode2 = this.l.hashCode() + (hashCode * 29);
        this.j = hashCode2;
        return hashCode2;
    }

    public final boolean hasPayload() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasExtras() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasBody() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 32768) != 0;
    }

    public final CompositeMessage getBody() {
        CompositeMessage compositeMessage = this.body;
        return compositeMessage == null ? CompositeMessage.defaultInstance : compositeMessage;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasDetail() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasExtraSettings() {
        return (this.bitField0 & 65536) != 0;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Writes present fields in ascending field-number order, the same set and numbers a()
        // counts, then the unknown fields last.
        if ((this.bitField0 & 1) != 0) {
            // Version goes out as field 1 only when bit 1 is set; the default 1 held in an unset
            // field is not written.
            codedOutputStream.T(1, this.version);
        }
        if ((this.bitField0 & 2) != 0) {
            codedOutputStream.V(2, getHeader());
        }
        if ((this.bitField0 & 4) != 0) {
            codedOutputStream.V(3, getBody());
        }
        if ((this.bitField0 & 8) != 0) {
            codedOutputStream.V(4, getOptions());
        }
        if ((this.bitField0 & 16) != 0) {
            codedOutputStream.V(5, getMetadata());
        }
        if ((this.bitField0 & 32) != 0) {
            codedOutputStream.V(6, getDetail());
        }
        if ((this.bitField0 & 64) != 0) {
            codedOutputStream.V(7, getTiming());
        }
        if ((this.bitField0 & 128) != 0) {
            codedOutputStream.V(9, getPayload());
        }
        if ((this.bitField0 & 256) != 0) {
            codedOutputStream.V(11, getEntry());
        }
        if ((this.bitField0 & 512) != 0) {
            codedOutputStream.V(12, getExtras());
        }
        if ((this.bitField0 & 1024) != 0) {
            codedOutputStream.V(13, getTags());
        }
        if ((this.bitField0 & 2048) != 0) {
            codedOutputStream.V(14, getLimits());
        }
        if ((this.bitField0 & 4096) != 0) {
            codedOutputStream.V(15, getFlags());
        }
        if ((this.bitField0 & 8192) != 0) {
            codedOutputStream.V(16, getTrailer());
        }
        if ((this.bitField0 & 16384) != 0) {
            codedOutputStream.V(17, getStats());
        }
        if ((this.bitField0 & 32768) != 0) {
            codedOutputStream.V(18, getSummary());
        }
        if ((this.bitField0 & 65536) != 0) {
            codedOutputStream.V(19, getExtraSettings());
        }
        // Unknown fields are written after all known fields, so their original position among the
        // known fields is not kept.
        this.l.f(codedOutputStream);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...) to end
        // a branch.
        throw (T) thrown;
    }
}
