package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in, part of the project's protobuf runtime (stubs/K3): thrown when bytes do not parse as a
 * message. Unchecked, because the generated parsers throw it without declaring it; {@link #j} holds
 * the part of the message that was read before the failure.
 */
public class InvalidProtocolBufferException extends RuntimeException {
    /** The message as far as it was read (setUnfinishedMessage / getUnfinishedMessage). */
    public Object j;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /** setUnfinishedMessage */
    public final InvalidProtocolBufferException d(Object unfinishedMessage) {
        this.j = unfinishedMessage;
        return this;
    }

    /** unwrapIOException: the I/O error behind this one, or this one as an IOException. */
    public final IOException f() {
        return getCause() instanceof IOException ? (IOException) getCause() : new IOException(getMessage(), this);
    }

    public final IOException unwrapIOException() {
        return f();
    }
}
