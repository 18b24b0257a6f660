/*
 * Accumulates the fields of a Container and turns them into a Container. Data comes in through
 * setCount, through mergeFrom with another Container, or through parseAndMerge, which parses a
 * whole Container from a stream and then merges it; each path records presence in bitField0. e()
 * copies the present fields into a new Container and freezes the two lists, and build() adds the
 * completeness check from l(). The generic overrides t and u lead into mergeFrom, and s_3 and h
 * lead into parseAndMerge. The builder can still be merged into after e(), because frozen lists
 * are copied again before the next append.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerBuilder extends K3.F1_2 {
    /**
     * Presence bits: 1 count, 2 options, 4 header, 8 settings, 16 meta, 32 footer, 64 extra, 256
     * trailer, 1024 priority, 2048 limit. Bits 128 and 512 mean something else: items or entries
     * is an ArrayList owned by this builder that may be appended to, rather than a list shared
     * with a Container.
     */
    public int bitField0;
    public ItemList options;
    public Place header;
    public NestedMessage2 settings;
    public CountMessage2 meta;
    public CounterOptions footer;
    public Ping extra;
    public Settings7 trailer;
    public int priority;
    public StringListMessage limit;
    /**
     * Holds a RequestType code. setCount and mergeFrom write it, and e() copies it whether or not
     * bit 1 is set.
     */
    public int count;
    public List items;
    public List entries;

    /**
     * Starts count at 1 with bit 1 clear, so l() stays false until setCount or a merge supplies a
     * count.
     */
    public ContainerBuilder() {
        super(null);
        this.count = 1;
        // Both lists start as the shared immutable empty list, which mergeFrom replaces rather
        // than appends to.
        this.entries = this.items = Collections.emptyList();
        Container container = Container.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = ProjectDescriptors.typeFieldTable;
        fieldAccessTable.c(Container.class, ContainerBuilder.class);
        return fieldAccessTable;
    }

    /**
     * Calls e() before the check, so even when the exception is thrown, items and entries are
     * already frozen and bits 128 and 512 cleared.
     */
    @Override
    public final Container build() {
        Container buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    /**
     * Presence bits are renumbered on the way out, because the Container has no bits for list
     * ownership: builder bits 256, 1024 and 2048 become 128, 256 and 512. For example, builder
     * bits 1|4|256|1024 = 1285 give presentBits 1|4|128|256 = 389.
     */
    @Override
    public final Container e() {
        Container container = new Container(this);
        container.initialized = -1;
        int bits = this.bitField0;
        int presentBits;
        if ((bits & 1) != 0) {
            presentBits = 1;
        } else {
            presentBits = 0;
        }
        // Copied even when bit 1 is clear, so an unset builder passes the constructor's default.
        container.count = this.count;
        if ((bits & 2) != 0) {
            container.options = this.options;
            presentBits |= 2;
        }
        if ((bits & 4) != 0) {
            container.header = this.header;
            presentBits |= 4;
        }
        if ((bits & 8) != 0) {
            container.settings = this.settings;
            presentBits |= 8;
        }
        if ((bits & 16) != 0) {
            container.meta = this.meta;
            presentBits |= 16;
        }
        if ((bits & 32) != 0) {
            container.footer = this.footer;
            presentBits |= 32;
        }
        if ((bits & 64) != 0) {
            container.extra = this.extra;
            presentBits |= 64;
        }
        // Wrapping the list and clearing bit 128 (-129 is ~128) hands the Container a read-only
        // list. The next append in mergeFrom then finds bit 128 clear and copies into a fresh
        // ArrayList instead of changing the list the Container now holds.
        if ((bits & 128) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -129;
        }
        container.items = this.items;
        if ((bits & 256) != 0) {
            container.trailer = this.trailer;
            presentBits |= 128;
        }
        // Reads this.bitField0 rather than the snapshot. The only change since the snapshot is bit
        // 128, so the answer for 512 is the same.
        if ((this.bitField0 & 512) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -513;
        }
        container.entries = this.entries;
        if ((bits & 1024) != 0) {
            container.priority = this.priority;
            presentBits |= 256;
        }
        if ((bits & 2048) != 0) {
            container.limit = this.limit;
            presentBits |= 512;
        }
        container.bits = presentBits;
        J();
        return container;
    }

    /**
     * Merging the default instance changes nothing. Count and priority from the incoming Container
     * overwrite. A message field already present and not the default is combined through a fresh
     * builder, current value first and incoming value second; otherwise the incoming message
     * replaces it. Non-empty lists are appended.
     */
    public final void mergeFrom(Container container) {
        if (container == Container.DEFAULT_INSTANCE) {
            return;
        }
        if (container.hasCount()) {
            // A code RequestType.forNumber does not recognise is stored as the code of
            // GET_PROJECTS instead of the raw number.
            RequestType forNumber = RequestType.forNumber(container.count);
            setCount(forNumber == null ? RequestType.GET_PROJECTS : forNumber);
        }
        if (container.hasOptions()) {
            ItemList options = container.getOptions();
            // Combining happens only when this builder already holds a non-null, non-default
            // options; a null or default current value is just replaced. The same pattern repeats
            // for header, settings, meta, footer, extra, trailer and limit, each with its own
            // builder type.
            if ((this.bitField0 & 2) != 0) {
                ItemList itemList = this.options;
                if (itemList != null && itemList != ItemList.DEFAULT_INSTANCE) {
                    ItemListBuilder builder = ItemList.DEFAULT_INSTANCE.c();
                    builder.mergeFromMessage(itemList);
                    builder.mergeFromMessage(options);
                    this.options = builder.e();
                } else {
                    this.options = options;
                }
            } else {
                this.options = options;
            }
            K();
            this.bitField0 |= 2;
        }
        if (container.hasHeader()) {
            Place header = container.getHeader();
            if ((this.bitField0 & 4) != 0) {
                Place place = this.header;
                if (place != null && place != Place.DEFAULT_INSTANCE) {
                    PlaceBuilder builder = Place.DEFAULT_INSTANCE.c();
                    builder.mergeMetrics(place);
                    builder.mergeMetrics(header);
                    this.header = builder.e();
                } else {
                    this.header = header;
                }
            } else {
                this.header = header;
            }
            K();
            this.bitField0 |= 4;
        }
        if (container.hasSettings()) {
            NestedMessage2 settings = container.getSettings();
            if ((this.bitField0 & 8) != 0) {
                NestedMessage2 nestedMessage2 = this.settings;
                if (nestedMessage2 != null && nestedMessage2 != NestedMessage2.DEFAULT_INSTANCE) {
                    NestedMessage2Builder builder = NestedMessage2.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(nestedMessage2);
                    builder.mergeFrom(settings);
                    this.settings = builder.e();
                } else {
                    this.settings = settings;
                }
            } else {
                this.settings = settings;
            }
            K();
            this.bitField0 |= 8;
        }
        if (container.hasMeta()) {
            CountMessage2 meta = container.getMeta();
            if ((this.bitField0 & 16) != 0) {
                CountMessage2 countMessage2 = this.meta;
                if (countMessage2 != null && countMessage2 != CountMessage2.DEFAULT_INSTANCE) {
                    CountMessage2Builder builder = CountMessage2.DEFAULT_INSTANCE.c();
                    builder.mergeMessage(countMessage2);
                    builder.mergeMessage(meta);
                    this.meta = builder.e();
                } else {
                    this.meta = meta;
                }
            } else {
                this.meta = meta;
            }
            K();
            this.bitField0 |= 16;
        }
        if (container.hasFooter()) {
            CounterOptions footer = container.getFooter();
            if ((this.bitField0 & 32) != 0) {
                CounterOptions counterOptions = this.footer;
                if (counterOptions != null && counterOptions != CounterOptions.DEFAULT_INSTANCE) {
                    CounterOptionsBuilder builder = CounterOptions.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(counterOptions);
                    builder.mergeFrom(footer);
                    this.footer = builder.e();
                } else {
                    this.footer = footer;
                }
            } else {
                this.footer = footer;
            }
            K();
            this.bitField0 |= 32;
        }
        if (container.hasExtra()) {
            Ping extra = container.getExtra();
            if ((this.bitField0 & 64) != 0) {
                Ping ping = this.extra;
                if (ping != null && ping != Ping.DEFAULT_INSTANCE) {
                    PingBuilder builder = Ping.DEFAULT_INSTANCE.c();
                    builder.mergeMessage(ping);
                    builder.mergeMessage(extra);
                    this.extra = builder.e();
                } else {
                    this.extra = extra;
                }
            } else {
                this.extra = extra;
            }
            K();
            this.bitField0 |= 64;
        }
        // Lists are appended, not replaced. Example: this.items is [a], shared with an earlier
        // Container (bit 128 clear), and the incoming items are [b, c]. The builder copies [a]
        // into a new ArrayList, sets 128 and appends, giving [a, b, c] without touching the shared
        // list.
        if (!container.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // With nothing to keep, the incoming list is taken by reference and bit 128
                // cleared, so a later append copies it first.
                this.items = container.items;
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) == 0) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField0 |= 128;
                }
                this.items.addAll(container.items);
            }
            K();
        }
        if (container.hasTrailer()) {
            Settings7 trailer = container.getTrailer();
            if ((this.bitField0 & 256) != 0) {
                Settings7 settings7 = this.trailer;
                if (settings7 != null && settings7 != Settings7.DEFAULT_INSTANCE) {
                    Settings7Builder builder = Settings7.DEFAULT_INSTANCE.c();
                    builder.mergeFromMessage(settings7);
                    builder.mergeFromMessage(trailer);
                    this.trailer = builder.e();
                } else {
                    this.trailer = trailer;
                }
            } else {
                this.trailer = trailer;
            }
            K();
            this.bitField0 |= 256;
        }
        // entries follows the same share-then-copy rule as items, using bit 512.
        if (!container.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = container.entries;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) == 0) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField0 |= 512;
                }
                this.entries.addAll(container.entries);
            }
            K();
        }
        // There is no combining step here: the last merged Container that has priority wins.
        if (container.hasPriority()) {
            int priority = container.priority;
            this.bitField0 |= 1024;
            this.priority = priority;
            K();
        }
        if (container.hasLimit()) {
            StringListMessage limit = container.getLimit();
            if ((this.bitField0 & 2048) != 0) {
                StringListMessage stringListMessage = this.limit;
                if (stringListMessage != null && stringListMessage != StringListMessage.defaultInstance) {
                    StringListMessageBuilder builder = StringListMessage.defaultInstance.c();
                    builder.mergeFrom(stringListMessage);
                    builder.mergeFrom(limit);
                    this.limit = builder.e();
                } else {
                    this.limit = limit;
                }
            } else {
                this.limit = limit;
            }
            K();
            this.bitField0 |= 2048;
        }
        // The incoming Container's l goes to H only after every field has been handled.
        H(container.l);
        K();
    }

    /**
     * Nothing reaches the builder until the parser returns. On InvalidProtocolBufferException, a
     * partially parsed Container carried in j is merged before what f() returns is rethrown, so
     * fields read before the failure are kept. Every throwable leaves through sneakyThrow,
     * unchecked.
     */
    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Container unfinished = null;
            Container container;
            try {
                try {
                    // Declares the checked exception for the catch clause below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    container = (Container) Container.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e10) {
                    unfinished = (Container) e10.j;
                    throw e10.f();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(container);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the enum's code, not the enum, and sets bit 1, the one bit l() requires before
     * anything else.
     */
    public final void setCount(RequestType requestType) {
        this.bitField0 |= 1;
        this.count = requestType.code;
        K();
    }

    @Override
    public final K3.c_2 b() {
        return Container.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ContainerBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.typeDescriptor;
    }

    /**
     * Complete only when count is present. After that, each present field among header, settings,
     * meta, footer, extra and trailer, and every element of items and entries, must pass its own
     * l(). A field marked present but null is checked as its default instance, and the first
     * failure returns false.
     */
    @Override
    public final boolean l() {
        if ((this.bitField0 & 1) != 0) {
            if ((this.bitField0 & 4) != 0) {
                Place place = this.header;
                if (place == null) {
                    place = Place.DEFAULT_INSTANCE;
                }
                if (!place.l()) {
                    return false;
                }
            }
            if ((this.bitField0 & 8) != 0) {
                NestedMessage2 nestedMessage2 = this.settings;
                if (nestedMessage2 == null) {
                    nestedMessage2 = NestedMessage2.DEFAULT_INSTANCE;
                }
                if (!nestedMessage2.l()) {
                    return false;
                }
            }
            if ((this.bitField0 & 16) != 0) {
                CountMessage2 countMessage2 = this.meta;
                if (countMessage2 == null) {
                    countMessage2 = CountMessage2.DEFAULT_INSTANCE;
                }
                if (!countMessage2.l()) {
                    return false;
                }
            }
            if ((this.bitField0 & 32) != 0) {
                CounterOptions counterOptions = this.footer;
                if (counterOptions == null) {
                    counterOptions = CounterOptions.DEFAULT_INSTANCE;
                }
                if (!counterOptions.l()) {
                    return false;
                }
            }
            if ((this.bitField0 & 64) != 0) {
                Ping ping = this.extra;
                if (ping == null) {
                    ping = Ping.DEFAULT_INSTANCE;
                }
                if (!ping.l()) {
                    return false;
                }
            }
            // Elements are cast to VersionMessage, so an element of any other type throws
            // ClassCastException here.
            for (int i = 0; i < this.items.size(); i++) {
                if (!((VersionMessage) this.items.get(i)).l()) {
                    return false;
                }
            }
            if ((this.bitField0 & 256) != 0) {
                Settings7 settings7 = this.trailer;
                if (settings7 == null) {
                    settings7 = Settings7.DEFAULT_INSTANCE;
                }
                if (!settings7.l()) {
                    return false;
                }
            }
            // Same rule for entries, whose elements are cast to CostCodeRecord.
            for (int i = 0; i < this.entries.size(); i++) {
                if (!((CostCodeRecord) this.entries.get(i)).l()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object value) {
        C(fieldDescriptor, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A Container is merged field by field; any other message goes to the superclass u. u below
     * does the same without returning the builder.
     */
    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof Container) {
            mergeFrom((Container) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof Container) {
            mergeFrom((Container) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object value) {
        L(fieldDescriptor, value);
        return this;
    }

    /**
     * Unlike the no-argument constructor, this one leaves count at 0 and items and entries null.
     * mergeFrom and l() dereference both lists, so they must be assigned before either runs.
     */
    public ContainerBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the throwable propagates unchanged. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
