package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads a SearchRequest. Tags 18 to 82 and 106 carry embedded messages; 8, 88 and 96 are varints;
 * 114 is bytes.
 */
public final class MultiFieldParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            SearchRequest req = new SearchRequest();
            registry.getClass();
            K3.x2_2 unknown = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the handlers below compile; the reader methods declare no checked exceptions.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // The version is read as a raw int before it is checked against
                                // SearchRequestVersion.
                                int ver = input.j();
                                // A number SearchRequestVersion does not know is not set on the
                                // field; it is stored as unknown field 1 so it is kept.
                                if (SearchRequestVersion.forNumber(ver) != null) {
                                    req.$bitField0_ |= 1;
                                    req.version_ = ver;
                                    // continue goes straight to the next tag and skips the rest of
                                    // the switch.
                                    continue;
                                } else {
                                    unknown.r(1, ver);
                                    continue;
                                }
                            case 18:
                                // A repeated embedded field merges into the value already read, as
                                // protobuf does for repeated singular messages: the old value's
                                // builder takes in the new one and is built.
                                if ((req.$bitField0_ & 2) != 0) {
                                    // The builder is taken before the field is replaced, since it
                                    // has to start from the old value.
                                    ValueMessageBuilder2 sub2 = req.header_.c();
                                    req.header_ = (ValueMessage3) input.q(ValueMessage3.PARSER, registry);
                                    if (sub2 != null) {
                                        sub2.mergeFromMessage(req.header_);
                                        req.header_ = sub2.e();
                                    }
                                    // The presence bit is set only after a successful read, unlike
                                    // the scalar cases where it is set first.
                                    req.$bitField0_ |= 2;
                                    continue;
                                } else {
                                    req.header_ = (ValueMessage3) input.q(ValueMessage3.PARSER, registry);
                                    req.$bitField0_ |= 2;
                                    continue;
                                }
                            case 26:
                                if ((req.$bitField0_ & 4) != 0) {
                                    // Same merge-on-repeat rule as tag 18, for target_.
                                    EmptyMessageBuilder target = req.target_.c();
                                    req.target_ = (EmptyMessage4) input.q(EmptyMessage4.PARSER, registry);
                                    if (target != null) {
                                        target.mergeValue(req.target_);
                                        req.target_ = target.e();
                                    }
                                    req.$bitField0_ |= 4;
                                    continue;
                                } else {
                                    req.target_ = (EmptyMessage4) input.q(EmptyMessage4.PARSER, registry);
                                    req.$bitField0_ |= 4;
                                    continue;
                                }
                            case 34:
                                if ((req.$bitField0_ & 8) != 0) {
                                    // Same merge-on-repeat rule, for options_.
                                    CostCodeBatchBuilder opt = req.options_.c();
                                    req.options_ = (Settings4) input.q(Settings4.PARSER, registry);
                                    if (opt != null) {
                                        opt.mergeBatch(req.options_);
                                        req.options_ = opt.e();
                                    }
                                    req.$bitField0_ |= 8;
                                    continue;
                                } else {
                                    req.options_ = (Settings4) input.q(Settings4.PARSER, registry);
                                    req.$bitField0_ |= 8;
                                    continue;
                                }
                            case 42:
                                if ((req.$bitField0_ & 16) != 0) {
                                    // Same merge-on-repeat rule, for metadata_.
                                    NestedMessageBuilder meta = req.metadata_.c();
                                    req.metadata_ = (ConfigMessage4) input.q(ConfigMessage4.PARSER, registry);
                                    if (meta != null) {
                                        meta.mergeFrom(req.metadata_);
                                        req.metadata_ = meta.e();
                                    }
                                    req.$bitField0_ |= 16;
                                    continue;
                                } else {
                                    req.metadata_ = (ConfigMessage4) input.q(ConfigMessage4.PARSER, registry);
                                    req.$bitField0_ |= 16;
                                    continue;
                                }
                            case 50:
                                if ((req.$bitField0_ & 32) != 0) {
                                    // Same merge-on-repeat rule, for style_.
                                    ItemBuilder8 item = req.style_.c();
                                    req.style_ = (CodeRef) input.q(CodeRef.parser, registry);
                                    if (item != null) {
                                        item.mergeFromItem(req.style_);
                                        req.style_ = item.e();
                                    }
                                    req.$bitField0_ |= 32;
                                    continue;
                                } else {
                                    req.style_ = (CodeRef) input.q(CodeRef.parser, registry);
                                    req.$bitField0_ |= 32;
                                    continue;
                                }
                            case 58:
                                if ((req.$bitField0_ & 64) != 0) {
                                    // Same merge-on-repeat rule, for limit_.
                                    RequestBuilder limit = req.limit_.c();
                                    req.limit_ = (EmptyMessage2) input.q(EmptyMessage2.parser, registry);
                                    if (limit != null) {
                                        limit.mergeMessage(req.limit_);
                                        req.limit_ = limit.e();
                                    }
                                    req.$bitField0_ |= 64;
                                    continue;
                                } else {
                                    req.limit_ = (EmptyMessage2) input.q(EmptyMessage2.parser, registry);
                                    req.$bitField0_ |= 64;
                                    continue;
                                }
                            case 66:
                                if ((req.$bitField0_ & 128) != 0) {
                                    // Same merge-on-repeat rule, for range_.
                                    VersionInfoBuilder alpha = req.range_.c();
                                    req.range_ = (VersionInfo) input.q(VersionInfo.PARSER, registry);
                                    if (alpha != null) {
                                        alpha.mergeFromMessage(req.range_);
                                        req.range_ = alpha.e();
                                    }
                                    req.$bitField0_ |= 128;
                                    continue;
                                } else {
                                    req.range_ = (VersionInfo) input.q(VersionInfo.PARSER, registry);
                                    req.$bitField0_ |= 128;
                                    continue;
                                }
                            case 74:
                                if ((req.$bitField0_ & 256) != 0) {
                                    // Same merge-on-repeat rule, for filter_.
                                    TextValueBuilder2 txt = req.filter_.c();
                                    req.filter_ = (Label4) input.q(Label4.parser, registry);
                                    if (txt != null) {
                                        txt.mergeFrom(req.filter_);
                                        req.filter_ = txt.e();
                                    }
                                    req.$bitField0_ |= 256;
                                    continue;
                                } else {
                                    req.filter_ = (Label4) input.q(Label4.parser, registry);
                                    req.$bitField0_ |= 256;
                                    continue;
                                }
                            case 82:
                                if ((req.$bitField0_ & 512) != 0) {
                                    // Same merge-on-repeat rule, for sort_.
                                    IntValueMessageBuilder ints = req.sort_.c();
                                    req.sort_ = (LimitOptions) input.q(LimitOptions.PARSER, registry);
                                    if (ints != null) {
                                        ints.mergeMessage(req.sort_);
                                        req.sort_ = ints.e();
                                    }
                                    req.$bitField0_ |= 512;
                                    continue;
                                } else {
                                    req.sort_ = (LimitOptions) input.q(LimitOptions.PARSER, registry);
                                    req.$bitField0_ |= 512;
                                    continue;
                                }
                            case 88:
                                // Scalars simply overwrite, so with a repeated tag 88 the last
                                // value wins.
                                req.$bitField0_ |= 1024;
                                req.pageSize_ = input.o();
                                break;
                            case 96:
                                req.$bitField0_ |= 2048;
                                req.pageNumber_ = input.o();
                                break;
                            case 106:
                                if ((req.$bitField0_ & 4096) != 0) {
                                    // Same merge-on-repeat rule, for cursor_ with bit 4096.
                                    Builder cursorBuilder = req.cursor_.c();
                                    req.cursor_ = (NameMessage2) input.q(NameMessage2.parser, registry);
                                    if (cursorBuilder != null) {
                                        cursorBuilder.mergeFrom(req.cursor_);
                                        req.cursor_ = cursorBuilder.e();
                                    }
                                    req.$bitField0_ |= 4096;
                                    continue;
                                } else {
                                    req.cursor_ = (NameMessage2) input.q(NameMessage2.parser, registry);
                                    req.$bitField0_ |= 4096;
                                    continue;
                                }
                            case 114:
                                // Bytes are kept as read; a repeated tag 114 replaces the earlier
                                // value.
                                K3.j_2 bytes = input.h();
                                req.$bitField0_ |= 8192;
                                req.name_ = bytes;
                                break;
                            default:
                                // A false return from the unknown-field set, as for an end-group
                                // tag, ends the message.
                                if (unknown.p(tag, input)) {
                                    continue;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled request is attached so a caller can recover what
                        // was read.
                        e.j = req;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrap = new InvalidProtocolBufferException(e2);
                        wrap.j = req;
                        throw wrap;
                    }
                } catch (Throwable e) {
                    // Unknown fields read so far are attached before rethrowing.
                    req.l = unknown.build();
                    throw e;
                }
            }
            req.l = unknown.build();
            return req;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
