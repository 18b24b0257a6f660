package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for PageRecord2: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class SettingsBuilder5 extends K3.F1_2 {
    public int bitField0;


    public SettingsBuilder5() {
        super(null);
    }

    public SettingsBuilder5(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = None;
        table.c(PageRecord2.class, SettingsBuilder5.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return PageRecord2.DEFAULT_INSTANCE;
    }

    @Override
    public final PageRecord2 e() {
        PageRecord2 result = new PageRecord2(this);

        J();
        return result;
    }

    @Override
    public final PageRecord2 o() {
        return e();
    }

    @Override
    public final PageRecord2 build() {
        PageRecord2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final PageRecord2 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeSettings(PageRecord2 other) {
        if (other == PageRecord2.DEFAULT_INSTANCE) {
            return;
        }

        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof PageRecord2) {
            mergeSettings((PageRecord2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PageRecord2 parsed = null;
        try {
            parsed = (PageRecord2) PageRecord2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (PageRecord2) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeSettings(parsed);
            }
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
