/*
 * Accumulates the fields of a ProfileSnapshot and produces the message. Each field holds one
 * message field, and bitField0 marks which are set, from 0x1 for kind up to 0x100000 for
 * reference; mergeFrom, l() and e() all key every step on those bits. mergeFrom folds another
 * ProfileSnapshot in, overwriting scalars and either merging or replacing nested messages.
 * readFrom parses a stream into a ProfileSnapshot and hands it to mergeFrom even when parsing
 * fails partway. e() moves the set fields and their bits into a new ProfileSnapshot; builder names
 * differ from message names (footer carries the message's body, options its footer), so the bit,
 * not the name, pairs each builder field with its message field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class ProfileSnapshotBuilder extends K3.F1_2 {
    public Query options;
    public PageInfo2 policy;
    public ConfigMessage3 layout;
    public PathRequest binding;
    /**
     * Presence mask, one bit per field: 0x1 kind, 0x2 count, 0x4 header, 0x8 footer, 0x10 options,
     * 0x20 details, 0x40 extras, 0x80 metadata, 0x100 layout, 0x200 schema, 0x400 config, 0x800
     * limits, 0x1000 summary, 0x2000 filters, 0x4000 rules, 0x8000 policy, 0x10000 scope, 0x20000
     * target, 0x40000 source, 0x80000 binding, 0x100000 reference; e() writes each set bit to the
     * same position in the built message.
     */
    public int bitField0;
    public BundleList rules;
    public Holder source;
    public ContainerMessage details;
    public TextMessage3 footer;
    /**
     * Goes to the message's mode; mergeFrom stores here only the value of a MessageType constant,
     * using NAK's value when the incoming number has no constant.
     */
    public int kind;
    public RecordMessage3 reference;
    /**
     * Copied into the message's counter, and only when bit 0x2 is set.
     */
    public long count;
    public RangeOptions schema;
    public IntStringMessage header;
    public PairMessage scope;
    public ListMessage summary;
    public Snapshot metadata;
    public ChunkList limits;
    public Request target;
    public FolderListing filters;
    public ConfigMessage extras;
    public Profile config;

    @Override
    public final K3.S1_2 G() {
        // The table is static and shared; ensureFieldAccessorsInitialized runs on every call,
        // naming ProfileSnapshot and this builder class, before the table is returned.
        K3.S1_2 local = ProtoDescriptors.typesAccessorTable;
        local.ensureFieldAccessorsInitialized(ProfileSnapshot.class, ProfileSnapshotBuilder.class);
        return local;
    }

    public ProfileSnapshotBuilder(C3.d_2 holder) {
        // Passes the holder straight to the superclass and leaves every field and bit at its Java
        // default.
        super(holder);
    }

    /**
     * Leaves every presence bit clear, so a fresh builder reports l() as false until
     * kind is set.
     */
    public ProfileSnapshotBuilder() {
        // The cast fixes which superclass constructor receives the null argument.
        super((C3.d_2) null);
        this.kind = 0;
        // Reading this static field makes the JVM initialize ProfileSnapshot, if that has not
        // happened yet, before the builder is used.
        ProfileSnapshot defaultMessage = ProfileSnapshot.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 fields) {
        // Replaces m outright and then calls onChanged, whereas w hands its argument to H instead.
        this.m = fields;
        onChanged();
        return this;
    }

    @Override
    public final boolean l() {
        // kind is required: when bit 0x1 is clear, every nested check is skipped and the method
        // returns false.
        if ((this.bitField0 & 0x1) != 0) {
            // Each nested check runs only when that field's bit is set, and a null field whose bit
            // is set is judged by its type's default instance. Bits 0x2, 0x8 and 0x10 are not
            // examined, so count, footer and options never make this method false.
            if ((this.bitField0 & 0x4) != 0) {
                IntStringMessage value = this.header;
                if (value == null) {
                    value = IntStringMessage.defaultInstance;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x20) != 0) {
                ContainerMessage value = this.details;
                if (value == null) {
                    value = ContainerMessage.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x40) != 0) {
                ConfigMessage value = this.extras;
                if (value == null) {
                    value = ConfigMessage.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x80) != 0) {
                Snapshot value = this.metadata;
                if (value == null) {
                    value = Snapshot.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x100) != 0) {
                ConfigMessage3 value = this.layout;
                if (value == null) {
                    value = ConfigMessage3.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x200) != 0) {
                RangeOptions value = this.schema;
                if (value == null) {
                    value = RangeOptions.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            // Bit 0x400 guards config, which holds the message's rules; the bit-to-field pairing
            // here matches mergeFrom and e().
            if ((this.bitField0 & 0x400) != 0) {
                Profile value = this.config;
                if (value == null) {
                    value = Profile.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x800) != 0) {
                ChunkList value = this.limits;
                if (value == null) {
                    value = ChunkList.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x1000) != 0) {
                ListMessage value = this.summary;
                if (value == null) {
                    value = ListMessage.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x2000) != 0) {
                FolderListing value = this.filters;
                if (value == null) {
                    value = FolderListing.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x4000) != 0) {
                BundleList value = this.rules;
                if (value == null) {
                    value = BundleList.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x8000) != 0) {
                PageInfo2 value = this.policy;
                if (value == null) {
                    value = PageInfo2.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x10000) != 0) {
                PairMessage value = this.scope;
                if (value == null) {
                    value = PairMessage.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x20000) != 0) {
                Request value = this.target;
                if (value == null) {
                    value = Request.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x40000) != 0) {
                Holder value = this.source;
                if (value == null) {
                    value = Holder.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x80000) != 0) {
                PathRequest value = this.binding;
                if (value == null) {
                    // PathRequest and IntStringMessage expose their default instance as
                    // defaultInstance, the other types here as DEFAULT_INSTANCE.
                    value = PathRequest.defaultInstance;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            if ((this.bitField0 & 0x100000) != 0) {
                RecordMessage3 value = this.reference;
                if (value == null) {
                    value = RecordMessage3.DEFAULT_INSTANCE;
                }
                if (!value.isInitialized()) {
                    return false;
                }
            }
            // Example: bitField0 0x5 with an initialized header returns true here; bitField0 0x4
            // alone ends in the final false because kind is absent.
            return true;
        }
        return false;
    }

    public final void mergeFrom(ProfileSnapshot other) {
        // Compared by identity: merging the shared default instance returns at once, without
        // touching any field or calling onChanged.
        if (other == ProfileSnapshot.defaultInstance) {
            return;
        }
        if (other.hasMode()) {
            MessageType resolved;
            // forNumber gives null for a number with no MessageType constant; the merge then
            // stores NAK's value and still sets bit 0x1, so a merge never puts the raw
            // unrecognised number into kind.
            MessageType parsedType = MessageType.forNumber(other.mode);
            if (parsedType == null) {
                resolved = MessageType.NAK;
            } else {
                resolved = parsedType;
            }
            this.bitField0 |= 0x1;
            this.kind = resolved.value;
            onChanged();
        }
        if (other.hasCounter()) {
            // Scalars are overwritten, so the last merged message that has a counter decides
            // count.
            long counter = other.counter;
            this.bitField0 |= 0x2;
            this.count = counter;
            onChanged();
        }
        if (other.hasHeader()) {
            // A nested merge happens only if bit 0x4 is set, header is non-null and it is not the
            // default instance by identity; a builder taken from the default instance then takes
            // current first and incoming second, so values set in incoming win, and buildPartial's
            // result becomes header. Every other case stores incoming itself, shared by reference.
            // Example: with bit 0x4 clear but header still holding an older value, that value is
            // discarded rather than merged.
            IntStringMessage incoming = other.getHeader();
            if ((this.bitField0 & 0x4) != 0) {
                IntStringMessage current = this.header;
                if (current != null) {
                    IntStringMessage defaultMessage = IntStringMessage.defaultInstance;
                    if (current != defaultMessage) {
                        IntStringMessageBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.header = builder.buildPartial();
                    } else {
                        this.header = incoming;
                    }
                } else {
                    this.header = incoming;
                }
            } else {
                this.header = incoming;
            }
            onChanged();
            this.bitField0 |= 0x4;
        }
        if (other.hasBody()) {
            // The message's body lands in this builder's footer under bit 0x8 and is merged
            // through TextMessage3Builder.mergeMessage.
            TextMessage3 incoming = other.getBody();
            if ((this.bitField0 & 0x8) != 0) {
                TextMessage3 current = this.footer;
                if (current != null) {
                    TextMessage3 defaultMessage = TextMessage3.defaultInstance;
                    if (current != defaultMessage) {
                        TextMessage3Builder builder = defaultMessage.c();
                        builder.mergeMessage(current);
                        builder.mergeMessage(incoming);
                        this.footer = builder.buildPartial();
                    } else {
                        this.footer = incoming;
                    }
                } else {
                    this.footer = incoming;
                }
            } else {
                this.footer = incoming;
            }
            onChanged();
            this.bitField0 |= 0x8;
        }
        if (other.hasFooter()) {
            // The message's footer is kept in options under bit 0x10, following the same
            // merge-or-replace path as header.
            Query incoming = other.getFooter();
            if ((this.bitField0 & 0x10) != 0) {
                Query current = this.options;
                if (current != null) {
                    Query defaultMessage = Query.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        QueryBuilder builder = defaultMessage.c();
                        builder.mergeMessage(current);
                        builder.mergeMessage(incoming);
                        this.options = builder.buildPartial();
                    } else {
                        this.options = incoming;
                    }
                } else {
                    this.options = incoming;
                }
            } else {
                this.options = incoming;
            }
            onChanged();
            this.bitField0 |= 0x10;
        }
        if (other.hasMeta()) {
            // meta goes to details under bit 0x20; the default instance supplies a ConfigBuilder,
            // which does the merge.
            ContainerMessage incoming = other.getMeta();
            if ((this.bitField0 & 0x20) != 0) {
                ContainerMessage current = this.details;
                if (current != null) {
                    ContainerMessage defaultMessage = ContainerMessage.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ConfigBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.details = builder.buildPartial();
                    } else {
                        this.details = incoming;
                    }
                } else {
                    this.details = incoming;
                }
            } else {
                this.details = incoming;
            }
            onChanged();
            this.bitField0 |= 0x20;
        }
        if (other.hasDetail()) {
            // detail goes to extras under bit 0x40.
            ConfigMessage incoming = other.getDetail();
            if ((this.bitField0 & 0x40) != 0) {
                ConfigMessage current = this.extras;
                if (current != null) {
                    ConfigMessage defaultMessage = ConfigMessage.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ConfigMessageBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.extras = builder.buildPartial();
                    } else {
                        this.extras = incoming;
                    }
                } else {
                    this.extras = incoming;
                }
            } else {
                this.extras = incoming;
            }
            onChanged();
            this.bitField0 |= 0x40;
        }
        if (other.hasOptions()) {
            // The message's options are kept in metadata under bit 0x80.
            Snapshot incoming = other.getOptions();
            if ((this.bitField0 & 0x80) != 0) {
                Snapshot current = this.metadata;
                if (current != null) {
                    Snapshot defaultMessage = Snapshot.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        SnapshotBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.metadata = builder.buildPartial();
                    } else {
                        this.metadata = incoming;
                    }
                } else {
                    this.metadata = incoming;
                }
            } else {
                this.metadata = incoming;
            }
            onChanged();
            this.bitField0 |= 0x80;
        }
        if (other.hasLimits()) {
            // The message's limits are kept in layout under bit 0x100, while this builder's own
            // limits field receives filter further down.
            ConfigMessage3 incoming = other.getLimits();
            if ((this.bitField0 & 0x100) != 0) {
                ConfigMessage3 current = this.layout;
                if (current != null) {
                    ConfigMessage3 defaultMessage = ConfigMessage3.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ConfigMessage3Builder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.layout = builder.buildPartial();
                    } else {
                        this.layout = incoming;
                    }
                } else {
                    this.layout = incoming;
                }
            } else {
                this.layout = incoming;
            }
            onChanged();
            this.bitField0 |= 0x100;
        }
        if (other.hasExtras()) {
            // The message's extras are kept in schema under bit 0x200 and merged through
            // mergeReport.
            RangeOptions incoming = other.getExtras();
            if ((this.bitField0 & 0x200) != 0) {
                RangeOptions current = this.schema;
                if (current != null) {
                    RangeOptions defaultMessage = RangeOptions.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        RangeOptionsBuilder builder = defaultMessage.c();
                        builder.mergeReport(current);
                        builder.mergeReport(incoming);
                        this.schema = builder.buildPartial();
                    } else {
                        this.schema = incoming;
                    }
                } else {
                    this.schema = incoming;
                }
            } else {
                this.schema = incoming;
            }
            onChanged();
            this.bitField0 |= 0x200;
        }
        if (other.hasRules()) {
            // The message's rules are kept in config under bit 0x400; this builder's rules field
            // receives route instead.
            Profile incoming = other.getRules();
            if ((this.bitField0 & 0x400) != 0) {
                Profile current = this.config;
                if (current != null) {
                    Profile defaultMessage = Profile.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ProfileBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.config = builder.buildPartial();
                    } else {
                        this.config = incoming;
                    }
                } else {
                    this.config = incoming;
                }
            } else {
                this.config = incoming;
            }
            onChanged();
            this.bitField0 |= 0x400;
        }
        if (other.hasFilter()) {
            // filter goes to limits under bit 0x800.
            ChunkList incoming = other.getFilter();
            if ((this.bitField0 & 0x800) != 0) {
                ChunkList current = this.limits;
                if (current != null) {
                    ChunkList defaultMessage = ChunkList.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ChunkListBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.limits = builder.buildPartial();
                    } else {
                        this.limits = incoming;
                    }
                } else {
                    this.limits = incoming;
                }
            } else {
                this.limits = incoming;
            }
            onChanged();
            this.bitField0 |= 0x800;
        }
        if (other.hasWindow()) {
            // window goes to summary under bit 0x1000; this type's builder comes from toBuilder
            // and merges through mergeFromMessage.
            ListMessage incoming = other.getWindow();
            if ((this.bitField0 & 0x1000) != 0) {
                ListMessage current = this.summary;
                if (current != null) {
                    ListMessage defaultMessage = ListMessage.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        ListMessageBuilder builder = defaultMessage.toBuilder();
                        builder.mergeFromMessage(current);
                        builder.mergeFromMessage(incoming);
                        this.summary = builder.buildPartial();
                    } else {
                        this.summary = incoming;
                    }
                } else {
                    this.summary = incoming;
                }
            } else {
                this.summary = incoming;
            }
            onChanged();
            this.bitField0 |= 0x1000;
        }
        if (other.hasTiming()) {
            // timing goes to filters under bit 0x2000.
            FolderListing incoming = other.getTiming();
            if ((this.bitField0 & 0x2000) != 0) {
                FolderListing current = this.filters;
                if (current != null) {
                    FolderListing defaultMessage = FolderListing.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        FolderListingBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.filters = builder.buildPartial();
                    } else {
                        this.filters = incoming;
                    }
                } else {
                    this.filters = incoming;
                }
            } else {
                this.filters = incoming;
            }
            onChanged();
            this.bitField0 |= 0x2000;
        }
        if (other.hasRoute()) {
            // route goes to rules under bit 0x4000 and is merged through mergeListing.
            BundleList incoming = other.getRoute();
            if ((this.bitField0 & 0x4000) != 0) {
                BundleList current = this.rules;
                if (current != null) {
                    BundleList defaultMessage = BundleList.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        BundleListBuilder builder = defaultMessage.c();
                        builder.mergeListing(current);
                        builder.mergeListing(incoming);
                        this.rules = builder.buildPartial();
                    } else {
                        this.rules = incoming;
                    }
                } else {
                    this.rules = incoming;
                }
            } else {
                this.rules = incoming;
            }
            onChanged();
            this.bitField0 |= 0x4000;
        }
        if (other.hasCacheKey()) {
            // cacheKey goes to policy under bit 0x8000, while the message's own policy is kept in
            // scope in the next block.
            PageInfo2 incoming = other.getCacheKey();
            if ((this.bitField0 & 0x8000) != 0) {
                PageInfo2 current = this.policy;
                if (current != null) {
                    PageInfo2 defaultMessage = PageInfo2.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        PageInfo2Builder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.policy = builder.buildPartial();
                    } else {
                        this.policy = incoming;
                    }
                } else {
                    this.policy = incoming;
                }
            } else {
                this.policy = incoming;
            }
            onChanged();
            this.bitField0 |= 0x8000;
        }
        if (other.hasPolicy()) {
            // The message's policy is kept in scope under bit 0x10000.
            PairMessage incoming = other.getPolicy();
            if ((this.bitField0 & 0x10000) != 0) {
                PairMessage current = this.scope;
                if (current != null) {
                    PairMessage defaultMessage = PairMessage.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        PairMessageBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.scope = builder.buildPartial();
                    } else {
                        this.scope = incoming;
                    }
                } else {
                    this.scope = incoming;
                }
            } else {
                this.scope = incoming;
            }
            onChanged();
            this.bitField0 |= 0x10000;
        }
        if (other.hasQuota()) {
            // quota goes to target under bit 0x20000.
            Request incoming = other.getQuota();
            if ((this.bitField0 & 0x20000) != 0) {
                Request current = this.target;
                if (current != null) {
                    Request defaultMessage = Request.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        RequestBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.target = builder.buildPartial();
                    } else {
                        this.target = incoming;
                    }
                } else {
                    this.target = incoming;
                }
            } else {
                this.target = incoming;
            }
            onChanged();
            this.bitField0 |= 0x20000;
        }
        if (other.hasSession()) {
            // session goes to source under bit 0x40000.
            Holder incoming = other.getSession();
            if ((this.bitField0 & 0x40000) != 0) {
                Holder current = this.source;
                if (current != null) {
                    Holder defaultMessage = Holder.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        HolderBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.source = builder.buildPartial();
                    } else {
                        this.source = incoming;
                    }
                } else {
                    this.source = incoming;
                }
            } else {
                this.source = incoming;
            }
            onChanged();
            this.bitField0 |= 0x40000;
        }
        if (other.hasAlert()) {
            // alert goes to binding under bit 0x80000.
            PathRequest incoming = other.getAlert();
            if ((this.bitField0 & 0x80000) != 0) {
                PathRequest current = this.binding;
                if (current != null) {
                    PathRequest defaultMessage = PathRequest.defaultInstance;
                    if (current != defaultMessage) {
                        PathRequestBuilder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.binding = builder.buildPartial();
                    } else {
                        this.binding = incoming;
                    }
                } else {
                    this.binding = incoming;
                }
            } else {
                this.binding = incoming;
            }
            onChanged();
            this.bitField0 |= 0x80000;
        }
        if (other.hasTrace()) {
            // trace goes to reference under bit 0x100000, the highest bit in use.
            RecordMessage3 incoming = other.getTrace();
            if ((this.bitField0 & 0x100000) != 0) {
                RecordMessage3 current = this.reference;
                if (current != null) {
                    RecordMessage3 defaultMessage = RecordMessage3.DEFAULT_INSTANCE;
                    if (current != defaultMessage) {
                        RecordMessage3Builder builder = defaultMessage.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(incoming);
                        this.reference = builder.buildPartial();
                    } else {
                        this.reference = incoming;
                    }
                } else {
                    this.reference = incoming;
                }
            } else {
                this.reference = incoming;
            }
            onChanged();
            this.bitField0 |= 0x100000;
        }
        // Runs after every field merge and hands the other message's l to H; onChanged then runs
        // once more, even when no has-check above matched.
        H(other.l);
        onChanged();
    }

    // Parses a message from the stream and merges it; a partially parsed message is merged too before the error is rethrown.
    public final void readFrom(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            // parsed stays null if the constructor throws anything other than
            // InvalidProtocolBufferException, and the finally block then merges nothing.
            ProfileSnapshot parsed = null;
            try {
                parsed = new ProfileSnapshot(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The exception's j is cast to the message read so far; the finally block merges
                // it before the rethrown exception leaves the method.
                parsed = (ProfileSnapshot) e.j;
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a complete parse is merged here as
                // well.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, passes through sneakyThrow unchanged, so readFrom
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final K3.c_2 b() {
        return ProfileSnapshot.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        // The check is the built message's isInitialized, not this builder's l(); on failure it
        // throws what K3.a_2.y returns for the message.
        ProfileSnapshot build = buildPartial();
        if (!build.isInitialized()) {
            throw K3.a_2.y(build);
        }
        return build;
    }

    @Override
    public final Object clone() {
        return (ProfileSnapshotBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        // Behaves the same as s_3 apart from the declared return type; both parse through
        // readFrom.
        readFrom(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtoDescriptors.typesDescriptor;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Same check as build(), returning the wider K3.c_2 type.
        ProfileSnapshot build = buildPartial();
        if (!build.isInitialized()) {
            throw K3.a_2.y(build);
        }
        return build;
    }

    @Override
    public final K3.c_2 o() {
        // No initialization check here, so a message without kind is still returned.
        return buildPartial();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        readFrom(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // A ProfileSnapshot is merged field by field; any other message goes to the superclass u,
        // so t and u treat their input the same way.
        if (message instanceof ProfileSnapshot) {
            mergeFrom((ProfileSnapshot) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof ProfileSnapshot) {
            mergeFrom((ProfileSnapshot) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final ProfileSnapshot e() {
        ProfileSnapshot generatedMessage = new ProfileSnapshot(this);
        generatedMessage.memoizedIsInitialized = (byte) -1;
        int fromBits = this.bitField0;
        int toBits = 0;
        // Only the bit is conditional: mode takes kind on the next line whether or not 0x1 is set,
        // so with it clear mode gets kind's current value, 0 after the no-argument constructor,
        // while bit 0x1 stays clear.
        if ((fromBits & 0x1) != 0) {
            toBits = 0 | 1;
        }
        generatedMessage.mode = this.kind;
        if ((fromBits & 0x2) != 0) {
            generatedMessage.counter = this.count;
            toBits |= 0x2;
        }
        // Nested messages are assigned rather than rebuilt, so afterwards the message and this
        // builder refer to the same objects.
        if ((fromBits & 0x4) != 0) {
            generatedMessage.header = this.header;
            toBits |= 0x4;
        }
        if ((fromBits & 0x8) != 0) {
            generatedMessage.body = this.footer;
            toBits |= 0x8;
        }
        if ((fromBits & 0x10) != 0) {
            generatedMessage.footer = this.options;
            toBits |= 0x10;
        }
        if ((fromBits & 0x20) != 0) {
            generatedMessage.meta = this.details;
            toBits |= 0x20;
        }
        if ((fromBits & 0x40) != 0) {
            generatedMessage.detail = this.extras;
            toBits |= 0x40;
        }
        if ((fromBits & 0x80) != 0) {
            generatedMessage.options = this.metadata;
            toBits |= 0x80;
        }
        if ((fromBits & 0x100) != 0) {
            generatedMessage.limits = this.layout;
            toBits |= 0x100;
        }
        if ((fromBits & 0x200) != 0) {
            generatedMessage.extras = this.schema;
            toBits |= 0x200;
        }
        if ((fromBits & 0x400) != 0) {
            generatedMessage.rules = this.config;
            toBits |= 0x400;
        }
        if ((fromBits & 0x800) != 0) {
            generatedMessage.filter = this.limits;
            toBits |= 0x800;
        }
        if ((fromBits & 0x1000) != 0) {
            generatedMessage.window = this.summary;
            toBits |= 0x1000;
        }
        if ((fromBits & 0x2000) != 0) {
            generatedMessage.timing = this.filters;
            toBits |= 0x2000;
        }
        if ((fromBits & 0x4000) != 0) {
            generatedMessage.route = this.rules;
            toBits |= 0x4000;
        }
        if ((fromBits & 0x8000) != 0) {
            generatedMessage.cacheKey = this.policy;
            toBits |= 0x8000;
        }
        if ((fromBits & 0x10000) != 0) {
            generatedMessage.policy = this.scope;
            toBits |= 0x10000;
        }
        if ((fromBits & 0x20000) != 0) {
            generatedMessage.quota = this.target;
            toBits |= 0x20000;
        }
        if ((fromBits & 0x40000) != 0) {
            generatedMessage.session = this.source;
            toBits |= 0x40000;
        }
        if ((fromBits & 0x80000) != 0) {
            generatedMessage.alert = this.binding;
            toBits |= 0x80000;
        }
        if ((fromBits & 0x100000) != 0) {
            generatedMessage.trace = this.reference;
            toBits |= 0x100000;
        }
        // Example: bitField0 0x6 gives toBits 0x6, with counter and header copied and mode taking
        // kind; fields whose bits are clear are not assigned here.
        generatedMessage.bitField0 = toBits;
        onBuilt();
        return generatedMessage;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and no value
        // is ever returned.
        throw (T) t;
    }
}
