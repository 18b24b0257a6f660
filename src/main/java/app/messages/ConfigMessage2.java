/*
 * Holds a message with one enum-checked int field (mode) and sixteen nested message fields,
 * numbered 1 to 17, and gives each field its own presence bit in bitField0. The parsing
 * constructor reads tags until it meets a zero tag or an unknown tag that is rejected. For each
 * recognised field it stores the value and sets the field's bit, merging into the earlier value
 * when a field repeats. Both a and f, as well as equals, hashCode and l, go through the fields in
 * number order and use only those whose bit is set, while the getters put each type's default
 * instance in place of a null field.
 */
package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/* Protobuf message class for "ConfigMessage2" */
public final class ConfigMessage2 extends K3.T1_2 {
    /**
     * Shared instance made by the no-argument constructor with no presence bits set; b returns it,
     * and c and o give it a fresh builder.
     */
    public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    public static final ConfigMessage2Parser PARSER = new ConfigMessage2Parser();
    /**
     * Caches the result of l: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Field-1 value; the parsing constructor stores a raw number here only when
     * FileOperation.forNumber accepts it.
     */
    public int mode;
    /**
     * Field 17, read from tag 138 = (17 << 3) | 2, presence bit 65536.
     */
    public Announcement footer;
    /**
     * Presence bits: field n uses bit 1 << (n - 1), so mode is 1, header (field 2) is 2 and footer
     * (field 17) is 1 << 16 = 65536. Parsing sets these bits, and the has methods, a, f, equals,
     * hashCode and l read them.
     */
    public int bitField0;
    /**
     * Field 16, read from tag 130, presence bit 32768.
     */
    public LicenseInfo banner;
    public EmptyMessage5 timer;
    public ToggleOptions badge;
    public TitledMessage label;
    public NamedRef icon;
    public IntPair2 frame;
    public OptionalIntMessage2 border;
    /**
     * Field 9, read from tag 74, presence bit 256.
     */
    public Vehicle shadow;
    public IntValueMessage3 gradient;
    public IntLongMessage colors;
    public NameMessage filters;
    public MaterialId palette;
    public LayoutInfo layout;
    public TwoFieldMessage options;
    /**
     * Field 2, read from tag 18, presence bit 2.
     */
    public ValueMessage2 header;

    public ConfigMessage2() {
        // -1 leaves the l result uncomputed, so the first call evaluates it.
        memoizedIsInitialized = (byte) -1;
        mode = 0;
    }

    public ConfigMessage2(K3.m_2 input, K3.B1_2 extensionRegistry) {
        // Runs the defaults first, so a stream without field 1 leaves mode at 0 and its bit clear.
        this();
        try {
            // Throws NullPointerException up front when the registry is null.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
            boolean reachedTail = false;
            while (!reachedTail) {
                try {
                    try {
                        int tag = input.A();
                        // Every builder is reset to null on each pass, so a builder made for one
                        // field never carries into a later iteration; only a case that finds its
                        // bit already set fills one in.
                        LabelCountBuilder licenseInfoBuilder = null;
                        AnnouncementBuilder builder = null;
                        MaterialIdBuilder simpleMessageBuilder = null;
                        IntLongMessageBuilder counterBuilder2 = null;
                        IntValueMessage3Builder builder3 = null;
                        VehicleBuilder recordBuilder19 = null;
                        OptionalIntMessage2Builder addressRecordBuilder = null;
                        IntPair2Builder dimensionsBuilder = null;
                        NamedRefBuilder snapshotBuilder = null;
                        TitledMessageBuilder namedValueBuilder2 = null;
                        ToggleOptionsBuilder threeFieldMessageBuilder = null;
                        NameMessageBuilder eventRecordBuilder = null;
                        LayoutInfoBuilder vehicleBuilder2 = null;
                        TwoFieldMessageBuilder messageBuilder2 = null;
                        ValueMessage2Builder countMessageBuilder = null;
                        EmptyMessage5Builder emptyMessageBuilder = null;
                        // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint,
                        // and 18 through 138 step by 8 for fields 2 to 17 as length-delimited
                        // values.
                        switch (tag) {
                            case 0:
                                // Zero is never a valid tag, so it marks the end of the input.
                                reachedTail = true;
                                break;
                            case 8:
                                int rawMode = input.j();
                                // A number that FileOperation.forNumber rejects is passed to
                                // unknownFieldsBuilder.r with field number 1 instead, leaving mode
                                // and bit 1 untouched, so hasMode stays false.
                                if (FileOperation.forNumber(rawMode) == null) {
                                    unknownFieldsBuilder.r(1, rawMode);
                                    break;
                                } else {
                                    // Bit 1 must be set so that a, f, equals and hashCode include
                                    // mode and so that l can succeed.
                                    this.bitField0 = 1 | this.bitField0;
                                    this.mode = rawMode;
                                    break;
                                }
                            case 18:
                                // Bit 2 already set means header was read before; a repeated field
                                // 2 is then combined with the earlier value through a builder
                                // instead of simply replacing it.
                                if ((this.bitField0 & 2) != 0) {
                                    countMessageBuilder = this.header.c();
                                }
                                // The new value is stored first. If there was an earlier value,
                                // the new one is then passed to that builder's mergeFrom, and the
                                // builder's e result replaces it.
                                this.header = (ValueMessage2) input.q(ValueMessage2.PARSER, extensionRegistry);
                                if (countMessageBuilder != null) {
                                    countMessageBuilder.mergeFrom(this.header);
                                    this.header = countMessageBuilder.e();
                                }
                                // The bit is set after any merge, so it marks header as holding a
                                // value whether or not this was the first occurrence.
                                this.bitField0 |= 2;
                                break;
                            // Field 3 follows the same read-then-merge steps; only the merge
                            // method name (mergeMessage) differs by builder type.
                            case 26:
                                if ((this.bitField0 & 4) != 0) {
                                    messageBuilder2 = this.options.c();
                                }
                                this.options = (TwoFieldMessage) input.q(TwoFieldMessage.PARSER, extensionRegistry);
                                if (messageBuilder2 != null) {
                                    messageBuilder2.mergeMessage(this.options);
                                    this.options = messageBuilder2.e();
                                }
                                this.bitField0 |= 4;
                                break;
                            case 34:
                                if ((this.bitField0 & 8) != 0) {
                                    vehicleBuilder2 = this.layout.c();
                                }
                                this.layout = (LayoutInfo) input.q(LayoutInfo.PARSER, extensionRegistry);
                                if (vehicleBuilder2 != null) {
                                    vehicleBuilder2.mergeFrom(this.layout);
                                    this.layout = vehicleBuilder2.e();
                                }
                                this.bitField0 |= 8;
                                break;
                            case 42:
                                if ((this.bitField0 & 16) != 0) {
                                    simpleMessageBuilder = this.palette.c();
                                }
                                this.palette = (MaterialId) input.q(MaterialId.PARSER, extensionRegistry);
                                if (simpleMessageBuilder != null) {
                                    simpleMessageBuilder.mergeFrom(this.palette);
                                    this.palette = simpleMessageBuilder.e();
                                }
                                this.bitField0 |= 16;
                                break;
                            case 50:
                                if ((this.bitField0 & 32) != 0) {
                                    eventRecordBuilder = this.filters.c();
                                }
                                this.filters = (NameMessage) input.q(NameMessage.PARSER, extensionRegistry);
                                if (eventRecordBuilder != null) {
                                    eventRecordBuilder.mergeFrom(this.filters);
                                    this.filters = eventRecordBuilder.e();
                                }
                                this.bitField0 |= 32;
                                break;
                            case 58:
                                if ((this.bitField0 & 64) != 0) {
                                    counterBuilder2 = this.colors.c();
                                }
                                this.colors = (IntLongMessage) input.q(IntLongMessage.PARSER, extensionRegistry);
                                if (counterBuilder2 != null) {
                                    counterBuilder2.mergeFrom(this.colors);
                                    this.colors = counterBuilder2.e();
                                }
                                this.bitField0 |= 64;
                                break;
                            case 66:
                                if ((this.bitField0 & 128) != 0) {
                                    builder3 = this.gradient.c();
                                }
                                this.gradient = (IntValueMessage3) input.q(IntValueMessage3.PARSER, extensionRegistry);
                                if (builder3 != null) {
                                    builder3.mergeFromMessage(this.gradient);
                                    this.gradient = builder3.e();
                                }
                                this.bitField0 |= 128;
                                break;
                            case 74:
                                if ((this.bitField0 & 256) != 0) {
                                    recordBuilder19 = this.shadow.c();
                                }
                                this.shadow = (Vehicle) input.q(Vehicle.PARSER, extensionRegistry);
                                if (recordBuilder19 != null) {
                                    recordBuilder19.mergeFrom(this.shadow);
                                    this.shadow = recordBuilder19.e();
                                }
                                this.bitField0 |= 256;
                                break;
                            case 82:
                                if ((this.bitField0 & 512) != 0) {
                                    addressRecordBuilder = this.border.c();
                                }
                                this.border = (OptionalIntMessage2) input.q(OptionalIntMessage2.PARSER, extensionRegistry);
                                if (addressRecordBuilder != null) {
                                    addressRecordBuilder.mergeFrom(this.border);
                                    this.border = addressRecordBuilder.e();
                                }
                                this.bitField0 |= 512;
                                break;
                            case 90:
                                if ((this.bitField0 & 1024) != 0) {
                                    dimensionsBuilder = this.frame.c();
                                }
                                // Reads through IntPair2.parser and merges with
                                // mergeFromDimensions; otherwise the steps match the other message
                                // cases.
                                this.frame = (IntPair2) input.q(IntPair2.parser, extensionRegistry);
                                if (dimensionsBuilder != null) {
                                    dimensionsBuilder.mergeFromDimensions(this.frame);
                                    this.frame = dimensionsBuilder.e();
                                }
                                this.bitField0 |= 1024;
                                break;
                            case 98:
                                if ((this.bitField0 & 2048) != 0) {
                                    snapshotBuilder = this.icon.c();
                                }
                                this.icon = (NamedRef) input.q(NamedRef.parser, extensionRegistry);
                                if (snapshotBuilder != null) {
                                    snapshotBuilder.mergeFromSnapshot(this.icon);
                                    this.icon = snapshotBuilder.e();
                                }
                                this.bitField0 |= 2048;
                                break;
                            case 106:
                                if ((this.bitField0 & 4096) != 0) {
                                    namedValueBuilder2 = this.label.c();
                                }
                                this.label = (TitledMessage) input.q(TitledMessage.PARSER, extensionRegistry);
                                if (namedValueBuilder2 != null) {
                                    namedValueBuilder2.mergeFromMessage(this.label);
                                    this.label = namedValueBuilder2.e();
                                }
                                this.bitField0 |= 4096;
                                break;
                            case 114:
                                if ((this.bitField0 & 8192) != 0) {
                                    threeFieldMessageBuilder = this.badge.c();
                                }
                                this.badge = (ToggleOptions) input.q(ToggleOptions.PARSER, extensionRegistry);
                                if (threeFieldMessageBuilder != null) {
                                    threeFieldMessageBuilder.mergeMessage(this.badge);
                                    this.badge = threeFieldMessageBuilder.e();
                                }
                                this.bitField0 |= 8192;
                                break;
                            case 122:
                                if ((this.bitField0 & 16384) != 0) {
                                    emptyMessageBuilder = this.timer.c();
                                }
                                this.timer = (EmptyMessage5) input.q(EmptyMessage5.PARSER, extensionRegistry);
                                if (emptyMessageBuilder != null) {
                                    emptyMessageBuilder.mergeFromEmpty(this.timer);
                                    this.timer = emptyMessageBuilder.e();
                                }
                                this.bitField0 |= 16384;
                                break;
                            // Tag 130 is above 127, so it takes two bytes as a varint, but the
                            // case is handled like the others.
                            case 130:
                                if ((this.bitField0 & 32768) != 0) {
                                    licenseInfoBuilder = this.banner.c();
                                }
                                this.banner = (LicenseInfo) input.q(LicenseInfo.PARSER, extensionRegistry);
                                if (licenseInfoBuilder != null) {
                                    licenseInfoBuilder.mergeMessage(this.banner);
                                    this.banner = licenseInfoBuilder.e();
                                }
                                this.bitField0 |= 32768;
                                break;
                            case 138:
                                if ((this.bitField0 & 65536) != 0) {
                                    builder = this.footer.c();
                                }
                                // Last known field; its parser is reached through
                                // Announcement.parser.
                                this.footer = (Announcement) input.q(Announcement.parser, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.footer);
                                    this.footer = builder.e();
                                }
                                this.bitField0 |= 65536;
                                break;
                            default:
                                // Any other tag is offered to K3.T1_2.A together with the
                                // unknown-field builder; a false result ends the loop just as a
                                // zero tag does.
                                if (!K3.T1_2.A(input, unknownFieldsBuilder, tag)) {
                                    reachedTail = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is passed to the exception's d before
                        // rethrowing; IOExceptions are wrapped first, so callers see a single
                        // exception type.
                        e.d(this);
                        throw e;
                    } catch (IOException e1) {
                        InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
                        e2.d(this);
                        throw e2;
                    }
                } catch (Throwable th) {
                    // l is built even on failure, so the message attached to the exception still
                    // carries the unrecognised data gathered so far.
                    this.l = unknownFieldsBuilder.build();
                    throw th;
                }
            }
            // On a normal end, the data gathered from unrecognised tags becomes l.
            this.l = unknownFieldsBuilder.build();
        } catch (Throwable th3) {
            // rethrow lets checked exceptions escape a constructor that declares none.
            throw rethrow(th3);
        }
    }

    /**
     * Getters never hand out a null field: an unset shadow is answered with
     * Vehicle.DEFAULT_INSTANCE, and each getter below follows the same rule with its own type's
     * default.
     */
    public final Vehicle getShadow() {
        Vehicle vehicle = this.shadow;
        return vehicle == null ? Vehicle.DEFAULT_INSTANCE : vehicle;
    }

    public final TwoFieldMessage getOptions() {
        TwoFieldMessage twoFieldMessage = this.options;
        return twoFieldMessage == null ? TwoFieldMessage.DEFAULT_INSTANCE : twoFieldMessage;
    }

    public final OptionalIntMessage2 getBorder() {
        OptionalIntMessage2 optionalIntMessage2 = this.border;
        return optionalIntMessage2 == null ? OptionalIntMessage2.DEFAULT_INSTANCE : optionalIntMessage2;
    }

    public final LayoutInfo getLayout() {
        LayoutInfo layoutInfo = this.layout;
        return layoutInfo == null ? LayoutInfo.DEFAULT_INSTANCE : layoutInfo;
    }

    public final NameMessage getFilters() {
        NameMessage nameMessage = this.filters;
        return nameMessage == null ? NameMessage.DEFAULT_INSTANCE : nameMessage;
    }

    public final Announcement getFooter() {
        Announcement announcement = this.footer;
        return announcement == null ? Announcement.defaultInstance : announcement;
    }

    public final EmptyMessage5 getTimer() {
        EmptyMessage5 emptyMessage5 = this.timer;
        return emptyMessage5 == null ? EmptyMessage5.DEFAULT_INSTANCE : emptyMessage5;
    }

    public final MaterialId getPalette() {
        MaterialId materialId = this.palette;
        return materialId == null ? MaterialId.DEFAULT_INSTANCE : materialId;
    }

    public final LicenseInfo getBanner() {
        LicenseInfo licenseInfo = this.banner;
        return licenseInfo == null ? LicenseInfo.DEFAULT_INSTANCE : licenseInfo;
    }

    public final ValueMessage2 getHeader() {
        ValueMessage2 valueMessage2 = this.header;
        return valueMessage2 == null ? ValueMessage2.DEFAULT_INSTANCE : valueMessage2;
    }

    public final IntLongMessage getColors() {
        IntLongMessage intLongMessage = this.colors;
        return intLongMessage == null ? IntLongMessage.DEFAULT_INSTANCE : intLongMessage;
    }

    public final IntValueMessage3 getGradient() {
        IntValueMessage3 intValueMessage3 = this.gradient;
        return intValueMessage3 == null ? IntValueMessage3.DEFAULT_INSTANCE : intValueMessage3;
    }

    public final IntPair2 getFrame() {
        IntPair2 intPair2 = this.frame;
        return intPair2 == null ? IntPair2.defaultInstance : intPair2;
    }

    public final NamedRef getIcon() {
        NamedRef namedRef = this.icon;
        return namedRef == null ? NamedRef.defaultInstance : namedRef;
    }

    public final ToggleOptions getBadge() {
        ToggleOptions toggleOptions = this.badge;
        return toggleOptions == null ? ToggleOptions.DEFAULT_INSTANCE : toggleOptions;
    }

    public final TitledMessage getLabel() {
        TitledMessage titledMessage = this.label;
        return titledMessage == null ? TitledMessage.DEFAULT_INSTANCE : titledMessage;
    }

    public final boolean hasShadow() {
        // Field 9 sits at bit 1 << 8 = 256.
        return (this.bitField0 & 256) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasBorder() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasLayout() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasFilters() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasFooter() {
        // Field 17 sits at bit 1 << 16 = 65536.
        return (this.bitField0 & 65536) != 0;
    }

    public final boolean hasTimer() {
        return (this.bitField0 & 16384) != 0;
    }

    public final boolean hasPalette() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public final int a() {
        // A total already stored in k is returned directly; -1 means nothing is stored yet.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        // Starts from the field-1 term when mode is present, otherwise 0. It then adds one
        // K3.n_2.C term for each present message field, using the same field numbers that f writes
        // under.
        int y = (this.bitField0 & 1) != 0 ? K3.n_2.y(1, this.mode) + 0 : 0;
        if ((this.bitField0 & 2) != 0) {
            y += K3.n_2.C(2, getHeader());
        }
        if ((this.bitField0 & 4) != 0) {
            y += K3.n_2.C(3, getOptions());
        }
        if ((this.bitField0 & 8) != 0) {
            y += K3.n_2.C(4, getLayout());
        }
        if ((this.bitField0 & 16) != 0) {
            y += K3.n_2.C(5, getPalette());
        }
        if ((this.bitField0 & 32) != 0) {
            y += K3.n_2.C(6, getFilters());
        }
        if ((this.bitField0 & 64) != 0) {
            y += K3.n_2.C(7, getColors());
        }
        if ((this.bitField0 & 128) != 0) {
            y += K3.n_2.C(8, getGradient());
        }
        if ((this.bitField0 & 256) != 0) {
            y += K3.n_2.C(9, getShadow());
        }
        if ((this.bitField0 & 512) != 0) {
            y += K3.n_2.C(10, getBorder());
        }
        if ((this.bitField0 & 1024) != 0) {
            y += K3.n_2.C(11, getFrame());
        }
        if ((this.bitField0 & 2048) != 0) {
            y += K3.n_2.C(12, getIcon());
        }
        if ((this.bitField0 & 4096) != 0) {
            y += K3.n_2.C(13, getLabel());
        }
        if ((this.bitField0 & 8192) != 0) {
            y += K3.n_2.C(14, getBadge());
        }
        if ((this.bitField0 & 16384) != 0) {
            y += K3.n_2.C(15, getTimer());
        }
        if ((this.bitField0 & 32768) != 0) {
            y += K3.n_2.C(16, getBanner());
        }
        if ((this.bitField0 & 65536) != 0) {
            y += K3.n_2.C(17, getFooter());
        }
        // Adds l.a(), where l comes from the unrecognised tags, and stores the sum in k so later
        // calls skip the work.
        int a2 = this.l.a() + y;
        this.k = a2;
        return a2;
    }

    public final boolean hasBanner() {
        return (this.bitField0 & 32768) != 0;
    }

    @Override
    public final K3.c_2 b() {
        // Returns the shared empty instance whatever this object holds.
        return DEFAULT_INSTANCE;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasColors() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public final K3.B2_2 d() {
        // Exposes l, the value built from unrecognised tags during parsing.
        return this.l;
    }

    public final boolean hasGradient() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasFrame() {
        return (this.bitField0 & 1024) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits, and an argument that is not a ConfigMessage2 is left to
        // super.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigMessage2)) {
            return super.equals(obj);
        }
        ConfigMessage2 configMessage2 = (ConfigMessage2) obj;
        // Fields are checked in number order: presence must match first, and values are compared
        // only when both sides have the field, so two messages with mode unset are equal on that
        // field even if the stored ints differ.
        if (hasMode() != configMessage2.hasMode()) {
            return false;
        }
        if (hasMode() && this.mode != configMessage2.mode) {
            return false;
        }
        if (hasHeader() != configMessage2.hasHeader()) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(configMessage2.getHeader())) {
            return false;
        }
        if (hasOptions() != configMessage2.hasOptions()) {
            return false;
        }
        if (hasOptions() && !getOptions().equals(configMessage2.getOptions())) {
            return false;
        }
        if (hasLayout() != configMessage2.hasLayout()) {
            return false;
        }
        if (hasLayout() && !getLayout().equals(configMessage2.getLayout())) {
            return false;
        }
        if (hasPalette() != configMessage2.hasPalette()) {
            return false;
        }
        if (hasPalette() && !getPalette().equals(configMessage2.getPalette())) {
            return false;
        }
        if (hasFilters() != configMessage2.hasFilters()) {
            return false;
        }
        if (hasFilters() && !getFilters().equals(configMessage2.getFilters())) {
            return false;
        }
        if (hasColors() != configMessage2.hasColors()) {
            return false;
        }
        if (hasColors() && !getColors().equals(configMessage2.getColors())) {
            return false;
        }
        if (hasGradient() != configMessage2.hasGradient()) {
            return false;
        }
        if (hasGradient() && !getGradient().equals(configMessage2.getGradient())) {
            return false;
        }
        if (hasShadow() != configMessage2.hasShadow()) {
            return false;
        }
        if (hasShadow() && !getShadow().equals(configMessage2.getShadow())) {
            return false;
        }
        if (hasBorder() != configMessage2.hasBorder()) {
            return false;
        }
        if (hasBorder() && !getBorder().equals(configMessage2.getBorder())) {
            return false;
        }
        if (hasFrame() != configMessage2.hasFrame()) {
            return false;
        }
        if (hasFrame() && !getFrame().equals(configMessage2.getFrame())) {
            return false;
        }
        if (hasIcon() != configMessage2.hasIcon()) {
            return false;
        }
        if (hasIcon() && !getIcon().equals(configMessage2.getIcon())) {
            return false;
        }
        if (hasLabel() != configMessage2.hasLabel()) {
            return false;
        }
        if (hasLabel() && !getLabel().equals(configMessage2.getLabel())) {
            return false;
        }
        if (hasBadge() != configMessage2.hasBadge()) {
            return false;
        }
        if (hasBadge() && !getBadge().equals(configMessage2.getBadge())) {
            return false;
        }
        if (hasTimer() != configMessage2.hasTimer()) {
            return false;
        }
        if (hasTimer() && !getTimer().equals(configMessage2.getTimer())) {
            return false;
        }
        if (hasBanner() != configMessage2.hasBanner()) {
            return false;
        }
        if (hasBanner() && !getBanner().equals(configMessage2.getBanner())) {
            return false;
        }
        if (hasFooter() != configMessage2.hasFooter()) {
            return false;
        }
        // Footer is compared only when present, and l must match too, so two messages that differ
        // only in unrecognised data are unequal.
        return (!hasFooter() || getFooter().equals(configMessage2.getFooter())) && this.l.equals(configMessage2.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Writes the present fields in ascending field number, mode through T and the messages
        // through V, and writes l last; these field numbers must match those in a and in the
        // parsing constructor.
        if ((this.bitField0 & 1) != 0) {
            codedOutputStream.T(1, this.mode);
        }
        if ((this.bitField0 & 2) != 0) {
            codedOutputStream.V(2, getHeader());
        }
        if ((this.bitField0 & 4) != 0) {
            codedOutputStream.V(3, getOptions());
        }
        if ((this.bitField0 & 8) != 0) {
            codedOutputStream.V(4, getLayout());
        }
        if ((this.bitField0 & 16) != 0) {
            codedOutputStream.V(5, getPalette());
        }
        if ((this.bitField0 & 32) != 0) {
            codedOutputStream.V(6, getFilters());
        }
        if ((this.bitField0 & 64) != 0) {
            codedOutputStream.V(7, getColors());
        }
        if ((this.bitField0 & 128) != 0) {
            codedOutputStream.V(8, getGradient());
        }
        if ((this.bitField0 & 256) != 0) {
            codedOutputStream.V(9, getShadow());
        }
        if ((this.bitField0 & 512) != 0) {
            codedOutputStream.V(10, getBorder());
        }
        if ((this.bitField0 & 1024) != 0) {
            codedOutputStream.V(11, getFrame());
        }
        if ((this.bitField0 & 2048) != 0) {
            codedOutputStream.V(12, getIcon());
        }
        if ((this.bitField0 & 4096) != 0) {
            codedOutputStream.V(13, getLabel());
        }
        if ((this.bitField0 & 8192) != 0) {
            codedOutputStream.V(14, getBadge());
        }
        if ((this.bitField0 & 16384) != 0) {
            codedOutputStream.V(15, getTimer());
        }
        if ((this.bitField0 & 32768) != 0) {
            codedOutputStream.V(16, getBanner());
        }
        if ((this.bitField0 & 65536) != 0) {
            codedOutputStream.V(17, getFooter());
        }
        // l goes out after all known fields.
        this.l.f(codedOutputStream);
    }

    public final boolean hasIcon() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasBadge() {
        return (this.bitField0 & 8192) != 0;
    }

    @Override
    public final int hashCode() {
        // A nonzero j is the cached hash; because 0 means not cached, a hash that comes out as 0
        // is recomputed on every call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // Seeds the hash with 779 plus the hash of FileServiceDescriptors.serviceType.
        int hashCode = FileServiceDescriptors.serviceType.hashCode() + 779;
        if (hasMode()) {
            // Each present field mixes in its field number through HashCombiner.Combiner.combine
            // with 37 and 53, then adds the value's own hash; absent fields leave the hash
            // unchanged.
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 1, 53) + this.mode;
        }
        if (hasHeader()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 2, 53) + getHeader().hashCode();
        }
        if (hasOptions()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 3, 53) + getOptions().hashCode();
        }
        if (hasLayout()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 4, 53) + getLayout().hashCode();
        }
        if (hasPalette()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 5, 53) + getPalette().hashCode();
        }
        if (hasFilters()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 6, 53) + getFilters().hashCode();
        }
        if (hasColors()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 7, 53) + getColors().hashCode();
        }
        if (hasGradient()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 8, 53) + getGradient().hashCode();
        }
        if (hasShadow()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 9, 53) + getShadow().hashCode();
        }
        if (hasBorder()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 10, 53) + getBorder().hashCode();
        }
        if (hasFrame()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 11, 53) + getFrame().hashCode();
        }
        if (hasIcon()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 12, 53) + getIcon().hashCode();
        }
        if (hasLabel()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 13, 53) + getLabel().hashCode();
        }
        if (hasBadge()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 14, 53) + getBadge().hashCode();
        }
        if (hasTimer()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 15, 53) + getTimer().hashCode();
        }
        if (hasBanner()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 16, 53) + getBanner().hashCode();
        }
        if (hasFooter()) {
            hashCode = HashCombiner.Combiner.combine(hashCode, 37, 17, 53) + getFooter().hashCode();
        }
        // Finishes as hash × 29 plus the hash of l, and stores the result in j.
        int i2 = (hashCode * 29) + this.l.hashCode();
        this.j = i2;
        return i2;
    }

    public final boolean hasMode() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final ConfigMessage2Builder c() {
        // The shared default gets a fresh builder with nothing merged; any other instance is
        // copied into the new builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new ConfigMessage2Builder();
        }
        ConfigMessage2Builder announcementsResponseBuilder = new ConfigMessage2Builder();
        announcementsResponseBuilder.mergeFrom(this);
        return announcementsResponseBuilder;
    }

    @Override
    public final boolean l() {
        // Returns the cached answer when memoizedIsInitialized is already 1 or 0.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // mode is required: without bit 1 the answer is false and is cached as 0.
        if (!hasMode()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasHeader() && !getHeader().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasOptions() && !getOptions().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasLayout() && !getLayout().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasPalette() && !getPalette().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasFilters() && !getFilters().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasColors() && !getColors().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasGradient() && !getGradient().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasShadow() && !getShadow().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasBorder() && !getBorder().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasFrame() && !getFrame().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasIcon() && !getIcon().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasLabel() && !getLabel().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasBadge() && !getBadge().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasTimer() && !getTimer().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasBanner() && !getBanner().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasFooter() && !getFooter().l()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            // All checks passed; 1 is cached so later calls return at once.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final K3.a_2 o() {
        // Goes through DEFAULT_INSTANCE.c, which takes its fresh-builder branch, so the result
        // starts empty whatever this instance holds.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        // Unlike o, returns a builder that already holds this message's values through c.
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        // On every call, fetches the shared table FileServiceDescriptors.serviceFields, calls its
        // c with this class and ConfigMessage2Builder.class, and returns that same table.
        K3.S1_2 fieldAccessTable = FileServiceDescriptors.serviceFields;
        fieldAccessTable.c(ConfigMessage2.class, ConfigMessage2Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        // Builds a ConfigMessage2Builder tied to builderParent and sets its requestType to 0;
        // nothing from this instance is copied.
        ConfigMessage2Builder announcementsResponseBuilder = new ConfigMessage2Builder(builderParent);
        announcementsResponseBuilder.requestType = 0;
        return announcementsResponseBuilder;
    }

    /**
     * Calls only the superclass constructor with abstractBuilder and does not chain to this(), so
     * the assignments in the no-argument constructor are not made here.
     */
    public ConfigMessage2(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the caught throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
