package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses repeated field 1 (tag 10, length-delimited) into ItemSet entries. Any other tag is kept
 * with the unknown fields.
 */
public final class ItemSetParser extends d_2 {
    public ItemSetParser() {
    }

    @Override
    public final Object a(m_2 input, B1_2 registry) {
        try {
            ItemSet result = new ItemSet();
            // Throws at once if registry is null.
            registry.getClass();
            x2_2 unknownFields = B2_2.m();
            boolean done = false;
            // The list is created lazily, so a message with no field-1 entries keeps its default
            // entries value.
            boolean listCreated = false;

            while (!done) {
                try {
                    try {
                        // lets the checked parse exceptions be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        // Tag 0 marks the end of input. It ends the loop, as does an unknown tag
                        // that the unknown-field set declines.
                        if (tag != 0) {
                            if (tag == 10) {
                                if (!listCreated) {
                                    result.entries = new ArrayList<>();
                                    listCreated = true;
                                }
                                result.entries.add((AccountInfo) input.q(AccountInfo.PARSER, registry));
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built result so callers can merge what was read
                        // before the failure.
                        e.j = result;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = result;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On failure the list is frozen and the unknown fields are built anyway, so
                    // the attached partial message is consistent.
                    if (listCreated) {
                        result.entries = Collections.unmodifiableList(result.entries);
                    }
                    result.l = unknownFields.build();
                    throw e;
                }
            }

            if (listCreated) {
                // Freezes the list so the finished message cannot be changed through entries.
                result.entries = Collections.unmodifiableList(result.entries);
            }

            result.l = unknownFields.build();
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
