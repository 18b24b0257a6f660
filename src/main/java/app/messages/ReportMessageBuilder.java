package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for ReportMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class ReportMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public int mode;
    public Ack ack;
    public EmptyMessage10 emptyMessage10;
    public Settings3 settings;
    public Envelope envelope;
    public Int32Value int32Value;
    public EmptyMessage9 emptyMessage;
    public ValueMessage valueMessage;
    public LabelMessage label;
    public OptionalIntMessage optionalInt;
    public int firstValue;
    public int secondValue;
    public NamedMessage namedMessage;
    public ReportIdRequest reportIdRequest;
    public Named named;
    public PairMessage2 pair;
    public NamedCountMessage namedCount;
    public java.io.Serializable description;
    public FlagMessage flag;
    public int priority;
    public PlaceholderMessage placeholder;
    public PageInfo pageInfo;
    public IntFieldMessage intField;

    public ReportMessageBuilder() {
        super(null);
        this.description = "";
    }

    public ReportMessageBuilder(C3.d_2 parent) {
        super(parent);
        this.description = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.structureListFields;
        table.c(ReportMessage.class, ReportMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return ReportMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final ReportMessage e() {
        ReportMessage result = new ReportMessage(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.operation = this.mode;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.ack = this.ack;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.emptyMessage10 = this.emptyMessage10;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.settings = this.settings;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.envelope = this.envelope;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.int32Value = this.int32Value;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.emptyMessage = this.emptyMessage;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.valueMessage = this.valueMessage;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.label = this.label;
        if ((this.bitField0 & 512) != 0) {
            bits |= 512;
        }
        result.optionalInt = this.optionalInt;
        if ((this.bitField0 & 1024) != 0) {
            bits |= 1024;
        }
        result.firstValue = this.firstValue;
        if ((this.bitField0 & 2048) != 0) {
            bits |= 2048;
        }
        result.secondValue = this.secondValue;
        if ((this.bitField0 & 4096) != 0) {
            bits |= 4096;
        }
        result.namedMessage = this.namedMessage;
        if ((this.bitField0 & 8192) != 0) {
            bits |= 8192;
        }
        result.reportIdRequest = this.reportIdRequest;
        if ((this.bitField0 & 16384) != 0) {
            bits |= 16384;
        }
        result.named = this.named;
        result.pair = this.pair;
        if ((this.bitField0 & 65536) != 0) {
            bits |= 65536;
        }
        result.namedCount = this.namedCount;
        if ((this.bitField0 & 131072) != 0) {
            bits |= 131072;
        }
        result.comment = this.description;
        if ((this.bitField0 & 262144) != 0) {
            bits |= 262144;
        }
        result.flag = this.flag;
        if ((this.bitField0 & 524288) != 0) {
            bits |= 524288;
        }
        result.priority = this.priority;
        if ((this.bitField0 & 1048576) != 0) {
            bits |= 1048576;
        }
        result.placeholder = this.placeholder;
        if ((this.bitField0 & 2097152) != 0) {
            bits |= 2097152;
        }
        result.pageInfo = this.pageInfo;
        if ((this.bitField0 & 4194304) != 0) {
            bits |= 4194304;
        }
        result.intField = this.intField;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final ReportMessage o() {
        return e();
    }

    @Override
    public final ReportMessage build() {
        ReportMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final ReportMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void d(ReportMessage other) {
        if (other == ReportMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.mode = other.operation;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField & 2) != 0) {
            if ((this.bitField0 & 2) != 0 && this.ack != null && this.ack != Ack.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.ack.q();
                merged.t(other.ack);
                this.ack = (Ack) merged.e();
            } else {
                this.ack = other.ack;
            }
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField & 4) != 0) {
            if ((this.bitField0 & 4) != 0 && this.emptyMessage10 != null && this.emptyMessage10 != EmptyMessage10.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.emptyMessage10.q();
                merged.t(other.emptyMessage10);
                this.emptyMessage10 = (EmptyMessage10) merged.e();
            } else {
                this.emptyMessage10 = other.emptyMessage10;
            }
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField & 8) != 0) {
            if ((this.bitField0 & 8) != 0 && this.settings != null && this.settings != Settings3.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.settings.q();
                merged.t(other.settings);
                this.settings = (Settings3) merged.e();
            } else {
                this.settings = other.settings;
            }
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField & 16) != 0) {
            if ((this.bitField0 & 16) != 0 && this.envelope != null && this.envelope != Envelope.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.envelope.q();
                merged.t(other.envelope);
                this.envelope = (Envelope) merged.e();
            } else {
                this.envelope = other.envelope;
            }
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField & 32) != 0) {
            if ((this.bitField0 & 32) != 0 && this.int32Value != null && this.int32Value != Int32Value.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.int32Value.q();
                merged.t(other.int32Value);
                this.int32Value = (Int32Value) merged.e();
            } else {
                this.int32Value = other.int32Value;
            }
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField & 64) != 0) {
            if ((this.bitField0 & 64) != 0 && this.emptyMessage != null && this.emptyMessage != EmptyMessage9.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.emptyMessage.q();
                merged.t(other.emptyMessage);
                this.emptyMessage = (EmptyMessage9) merged.e();
            } else {
                this.emptyMessage = other.emptyMessage;
            }
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField & 128) != 0) {
            if ((this.bitField0 & 128) != 0 && this.valueMessage != null && this.valueMessage != ValueMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.valueMessage.q();
                merged.t(other.valueMessage);
                this.valueMessage = (ValueMessage) merged.e();
            } else {
                this.valueMessage = other.valueMessage;
            }
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField & 256) != 0) {
            if ((this.bitField0 & 256) != 0 && this.label != null && this.label != LabelMessage.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.label.q();
                merged.t(other.label);
                this.label = (LabelMessage) merged.e();
            } else {
                this.label = other.label;
            }
            this.bitField0 |= 256;
            K();
        }
        if ((other.bitField & 512) != 0) {
            if ((this.bitField0 & 512) != 0 && this.optionalInt != null && this.optionalInt != OptionalIntMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.optionalInt.q();
                merged.t(other.optionalInt);
                this.optionalInt = (OptionalIntMessage) merged.e();
            } else {
                this.optionalInt = other.optionalInt;
            }
            this.bitField0 |= 512;
            K();
        }
        if ((other.bitField & 1024) != 0) {
            this.firstValue = other.firstValue;
            this.bitField0 |= 1024;
            K();
        }
        if ((other.bitField & 2048) != 0) {
            this.secondValue = other.secondValue;
            this.bitField0 |= 2048;
            K();
        }
        if ((other.bitField & 4096) != 0) {
            if ((this.bitField0 & 4096) != 0 && this.namedMessage != null && this.namedMessage != NamedMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.namedMessage.q();
                merged.t(other.namedMessage);
                this.namedMessage = (NamedMessage) merged.e();
            } else {
                this.namedMessage = other.namedMessage;
            }
            this.bitField0 |= 4096;
            K();
        }
        if ((other.bitField & 8192) != 0) {
            if ((this.bitField0 & 8192) != 0 && this.reportIdRequest != null && this.reportIdRequest != ReportIdRequest.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.reportIdRequest.q();
                merged.t(other.reportIdRequest);
                this.reportIdRequest = (ReportIdRequest) merged.e();
            } else {
                this.reportIdRequest = other.reportIdRequest;
            }
            this.bitField0 |= 8192;
            K();
        }
        if ((other.bitField & 16384) != 0) {
            if ((this.bitField0 & 16384) != 0 && this.named != null && this.named != Named.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.named.q();
                merged.t(other.named);
                this.named = (Named) merged.e();
            } else {
                this.named = other.named;
            }
            this.bitField0 |= 16384;
            K();
        }
        if (other.pair != null) {
            if (this.pair != null && this.pair != PairMessage2.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.pair.q();
                merged.t(other.pair);
                this.pair = (PairMessage2) merged.e();
            } else {
                this.pair = other.pair;
            }
            K();
        }
        if ((other.bitField & 65536) != 0) {
            if ((this.bitField0 & 65536) != 0 && this.namedCount != null && this.namedCount != NamedCountMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.namedCount.q();
                merged.t(other.namedCount);
                this.namedCount = (NamedCountMessage) merged.e();
            } else {
                this.namedCount = other.namedCount;
            }
            this.bitField0 |= 65536;
            K();
        }
        if ((other.bitField & 131072) != 0) {
            this.description = other.comment;
            this.bitField0 |= 131072;
            K();
        }
        if ((other.bitField & 262144) != 0) {
            if ((this.bitField0 & 262144) != 0 && this.flag != null && this.flag != FlagMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.flag.q();
                merged.t(other.flag);
                this.flag = (FlagMessage) merged.e();
            } else {
                this.flag = other.flag;
            }
            this.bitField0 |= 262144;
            K();
        }
        if ((other.bitField & 524288) != 0) {
            this.priority = other.priority;
            this.bitField0 |= 524288;
            K();
        }
        if ((other.bitField & 1048576) != 0) {
            if ((this.bitField0 & 1048576) != 0 && this.placeholder != null && this.placeholder != PlaceholderMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.placeholder.q();
                merged.t(other.placeholder);
                this.placeholder = (PlaceholderMessage) merged.e();
            } else {
                this.placeholder = other.placeholder;
            }
            this.bitField0 |= 1048576;
            K();
        }
        if ((other.bitField & 2097152) != 0) {
            if ((this.bitField0 & 2097152) != 0 && this.pageInfo != null && this.pageInfo != PageInfo.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.pageInfo.q();
                merged.t(other.pageInfo);
                this.pageInfo = (PageInfo) merged.e();
            } else {
                this.pageInfo = other.pageInfo;
            }
            this.bitField0 |= 2097152;
            K();
        }
        if ((other.bitField & 4194304) != 0) {
            if ((this.bitField0 & 4194304) != 0 && this.intField != null && this.intField != IntFieldMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.intField.q();
                merged.t(other.intField);
                this.intField = (IntFieldMessage) merged.e();
            } else {
                this.intField = other.intField;
            }
            this.bitField0 |= 4194304;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ReportMessage) {
            d((ReportMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        ReportMessage parsed = null;
        try {
            parsed = (ReportMessage) ReportMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (ReportMessage) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                d(parsed);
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
