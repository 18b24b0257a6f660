/*
 * Mutable builder for Event messages with seven optional fields, each with a presence bit in
 * bitField from 0x1 (label) to 0x40 (flag). Values arrive either by merging another Event or by
 * parsing a stream through Event.PARSER, and every change calls onChanged. e() copies the set
 * fields into a new Event together with matching presence bits. build() and n() add a check that
 * the result is initialized, while o() skips that check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class VehicleInfoBuilder extends K3.F1_2 {
    /**
     * Bits: 0x1 label, 0x2 timestampMillis, 0x4 code, 0x8 priority, 0x10 durationMillis, 0x20
     * score, 0x40 flag.
     */
    public int bitField;
    public Object label_;
    public long timestampMillis_;
    public int code_;
    public int priority_;
    public long durationMillis_;
    public double score_;
    public boolean flag_;

    public VehicleInfoBuilder() {
        super(null);
        // label_ starts as an empty string rather than null.
        label_ = "";
        // touches the default instance so that Event is initialized
        Event defaultInstance = Event.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 m) {
        // The given set replaces the builder's m outright rather than being merged.
        this.m = m;
        onChanged();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.CHANNEL_VALUE_FIELD_ACCESSORS;
        table.ensureFieldAccessorsInitialized(Event.class, VehicleInfoBuilder.class);
        return table;
    }

    @Override
    public final Event e() {
        Event result = new Event(this);
        result.memoizedIsInitialized = -1;
        int bi = bitField;
        int flags = 0;
        if ((bi & 0x1) != 0) {
            flags |= 0x1;
        }
        // label_ is copied even when unset, so the Event receives the builder's current label (the
        // empty string by default) while its bit stays clear.
        result.label_ = label_;
        if ((bi & 0x2) != 0) {
            result.timestampMillis_ = timestampMillis_;
            flags |= 0x2;
        }
        if ((bi & 0x4) != 0) {
            result.code_ = code_;
            flags |= 0x4;
        }
        if ((bi & 0x8) != 0) {
            result.priority_ = priority_;
            flags |= 0x8;
        }
        if ((bi & 0x10) != 0) {
            result.durationMillis_ = durationMillis_;
            flags |= 0x10;
        }
        if ((bi & 0x20) != 0) {
            result.score_ = score_;
            flags |= 0x20;
        }
        if ((bi & 0x40) != 0) {
            result.flag_ = flag_;
            flags |= 0x40;
        }
        // Only bits for fields that were set reach the Event. For example, builder bits 0x5 give
        // label and code and leave the timestamp at its default.
        result.bitField0_ = flags;
        onBuilt();
        return result;
    }

    public final void mergeVehicleInfo(Event other) {
        // The default instance has no set fields, so merging it would change nothing.
        if (other == Event.DEFAULT_INSTANCE) return;
        // Each field is copied only when set in other, so fields set only in this builder survive.
        // For example, merging an Event that has just a score leaves this builder's code intact.
        if (other.hasLabel()) {
            bitField |= 0x1;
            label_ = other.label_;
            onChanged();
        }
        if (other.hasTimestampMillis()) {
            long v = other.timestampMillis_;
            bitField |= 0x2;
            timestampMillis_ = v;
            onChanged();
        }
        if (other.hasCode()) {
            int v = other.code_;
            bitField |= 0x4;
            code_ = v;
            onChanged();
        }
        if (other.hasPriority()) {
            int v = other.priority_;
            bitField |= 0x8;
            priority_ = v;
            onChanged();
        }
        if (other.hasDuration()) {
            long v = other.durationMillis_;
            bitField |= 0x10;
            durationMillis_ = v;
            onChanged();
        }
        if (other.hasScore()) {
            double v = other.score_;
            bitField |= 0x20;
            score_ = v;
            onChanged();
        }
        if (other.hasFlag()) {
            boolean v = other.flag_;
            bitField |= 0x40;
            flag_ = v;
            onChanged();
        }
        // Other's l is passed on after the known fields, followed by one more change notification.
        H(other.l);
        onChanged();
    }

    public final void parseAndMerge(K3.m_2 input,
                                    K3.B1_2 extensionRegistry) throws IOException {
        Event parsed = null;
        Event result;
        try {
            result = (Event) Event.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read Event travels on the exception. It is remembered
            // here and merged in the finally block before the unwrapped error propagates, so the
            // builder keeps what was read.
            parsed = (Event) e.j;
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) mergeVehicleInfo(parsed);
        }
        // Reached only when parsing succeeded, after the finally block has done nothing.
        mergeVehicleInfo(result);
    }

    @Override
    public final Object clone() {
        // The copy comes from D and is returned typed as this builder.
        return (VehicleInfoBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.CHANNEL_VALUE_DESCRIPTOR;
    }

    @Override
    public final K3.g2_2 build() {
        Event result = buildPartial();
        // A result that is not initialized is rejected by throwing the exception produced from it;
        // n() applies the same check.
        if (!result.isInitialized()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return Event.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 n() {
        Event result = buildPartial();
        if (!result.isInitialized()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        // Returns the Event without any initialization check.
        return buildPartial();
    }

    @Override
    public final boolean l() {
        int bi = bitField;
        // The builder counts as initialized only when label, timestamp and code are all set. For
        // example, bits 0x7 pass and bits 0x3 fail.
        return (bi & 0x1) != 0 && (bi & 0x2) != 0 && (bi & 0x4) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A plain Event is merged field by field; any other message type goes through the
        // superclass merge.
        if (other instanceof Event) {
            mergeVehicleInfo((Event) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Event) {
            mergeVehicleInfo((Event) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 m) {
        H(m);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    /**
     * Builder attached to a parent; fields keep their Java defaults, so label_ starts as null here
     * rather than the empty string.
     */
    public VehicleInfoBuilder(C3.d_2 parent) {
        super(parent);
    }
}
