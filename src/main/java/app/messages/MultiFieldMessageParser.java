/*
 * Decodes a MultiFieldMessage from protobuf wire data in one tag loop that ends on tag 0 or when
 * the unknown-field set rejects a tag. Each singular embedded-message field is merged into any
 * value already read, and its presence bit in presenceBits is then set. The unknown-field set is
 * built into req.l on both success and failure. A failure is rethrown as
 * InvalidProtocolBufferException carrying the partial message in j. The method declares no checked
 * exception, so checked ones leave through sneakyThrow with their type unchanged.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads a MultiFieldMessage. Tags 18 to 82 and 106 carry embedded messages; 8, 88 and 96 are varints;
 * 114 is bytes.
 */
public final class MultiFieldMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            // The message is filled in place as fields arrive, so a failure can expose it half
            // built.
            MultiFieldMessage req = new MultiFieldMessage();
            // Throws NullPointerException at once if registry is null, before any input is read.
            registry.getClass();
            K3.x2_2 unknown = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                // The inner handlers turn any IOException into InvalidProtocolBufferException with
                // the partial message attached. The outer handler builds unknown fields into req.l
                // before anything escapes the loop.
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
                            // Tag 8 is field 1 as a varint. Only numbers MaterialOperation knows
                            // are kept. For example, if forNumber(99) is null, 99 goes into the
                            // unknown-field set as field 1, presence bit 1 stays clear and version
                            // keeps its earlier value.
                            case 8:
                                int ver = input.j();
                                if (MaterialOperation.forNumber(ver) != null) {
                                    req.presenceBits |= 1;
                                    req.version = ver;
                                    // continue and break both return to the while test, since
                                    // nothing follows the switch inside the loop.
                                    continue;
                                } else {
                                    unknown.r(1, ver);
                                    continue;
                                }
                            // Tag 18 is field 2, length-delimited. When bit 2 is already set, the
                            // header read now goes into the earlier header's builder through
                            // mergeFromMessage, and what e() returns is stored, so both
                            // occurrences are combined. Otherwise the new header simply takes the
                            // slot.
                            case 18:
                                if ((req.presenceBits & 2) != 0) {
                                    ValueMessage3Builder sub2 = req.header.c();
                                    req.header = (ValueMessage3) input.q(ValueMessage3.PARSER, registry);
                                    if (sub2 != null) {
                                        sub2.mergeFromMessage(req.header);
                                        req.header = sub2.e();
                                    }
                                    req.presenceBits |= 2;
                                    continue;
                                } else {
                                    req.header = (ValueMessage3) input.q(ValueMessage3.PARSER, registry);
                                    req.presenceBits |= 2;
                                    continue;
                                }
                            // Tag 26 is field 3, target, under bit 4. It follows the same
                            // merge-on-repeat pattern as header, here with mergeFrom.
                            case 26:
                                if ((req.presenceBits & 4) != 0) {
                                    EmptyMessage4Builder target = req.target.c();
                                    req.target = (EmptyMessage4) input.q(EmptyMessage4.PARSER, registry);
                                    if (target != null) {
                                        target.mergeFrom(req.target);
                                        req.target = target.e();
                                    }
                                    req.presenceBits |= 4;
                                    continue;
                                } else {
                                    req.target = (EmptyMessage4) input.q(EmptyMessage4.PARSER, registry);
                                    req.presenceBits |= 4;
                                    continue;
                                }
                            // Tag 34 is field 4, options, under bit 8; its builder combines
                            // occurrences through mergeBatch.
                            case 34:
                                if ((req.presenceBits & 8) != 0) {
                                    Settings4Builder opt = req.options.c();
                                    req.options = (Settings4) input.q(Settings4.PARSER, registry);
                                    if (opt != null) {
                                        opt.mergeBatch(req.options);
                                        req.options = opt.e();
                                    }
                                    req.presenceBits |= 8;
                                    continue;
                                } else {
                                    req.options = (Settings4) input.q(Settings4.PARSER, registry);
                                    req.presenceBits |= 8;
                                    continue;
                                }
                            // Tag 42 is field 5, metadata, under bit 16.
                            case 42:
                                if ((req.presenceBits & 16) != 0) {
                                    ConfigMessage4Builder meta = req.metadata.c();
                                    req.metadata = (ConfigMessage4) input.q(ConfigMessage4.PARSER, registry);
                                    if (meta != null) {
                                        meta.mergeFrom(req.metadata);
                                        req.metadata = meta.e();
                                    }
                                    req.presenceBits |= 16;
                                    continue;
                                } else {
                                    req.metadata = (ConfigMessage4) input.q(ConfigMessage4.PARSER, registry);
                                    req.presenceBits |= 16;
                                    continue;
                                }
                            // Tag 50 is field 6, style, under bit 32. Its parser is the lowercase
                            // parser field of CodeRef, as for EmptyMessage2, Label4 and
                            // NameMessage2 below.
                            case 50:
                                if ((req.presenceBits & 32) != 0) {
                                    CodeRefBuilder item = req.style.c();
                                    req.style = (CodeRef) input.q(CodeRef.parser, registry);
                                    if (item != null) {
                                        item.mergeFromItem(req.style);
                                        req.style = item.e();
                                    }
                                    req.presenceBits |= 32;
                                    continue;
                                } else {
                                    req.style = (CodeRef) input.q(CodeRef.parser, registry);
                                    req.presenceBits |= 32;
                                    continue;
                                }
                            // Tag 58 is field 7, limit, under bit 64.
                            case 58:
                                if ((req.presenceBits & 64) != 0) {
                                    EmptyMessage2Builder limit = req.limit.c();
                                    req.limit = (EmptyMessage2) input.q(EmptyMessage2.parser, registry);
                                    if (limit != null) {
                                        limit.mergeMessage(req.limit);
                                        req.limit = limit.e();
                                    }
                                    req.presenceBits |= 64;
                                    continue;
                                } else {
                                    req.limit = (EmptyMessage2) input.q(EmptyMessage2.parser, registry);
                                    req.presenceBits |= 64;
                                    continue;
                                }
                            // Tag 66 is field 8, range, under bit 128.
                            case 66:
                                if ((req.presenceBits & 128) != 0) {
                                    VersionInfoBuilder alpha = req.range.c();
                                    req.range = (VersionInfo) input.q(VersionInfo.PARSER, registry);
                                    if (alpha != null) {
                                        alpha.mergeFromMessage(req.range);
                                        req.range = alpha.e();
                                    }
                                    req.presenceBits |= 128;
                                    continue;
                                } else {
                                    req.range = (VersionInfo) input.q(VersionInfo.PARSER, registry);
                                    req.presenceBits |= 128;
                                    continue;
                                }
                            // Tag 74 is field 9, filter, under bit 256.
                            case 74:
                                if ((req.presenceBits & 256) != 0) {
                                    Label4Builder txt = req.filter.c();
                                    req.filter = (Label4) input.q(Label4.parser, registry);
                                    if (txt != null) {
                                        txt.mergeFrom(req.filter);
                                        req.filter = txt.e();
                                    }
                                    req.presenceBits |= 256;
                                    continue;
                                } else {
                                    req.filter = (Label4) input.q(Label4.parser, registry);
                                    req.presenceBits |= 256;
                                    continue;
                                }
                            // Tag 82 is field 10, sort, under bit 512.
                            case 82:
                                if ((req.presenceBits & 512) != 0) {
                                    LimitOptionsBuilder ints = req.sort.c();
                                    req.sort = (LimitOptions) input.q(LimitOptions.PARSER, registry);
                                    if (ints != null) {
                                        ints.mergeMessage(req.sort);
                                        req.sort = ints.e();
                                    }
                                    req.presenceBits |= 512;
                                    continue;
                                } else {
                                    req.sort = (LimitOptions) input.q(LimitOptions.PARSER, registry);
                                    req.presenceBits |= 512;
                                    continue;
                                }
                            // Tag 88 is field 11 as a varint; a later occurrence overwrites
                            // pageSize.
                            case 88:
                                req.presenceBits |= 1024;
                                req.pageSize = input.o();
                                break;
                            // Tag 96 is field 12, with the same last-one-wins varint handling
                            // under bit 2048.
                            case 96:
                                req.presenceBits |= 2048;
                                req.pageNumber = input.o();
                                break;
                            // Tag 106 is field 13, cursor, merged on repeat under bit 4096.
                            case 106:
                                if ((req.presenceBits & 4096) != 0) {
                                    Builder cursorBuilder = req.cursor.c();
                                    req.cursor = (NameMessage2) input.q(NameMessage2.parser, registry);
                                    if (cursorBuilder != null) {
                                        cursorBuilder.mergeFrom(req.cursor);
                                        req.cursor = cursorBuilder.e();
                                    }
                                    req.presenceBits |= 4096;
                                    continue;
                                } else {
                                    req.cursor = (NameMessage2) input.q(NameMessage2.parser, registry);
                                    req.presenceBits |= 4096;
                                    continue;
                                }
                            // Tag 114 is field 14, length-delimited; each occurrence replaces name
                            // whole and sets bit 8192.
                            case 114:
                                K3.j_2 bytes = input.h();
                                req.presenceBits |= 8192;
                                req.name = bytes;
                                break;
                            // Any other tag goes to the unknown-field set. A false result from p
                            // stops the loop, and the message read so far is returned.
                            default:
                                if (unknown.p(tag, input)) {
                                    continue;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = req;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException, so callers see
                        // one exception type, again with the partial message in j.
                        InvalidProtocolBufferException wrap = new InvalidProtocolBufferException(e2);
                        wrap.j = req;
                        throw wrap;
                    }
                } catch (Throwable e) {
                    // Unknown fields are built here as well as at the normal exit, so a failed
                    // parse still leaves req with them attached.
                    req.l = unknown.build();
                    throw e;
                }
            }
            // Normal exit after tag 0 or a rejected tag; the unknown fields are built once for the
            // finished message.
            req.l = unknown.build();
            return req;
        } catch (Throwable e) {
            // Rethrows whatever was thrown, checked or not, with its type unchanged, even though
            // the method declares nothing.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original Throwable leaves unwrapped. The RuntimeException return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
