/*
 * Builds a Route whose only field is a list of materials, merged from other Routes or parsed from
 * wire input. bitField0 bit 1 records whether materials is a mutable copy owned by this builder,
 * so a list borrowed from another Route is copied before anything is added to it. e() hands the
 * current list to the new Route and clears that bit, so any later merge copies the list before
 * changing it. Parsing merges whatever was read, even when parsing fails partway.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class RouteBuilder extends K3.F1_2  {
    /**
     * Only bit 1 is used; -2 is every bit except the lowest, so "&= -2" clears just that bit.
     */
    public int bitField0;

    public K3.d2_2 materials;

    public RouteBuilder() {
        super(null);
        this.materials = K3.c2_2.m;
        // Touches the default instance so that Route is initialized.
        Route route = Route.DEFAULT_INSTANCE;
    }

    public RouteBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }
    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fields = ProtocolDescriptors.messageFields32;
        fields.c(Route.class, RouteBuilder.class);
        return fields;
    }
    @Override
    public final Route e() {
        Route result = new Route(this);
        result.memoizedIsInitialized = -1;
        // When the builder owns the list, it is replaced by materials.j() before being shared with
        // the result.
        if ((bitField0 & 1) != 0) {
            this.materials = this.materials.j();
            this.bitField0 &= -2;
        }

        // The Route and this builder now share the list; bit 1 is clear, so a later merge into the
        // builder copies the list rather than changing the Route's items.
        result.items = this.materials;
        this.J();
        return result;
    }
    public final void mergeFromList(Route other) {
        // The default instance has nothing to add, so neither the list nor the unknown fields are
        // touched.
        if (other == Route.DEFAULT_INSTANCE) {
            return;
        }

        if (!other.items.isEmpty()) {
            // An empty list is replaced by the other Route's list without copying; bit 1 is
            // cleared because that list is not owned here.
            if (this.materials.isEmpty()) {
                this.materials = other.items;
                this.bitField0 &= -2;
            } else {
                // Bit 1 marks that the list is this builder's own mutable copy.
                if ((this.bitField0 & 1) == 0) {
                    this.materials = new K3.c2_2(this.materials);
                    this.bitField0 |= 1;
                }

                // For example, merging [c] into an owned list [a, b] gives [a, b, c]; merging [c]
                // into a borrowed list first copies it.
                this.materials.addAll(other.items);
            }

            this.K();
        }

        // The other Route's unknown fields are merged even when its list is empty.
        this.H(other.l);
        this.K();
    }
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Route parsedMessage = null;
            try {
                parsedMessage = (Route)Route.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial Route carried by the exception is kept so the finally block can
                // merge it before the exception from e.f() propagates.
                parsedMessage = (Route)e.j;
                throw e.f();
            } finally {
                // Runs on success and failure alike; it is skipped only when no Route, not even a
                // partial one, was obtained.
                if (parsedMessage != null) {
                    this.mergeFromList(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public final K3.c_2 b() {
        return Route.DEFAULT_INSTANCE;
    }
    @Override
    public final Object clone() {
        return (RouteBuilder) this.D();
    }
    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType32;
    }
    @Override
    public final boolean l() {
        // A Route has no required fields, so the builder always reports itself as initialized.
        return true;
    }
    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }
    @Override
    public final K3.g2_2 build() {
        Route result = this.e();
        // build() and n() both assemble the Route and throw the result of K3.a_2.y when it fails
        // its own check.
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final K3.c_2 n() {
        Route result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final K3.c_2 o() {
        // Unlike build(), o() returns the Route without checking it.
        return this.e();
    }
    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Routes take the list-aware merge path; any other message goes to the superclass merge.
        if (other instanceof Route) {
            this.mergeFromList((Route)other);
            return this;
        }
        super.u(other);
        return this;
    }
    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Route) {
            this.mergeFromList((Route)other);
            return;
        }
        super.u(other);
    }
    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }
    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }
    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
