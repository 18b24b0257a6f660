/*
 * Builds RecordMessage3 values holding two nested messages, section (Batch2) and limits
 * (DetailMessage), plus an int retryCount, with presence tracked in bitField0_ bits 1, 2 and 4.
 * mergeFrom combines a nested message field by field when one is already held and otherwise takes
 * the incoming one, and the parsing mergeFrom feeds decoded or partly decoded messages into it.
 * e() copies only present fields into a new message, while build() and n() reject the result when
 * its check fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class RecordMessage3Builder extends K3.F1_2 {

    public RecordMessage3Builder(C3.d_2 parent) { super(parent); }

public int bitField0_;

    @Override public final K3.S1_2 G() {
        K3.S1_2 table = FileAclProto.aclsFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(RecordMessage3.class,RecordMessage3Builder.class);
        return table;
    }

    @Override public final K3.a_2 B( final K3.B2_2 m) { this.m = m; K(); return this; }
    @Override public final K3.T1_2 		b() { return RecordMessage3.DEFAULT_INSTANCE; }
    @Override public final K3.g2_2 			build() { RecordMessage3 result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
    @Override public final K3.f2_2 h( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final K3.a_2 s_3( final K3.m_2   input, final  K3.B1_2 extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    /**
     * The builder is valid only if each present nested message reports isInitialized; absent ones
     * are not checked.
     */
    @Override public final boolean 	l() {

    // A present but null section is checked as the Batch2 default instance.
    if (((bitField0_ & 1) != 0)) {if (!(section == null ? Batch2.DEFAULT_INSTANCE : section).isInitialized()) return false; }

    if (((bitField0_ & 2) != 0)) {if (!(limits  == null ? DetailMessage.DEFAULT_INSTANCE : limits).isInitialized()) return false; }

        return true;
    }

    public final void mergeFrom(RecordMessage3 other) {
        if (other == RecordMessage3.DEFAULT_INSTANCE) return;
        if (other.hasNameRef()) {
            Batch2 value = other.getNameRef();
            // Merging into an existing non-default section goes through a new Batch2 builder: the
            // current section first, then the incoming value, so fields set in value win and
            // fields only in section survive.
            if (((bitField0_ & 1) != 0) &&
                    section != null &&
                    section != Batch2.DEFAULT_INSTANCE) {
                Batch2Builder builder = Batch2.DEFAULT_INSTANCE.toBuilder();
                builder.mergeMessage(section);
                builder.mergeMessage(value);
                section = builder.buildPartial();
            } else {
                // With no section held, or only the default, the incoming Batch2 replaces it
                // outright.
                section = value;
            }
            onChanged();
            // The presence bit is set in both branches, so merging a message with nameRef always
            // marks section present.
            bitField0_ |= 1;
        }
        if (other.hasValueRef()) {
            DetailMessage value = other.getValueRef();
            // Same rule as section: DetailMessage contents merge through a fresh builder when
            // limits already holds a non-default value.
            if (((bitField0_ & 2) != 0) &&
                    limits != null &&
                    limits != DetailMessage.DEFAULT_INSTANCE) {
                DetailMessageBuilder builder = DetailMessage.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFromMessage(limits);
                builder.mergeFromMessage(value);
                limits = builder.buildPartial();
            } else {
                limits = value;
            }
            onChanged();
            bitField0_ |= 2;
        }
        if (other. hasCount()) {
            bitField0_ |= 4;
            // retryCount is a plain overwrite; the incoming count replaces any earlier one.
            retryCount = other.count_;
            onChanged();
        }
        H(other.l);
        onChanged();
    }

    public final void mergeFrom( final K3.m_2 input, final  K3.B1_2 extensionRegistry) throws IOException {
    RecordMessage3 parsedMessage = null;
    try {
        parsedMessage = (RecordMessage3) RecordMessage3.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // Keeps the partially parsed message from the exception so fields read before the failure are
    // merged in the finally block.
    parsedMessage = (RecordMessage3) e.j;
        throw e.unwrapIOException();
    } finally {
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public int retryCount;

    @Override public final K3.a_2 m( final K3.p1_2 field, final Object value) {C(field, value); return this;}
    @Override public final K3.a_2 z( final K3.p1_2 field, final Object value) {L(field, value); return this;}
    @Override public final Object clone() {return (RecordMessage3Builder) D();}
    @Override public final K3.i1_2 j() {return FileAclProto.aclsDescriptor;}
    /**
     * Behaves like build(), failing when the message's l() check is false.
     */
    @Override public final K3.T1_2 n() {RecordMessage3 result = e(); if (!result.l()) throw K3.a_2.y(result); return result;}
    @Override public final RecordMessage3 e() {
        RecordMessage3 result = new RecordMessage3(this);
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        // Fields are copied only when present: with bitField0_ = 6, nameRef_ stays unset while
        // valueRef_ gets limits, count_ gets retryCount and the result's mask is 6.
        if ((bitField & 0x1) != 0) {
            result.nameRef_= section;
            bitField1|=  1;
        }

        if ((bitField & 0x2) != 0) {
            result.valueRef_= limits;
            bitField1|=  2;
        }

        if ((bitField & 0x4) != 0) {
            result.count_= retryCount;
            bitField1|=  4;
        }

        result.bitField0_= bitField1;
        onBuilt();
        return result;
    }
    @Override public final K3.T1_2 o() {return e();}

    @Override public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof RecordMessage3) {
            mergeFrom((RecordMessage3) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override public final void u(final K3.c_2 other) {
        if (other instanceof RecordMessage3) {
            mergeFrom((RecordMessage3) other);
            return;
        }
        super.u(other);
    }

    @Override public final K3.a_2 w(final K3.B2_2 m) {H(m); return this;}

/**
 * Null until a nameRef is merged; l() treats a present null as the default instance.
 */
public Batch2 section;

public DetailMessage limits; 

public RecordMessage3Builder() {super(null);
    // loads the message class so its default instance exists
    RecordMessage3 defaultInstance = RecordMessage3.DEFAULT_INSTANCE;   }

}
