/*
 * Mutable builder for Marker2. bits records which fields are set: 0x1 for the MetricsRecord
 * position held in payload, 0x2 for the title held in text. Values come in through mergeFrom from
 * another Marker2, through mergeFromStream from parsed input, or through the descriptor-based
 * setters. e() copies them with their presence bits into a new Marker2. build() and n() add a
 * check that both fields are set and that the position passes its own l().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Marker2Builder extends K3.F1_2 {
    public int bits;
    /**
     * The position value, valid only while bit 0x1 is set.
     */
    public MetricsRecord payload;
    /**
     * The title, started as "" by the no-argument constructor.
     */
    public Serializable text;

    public Marker2Builder() {
        super(null);
        this.text = "";
        // Makes sure Marker2 is initialized.
        final Marker2 defaultInstance = Marker2.DEFAULT_INSTANCE;
    }

    public Marker2Builder(final C3.d_2 builderParent) {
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
        final K3.S1_2 messageFields39 = ProtocolDescriptors.messageFields39;
        messageFields39.c(Marker2.class, Marker2Builder.class);
        return messageFields39;
    }

    /**
     * The default instance has nothing set, so merging it changes nothing.
     */
    public final void mergeFrom(final Marker2 object) {
        if (object == Marker2.DEFAULT_INSTANCE) {
            return;
        }
        if (object.hasPosition()) {
            final MetricsRecord position = object.getPosition();
            // A position already present and not the default is combined field by field: the old
            // value is merged first and the incoming one second, through a fresh
            // MetricsRecordBuilder. In every other case the incoming position simply replaces it.
            if ((this.bits & 0x1) != 0x0) {
                final MetricsRecord payload = this.payload;
                if (payload != null && payload != MetricsRecord.DEFAULT_INSTANCE) {
                    final MetricsRecordBuilder builder = MetricsRecord.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(payload);
                    builder.mergeFrom(position);
                    this.payload = builder.e();
                }
                else {
                    this.payload = position;
                }
            }
            else {
                this.payload = position;
            }
            this.K();
            this.bits |= 0x1;
        }
        if (object.hasTitle()) {
            this.bits |= 0x2;
            this.text = object.title;
            this.K();
        }
        // Unknown fields of the source are merged in last, after the known fields.
        this.H(object.l);
        this.K();
    }

    @Override
    public final boolean l() {
        final int bits = this.bits;
        // Both bits must be set. A null payload is checked as the MetricsRecord default instance,
        // so the nested record decides the result.
        if ((bits & 0x1) != 0x0 && (bits & 0x2) != 0x0) {
            MetricsRecord metricsRecord;
            if (this.payload == null) {
                metricsRecord = MetricsRecord.DEFAULT_INSTANCE;
            }
            else {
                metricsRecord = this.payload;
            }
            return metricsRecord.l();
        }
        return false;
    }

    /**
     * Builds without any required-field check. For example, with bits 0x2 only, the result gets
     * bitField0 0x2 and position stays unset. title is copied whatever bit 0x2 says.
     */
    @Override
    public final Marker2 e() {
        final Marker2 marker2 = new Marker2(this);
        marker2.memoizedIsInitialized = -1;
        final int bits = this.bits;
        int presentBits;
        if ((bits & 0x1) != 0x0) {
            marker2.position = this.payload;
            presentBits = 1;
        }
        else {
            presentBits = 0;
        }
        if ((bits & 0x2) != 0x0) {
            presentBits |= 0x2;
        }
        marker2.title = this.text;
        marker2.bitField0 = presentBits;
        this.J();
        return marker2;
    }

    @Override
    public final K3.g2_2 build() {
        final Marker2 result = this.e();
        if (result.l()) {
            return result;
        }
        // Reached when a required field is missing or the position fails its own check.
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 n() {
        final Marker2 result = this.e();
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

    /**
     * On a parse failure, the partial message carried in e.j is merged first, and the unwrapped
     * exception is then rethrown. Input read before the error is therefore kept in the builder.
     * Other failures leave unfinished null, so nothing is merged before rethrowing.
     */
    public final void mergeFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        try {
            Marker2 unfinished = null;
            Marker2 parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Marker2) Marker2.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (Marker2) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw e;
            }
            // Only a complete parse reaches this merge.
            this.mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marker2 input takes the typed mergeFrom path. Any other message falls back to the superclass
     * u.
     */
    @Override
    public final K3.a_2 t(final K3.c_2 message) {
        if (message instanceof Marker2) {
            this.mergeFrom((Marker2)message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(final K3.c_2 message) {
        if (message instanceof Marker2) {
            this.mergeFrom((Marker2)message);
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
        return (Marker2Builder) this.D();
    }

    @Override
    public final K3.c_2 b() {
        return Marker2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType39;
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
