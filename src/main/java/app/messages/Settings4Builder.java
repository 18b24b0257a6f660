/*
 * Builds Settings4 messages with three Serializable fields that start as empty strings, an int and
 * a double. It records in bitField0 which fields were set, and e() copies those bits into the
 * message's bitField0_. Values arrive by merging another Settings4 or by parsing an input through
 * Settings4.PARSER. On a parse error the partly read message is merged before the exception is
 * rethrown. The accessor table and type come from MaterialsProto.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Settings4Builder extends K3.F1_2 {
    /**
     * Bits 1, 2, 4, 8 and 16 mark name, level, label, ratio and note as set, in that order.
     */
    public int bitField0;
    /**
     * Holds whatever object the other message's name held. mergeBatch copies the reference without
     * conversion, and label and note work the same way.
     */
    public Serializable name;
    public int level;
    public Serializable label;
    public double ratio;
    public Serializable note;

    public Settings4Builder() {
        super(null);
        this.name = "";
        this.label = "";
        this.note = "";
        // Touches the default instance so the message class is initialised.
        Settings4 defaultInstance = Settings4.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 accessorTable = MaterialsProto.materialFieldAccessorTable;
        accessorTable.c(Settings4.class, Settings4Builder.class);
        return accessorTable;
    }

    @Override
    public final Settings4 e() {
        Settings4 message = new Settings4(this);
        int setBits = 0;
        message.memoizedIsInitialized = -1;
        int builderBits = this.bitField0;
        // For the three Serializable fields only the presence bit depends on bitField0, and the
        // value is copied even when unset. That value is the empty string unless merged.
        if ((builderBits & 1) != 0) {
            setBits |= 1;
        }

        message.name = this.name;
        // level and ratio are copied only when set, so unset ones keep the message's own defaults.
        // For example, bitField0 = 10 copies level and ratio and gives bitField0_ = 10.
        if ((builderBits & 2) != 0) {
            message.level = this.level;
            setBits |= 2;
        }

        if ((builderBits & 4) != 0) {
            setBits |= 4;
        }

        message.label = this.label;
        if ((builderBits & 8) != 0) {
            message.ratio = this.ratio;
            setBits |= 8;
        }

        if ((builderBits & 16) != 0) {
            setBits |= 16;
        }

        message.note = this.note;
        // Builder and message share one bit layout, so setBits always equals the low five bits of
        // bitField0.
        message.bitField0_ = setBits;
        this.J();
        return message;
    }

    @Override
    public final K3.c_2 b() {
        return Settings4.DEFAULT_INSTANCE;
    }

    /**
     * A field set in the other message overwrites ours and sets our bit. Unset fields leave ours
     * untouched, and the default instance changes nothing. name is tested on the raw bit, the
     * others through their has methods.
     */
    public final void mergeBatch(Settings4 other) {
        if (other == Settings4.DEFAULT_INSTANCE) {
            return;
        } else {
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0 |= 1;
                this.name = other.name;
                this.K();
            }

            if (other.hasLevel()) {
                int otherLevel = other.level;
                this.bitField0 |= 2;
                this.level = otherLevel;
                this.K();
            }

            if (other.hasLabel()) {
                this.bitField0 |= 4;
                this.label = other.label;
                this.K();
            }

            if (other.hasRatio()) {
                double otherRatio = other.ratio;
                this.bitField0 |= 8;
                this.ratio = otherRatio;
                this.K();
            }

            if (other.hasNote()) {
                this.bitField0 |= 16;
                this.note = other.note;
                this.K();
            }

            // Runs after all field copies, once per non-default merge.
            this.H(other.l);
            this.K();
        }
    }

    @Override
    public final K3.g2_2 build() {
        Settings4 message = this.e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
        }
    }

    @Override
    public final Object clone() {
        return (Settings4Builder) this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return MaterialsProto.materialType;
    }

    /**
     * Returns true whatever the fields hold.
     */
    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Settings4 message = this.e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Same-type messages go through mergeBatch. Anything else falls back to the superclass u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Settings4) {
            this.mergeBatch((Settings4) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Settings4) {
            Settings4 message = (Settings4) other;
            this.mergeBatch(message);
        } else {
            super.u(other);
        }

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

    /**
     * The partial message carried by an InvalidProtocolBufferException is merged in the finally
     * block before its unwrapped IO exception propagates. Other failures merge nothing.
     */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Settings4 parsed = null;

        try {
            parsed = (Settings4) Settings4.PARSER.a(input, extensionRegistry);
        } catch (Exception failure) {
            if (failure instanceof InvalidProtocolBufferException) {
                parsed = (Settings4) ((InvalidProtocolBufferException) failure).j;
                throw sneakyThrow(((InvalidProtocolBufferException) failure).unwrapIOException());
            }
            throw sneakyThrow(failure);
        } finally {
            if (parsed != null) {
                this.mergeBatch(parsed);
            }

        }

    }

    public Settings4Builder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast, so the checked exception leaves undeclared and unwrapped.
        throw (T) thrown;
    }

}
