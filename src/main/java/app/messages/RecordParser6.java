/*
 * Reads a LicenseDetails from protobuf wire input: one varint field checked against AuthCommand,
 * and eight nested message fields, each with its own presenceBits bit from 1 to 256. Each nested
 * value is read with its own parser. If the same field appeared earlier, the new value is merged
 * into the old one through the old value's builder rather than replacing it. Unmatched values go
 * to unknownFields.p, and reading stops on 0 or when p returns false. On failure the partial
 * message is attached to the exception's j, and unknownFields is built into l before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RecordParser6 extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        LicenseDetails licenseDetails;
        licenseDetails = new LicenseDetails();
        // getClass() forces a NullPointerException on a null registry; otherwise the registry is
        // only passed on to the nested parsers.
        extensionRegistryLite.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean done = false;
        while (!done) {
            try {
                try {
                    try {
                        // Lets the compiler accept the catch clauses below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        // 0 ends the loop. Each nonzero match below is (field << 3) | wire type: 8
                        // is field 1 as a varint, and 18, 26, and so on up to 74 are fields 2
                        // through 9 as length-delimited values.
                        if (tag != 0) {
                            if (tag == 8) {
                                int number = codedInputStream.j();
                                // A number with no AuthCommand match is kept through
                                // unknownFields.r under field 1, leaving version and bit 1
                                // untouched.
                                if (AuthCommand.forNumber(number) == null) {
                                    unknownFields.r(1, number);
                                } else {
                                    licenseDetails.presenceBits |= 1;
                                    licenseDetails.version = number;
                                }
                                continue;
                            } else if (tag == 18) {
                                // The builder is taken from the earlier product before product is
                                // overwritten, so a repeated field 2 merges into the first
                                // occurrence. product briefly holds the new value and then the
                                // value from productBuilder.e(). Bit 2 is set in both cases.
                                MaterialInfoBuilder productBuilder = (licenseDetails.presenceBits & 2) != 0 ? licenseDetails.product.c() : null;
                                MaterialInfo materialInfo = (MaterialInfo) codedInputStream.q(MaterialInfo.PARSER, extensionRegistryLite);
                                licenseDetails.product = materialInfo;
                                if (productBuilder != null) {
                                    productBuilder.mergeFrom(materialInfo);
                                    licenseDetails.product = productBuilder.e();
                                }
                                licenseDetails.presenceBits |= 2;
                                continue;
                            } else if (tag == 26) {
                                TextMessageBuilder licenseIdBuilder = (licenseDetails.presenceBits & 4) != 0 ? licenseDetails.licenseId.c() : null;
                                TextMessage textMessage = (TextMessage) codedInputStream.q(TextMessage.PARSER, extensionRegistryLite);
                                licenseDetails.licenseId = textMessage;
                                if (licenseIdBuilder != null) {
                                    licenseIdBuilder.mergeFrom(textMessage);
                                    licenseDetails.licenseId = licenseIdBuilder.e();
                                }
                                licenseDetails.presenceBits |= 4;
                                continue;
                            } else if (tag == 34) {
                                // Same merge-on-repeat pattern as product, here for field 4 with
                                // bit 8.
                                BookInfoBuilder ownerBuilder = (licenseDetails.presenceBits & 8) != 0 ? licenseDetails.owner.c() : null;
                                BookInfo bookInfo = (BookInfo) codedInputStream.q(BookInfo.PARSER, extensionRegistryLite);
                                licenseDetails.owner = bookInfo;
                                if (ownerBuilder != null) {
                                    ownerBuilder.mergeFrom(bookInfo);
                                    licenseDetails.owner = ownerBuilder.e();
                                }
                                licenseDetails.presenceBits |= 8;
                                continue;
                            } else if (tag == 42) {
                                StringMessageBuilder statusBuilder = (licenseDetails.presenceBits & 16) != 0 ? licenseDetails.status.c() : null;
                                StringMessage stringMessage = (StringMessage) codedInputStream.q(StringMessage.PARSER, extensionRegistryLite);
                                licenseDetails.status = stringMessage;
                                if (statusBuilder != null) {
                                    statusBuilder.mergeFrom(stringMessage);
                                    licenseDetails.status = statusBuilder.e();
                                }
                                licenseDetails.presenceBits |= 16;
                                continue;
                            } else if (tag == 50) {
                                ConfigMessage5Builder expiryBuilder = (licenseDetails.presenceBits & 32) != 0 ? licenseDetails.expiry.c() : null;
                                ConfigMessage5 configMessage5 = (ConfigMessage5) codedInputStream.q(ConfigMessage5.PARSER, extensionRegistryLite);
                                licenseDetails.expiry = configMessage5;
                                if (expiryBuilder != null) {
                                    expiryBuilder.mergeFrom(configMessage5);
                                    licenseDetails.expiry = expiryBuilder.e();
                                }
                                licenseDetails.presenceBits |= 32;
                                continue;
                            } else if (tag == 58) {
                                BoundsMessageBuilder quotaBuilder = (licenseDetails.presenceBits & 64) != 0 ? licenseDetails.quota.c() : null;
                                BoundsMessage boundsMessage = (BoundsMessage) codedInputStream.q(BoundsMessage.PARSER, extensionRegistryLite);
                                licenseDetails.quota = boundsMessage;
                                if (quotaBuilder != null) {
                                    // BoundsMessageBuilder merges through mergeFromPair rather
                                    // than mergeFrom; otherwise the steps match the fields above.
                                    quotaBuilder.mergeFromPair(boundsMessage);
                                    licenseDetails.quota = quotaBuilder.e();
                                }
                                licenseDetails.presenceBits |= 64;
                                continue;
                            } else if (tag == 66) {
                                RecordBuilder featuresBuilder = (licenseDetails.presenceBits & 128) != 0 ? licenseDetails.features.c() : null;
                                // Record is read through its lowercase parser field, and its
                                // builder merges with mergeFromDetail.
                                Record record = (Record) codedInputStream.q(Record.parser, extensionRegistryLite);
                                licenseDetails.features = record;
                                if (featuresBuilder != null) {
                                    featuresBuilder.mergeFromDetail(record);
                                    licenseDetails.features = featuresBuilder.e();
                                }
                                licenseDetails.presenceBits |= 128;
                                continue;
                            } else if (tag == 74) {
                                NoteBuilder limitsBuilder = (licenseDetails.presenceBits & 256) != 0 ? licenseDetails.limits.c() : null;
                                Note note = (Note) codedInputStream.q(Note.PARSER, extensionRegistryLite);
                                licenseDetails.limits = note;
                                if (limitsBuilder != null) {
                                    limitsBuilder.mergeFrom(note);
                                    licenseDetails.limits = limitsBuilder.e();
                                }
                                licenseDetails.presenceBits |= 256;
                                continue;
                            } else if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = licenseDetails;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = licenseDetails;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    licenseDetails.l = unknownFields.build();
                    throw t;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        // On a normal exit the unknown fields are built once, after the last value has been read.
        licenseDetails.l = unknownFields.build();
        return licenseDetails;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
