/*
 * Mutable builder for FolderQuery, holding a request type and an optional CostCodeNumber target
 * whose presence is tracked in bitField0. mergeFrom copies whichever fields a query has set and
 * merges an existing target field by field. e() snapshots the builder into a new FolderQuery, and
 * build() also rejects an uninitialized result. parseAndMerge parses a whole query from the stream
 * and merges it; on a parse error it still merges the partial query carried by the exception
 * before the error propagates.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class FolderQueryBuilder extends K3.F1_2 {
    /**
     * Bit 0x1 marks requestType as set and bit 0x2 marks target as set.
     */
    public int bitField0;
    public CostCodeNumber target;
    public int requestType;

    public FolderQueryBuilder() {
        super(null);
        // Starts at 1, the number that mergeFrom maps to GET_ALL_ANNOUNCEMENTS.
        requestType = 1;
        // Reading the default instance makes sure the message class is initialized.
        FolderQuery folderQuery = FolderQuery.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = LicenseProto.filterFieldAccessorTable;
        table.c(FolderQuery.class, FolderQueryBuilder.class);
        return table;
    }

    @Override
    public final FolderQuery build() {
        FolderQuery result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final FolderQuery e() {
        FolderQuery query = new FolderQuery(this);
        query.initState = -1;
        int builderBits = this.bitField0;
        int queryBits = 0;
        if ((builderBits & 0x00000001) != 0) {
            queryBits |= 0x00000001;
        }
        // The request type is copied even when bit 0x1 is clear, but the query's presence bit is
        // set only when it is set, so an untouched builder yields count 1 with no presence flag.
        query.count = requestType;
        if ((builderBits & 0x00000002) != 0) {
            query.target = target;
            queryBits |= 0x00000002;
        }
        query.presenceBits = queryBits;
        J();
        return query;
    }

    public final void mergeFrom(FolderQuery query) {
        if (query == FolderQuery.defaultInstance) return;
        if (query.hasCount()) {
            AnnouncementRequestType value;
            // Only 1 and 2 map to a request type; any other number, such as 7, falls back to
            // GET_ALL_ANNOUNCEMENTS, so the stored value is that constant's value rather than 7.
            switch (query.count) {
                case 1:
                    value = AnnouncementRequestType.GET_ALL_ANNOUNCEMENTS;
                    break;
                case 2:
                    value = AnnouncementRequestType.GET_FILTERED_ANNOUNCEMENTS;
                    break;
                default:
                    value = null;
            }
            if (value == null) {
                value = AnnouncementRequestType.GET_ALL_ANNOUNCEMENTS;
            }
            this.bitField0 |= 0x00000001;
            this.requestType = value.value;
            K();
        }
        if (query.hasTarget()) {
            CostCodeNumber targetApplication = query.getTarget();
            // A target already held that is not the default is combined with the incoming one
            // through a fresh builder, merging the old target and then the incoming one; otherwise
            // the incoming target simply replaces it.
            if ((this.bitField0 & 0x00000002) != 0 && this.target != null && this.target != CostCodeNumber.DEFAULT_INSTANCE) {
                CostCodeNumberBuilder builder = CostCodeNumber.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(this.target);
                builder.mergeFromMessage(targetApplication);
                this.target = builder.e();
            } else {
                this.target = targetApplication;
            }
            K();
            this.bitField0 |= 0x00000002;
        }
        H(query.l);
        K();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.filterDescriptor;
    }

    @Override
    public final K3.c_2 b() {
        return FolderQuery.defaultInstance;
    }

    @Override
    public final boolean l() {
        int builderBits = bitField0;
        if ((builderBits & 0x00000001) != 0) {
            // Initialized only when the request type is set and, if a target is set, that target
            // (or the default when null) reports itself initialized.
            return (builderBits & 0x00000002) == 0 || (target != null ? target : CostCodeNumber.DEFAULT_INSTANCE).l();
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object o) {
        C(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof FolderQuery) {
            mergeFrom((FolderQuery) other);
            return this;
        }
        // Messages of any other type fall back to the superclass merge.
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof FolderQuery) {
            mergeFrom((FolderQuery) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object o) {
        L(fieldDescriptor, o);
        return this;
    }

    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        FolderQuery folderQuery = null;
        try {
            // The finally block merges the partial query taken from a parse error, so fields read
            // before the failure stay in the builder while the error still propagates.
            FolderQuery folderQuery2 = (FolderQuery) FolderQuery.parser.a(codedInputStream, extensionRegistryLite);
            mergeFrom(folderQuery2);
        } catch (Exception exception) {
            if (exception instanceof InvalidProtocolBufferException) {
                InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
                folderQuery = (FolderQuery) invalidProtocolBufferException.j;
                throw sneakyThrow(invalidProtocolBufferException.f());
            }
            throw sneakyThrow(exception);
        } finally {
            if (folderQuery != null) {
                mergeFrom(folderQuery);
            }
        }
    }

    public FolderQueryBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        return (FolderQueryBuilder) super.D();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
