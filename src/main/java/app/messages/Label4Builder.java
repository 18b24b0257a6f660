package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Label4: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class Label4Builder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable value;

    public Label4Builder() {
        super(null);
        this.value = "";
    }

    public Label4Builder(C3.d_2 parent) {
        super(parent);
        this.value = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = MaterialsProto.materialListRefFieldAccessorTable;
        table.c(Label4.class, Label4Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Label4.defaultInstance;
    }

    @Override
    public final Label4 e() {
        Label4 result = new Label4(this);
        result.memoizedIsInitialized = -1;
        result.value = this.value;
        J();
        return result;
    }

    @Override
    public final Label4 o() {
        return e();
    }

    @Override
    public final Label4 build() {
        Label4 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Label4 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(Label4 other) {
        if (other == Label4.defaultInstance) {
            return;
        }
        if (!"".equals(other.value)) {
            this.value = other.value;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Label4) {
            mergeFrom((Label4) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Label4 parsed = null;
        try {
            parsed = (Label4) Label4.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Label4) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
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
