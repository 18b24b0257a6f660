package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VehicleParser extends K3.AbstractParser {

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object parsePartialFrom(K3.CodedInputStream codedInputStream, K3.ExtensionRegistryLite extensionRegistryLite) {
        try {
            NamedItem namedItem = new NamedItem();
            extensionRegistryLite.getClass();
            K3.UnknownFieldSet.Builder newBuilder = K3.UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                K3.ByteString readBytes = codedInputStream.readBytes();
                                namedItem.bitField0_ |= 1;
                                namedItem.name = readBytes;
                                break;
                            case 18:
                                K3.ByteString readBytes2 = codedInputStream.readBytes();
                                namedItem.bitField0_ |= 2;
                                namedItem.title = readBytes2;
                                break;
                            default:
                                if (!newBuilder.mergeFieldFrom(readTag, codedInputStream)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = namedItem;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.unfinishedMessage = namedItem;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    namedItem.l = newBuilder.build();
                    throw th;
                }
            }
            namedItem.l = newBuilder.build();
            return namedItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
