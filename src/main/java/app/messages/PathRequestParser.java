/*
 * Reads a PathRequest from a coded input stream until tag 0, or until the unknown-field set
 * declines a tag. Three tags are handled: 10 fills name with a PageInfo3, 18 fills info with a
 * ProtoRecord and 24 reads offset. Bits 1, 2 and 4 of presenceBits record which of these were
 * seen. A repeated message field is merged into the earlier value, and any other tag is kept as an
 * unknown field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PathRequestParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        PathRequest pathRequest;
        boolean done = false;
        pathRequest = new PathRequest();
        // getClass() is called only so that a null registry throws a NullPointerException here.
        extensionRegistryLite.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.A();
                    // Tags encode field number times 8 plus wire type: 10 is field 1 and 18 is
                    // field 2, both length-delimited, and 24 is field 3 as a varint.
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag == 18) {
                                ProtoRecordBuilder reportBuilder = null;
                                // If info was already read, its builder merges the new record and
                                // the merged result replaces it.
                                if ((pathRequest.presenceBits & 2) != 0) {
                                    reportBuilder = pathRequest.info.c();
                                }
                                ProtoRecord pageInfo3 = (ProtoRecord) codedInputStream.q(ProtoRecord.PARSER, extensionRegistryLite);
                                pathRequest.info = pageInfo3;
                                if (reportBuilder != null) {
                                    reportBuilder.mergeFromMessage(pageInfo3);
                                    pathRequest.info = reportBuilder.e();
                                }
                                pathRequest.presenceBits |= 2;
                            } else if (tag == 24) {
                                pathRequest.presenceBits |= 4;
                                pathRequest.offset = codedInputStream.o();
                            } else {
                                if (!unknownFields.p(tag, codedInputStream)) {
                                    done = true;
                                }
                            }
                        } else {
                            PageInfo3Builder projectListBuilder = null;
                            if ((pathRequest.presenceBits & 1) != 0) {
                                projectListBuilder = pathRequest.name.c();
                            }
                            PageInfo3 protoRecord = (PageInfo3) codedInputStream.q(PageInfo3.PARSER, extensionRegistryLite);
                            pathRequest.name = protoRecord;
                            if (projectListBuilder != null) {
                                projectListBuilder.mergeFrom(protoRecord);
                                pathRequest.name = projectListBuilder.e();
                            }
                            pathRequest.presenceBits |= 1;
                        }
                    } else {
                        done = true;
                    }
                } catch (Exception e) {
                    // An InvalidProtocolBufferException gets the partial request attached and is
                    // rethrown below; an IOException is wrapped with the request attached;
                    // anything else is rethrown unchanged.
                    if (e instanceof InvalidProtocolBufferException) {
                        ((InvalidProtocolBufferException) e).j = pathRequest;
                    } else if (e instanceof IOException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException((IOException) e);
                        invalidProtocolBufferException.j = pathRequest;
                        throw invalidProtocolBufferException;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Unknown fields are attached on failure too, so the partial request carried by
                // the exception holds them.
                pathRequest.l = unknownFields.build();
                throw sneakyThrow(e);
            }
        }
        pathRequest.l = unknownFields.build();
        return pathRequest;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
