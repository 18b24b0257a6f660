/*
 * Holds a message with a required integer code, two text fields, two 64-bit times and a repeated
 * integer list. Bits 1 to 16 of bitField0_ mark which singular fields are present. Text fields
 * start as String but may hold a K3.j_2, which the getters convert and cache back as a String when
 * bs.k() is true. Equality, hashing, sizing and output all walk fields 1 to 6 in order and end
 * with the unknown-field object in l. hashCode caches its result in the inherited j, and a()
 * caches its result in k.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class Report extends K3.T1_2 {

    public static final Report DEFAULT_INSTANCE = new Report();
    public static final ReportParser PARSER = new ReportParser();
    public int bitField0_;
    public int code;
    /**
     * This holds either a String or a K3.j_2; it is volatile so that a String cached by getFormat
     * on one thread is seen by others.
     */
    public volatile Serializable format;
    public long startTime;
    public long endTime;
    public volatile Serializable tag;
    public K3.W1_2 values;
    /**
     * -1 means not yet checked, 0 means the required field is missing, and 1 means initialized.
     */
    public byte memoizedIsInitialized;

    public Report() {
        this.memoizedIsInitialized = -1;
        this.format = "";
        this.tag = "";
        this.values = K3.U1_2.m;
    }

    public final String getTag() {
        Object obj = this.tag;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            K3.j_2 bs = (K3.j_2) obj;
            String s = bs.n();
            // The decoded String is stored back only when bs.k() holds; otherwise every call
            // decodes again.
            if (bs.k()) {
                this.tag = s;
            }
            return s;
        }
    }

    public final boolean hasEndTime() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasFormat() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasCode() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasStartTime() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasTag() {
        return (bitField0_ & 16) != 0;
    }

    public Report(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final ReportBuilder c() {
        // The default instance has nothing to merge, so a fresh builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new ReportBuilder();
        }
        ReportBuilder builder = new ReportBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ReportDescriptors.runReportFieldTable;
        table.c(Report.class, ReportBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        ReportBuilder builder = new ReportBuilder(parent);
        // Resets these builder fields to the same empty defaults that the no-argument constructor
        // gives the message.
        builder.label = "";
        builder.description = "";
        builder.tags = K3.U1_2.m;
        return builder;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    // the code field is required
    @Override
    public final boolean l() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Report)) {
            return super.equals(obj);
        } else {
            Report other = (Report)obj;
            if (this.hasCode() != other.hasCode()) {
                return false;
            } else if (this.hasCode() && this.code != other.code) {
                return false;
            } else if (this.hasFormat() != other.hasFormat()) {
                return false;
            } else if (this.hasFormat() && !this.getFormat().equals(other.getFormat())) {
                return false;
            } else if (this.hasStartTime() != other.hasStartTime()) {
                return false;
            } else if (this.hasStartTime() && this.startTime != other.startTime) {
                return false;
            } else if (this.hasEndTime() != other.hasEndTime()) {
                return false;
            } else if (this.hasEndTime() && this.endTime != other.endTime) {
                return false;
            } else if (this.hasTag() != other.hasTag()) {
                return false;
            } else if (this.hasTag() && !this.getTag().equals(other.getTag())) {
                return false;
            } else {
                // The repeated list has no presence bit, so it is compared directly; two empty
                // lists are equal.
                boolean result = ((K3.U1_2) this.values).equals(other.values);
                if (!result) {
                    return false;
                } else {
                    result = this.l.equals(other.l);
                    if (!result) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Zero also means not computed, so a hash that works out to 0 is recomputed on every call.
        int hash = this.j;
        if (hash != 0) {
            return hash;
        } else {
            // Each present field mixes in its field number before adding its value's hash, and
            // absent fields contribute nothing, which matches the presence checks in equals.
            hash = ReportDescriptors.runReportMessageType.hashCode() + 779;
            if (this.hasCode()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.code;
            }

            if (this.hasFormat()) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.getFormat().hashCode();
            }

            if (this.hasStartTime()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.b(this.startTime);
            }

            if (this.hasEndTime()) {
                hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.b(this.endTime);
            }

            if (this.hasTag()) {
                hash = HashCombiner.combine(hash, 37, 5, 53) + this.getTag().hashCode();
            }

            // An empty list adds nothing, so only a non-empty list affects the hash.
            if (((K3.U1_2)this.values).size() > 0) {
                hash = HashCombiner.combine(hash, 37, 6, 53) + ((K3.U1_2)this.values).hashCode();
            }

            hash = (hash * 29) + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Fields are written in field-number order, and unset singular fields are skipped
            // rather than written as defaults.
            output.T(1, this.code);
        }

        if ((this.bitField0_ & 2) != 0) {
            K3.T1_2.B(output, 2, this.format);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.a0(3, this.startTime);
        }

        if ((this.bitField0_ & 8) != 0) {
            output.a0(4, this.endTime);
        }

        if ((this.bitField0_ & 16) != 0) {
            K3.T1_2.B(output, 5, this.tag);
        }

        // Each element is written as its own field-6 entry, one tag per value.
        for(int i = 0; i < ((K3.U1_2)this.values).l; ++i) {
            output.T(6, ((K3.U1_2)this.values).f(i));
        }

        this.l.f(output);
    }

    public final String getFormat() {
        Object obj = this.format;
        if (obj instanceof String) {
            return (String)obj;
        } else {
            K3.j_2 bs = (K3.j_2)obj;
            String formatString = bs.n();
            if (bs.k()) {
                this.format = formatString;
            }

            return formatString;
        }
    }

    @Override
    public final int a() {
        // -1 marks the size as not yet computed.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + K3.n_2.z(1, this.code);
            }

            if ((this.bitField0_ & 2) != 0) {
                size = size + K3.T1_2.t(2, this.format);
            }

            if ((this.bitField0_ & 4) != 0) {
                size = size + K3.n_2.B(3, this.startTime);
            }

            if ((this.bitField0_ & 8) != 0) {
                size = size + K3.n_2.B(4, this.endTime);
            }

            if ((this.bitField0_ & 16) != 0) {
                size = size + K3.T1_2.t(5, this.tag);
            }

            int dataSize = 0;

            // dataSize sums K3.n_2.A over the elements, and the line below adds one byte per
            // element for its tag, because field 6's tag, 6<<3 = 48, fits in a single byte; five
            // elements therefore add 5 tag bytes.
            for(int i = 0; i < ((K3.U1_2)this.values).l; ++i) {
                dataSize += K3.n_2.A(((K3.U1_2)this.values).f(i));
            }

            // one tag byte per repeated element
            size = size + dataSize + ((K3.U1_2)this.values).l;
            // The unknown fields' size is added last, matching f, which writes them after the
            // known fields.
            size += this.l.a();
            this.k = size;
            return size;
        }
    }
}
