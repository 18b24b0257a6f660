/*
 * Collects Snapshot content from other Snapshot messages or from a coded input stream and builds
 * Snapshot instances. Six nested messages (settings, options, filter, extra, range, ordering) and
 * one integer (limit) map onto Snapshot's header, telemetry, sensor, geometry, meta, summary and
 * flags, each with its own presence bit in bits. Two repeated fields, items and names, are shared
 * by reference when possible and copied only when an append would touch a list this builder does
 * not own. e() hands the collected state to a new Snapshot without checks, while build() and n()
 * also reject a result whose l() check fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SnapshotBuilder extends K3.F1_2 {
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 mark settings, options, filter, limit, extra,
     * range and ordering as present. Bits 0x80 and 0x100 mean that items and names are copies
     * owned by this builder and may be appended to.
     */
    public int bits;
    public VehicleBatch2 settings;
    public Group options;
    public RecordMessage filter;
    public ItemSet range;
    public MessageList ordering;
    public List items;
    public K3.W1_2 names;
    public RepeatedMessage extra;
    public int limit;

    public SnapshotBuilder() {
        super(null);
        // Only this constructor seeds the two lists; the parent-taking constructor leaves them at
        // Java's default.
        this.items = Collections.emptyList();
        this.names = K3.U1_2.m;
        // Makes sure Snapshot is initialized.
        final Snapshot defaultInstance = Snapshot.DEFAULT_INSTANCE;
    }

    public SnapshotBuilder(final C3.d_2 builderParent) {
        super(builderParent);
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 constructor = TrackProto.POSITIONS_FIELD_ACCESSORS;
        constructor.c(Snapshot.class, SnapshotBuilder.class);
        return constructor;
    }

    public final void mergeFrom(final Snapshot snapshot) {
        if (snapshot == Snapshot.DEFAULT_INSTANCE) {
            return;
        }
        if (snapshot.hasHeader()) {
            final VehicleBatch2 header = snapshot.getHeader();
            // A header already held here is combined with the incoming one through a fresh
            // ItemListBuilder9, merging the old header first and then the new one. When nothing is
            // held, or only the default instance, the incoming header is taken by reference.
            if ((this.bits & 0x1) != 0x0) {
                final VehicleBatch2 settings = this.settings;
                if (settings != null && settings != VehicleBatch2.defaultInstance) {
                    final ItemListBuilder9 builder = VehicleBatch2.defaultInstance.c();
                    builder.mergeFrom(settings);
                    builder.mergeFrom(header);
                    this.settings = builder.e();
                }
                else {
                    this.settings = header;
                }
            }
            else {
                this.settings = header;
            }
            this.K();
            this.bits |= 0x1;
        }
        if (snapshot.hasTelemetry()) {
            final Group telemetry = snapshot.getTelemetry();
            // Telemetry here, and sensor, geometry, meta and summary below, follow the same
            // combine-or-adopt steps as the header, each with its own builder type and bit.
            if ((this.bits & 0x2) != 0x0) {
                final Group options = this.options;
                if (options != null && options != Group.DEFAULT_INSTANCE) {
                    final GroupBuilder builder = Group.DEFAULT_INSTANCE.c();
                    builder.mergeItems(options);
                    builder.mergeItems(telemetry);
                    this.options = builder.e();
                }
                else {
                    this.options = telemetry;
                }
            }
            else {
                this.options = telemetry;
            }
            this.K();
            this.bits |= 0x2;
        }
        if (snapshot.hasSensor()) {
            final RecordMessage sensor = snapshot.getSensor();
            if ((this.bits & 0x4) != 0x0) {
                final RecordMessage filter = this.filter;
                if (filter != null && filter != RecordMessage.DEFAULT_INSTANCE) {
                    final RecordMessageBuilder builder = RecordMessage.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(filter);
                    builder.mergeFrom(sensor);
                    this.filter = builder.e();
                }
                else {
                    this.filter = sensor;
                }
            }
            else {
                this.filter = sensor;
            }
            this.K();
            this.bits |= 0x4;
        }
        // A scalar has nothing to combine, so flags simply overwrites limit.
        if (snapshot.hasFlags()) {
            final int flags = snapshot.flags;
            this.bits |= 0x8;
            this.limit = flags;
            this.K();
        }
        if (snapshot.hasGeometry()) {
            final RepeatedMessage geometry = snapshot.getGeometry();
            if ((this.bits & 0x10) != 0x0) {
                final RepeatedMessage extra = this.extra;
                if (extra != null && extra != RepeatedMessage.DEFAULT_INSTANCE) {
                    final RepeatedMessageBuilder builder = RepeatedMessage.DEFAULT_INSTANCE.c();
                    builder.mergeMessage(extra);
                    builder.mergeMessage(geometry);
                    this.extra = builder.e();
                }
                else {
                    this.extra = geometry;
                }
            }
            else {
                this.extra = geometry;
            }
            this.K();
            this.bits |= 0x10;
        }
        if (snapshot.hasMeta()) {
            final ItemSet meta = snapshot.getMeta();
            if ((this.bits & 0x20) != 0x0) {
                final ItemSet range = this.range;
                if (range != null && range != ItemSet.DEFAULT_INSTANCE) {
                    final ItemSetBuilder builder = ItemSet.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(range);
                    builder.mergeFrom(meta);
                    this.range = builder.e();
                }
                else {
                    this.range = meta;
                }
            }
            else {
                this.range = meta;
            }
            this.K();
            this.bits |= 0x20;
        }
        if (snapshot.hasSummary()) {
            final MessageList summary = snapshot.getSummary();
            if ((this.bits & 0x40) != 0x0) {
                final MessageList ordering = this.ordering;
                if (ordering != null && ordering != MessageList.DEFAULT_INSTANCE) {
                    final MessageListBuilder builder = MessageList.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(ordering);
                    builder.mergeFrom(summary);
                    this.ordering = builder.e();
                }
                else {
                    this.ordering = summary;
                }
            }
            else {
                this.ordering = summary;
            }
            this.K();
            this.bits |= 0x40;
        }
        // Adopting the snapshot's list when ours is empty avoids a copy. Clearing 0x80 records
        // that the list is shared, so a later append copies it first.
        if (!snapshot.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = snapshot.items;
                // 0xFFFFFF7F has every bit set except 0x80, so only that bit is cleared.
                this.bits &= 0xFFFFFF7F;
            }
            else {
                // For example, items [a] shared (0x80 clear) plus incoming [b, c] gives a new
                // ArrayList [a] with bit 0x80 set, which then becomes [a, b, c]. The incoming
                // snapshot's list is never appended to here.
                if ((this.bits & 0x80) == 0x0) {
                    this.items = new ArrayList(this.items);
                    this.bits |= 0x80;
                }
                this.items.addAll(snapshot.items);
            }
            this.K();
        }
        if (!snapshot.extraFields.isEmpty()) {
            // names follows the same rules with bit 0x100, using K3.T1_2.x to get the list that
            // addAll extends. 0xFFFFFEFF clears only bit 0x100.
            if (this.names.isEmpty()) {
                this.names = snapshot.extraFields;
                this.bits &= 0xFFFFFEFF;
            }
            else {
                if ((this.bits & 0x100) == 0x0) {
                    this.names = K3.T1_2.x(this.names);
                    this.bits |= 0x100;
                }
                ((K3.U1_2) this.names).addAll(snapshot.extraFields);
            }
            this.K();
        }
        // The snapshot's unknown fields are passed to H() after all the known fields have been
        // merged.
        this.H(snapshot.l);
        this.K();
    }

    @Override
    public final boolean l() {
        // Each present nested message must pass its own l(), and a null field is checked as that
        // type's default instance.
        if ((this.bits & 0x1) != 0x0) {
            final VehicleBatch2 settings = this.settings;
            if (!(settings == null ? VehicleBatch2.defaultInstance : settings).l()) {
                return false;
            }
        }
        if ((this.bits & 0x2) != 0x0) {
            final Group options = this.options;
            if (!(options == null ? Group.DEFAULT_INSTANCE : options).l()) {
                return false;
            }
        }
        if ((this.bits & 0x4) != 0x0) {
            final RecordMessage filter = this.filter;
            if (!(filter == null ? RecordMessage.DEFAULT_INSTANCE : filter).l()) {
                return false;
            }
        }
        // Bits 0x8 and 0x10 are never tested, so limit and extra cannot make this false; names is
        // not checked either.
        if ((this.bits & 0x20) != 0x0) {
            final ItemSet range = this.range;
            if (!(range == null ? ItemSet.DEFAULT_INSTANCE : range).l()) {
                return false;
            }
        }
        if ((this.bits & 0x40) != 0x0) {
            final MessageList ordering = this.ordering;
            if (!(ordering == null ? MessageList.DEFAULT_INSTANCE : ordering).l()) {
                return false;
            }
        }
        // Every entry of items is cast to Event and must pass l(); an empty list passes.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((Event) this.items.get(i)).l()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Snapshot e() {
        final Snapshot snapshot = new Snapshot(this);
        snapshot.memoizedIsInitialized = -1;
        final int bits = this.bits;
        int presentBits;
        // presentBits collects only bits 0x1 through 0x40. For example, bits 0x185 gives the
        // Snapshot a bitField0 of 0x5.
        if ((bits & 0x1) != 0x0) {
            snapshot.header = this.settings;
            presentBits = 1;
        }
        else {
            presentBits = 0;
        }
        if ((bits & 0x2) != 0x0) {
            snapshot.telemetry = this.options;
            presentBits |= 0x2;
        }
        if ((bits & 0x4) != 0x0) {
            snapshot.sensor = this.filter;
            presentBits |= 0x4;
        }
        if ((bits & 0x8) != 0x0) {
            snapshot.flags = this.limit;
            presentBits |= 0x8;
        }
        if ((bits & 0x10) != 0x0) {
            snapshot.geometry = this.extra;
            presentBits |= 0x10;
        }
        if ((bits & 0x20) != 0x0) {
            snapshot.meta = this.range;
            presentBits |= 0x20;
        }
        if ((bits & 0x40) != 0x0) {
            snapshot.summary = this.ordering;
            presentBits |= 0x40;
        }
        // This reads this.bits, not the local copy, because the list bits are changed here.
        // Wrapping the owned list and clearing 0x80 leaves the Snapshot and the builder sharing
        // it, so the next mergeFrom that appends copies it first instead of altering the built
        // message.
        if ((this.bits & 0x80) != 0x0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= 0xFFFFFF7F;
        }
        snapshot.items = this.items;
        // names gets the same hand-over, calling c() on the list and clearing 0x100; after e(),
        // bits 0x185 becomes 0x5.
        if ((this.bits & 0x100) != 0x0) {
            ((K3.e_2) this.names).c();
            this.bits &= 0xFFFFFEFF;
        }
        snapshot.extraFields = this.names;
        snapshot.bitField0 = presentBits;
        this.J();
        return snapshot;
    }

    @Override
    public final K3.g2_2 build() {
        final Snapshot result = this.e();
        // The check uses the built Snapshot's l(), not the builder's.
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 n() {
        final Snapshot result = this.e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        try {
            Snapshot unfinished = null;
            Snapshot parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Snapshot) Snapshot.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial Snapshot attached to the exception, if any, is merged before the
                    // rethrow, so fields read before the failure are kept.
                    unfinished = (Snapshot) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw e;
            }
            this.mergeFrom(parsed);
        } catch (Throwable thrown) {
            // Checked exceptions such as InvalidProtocolBufferException leave here undeclared,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.a_2 t(final K3.c_2 message) {
        if (message instanceof Snapshot) {
            this.mergeFrom((Snapshot)message);
            return this;
        }
        // Messages that are not Snapshot go to the superclass u(), from both t() and u().
        super.u(message);
        return this;
    }

    @Override
    public final void u(final K3.c_2 message) {
        if (message instanceof Snapshot) {
            this.mergeFrom((Snapshot)message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        return (SnapshotBuilder) this.D();
    }

    @Override
    public final K3.c_2 b() {
        return Snapshot.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.POSITIONS_DESCRIPTOR;
    }

    @Override
    public final K3.a_2 m(final K3.p1_2 fieldDescriptor, final Object o) {
        this.C(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.a_2 z(final K3.p1_2 fieldDescriptor, final Object o) {
        this.L(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.a_2 w(final K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
