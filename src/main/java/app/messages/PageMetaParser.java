/*
 * Parses a PageMeta message field by field until tag 0 or until unknownFieldSetBuilder.p returns
 * false. Fields 1 to 6 set bits 1, 2, 4, 8, 16 and 32 of flags in turn, so flags records which
 * fields appeared. Field 5 is a nested Profile2, read through Profile2.PARSER and merged with any
 * earlier occurrence. The unknown fields are attached to builder.l on every exit, and a parse
 * failure carries the partial message in the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageMetaParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            var builder = new PageMeta();
            // A null registry fails here with NullPointerException. The same registry is later
            // passed to the nested Profile2 parse.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0 -> {
                                // Handle the end of the input stream
                                done = true;
                            }
                            // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2 =
                            // 10.
                            case 10 -> {
                                // Read field 1 (title)
                                final K3.j_2 title = input.h();
                                builder.flags = 1 | builder.flags;
                                builder.title = title;
                            }

                            // Tag 16 is 2 << 3 | 0. The value of field 2 is stored in hasTitle,
                            // and bit 2 of flags records that field 2 appeared.
                            case 16 -> {
                                // Read field 2
                                builder.flags |= 2;
                                builder.hasTitle = input.g();
                            }

                            // Tag 24 is 3 << 3 | 0. Field 3 is stored in hasCount, and its
                            // presence is bit 4.
                            case 24 -> {
                                // Read field 3
                                builder.flags |= 4;
                                builder.hasCount = input.g();
                            }

                            // Tag 32 is 4 << 3 | 0. Field 4's presence is bit 8.
                            case 32 -> {
                                // Read field 4
                                builder.flags |= 8;
                                builder.hasFlagQ = input.g();
                            }

                            // Tag 42 is 5 << 3 | 2, a length-delimited nested message.
                            case 42 -> {
                                // Read field 5 (Profile)
                                Profile2Builder subBuilder;
                                // The builder for the earlier value must be taken before the parse
                                // below overwrites builder.extra. Without it, the earlier
                                // occurrence would be lost.
                                if ((builder.flags & 16) != 0) {
                                    // Merge into the existing value if it is set
                                    subBuilder = builder.extra.c();
                                } else {
                                    subBuilder = null;
                                }
                                Profile2 profile = builder.extra = (Profile2) input.q(Profile2.PARSER, extensionRegistry);
                                // For a repeated occurrence, the newly parsed value goes into the
                                // builder that holds the earlier one, and the result of e()
                                // replaces builder.extra. A first occurrence keeps the parsed
                                // value as it is.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(profile);
                                    builder.extra = subBuilder.e();
                                }
                                // Bit 16 is set only after the nested read and merge succeed.
                                builder.flags |= 16;
                            }

                            // Tag 48 is 6 << 3 | 0. Field 6's presence is bit 32.
                            case 48 -> {
                                // Read field 6
                                builder.flags |= 32;
                                builder.hasFlagS = input.g();
                            }
                            default -> {
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true; // this causes the loop to stop
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = builder;
                        throw e;
                    } catch (IOException e) {
                        var invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = builder;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    builder.l = unknownFieldSetBuilder.build();
                    throw e;
                }
            }
            // Finalize the unknown fields
            builder.l = unknownFieldSetBuilder.build();
            return builder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
