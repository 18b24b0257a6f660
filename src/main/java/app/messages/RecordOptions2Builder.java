/*
 * Accumulates values for a RecordOptions2 and turns them into one. bitField0 records which builder
 * fields are set: 0x1 kind, 0x2 through 0x400 the nested messages and count, 0x800 whether the
 * builder owns a mutable copy of items, and 0x1000 through 0x4000 the last three nested messages.
 * Values arrive through setKind, mergeSettings (directly or via t and u) and mergeFromStream,
 * which parses then merges; e copies the set fields into a new message with renumbered presence
 * bits, and build also requires that message to pass l().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

    public final class RecordOptions2Builder extends K3.F1_2 {
        public Batch header;
        public IntList location;
        public NamedValue4 sourceInfo;
        public IntValueDraft filter;
        public RangeInfo options;
        public EmptyMessage7 sortOrder;
        public Marker limits;
        public TrackerStats mode;
        public AccountInfo config;
        /**
         * Bit 0x800 is set only while this holds an ArrayList the builder created, so a list
         * shared with a message is copied before any append.
         */
        public List items;
        public Group metadata;
        public int bitField0;
        /**
         * Kept as the number of a ConfigKind rather than the enum, and copied into the message's
         * count field.
         */
        public int kind;
        public ServerInfo payload;
        /**
         * Goes to the message's priority field under bit 0x200; it is unrelated to kind.
         */
        public int count;
        public ItemRecord timeRange;

        /**
         * kind starts at 0 and items as an immutable empty list, so the first merge of a non-empty
         * list can adopt it without copying.
         */
        public RecordOptions2Builder() {
            super(null);
            this.kind = 0;
            this.items = Collections.emptyList();
            // loads the message class's default instance
            RecordOptions2 options = RecordOptions2.DEFAULT_INSTANCE;
        }

        public RecordOptions2Builder(final C3.d_2 parent) {
            super(parent);
        }

        @Override
        public final K3.a_2 B(final K3.B2_2 unknownFields) {
            // Replaces m outright, whereas w passes its argument to H instead.
            this.m = unknownFields;
            this.K();
            return this;
        }

        @Override
        public final K3.S1_2 G() {
            final K3.S1_2 accessors = TrackProto.REQUEST_FIELD_ACCESSORS;
            accessors.c(RecordOptions2.class, RecordOptions2Builder.class);
            return accessors;
        }

        @Override
        public final RecordOptions2 build() {
            // The result is checked with the message's own l(); if it fails, whatever K3.a_2.y
            // builds from the incomplete message is thrown instead of returning it.
            final RecordOptions2 result = this.e();
            if (result.l()) {
                return result;
            }
            throw K3.a_2.y(result);
        }

        @Override
        public final RecordOptions2 e() {
            final RecordOptions2 result = new RecordOptions2(this);
            // The message constructor taking a builder leaves this cache at 0, which l() would
            // read as a cached false, so it is reset to -1 here.
            result.memoizedIsInitialized = -1;
            final int bitField0 = this.bitField0;
            // Collects the message's presence bits, which line up with the builder's only up to
            // 0x400 because the message has no ownership bit.
            int bitField2 = 0;
            if ((bitField0 & 0x1) != 0x0) {
                bitField2 = 1;
            }
            // Copied even when bit 0x1 is clear, so an unset kind reaches the message as whatever
            // kind holds, 0 after the no-argument constructor.
            result.count = this.kind;
            if ((bitField0 & 0x2) != 0x0) {
                result.label = this.header;
                bitField2 |= 0x2;
            }
            if ((bitField0 & 0x4) != 0x0) {
                result.urlSetting = this.payload;
                bitField2 |= 0x4;
            }
            if ((bitField0 & 0x8) != 0x0) {
                result.modeSetting = this.sourceInfo;
                bitField2 |= 0x8;
            }
            if ((bitField0 & 0x10) != 0x0) {
                result.timeoutSetting = this.filter;
                bitField2 |= 0x10;
            }
            if ((bitField0 & 0x20) != 0x0) {
                result.retrySetting = this.options;
                bitField2 |= 0x20;
            }
            if ((bitField0 & 0x40) != 0x0) {
                result.tagSetting = this.sortOrder;
                bitField2 |= 0x40;
            }
            if ((bitField0 & 0x80) != 0x0) {
                result.policySetting = this.limits;
                bitField2 |= 0x80;
            }
            if ((bitField0 & 0x100) != 0x0) {
                result.filterSetting = this.mode;
                bitField2 |= 0x100;
            }
            if ((bitField0 & 0x200) != 0x0) {
                result.priority = this.count;
                bitField2 |= 0x200;
            }
            if ((bitField0 & 0x400) != 0x0) {
                result.headerSetting = this.config;
                bitField2 |= 0x400;
            }
            // When the builder owns a mutable list it is wrapped read-only and ownership dropped,
            // so a later merge copies before appending and cannot change the built message's list;
            // builder and message then share that list.
            if ((bitField0 & 0x800) != 0x0) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= 0xFFFFF7FF;
            }
            result.settings = this.items;
            // From here builder bits shift down one place: 0x1000, 0x2000 and 0x4000 become
            // message bits 0x800, 0x1000 and 0x2000; for example builder bits 0x1 | 0x1000 give
            // the message 0x1 | 0x800.
            if ((bitField0 & 0x1000) != 0x0) {
                result.limitSetting = this.timeRange;
                bitField2 |= 0x800;
            }
            if ((bitField0 & 0x2000) != 0x0) {
                result.nestedSettings = this.location;
                bitField2 |= 0x1000;
            }
            if ((bitField0 & 0x4000) != 0x0) {
                result.extraSettings = this.metadata;
                bitField2 |= 0x2000;
            }
            result.bitField = bitField2;
            this.J();
            return result;
        }

        public final void mergeSettings(final RecordOptions2 recordOptions2) {
            // The default instance has nothing set, so merging it is skipped entirely, including
            // its l.
            if (recordOptions2 == RecordOptions2.DEFAULT_INSTANCE) {
                return;
            }
            if (recordOptions2.hasCount()) {
                // A count that forNumber returns null for is stored as GET_POSITIONS instead.
                final ConfigKind forNumber = ConfigKind.forNumber(recordOptions2.count);
                this.setKind((forNumber == null) ? ConfigKind.GET_POSITIONS : forNumber);
            }
            if (recordOptions2.hasLabel()) {
                final Batch label = recordOptions2.getLabel();
                // Nested fields combine rather than replace: when header is already set, non-null
                // and not the default Batch, a fresh builder merges the current value and then the
                // incoming one, so fields set in the incoming label win while others survive. In
                // every other case label simply replaces header. The same pattern repeats for each
                // nested field below with that type's own merge method.
                if ((0x2 & this.bitField0) != 0x0) {
                    final Batch header = this.header;
                    if (header != null) {
                        final Batch defaultInstance = Batch.DEFAULT_INSTANCE;
                        if (header != defaultInstance) {
                            final BatchBuilder builder = defaultInstance.c();
                            builder.mergeItem(header);
                            builder.mergeItem(label);
                            this.header = builder.e();
                        } else {
                            this.header = label;
                        }
                    } else {
                        this.header = label;
                    }
                } else {
                    this.header = label;
                }
                // K runs before the presence bit is set, as in each nested branch below.
                this.K();
                this.bitField0 |= 0x2;
            }
            if (recordOptions2.hasUrlSetting()) {
                final ServerInfo urlSetting = recordOptions2.getUrlSetting();
                // Same combining pattern for payload under bit 0x4, using
                // ServerInfoBuilder.mergeOther.
                if ((0x4 & this.bitField0) != 0x0) {
                    final ServerInfo payload = this.payload;
                    if (payload != null) {
                        final ServerInfo defaultInstance2 = ServerInfo.DEFAULT_INSTANCE;
                        if (payload != defaultInstance2) {
                            final ServerInfoBuilder builder2 = defaultInstance2.c();
                            builder2.mergeOther(payload);
                            builder2.mergeOther(urlSetting);
                            this.payload = builder2.e();
                        } else {
                            this.payload = urlSetting;
                        }
                    } else {
                        this.payload = urlSetting;
                    }
                } else {
                    this.payload = urlSetting;
                }
                this.K();
                this.bitField0 |= 0x4;
            }
            if (recordOptions2.hasModeSetting()) {
                final NamedValue4 modeSetting = recordOptions2.getModeSetting();
                // Same pattern for sourceInfo under bit 0x8, using NamedValue4Builder.mergeFrom.
                if ((0x8 & this.bitField0) != 0x0) {
                    final NamedValue4 sourceInfo = this.sourceInfo;
                    if (sourceInfo != null) {
                        final NamedValue4 defaultInstance3 = NamedValue4.DEFAULT_INSTANCE;
                        if (sourceInfo != defaultInstance3) {
                            final NamedValue4Builder builder3 = defaultInstance3.c();
                            builder3.mergeFrom(sourceInfo);
                            builder3.mergeFrom(modeSetting);
                            this.sourceInfo = builder3.e();
                        } else {
                            this.sourceInfo = modeSetting;
                        }
                    } else {
                        this.sourceInfo = modeSetting;
                    }
                } else {
                    this.sourceInfo = modeSetting;
                }
                this.K();
                this.bitField0 |= 0x8;
            }
            if (recordOptions2.hasTimeoutSetting()) {
                final IntValueDraft timeoutSetting = recordOptions2.getTimeoutSetting();
                // Same pattern for filter under bit 0x10, using
                // IntValueDraftBuilder.mergeFromMessage.
                if ((0x10 & this.bitField0) != 0x0) {
                    final IntValueDraft filter = this.filter;
                    if (filter != null) {
                        final IntValueDraft defaultInstance4 = IntValueDraft.DEFAULT_INSTANCE;
                        if (filter != defaultInstance4) {
                            final IntValueDraftBuilder builder4 = defaultInstance4.c();
                            builder4.mergeFromMessage(filter);
                            builder4.mergeFromMessage(timeoutSetting);
                            this.filter = builder4.e();
                        } else {
                            this.filter = timeoutSetting;
                        }
                    } else {
                        this.filter = timeoutSetting;
                    }
                } else {
                    this.filter = timeoutSetting;
                }
                this.K();
                this.bitField0 |= 0x10;
            }
            if (recordOptions2.hasRetrySetting()) {
                final RangeInfo retrySetting = recordOptions2.getRetrySetting();
                // Same pattern for options under bit 0x20, using RangeInfoBuilder.mergeFrom.
                if ((0x20 & this.bitField0) != 0x0) {
                    final RangeInfo options = this.options;
                    if (options != null) {
                        final RangeInfo defaultInstance5 = RangeInfo.DEFAULT_INSTANCE;
                        if (options != defaultInstance5) {
                            final RangeInfoBuilder builder5 = defaultInstance5.c();
                            builder5.mergeFrom(options);
                            builder5.mergeFrom(retrySetting);
                            this.options = builder5.e();
                        } else {
                            this.options = retrySetting;
                        }
                    } else {
                        this.options = retrySetting;
                    }
                } else {
                    this.options = retrySetting;
                }
                this.K();
                this.bitField0 |= 0x20;
            }
            if (recordOptions2.hasTagSetting()) {
                final EmptyMessage7 tagSetting = recordOptions2.getTagSetting();
                // Same pattern for sortOrder under bit 0x40; the default is read from
                // EmptyMessage7.defaultInstance.
                if ((0x40 & this.bitField0) != 0x0) {
                    final EmptyMessage7 sortOrder = this.sortOrder;
                    if (sortOrder != null) {
                        final EmptyMessage7 defaultInstance6 = EmptyMessage7.defaultInstance;
                        if (sortOrder != defaultInstance6) {
                            final EmptyMessage7Builder builder6 = defaultInstance6.c();
                            builder6.mergeFrom(sortOrder);
                            builder6.mergeFrom(tagSetting);
                            this.sortOrder = builder6.e();
                        } else {
                            this.sortOrder = tagSetting;
                        }
                    } else {
                        this.sortOrder = tagSetting;
                    }
                } else {
                    this.sortOrder = tagSetting;
                }
                this.K();
                this.bitField0 |= 0x40;
            }
            if (recordOptions2.hasPolicySetting()) {
                final Marker policySetting = recordOptions2.getPolicySetting();
                // Same pattern for limits under bit 0x80, using MarkerBuilder.mergeMessage.
                if ((0x80 & this.bitField0) != 0x0) {
                    final Marker limits = this.limits;
                    if (limits != null) {
                        final Marker defaultInstance7 = Marker.DEFAULT_INSTANCE;
                        if (limits != defaultInstance7) {
                            final MarkerBuilder builder7 = defaultInstance7.c();
                            builder7.mergeMessage(limits);
                            builder7.mergeMessage(policySetting);
                            this.limits = builder7.e();
                        } else {
                            this.limits = policySetting;
                        }
                    } else {
                        this.limits = policySetting;
                    }
                } else {
                    this.limits = policySetting;
                }
                this.K();
                this.bitField0 |= 0x80;
            }
            if (recordOptions2.hasFilterSetting()) {
                final TrackerStats filterSetting = recordOptions2.getFilterSetting();
                // Same pattern for mode under bit 0x100, using TrackerStatsBuilder.mergeFrom.
                if ((0x100 & this.bitField0) != 0x0) {
                    final TrackerStats mode = this.mode;
                    if (mode != null) {
                        final TrackerStats defaultInstance8 = TrackerStats.DEFAULT_INSTANCE;
                        if (mode != defaultInstance8) {
                            final TrackerStatsBuilder builder8 = defaultInstance8.c();
                            builder8.mergeFrom(mode);
                            builder8.mergeFrom(filterSetting);
                            this.mode = builder8.e();
                        } else {
                            this.mode = filterSetting;
                        }
                    } else {
                        this.mode = filterSetting;
                    }
                } else {
                    this.mode = filterSetting;
                }
                this.K();
                this.bitField0 |= 0x100;
            }
            if (recordOptions2.hasPriority()) {
                // A plain int is overwritten with no merging, and the bit is set even when the
                // value is 0.
                final int priority = recordOptions2.priority;
                this.bitField0 |= 0x200;
                this.count = priority;
                this.K();
            }
            if (recordOptions2.hasHeaderSetting()) {
                final AccountInfo headerSetting = recordOptions2.getHeaderSetting();
                // Same pattern for config under bit 0x400, using AccountInfoBuilder.mergeFrom.
                if ((0x400 & this.bitField0) != 0x0) {
                    final AccountInfo config = this.config;
                    if (config != null) {
                        final AccountInfo defaultInstance9 = AccountInfo.DEFAULT_INSTANCE;
                        if (config != defaultInstance9) {
                            final AccountInfoBuilder builder9 = defaultInstance9.c();
                            builder9.mergeFrom(config);
                            builder9.mergeFrom(headerSetting);
                            this.config = builder9.e();
                        } else {
                            this.config = headerSetting;
                        }
                    } else {
                        this.config = headerSetting;
                    }
                } else {
                    this.config = headerSetting;
                }
                this.K();
                this.bitField0 |= 0x400;
            }
            // Lists are appended, not merged element by element; an empty incoming list changes
            // nothing.
            if (!recordOptions2.settings.isEmpty()) {
                // An empty builder list is swapped for the message's own list without copying, and
                // bit 0x800 is cleared because that list is shared.
                if (this.items.isEmpty()) {
                    this.items = recordOptions2.settings;
                    this.bitField0 &= 0xFFFFF7FF;
                }
                else {
                    // Before the first append into a shared list it is copied into a new ArrayList
                    // and ownership is marked, so the source message's list is never modified;
                    // builder [a] plus message [b, c] gives [a, b, c].
                    if ((0x800 & this.bitField0) == 0x0) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 0x800;
                    }
                    this.items.addAll(recordOptions2.settings);
                }
                this.K();
            }
            if (recordOptions2.hasLimitSetting()) {
                final ItemRecord limitSetting = recordOptions2.getLimitSetting();
                // Same pattern for timeRange under builder bit 0x1000, using
                // ItemRecordBuilder.mergeLabel.
                if ((0x1000 & this.bitField0) != 0x0) {
                    final ItemRecord timeRange = this.timeRange;
                    if (timeRange != null) {
                        final ItemRecord defaultInstance10 = ItemRecord.DEFAULT_INSTANCE;
                        if (timeRange != defaultInstance10) {
                            final ItemRecordBuilder builder10 = defaultInstance10.c();
                            builder10.mergeLabel(timeRange);
                            builder10.mergeLabel(limitSetting);
                            this.timeRange = builder10.e();
                        } else {
                            this.timeRange = limitSetting;
                        }
                    } else {
                        this.timeRange = limitSetting;
                    }
                } else {
                    this.timeRange = limitSetting;
                }
                this.K();
                this.bitField0 |= 0x1000;
            }
            if (recordOptions2.hasNestedSettings()) {
                final IntList nestedSettings = recordOptions2.getNestedSettings();
                // Same pattern for location under bit 0x2000, using IntListBuilder.mergeFrom.
                if ((0x2000 & this.bitField0) != 0x0) {
                    final IntList location = this.location;
                    if (location != null) {
                        final IntList defaultInstance11 = IntList.DEFAULT_INSTANCE;
                        if (location != defaultInstance11) {
                            final IntListBuilder builder11 = defaultInstance11.c();
                            builder11.mergeFrom(location);
                            builder11.mergeFrom(nestedSettings);
                            this.location = builder11.e();
                        } else {
                            this.location = nestedSettings;
                        }
                    } else {
                        this.location = nestedSettings;
                    }
                } else {
                    this.location = nestedSettings;
                }
                this.K();
                this.bitField0 |= 0x2000;
            }
            if (recordOptions2.hasExtraSettings()) {
                final Group extraSettings = recordOptions2.getExtraSettings();
                // Same pattern for metadata under bit 0x4000, using GroupBuilder.mergeItems.
                if ((0x4000 & this.bitField0) != 0x0) {
                    final Group metadata = this.metadata;
                    if (metadata != null) {
                        final Group defaultInstance12 = Group.DEFAULT_INSTANCE;
                        if (metadata != defaultInstance12) {
                            final GroupBuilder builder12 = defaultInstance12.c();
                            builder12.mergeItems(metadata);
                            builder12.mergeItems(extraSettings);
                            this.metadata = builder12.e();
                        } else {
                            this.metadata = extraSettings;
                        }
                    } else {
                        this.metadata = extraSettings;
                    }
                } else {
                    this.metadata = extraSettings;
                }
                this.K();
                this.bitField0 |= 0x4000;
            }
            // The message's l is handed to H after all declared fields have been merged.
            this.H(recordOptions2.l);
            this.K();
        }

        public final void mergeFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
            try {
                // Stays null unless the parser fails with a partial message attached.
                RecordOptions2 partialFrom = null;
                RecordOptions2 parsed;
                try {
                    try {
                        // lets the catch below compile; the parser throws it undeclared
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsed = (RecordOptions2) RecordOptions2.PARSER.a(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // The parser attached what it had read to the exception's j; it is kept so
                        // the outer catch can merge it before rethrowing what ex.f() returns.
                        partialFrom = (RecordOptions2) ex.j;
                        throw ex.f();
                    }
                }
                catch (Throwable ex) {
                    // Partial fields are merged before rethrowing, so values read before the error
                    // stay in this builder.
                    if (partialFrom != null) {
                        this.mergeSettings(partialFrom);
                    }
                    throw ex;
                }
                // Reached only on success; the parsed message is merged into the current state
                // rather than replacing it.
                this.mergeSettings(parsed);
            }
            catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        public final void setKind(final ConfigKind configKind) {
            // The bit is set before the enum is read, so a null argument throws
            // NullPointerException with bit 0x1 already set and kind unchanged.
            this.bitField0 |= 0x1;
            this.kind = configKind.number;
            this.K();
        }

        @Override
        public final K3.c_2 b() {
            return RecordOptions2.DEFAULT_INSTANCE;
        }

        @Override
        public final Object clone() {
            return (RecordOptions2Builder) this.D();
        }

        @Override
        public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
            // h and s_3 both parse through mergeFromStream and return this builder.
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final K3.i1_2 j() {
            return TrackProto.REQUEST_DESCRIPTOR;
        }

        @Override
        public final boolean l() {
            // kind is required; without bit 0x1 the answer is false whatever else is set.
            if ((0x1 & this.bitField0) != 0x0) {
                // Each optional nested value is checked only when its bit is set, and a null value
                // falls back to its type's default instance. The checked bits are 0x4, 0x10, 0x20,
                // 0x100, 0x400, 0x1000 and 0x4000; header, sourceInfo, sortOrder, limits and
                // location are not checked.
                if ((0x4 & this.bitField0) == 0x0 || (this.payload != null ? this.payload : ServerInfo.DEFAULT_INSTANCE).l()) {
                    if ((0x10 & this.bitField0) == 0x0 || (this.filter != null ? this.filter : IntValueDraft.DEFAULT_INSTANCE).l()) {
                        if ((0x20 & this.bitField0) == 0x0 || (this.options != null ? this.options : RangeInfo.DEFAULT_INSTANCE).l()) {
                            if ((0x100 & this.bitField0) == 0x0 || (this.mode != null ? this.mode : TrackerStats.DEFAULT_INSTANCE).l()) {
                                if ((0x400 & this.bitField0) == 0x0 || (this.config != null ? this.config : AccountInfo.DEFAULT_INSTANCE).l()) {
                                    // Every element of items must pass its own l(); each is read
                                    // as an Event.
                                    for (int i = 0; i < this.items.size(); ++i) {
                                        if (!((Event) this.items.get(i)).l()) {
                                            return false;
                                        }
                                    }
                                    if ((0x1000 & this.bitField0) == 0x0 || (this.timeRange != null ? this.timeRange : ItemRecord.DEFAULT_INSTANCE).l()) {
                                        if ((0x4000 & this.bitField0) == 0x0 || (this.metadata != null ? this.metadata : Group.DEFAULT_INSTANCE).l()) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final K3.a_2 m(final K3.p1_2 field, final Object value) {
            this.C(field, value);
            return this;
        }

        @Override
        public final K3.c_2 n() {
            return this.build();
        }

        @Override
        public final K3.c_2 o() {
            return this.e();
        }

        @Override
        public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final K3.a_2 t(final K3.c_2 message) {
            // A RecordOptions2 gets the field-aware merge; any other message goes to the
            // superclass's u.
            if (message instanceof RecordOptions2) {
                this.mergeSettings((RecordOptions2) message);
                return this;
            }
            super.u(message);
            return this;
        }

        @Override
        public final void u(final K3.c_2 message) {
            if (message instanceof RecordOptions2) {
                this.mergeSettings((RecordOptions2) message);
                return;
            }
            super.u(message);
        }

        @Override
        public final K3.a_2 w(final K3.B2_2 unknownFields) {
            this.H(unknownFields);
            return this;
        }

        @Override
        public final K3.a_2 z(final K3.p1_2 field, final Object value) {
            this.L(field, value);
            return this;
        }

        // throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
