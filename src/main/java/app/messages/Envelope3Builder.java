/*
 * Collects an Envelope3's action number and four nested messages (PairMessage3, Request3,
 * WrapperMessage, PageInfo7) in builder fields, with bitField bits 1, 2, 4, 8 and 16 marking which
 * are set. mergeFrom normalizes the source's action through AclAction and merges each present
 * nested message into any non-default one already held. mergeFromStream parses with
 * Envelope3.PARSER and feeds the result into mergeFrom. e() assembles an Envelope3 from the
 * fields, and build() and n() additionally throw when the built message's l() returns false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Envelope3Builder extends K3.F1_2 {
    /**
     * action is copied regardless of bit 1, while the four message fields are copied only when
     * their bit is set. Bits 1, 2, 4, 8 and 16 map onto stepNumber_, detail_, header_, meta_ and
     * extra_.
     */
    @Override
    public Envelope3 e() {
        Envelope3 c = new Envelope3(this);
        c.memoizedIsInitialized = (byte) -1;
        int i = 0;
        int b = bitField;
        if ((b & 1) != 0) {
            i |= 1;
        }
        c.stepNumber_ = action;
        if ((b & 2) != 0) {
            c.detail_ = principal;
            i |= 2;
        }
        if ((b & 4) != 0) {
            c.header_ = resource;
            i |= 4;
        }
        if ((b & 8) != 0) {
            c.meta_ = policy;
            i |= 8;
        }
        if ((b & 16) != 0) {
            c.extra_ = scope;
            i |= 16;
        }
        c.bitField0_ = i;
        J();
        return c;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 table = FileAclProto.typeFieldAccessorTable;
        table.c(Envelope3.class, Envelope3Builder.class);
        return table;
    }

    @Override
    public K3.i1_2 j() {
        return FileAclProto.typeDescriptor;
    }

    /**
     * Requires bit 1 (action). Then, for each message field whose bit is set, it checks that
     * nested message's own l(), substituting the type's default instance when the field is null.
     * Unset message fields are not checked at all.
     */
    @Override
    public boolean l() {
        int b = bitField;
        if ((b & 1) == 0) return false;
        if ((b & 4) != 0) {
            if (!(resource == null ? Request3.DEFAULT_INSTANCE : resource).l()) return false;
        }
        if ((bitField & 8) != 0) {
            if (!(policy == null ? WrapperMessage.defaultInstance : policy).l()) return false;
        }
        if ((bitField & 16) != 0) {
            if (!(scope == null ? PageInfo7.DEFAULT_INSTANCE : scope).l()) return false;
        }
        return true;
    }

    @Override
    public void u(K3.c_2 msg) {
        if (msg instanceof Envelope3) {
            mergeFrom((Envelope3) msg);
        } else {
            super.u(msg);
        }
    }

    public void mergeFrom(Envelope3 source) {
        if (source == Envelope3.DEFAULT_INSTANCE) return;
        if (source.hasStepNumber()) {
            AclAction value;
            // Translates the source's stored number through AclAction values 1 to 4. Any other
            // number, say 9, reaches default, gets null and falls back to GET_ACLS, so action ends
            // up holding the number of one of those four AclAction values.
            switch (source.stepNumber_) {
                case 1:
                    value = AclAction.GET_ACLS;
                    break;
                case 2:
                    value = AclAction.ADD_ACL;
                    break;
                case 3:
                    value = AclAction.UPDATE_ACL;
                    break;
                case 4:
                    value = AclAction.DELETE_ACL;
                    break;
                default:
                    value = null;
                    break;
            }
            if (value == null) {
                value = AclAction.GET_ACLS;
            }
            bitField |= 1;
            action = value.number;
            K();
        }
        if (source.hasDetail()) {
            PairMessage3 value = source.getDetail();
            // Merges field by field only when the builder already holds a non-null, non-default
            // detail; otherwise the incoming message simply replaces it. The combined value comes
            // from a fresh builder fed the existing message first and the incoming one second.
            if ((bitField & 2) != 0
                    && principal != null
                    && principal != PairMessage3.defaultInstance) {

                PairMessage3Builder subBuilder = PairMessage3.defaultInstance.c();
                subBuilder.mergeValues(principal);
                subBuilder.mergeValues(value);
                principal = subBuilder.e();
            } else {
                principal = value;
            }
            K();
            bitField |= 2;
        }
        // Header, meta and extra follow the same merge-or-replace rule as detail, each through its
        // own builder type and the matching bit.
        if (source.hasHeader()) {
            Request3 value = source.getHeader();
            if ((bitField & 4) != 0
                    && resource != null
                    && resource != Request3.DEFAULT_INSTANCE) {

                Request3Builder subBuilder = Request3.DEFAULT_INSTANCE.c();
                subBuilder.mergeFrom(resource);
                subBuilder.mergeFrom(value);
                resource = subBuilder.e();
            } else {
                resource = value;
            }
            K();
            bitField |= 4;
        }
        if (source.hasMeta()) {
            WrapperMessage value = source.getMeta();
            if ((bitField & 8) != 0
                    && policy != null
                    && policy != WrapperMessage.defaultInstance) {

                WrapperMessageBuilder subBuilder = WrapperMessage.defaultInstance.c();
                subBuilder.mergeFrom(policy);
                subBuilder.mergeFrom(value);
                policy = subBuilder.e();
            } else {
                policy = value;
            }
            K();
            bitField |= 8;
        }
        if (source.hasExtra()) {
            PageInfo7 value = source.getExtra();
            if ((bitField & 16) != 0
                    && scope != null
                    && scope != PageInfo7.DEFAULT_INSTANCE) {

                PageInfo7Builder subBuilder = PageInfo7.DEFAULT_INSTANCE.c();
                subBuilder.mergeFrom(scope);
                subBuilder.mergeFrom(value);
                scope = subBuilder.e();
            } else {
                scope = value;
            }
            K();
            bitField |= 16;
        }
        H(source.l);
        K();
    }

    @Override
    public K3.f2_2 h(K3.m_2 in, K3.B1_2 ers) {
        mergeFromStream(in, ers);
        return this;
    }

    /**
     * A parse failure still merges the partial Envelope3 taken from the exception's j field before
     * the error leaves, so fields read up to that point are kept.
     */
    public void mergeFromStream(K3.m_2 cis, K3.B1_2 ers) {
        Envelope3 parsedMessage = null;
        try {
            // lets the checked exception be caught; the parser throws it undeclared
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            parsedMessage = (Envelope3) Envelope3.PARSER.a(cis, ers);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Envelope3) e.j;
            throw sneakyThrow(e.f());
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public K3.a_2 s_3(K3.m_2 in, K3.B1_2 ers) {
        mergeFromStream(in, ers);
        return this;
    }

    /**
     * n() delegates here. o() skips the l() check and returns whatever e() builds, even with bit 1
     * clear.
     */
    @Override
    public Envelope3 build() {
        Envelope3 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public K3.c_2 n() {
        return build();
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.c_2 b() {
        return Envelope3.DEFAULT_INSTANCE;
    }

    @Override
    public Object clone() {
        return (Envelope3Builder) D();
    }

    @Override
    public K3.a_2 t(K3.c_2 msg) {
        if (msg instanceof Envelope3) {
            mergeFrom((Envelope3) msg);
            return this;
        } else {
            super.u(msg);
            return this;
        }
    }

    public int bitField;
    public PairMessage3 principal;
    public Request3 resource;
    public WrapperMessage policy;
    public PageInfo7 scope;
    public int action;

    /**
     * action starts at 1 while bit 1 stays clear, so e() copies 1 into stepNumber_ without marking
     * it present. The parent-taking constructor leaves action at 0.
     */
    public Envelope3Builder() {
        super(null);
        action = 1;
        Envelope3 defaultInstance = Envelope3.DEFAULT_INSTANCE;
    }

    public Envelope3Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public K3.a_2 B(final K3.B2_2 val) {
        m = val;
        K();
        return this;
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDesc, Object fieldValue) {
        C(fieldDesc, fieldValue);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDesc, Object fieldValue) {
        L(fieldDesc, fieldValue);
        return this;
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    /**
     * Rethrows any Throwable without a checked declaration through the generic cast. It is used as
     * throw sneakyThrow(...) so the caller's path visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
