package app.messages;

import java.io.IOException;

/**
 * The storage server's reply (StorageClient reads one per request): the reply type in mode (a
 * MessageType number; NAK carries the error in header), the server time in counter, and the one
 * body that answers the request, in the field named after its module (see the field numbers in
 * ProtoDescriptors.typesAccessorTable).
 */
public final class ProfileSnapshot extends K3.T1_2 {
    public static final ProfileSnapshot defaultInstance = new ProfileSnapshot();
    public static final ProfileSnapshotParser parser = new ProfileSnapshotParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    public int mode;
    public long counter;
    public IntStringMessage header;
    public TextMessage3 body;
    public Query footer;
    public ContainerMessage meta;
    public ConfigMessage detail;
    public Snapshot options;
    public ConfigMessage3 limits;
    public RangeOptions extras;
    public Profile rules;
    public ChunkList filter;
    public ListMessage window;
    public FolderListing timing;
    public BundleList route;
    public PageInfo2 cacheKey;
    public PairMessage policy;
    public Request quota;
    public Holder session;
    public PathRequest alert;
    public RecordMessage3 trace;

    public ProfileSnapshot() {
        memoizedIsInitialized = -1;
    }

    /** Reads a reply from the input (the parser's work, for ProfileSnapshotBuilder's merge). */
    public ProfileSnapshot(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this();
        ProfileSnapshot read = (ProfileSnapshot) parser.a(input, extensionRegistry);
        this.bitField0 = read.bitField0;
        this.mode = read.mode;
        this.counter = read.counter;
        this.header = read.header;
        this.body = read.body;
        this.footer = read.footer;
        this.meta = read.meta;
        this.detail = read.detail;
        this.options = read.options;
        this.limits = read.limits;
        this.extras = read.extras;
        this.rules = read.rules;
        this.filter = read.filter;
        this.window = read.window;
        this.timing = read.timing;
        this.route = read.route;
        this.cacheKey = read.cacheKey;
        this.policy = read.policy;
        this.quota = read.quota;
        this.session = read.session;
        this.alert = read.alert;
        this.trace = read.trace;
        this.l = read.l;
    }

    public ProfileSnapshot(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasMode() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasCounter() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasHeader() {
        return (bitField0 & 4) != 0;
    }

    public final IntStringMessage getHeader() {
        return header == null ? IntStringMessage.defaultInstance : header;
    }

    public final boolean hasBody() {
        return (bitField0 & 8) != 0;
    }

    public final TextMessage3 getBody() {
        return body == null ? TextMessage3.defaultInstance : body;
    }

    public final boolean hasFooter() {
        return (bitField0 & 16) != 0;
    }

    public final Query getFooter() {
        return footer == null ? Query.DEFAULT_INSTANCE : footer;
    }

    public final boolean hasMeta() {
        return (bitField0 & 32) != 0;
    }

    public final ContainerMessage getMeta() {
        return meta == null ? ContainerMessage.DEFAULT_INSTANCE : meta;
    }

    public final boolean hasDetail() {
        return (bitField0 & 64) != 0;
    }

    public final ConfigMessage getDetail() {
        return detail == null ? ConfigMessage.DEFAULT_INSTANCE : detail;
    }

    public final boolean hasOptions() {
        return (bitField0 & 128) != 0;
    }

    public final Snapshot getOptions() {
        return options == null ? Snapshot.DEFAULT_INSTANCE : options;
    }

    public final boolean hasLimits() {
        return (bitField0 & 256) != 0;
    }

    public final ConfigMessage3 getLimits() {
        return limits == null ? ConfigMessage3.DEFAULT_INSTANCE : limits;
    }

    public final boolean hasExtras() {
        return (bitField0 & 512) != 0;
    }

    public final RangeOptions getExtras() {
        return extras == null ? RangeOptions.DEFAULT_INSTANCE : extras;
    }

    public final boolean hasRules() {
        return (bitField0 & 1024) != 0;
    }

    public final Profile getRules() {
        return rules == null ? Profile.DEFAULT_INSTANCE : rules;
    }

    public final boolean hasFilter() {
        return (bitField0 & 2048) != 0;
    }

    public final ChunkList getFilter() {
        return filter == null ? ChunkList.DEFAULT_INSTANCE : filter;
    }

    public final boolean hasWindow() {
        return (bitField0 & 4096) != 0;
    }

    public final ListMessage getWindow() {
        return window == null ? ListMessage.DEFAULT_INSTANCE : window;
    }

    public final boolean hasTiming() {
        return (bitField0 & 8192) != 0;
    }

    public final FolderListing getTiming() {
        return timing == null ? FolderListing.DEFAULT_INSTANCE : timing;
    }

    public final boolean hasRoute() {
        return (bitField0 & 16384) != 0;
    }

    public final BundleList getRoute() {
        return route == null ? BundleList.DEFAULT_INSTANCE : route;
    }

    public final boolean hasCacheKey() {
        return (bitField0 & 32768) != 0;
    }

    public final PageInfo2 getCacheKey() {
        return cacheKey == null ? PageInfo2.DEFAULT_INSTANCE : cacheKey;
    }

    public final boolean hasPolicy() {
        return (bitField0 & 65536) != 0;
    }

    public final PairMessage getPolicy() {
        return policy == null ? PairMessage.DEFAULT_INSTANCE : policy;
    }

    public final boolean hasQuota() {
        return (bitField0 & 131072) != 0;
    }

    public final Request getQuota() {
        return quota == null ? Request.DEFAULT_INSTANCE : quota;
    }

    public final boolean hasSession() {
        return (bitField0 & 262144) != 0;
    }

    public final Holder getSession() {
        return session == null ? Holder.DEFAULT_INSTANCE : session;
    }

    public final boolean hasAlert() {
        return (bitField0 & 524288) != 0;
    }

    public final PathRequest getAlert() {
        return alert == null ? PathRequest.defaultInstance : alert;
    }

    public final boolean hasTrace() {
        return (bitField0 & 1048576) != 0;
    }

    public final RecordMessage3 getTrace() {
        return trace == null ? RecordMessage3.DEFAULT_INSTANCE : trace;
    }

    @Override
    public final ProfileSnapshotBuilder c() {
        if (this == defaultInstance) {
            return new ProfileSnapshotBuilder();
        }
        ProfileSnapshotBuilder builder = new ProfileSnapshotBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new ProfileSnapshotBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ProtoDescriptors.typesAccessorTable;
        table.c(ProfileSnapshot.class, ProfileSnapshotBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The reply type is required.
        if (!hasMode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 4) != 0 && !getHeader().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 8) != 0 && !getBody().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 16) != 0 && !getFooter().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 32) != 0 && !getMeta().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 64) != 0 && !getDetail().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 128) != 0 && !getOptions().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 256) != 0 && !getLimits().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 512) != 0 && !getExtras().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 1024) != 0 && !getRules().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 2048) != 0 && !getFilter().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 4096) != 0 && !getWindow().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 8192) != 0 && !getTiming().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 16384) != 0 && !getRoute().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 32768) != 0 && !getCacheKey().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 65536) != 0 && !getPolicy().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 131072) != 0 && !getQuota().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 262144) != 0 && !getSession().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 524288) != 0 && !getAlert().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 1048576) != 0 && !getTrace().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, mode);
        }
        if ((bitField0 & 2) != 0) {
            output.a0(2, counter);
        }
        if ((bitField0 & 4) != 0) {
            output.V(3, getHeader());
        }
        if ((bitField0 & 8) != 0) {
            output.V(4, getBody());
        }
        if ((bitField0 & 16) != 0) {
            output.V(5, getFooter());
        }
        if ((bitField0 & 32) != 0) {
            output.V(6, getMeta());
        }
        if ((bitField0 & 64) != 0) {
            output.V(7, getDetail());
        }
        if ((bitField0 & 128) != 0) {
            output.V(8, getOptions());
        }
        if ((bitField0 & 256) != 0) {
            output.V(9, getLimits());
        }
        if ((bitField0 & 512) != 0) {
            output.V(10, getExtras());
        }
        if ((bitField0 & 1024) != 0) {
            output.V(11, getRules());
        }
        if ((bitField0 & 2048) != 0) {
            output.V(12, getFilter());
        }
        if ((bitField0 & 4096) != 0) {
            output.V(13, getWindow());
        }
        if ((bitField0 & 8192) != 0) {
            output.V(14, getTiming());
        }
        if ((bitField0 & 16384) != 0) {
            output.V(15, getRoute());
        }
        if ((bitField0 & 32768) != 0) {
            output.V(16, getCacheKey());
        }
        if ((bitField0 & 65536) != 0) {
            output.V(17, getPolicy());
        }
        if ((bitField0 & 131072) != 0) {
            output.V(18, getQuota());
        }
        if ((bitField0 & 262144) != 0) {
            output.V(19, getSession());
        }
        if ((bitField0 & 524288) != 0) {
            output.V(20, getAlert());
        }
        if ((bitField0 & 1048576) != 0) {
            output.V(21, getTrace());
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += K3.n_2.z(1, mode);
        }
        if ((bitField0 & 2) != 0) {
            size += K3.n_2.B(2, counter);
        }
        if ((bitField0 & 4) != 0) {
            size += K3.n_2.C(3, getHeader());
        }
        if ((bitField0 & 8) != 0) {
            size += K3.n_2.C(4, getBody());
        }
        if ((bitField0 & 16) != 0) {
            size += K3.n_2.C(5, getFooter());
        }
        if ((bitField0 & 32) != 0) {
            size += K3.n_2.C(6, getMeta());
        }
        if ((bitField0 & 64) != 0) {
            size += K3.n_2.C(7, getDetail());
        }
        if ((bitField0 & 128) != 0) {
            size += K3.n_2.C(8, getOptions());
        }
        if ((bitField0 & 256) != 0) {
            size += K3.n_2.C(9, getLimits());
        }
        if ((bitField0 & 512) != 0) {
            size += K3.n_2.C(10, getExtras());
        }
        if ((bitField0 & 1024) != 0) {
            size += K3.n_2.C(11, getRules());
        }
        if ((bitField0 & 2048) != 0) {
            size += K3.n_2.C(12, getFilter());
        }
        if ((bitField0 & 4096) != 0) {
            size += K3.n_2.C(13, getWindow());
        }
        if ((bitField0 & 8192) != 0) {
            size += K3.n_2.C(14, getTiming());
        }
        if ((bitField0 & 16384) != 0) {
            size += K3.n_2.C(15, getRoute());
        }
        if ((bitField0 & 32768) != 0) {
            size += K3.n_2.C(16, getCacheKey());
        }
        if ((bitField0 & 65536) != 0) {
            size += K3.n_2.C(17, getPolicy());
        }
        if ((bitField0 & 131072) != 0) {
            size += K3.n_2.C(18, getQuota());
        }
        if ((bitField0 & 262144) != 0) {
            size += K3.n_2.C(19, getSession());
        }
        if ((bitField0 & 524288) != 0) {
            size += K3.n_2.C(20, getAlert());
        }
        if ((bitField0 & 1048576) != 0) {
            size += K3.n_2.C(21, getTrace());
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileSnapshot)) {
            return super.equals(obj);
        }
        ProfileSnapshot other = (ProfileSnapshot) obj;
        if (hasMode() != other.hasMode()) return false;
        if (hasMode() && mode != other.mode) return false;
        if (hasCounter() != other.hasCounter()) return false;
        if (hasCounter() && counter != other.counter) return false;
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader() && !getHeader().equals(other.getHeader())) return false;
        if (hasBody() != other.hasBody()) return false;
        if (hasBody() && !getBody().equals(other.getBody())) return false;
        if (hasFooter() != other.hasFooter()) return false;
        if (hasFooter() && !getFooter().equals(other.getFooter())) return false;
        if (hasMeta() != other.hasMeta()) return false;
        if (hasMeta() && !getMeta().equals(other.getMeta())) return false;
        if (hasDetail() != other.hasDetail()) return false;
        if (hasDetail() && !getDetail().equals(other.getDetail())) return false;
        if (hasOptions() != other.hasOptions()) return false;
        if (hasOptions() && !getOptions().equals(other.getOptions())) return false;
        if (hasLimits() != other.hasLimits()) return false;
        if (hasLimits() && !getLimits().equals(other.getLimits())) return false;
        if (hasExtras() != other.hasExtras()) return false;
        if (hasExtras() && !getExtras().equals(other.getExtras())) return false;
        if (hasRules() != other.hasRules()) return false;
        if (hasRules() && !getRules().equals(other.getRules())) return false;
        if (hasFilter() != other.hasFilter()) return false;
        if (hasFilter() && !getFilter().equals(other.getFilter())) return false;
        if (hasWindow() != other.hasWindow()) return false;
        if (hasWindow() && !getWindow().equals(other.getWindow())) return false;
        if (hasTiming() != other.hasTiming()) return false;
        if (hasTiming() && !getTiming().equals(other.getTiming())) return false;
        if (hasRoute() != other.hasRoute()) return false;
        if (hasRoute() && !getRoute().equals(other.getRoute())) return false;
        if (hasCacheKey() != other.hasCacheKey()) return false;
        if (hasCacheKey() && !getCacheKey().equals(other.getCacheKey())) return false;
        if (hasPolicy() != other.hasPolicy()) return false;
        if (hasPolicy() && !getPolicy().equals(other.getPolicy())) return false;
        if (hasQuota() != other.hasQuota()) return false;
        if (hasQuota() && !getQuota().equals(other.getQuota())) return false;
        if (hasSession() != other.hasSession()) return false;
        if (hasSession() && !getSession().equals(other.getSession())) return false;
        if (hasAlert() != other.hasAlert()) return false;
        if (hasAlert() && !getAlert().equals(other.getAlert())) return false;
        if (hasTrace() != other.hasTrace()) return false;
        if (hasTrace() && !getTrace().equals(other.getTrace())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = ProtoDescriptors.typesDescriptor.hashCode() + 779;
        if (hasMode()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + mode;
        }
        if (hasCounter()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.b(counter);
        }
        if (hasHeader()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getHeader().hashCode();
        }
        if (hasBody()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getBody().hashCode();
        }
        if (hasFooter()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getFooter().hashCode();
        }
        if (hasMeta()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + getMeta().hashCode();
        }
        if (hasDetail()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + getDetail().hashCode();
        }
        if (hasOptions()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + getOptions().hashCode();
        }
        if (hasLimits()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + getLimits().hashCode();
        }
        if (hasExtras()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + getExtras().hashCode();
        }
        if (hasRules()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + getRules().hashCode();
        }
        if (hasFilter()) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + getFilter().hashCode();
        }
        if (hasWindow()) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + getWindow().hashCode();
        }
        if (hasTiming()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + getTiming().hashCode();
        }
        if (hasRoute()) {
            hash = HashCombiner.combine(hash, 37, 15, 53) + getRoute().hashCode();
        }
        if (hasCacheKey()) {
            hash = HashCombiner.combine(hash, 37, 16, 53) + getCacheKey().hashCode();
        }
        if (hasPolicy()) {
            hash = HashCombiner.combine(hash, 37, 17, 53) + getPolicy().hashCode();
        }
        if (hasQuota()) {
            hash = HashCombiner.combine(hash, 37, 18, 53) + getQuota().hashCode();
        }
        if (hasSession()) {
            hash = HashCombiner.combine(hash, 37, 19, 53) + getSession().hashCode();
        }
        if (hasAlert()) {
            hash = HashCombiner.combine(hash, 37, 20, 53) + getAlert().hashCode();
        }
        if (hasTrace()) {
            hash = HashCombiner.combine(hash, 37, 21, 53) + getTrace().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
