package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for AccountInfo: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class AccountInfoBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable accountId;
    public java.io.Serializable accountName;
    public int kind;
    public int flags;
    public int status;
    public double ratio;
    public double weight;
    public double score;
    public int priority;
    public java.io.Serializable email;
    public int level;
    public double amount;
    public List events;
    public java.io.Serializable notes;
    public java.io.Serializable region;
    public java.io.Serializable owner;

    public AccountInfoBuilder() {
        super(null);
        this.accountId = "";
        this.accountName = "";
        this.email = "";
        this.events = Collections.EMPTY_LIST;
        this.notes = "";
        this.region = "";
        this.owner = "";
    }

    public AccountInfoBuilder(C3.d_2 parent) {
        super(parent);
        this.accountId = "";
        this.accountName = "";
        this.email = "";
        this.events = Collections.EMPTY_LIST;
        this.notes = "";
        this.region = "";
        this.owner = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.accountInfoAccessorTable;
        table.c(AccountInfo.class, AccountInfoBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return AccountInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final AccountInfo e() {
        AccountInfo result = new AccountInfo(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.accountId = this.accountId;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.accountName = this.accountName;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.kind = this.kind;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.flags = this.flags;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.status = this.status;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.ratio = this.ratio;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.weight = this.weight;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.score = this.score;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.priority = this.priority;
        if ((this.bitField0 & 512) != 0) {
            bits |= 512;
        }
        result.email = this.email;
        if ((this.bitField0 & 1024) != 0) {
            bits |= 1024;
        }
        result.level = this.level;
        if ((this.bitField0 & 2048) != 0) {
            bits |= 2048;
        }
        result.amount = this.amount;
        result.events = Collections.unmodifiableList(new ArrayList(this.events));
        if ((this.bitField0 & 4096) != 0) {
            bits |= 4096;
        }
        result.notes = this.notes;
        if ((this.bitField0 & 8192) != 0) {
            bits |= 8192;
        }
        result.region = this.region;
        if ((this.bitField0 & 16384) != 0) {
            bits |= 16384;
        }
        result.owner = this.owner;
        result.bitField0 = bits;
        J();
        return result;
    }

    @Override
    public final AccountInfo o() {
        return e();
    }

    @Override
    public final AccountInfo build() {
        AccountInfo result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final AccountInfo n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(AccountInfo other) {
        if (other == AccountInfo.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) != 0) {
            this.accountId = other.accountId;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0 & 2) != 0) {
            this.accountName = other.accountName;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField0 & 4) != 0) {
            this.kind = other.kind;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField0 & 8) != 0) {
            this.flags = other.flags;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField0 & 16) != 0) {
            this.status = other.status;
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField0 & 32) != 0) {
            this.ratio = other.ratio;
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField0 & 64) != 0) {
            this.weight = other.weight;
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField0 & 128) != 0) {
            this.score = other.score;
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField0 & 256) != 0) {
            this.priority = other.priority;
            this.bitField0 |= 256;
            K();
        }
        if ((other.bitField0 & 512) != 0) {
            this.email = other.email;
            this.bitField0 |= 512;
            K();
        }
        if ((other.bitField0 & 1024) != 0) {
            this.level = other.level;
            this.bitField0 |= 1024;
            K();
        }
        if ((other.bitField0 & 2048) != 0) {
            this.amount = other.amount;
            this.bitField0 |= 2048;
            K();
        }
        if (!other.events.isEmpty()) {
            List copy = new ArrayList(this.events);
            copy.addAll(other.events);
            this.events = copy;
            K();
        }
        if ((other.bitField0 & 4096) != 0) {
            this.notes = other.notes;
            this.bitField0 |= 4096;
            K();
        }
        if ((other.bitField0 & 8192) != 0) {
            this.region = other.region;
            this.bitField0 |= 8192;
            K();
        }
        if ((other.bitField0 & 16384) != 0) {
            this.owner = other.owner;
            this.bitField0 |= 16384;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof AccountInfo) {
            mergeFrom((AccountInfo) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        AccountInfo parsed = null;
        try {
            parsed = (AccountInfo) AccountInfo.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (AccountInfo) e.j;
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
