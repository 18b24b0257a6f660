/*
 * A message with five optional fields: start_ and end_ (longs), enabled_ (boolean), and the nested
 * window_ and extra_. Their presence is tracked by bits 1, 2, 4, 8 and 0x10 in that order. Size
 * (a), writing (f), equals and hashCode all walk fields 1 to 5 in order, test the same bits, and
 * then take the unknown-field set l into account. l() is true only when start, end and enabled are
 * all present and each present nested message is itself initialized; its answer is cached in
 * initState, while a and hashCode cache theirs in the inherited k and j.
 */
package app.messages;

import java.io.IOException;

public final class Settings5 extends K3.T1_2 {

    public static final Settings5 DEFAULT_INSTANCE;
    public static final Settings5Parser PARSER;
    public int bits;
    public boolean enabled_;
    public long start_;
    public long end_;
    public HistoryEntry window_;
    public StructureInfo extra_;
    public byte initState;

    public final HistoryEntry getWindow() {
        // A null window_ reads as the shared HistoryEntry default, so getWindow never returns
        // null; getExtra does the same with StructureInfo.
        return window_ == null ? HistoryEntry.DEFAULT_INSTANCE : window_;
    }

    public final StructureInfo getExtra() {
        return extra_ == null ? StructureInfo.defaultInstance : extra_;
    }

    public final boolean hasStart() {
        return (bits & 1) != 0;
    }

    public final boolean hasEnd() {
        return (bits & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (bits & 4) != 0;
    }

    public final boolean hasWindow() {
        return (bits & 8) != 0;
    }

    public final boolean hasExtra() {
        return (bits & 0x10) != 0;
    }

    @Override
    public final Settings5Builder c() {
        Settings5Builder builder;
        // Only a non-default instance is merged into the new builder; the default one yields an
        // empty builder.
        if (this != DEFAULT_INSTANCE) {
            builder = new Settings5Builder();
            builder.mergeRecord(this);
        } else {
            builder = new Settings5Builder();
        }
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ProjectDescriptors.progressFieldTable;
        table.c(Settings5.class, Settings5Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new Settings5Builder(parent);
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final int a() {
        int k = this.k;
        // k is -1 until the first call stores the total, so any later change to fields would not
        // be reflected in the size.
        if (k != -1) return k;
        int i = 0;
        if ((bits & 1) != 0) {
            i += K3.n_2.B(1, start_);
        }
        if ((bits & 2) != 0) {
            i += K3.n_2.B(2, end_);
        }
        if ((bits & 4) != 0) {
            // Only the field number goes to v here, not enabled_, while the two long fields pass
            // their values to B.
            i += K3.n_2.v(3);
        }
        if ((bits & 8) != 0) {
            i += K3.n_2.C(4, getWindow());
        }
        if ((bits & 0x10) != 0) {
            i += K3.n_2.C(5, getExtra());
        }
        i += l.a();
        this.k = i;
        return i;
    }

    @Override
    public final boolean l() {
        // initState is -1 when unchecked, 0 for a cached false and 1 for a cached true.
        byte init = initState;
        if (init == 1) return true;
        if (init == 0) return false;
        if (!hasStart()) { initState = 0; return false; }
        if (!hasEnd()) { initState = 0; return false; }
        if (!hasEnabled()) { initState = 0; return false; }
        // Nested messages are checked only when present; an absent window or extra does not make
        // the message uninitialized.
        if (hasWindow() && !getWindow().l()) { initState = 0; return false; }
        if (hasExtra() && !getExtra().l()) { initState = 0; return false; }
        initState = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 out) throws IOException {
        if ((bits & 1) != 0) {
            out.a0(1, start_);
        }
        if ((bits & 2) != 0) {
            out.a0(2, end_);
        }
        if ((bits & 4) != 0) {
            out.L(3, enabled_);
        }
        if ((bits & 8) != 0) {
            out.V(4, getWindow());
        }
        if ((bits & 0x10) != 0) {
            out.V(5, getExtra());
        }
        l.f(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // An object of another type falls back to super.equals, not to a plain false.
        if (!(obj instanceof Settings5)) return super.equals(obj);
        Settings5 other = (Settings5) obj;
        if (hasStart() != other.hasStart()) return false;
        // Values are compared only when both sides have the field, so a stored value behind an
        // unset bit never affects equality.
        if (hasStart() && start_ != other.start_) return false;
        if (hasEnd() != other.hasEnd()) return false;
        if (hasEnd() && end_ != other.end_) return false;
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled() && enabled_ != other.enabled_) return false;
        if (hasWindow() != other.hasWindow()) return false;
        if (hasWindow() && !getWindow().equals(other.getWindow())) return false;
        if (hasExtra() != other.hasExtra()) return false;
        if (hasExtra() && !getExtra().equals(other.getExtra())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        int h = this.j;
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on each call.
        if (h != 0) return h;
        // The hash starts at 779 plus the descriptor's hash; each present field then passes its
        // field number to HashCombiner.combine and adds its value's hash.
        h = 779 + ProjectDescriptors.progressDescriptor.hashCode();
        if (hasStart()) {
            h = HashCombiner.combine(h, 37, 1, 53) + K3.Y1_2.b(start_);
        }
        if (hasEnd()) {
            h = HashCombiner.combine(h, 37, 2, 53) + K3.Y1_2.b(end_);
        }
        if (hasEnabled()) {
            h = HashCombiner.combine(h, 37, 3, 53) + K3.Y1_2.a(enabled_);
        }
        if (hasWindow()) {
            h = HashCombiner.combine(h, 37, 4, 53) + getWindow().hashCode();
        }
        if (hasExtra()) {
            h = HashCombiner.combine(h, 37, 5, 53) + getExtra().hashCode();
        }
        // Unknown fields are mixed in last, with a multiplier of 29.
        h = 29 * h + l.hashCode();
        this.j = h;
        return h;
    }

    static {
        DEFAULT_INSTANCE = new Settings5();
        PARSER = new Settings5Parser();
    }

    public Settings5() {
        // -1 leaves l() to run the full check on its first call.
        this.initState = -1;
    }

    public Settings5(K3.F1_2 builder) {
        super(builder);
    }
}
