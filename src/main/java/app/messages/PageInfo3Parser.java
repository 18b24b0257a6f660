/*
 * Reads one PageInfo3 tag by tag until tag 0, or until mergeFieldFrom returns false for an
 * unrecognized tag. Tag 8 sets page and tag 16 sets pageSize, each also setting its bit in
 * bitField0; each tag 26 appends one nested PageInfo4; any other tag is kept in unknownFields.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import lombok.SneakyThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PageInfo3Parser extends K3.d_2 {
    @Override
    @SneakyThrows
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PageInfo3 result = new PageInfo3();
        // null check on the registry
        extensionRegistry.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        result.bitField0 |= 1;
                        result.page = input.o();
                    } else if (tag == 16) {
                        result.bitField0 |= 2;
                        result.pageSize = input.readInt32();
                    } else if (tag != 26) {
                        if (!unknownFields.mergeFieldFrom(tag, input)) done = true;
                    } else {
                        // The list is created on the first page, so repeated tag 26 entries share
                        // it, and a message with no pages keeps whatever the constructor put in
                        // pages.
                        if ((mutableBits & 4) == 0) {
                            result.pages = new ArrayList<>();
                            mutableBits |= 4;
                        }
                        result.pages.add((PageInfo4) input.q(PageInfo4.parser, extensionRegistry));
                    }
                } else {
                    done = true;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The partly filled result travels on the exception so a caller can keep what was
            // read.
            e.j = result;
            throw e;
        } catch (IOException e2) {
            InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2);
            e3.j = result;
            throw e3;
        } finally {
            // Runs on success and failure alike: pages becomes read-only and the unknown fields
            // are attached before the result leaves.
            if ((mutableBits & 4) != 0) {
                result.pages = Collections.unmodifiableList(result.pages);
            }
            result.l = unknownFields.build();
        }
    }
}
