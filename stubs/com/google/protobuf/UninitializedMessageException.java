package com.google.protobuf;

/**
 * Stand-in, part of the project's protobuf runtime (stubs/K3): build() of a message whose required
 * fields are not all set.
 */
public class UninitializedMessageException extends RuntimeException {
    public final Object message;

    public UninitializedMessageException(Object message) {
        super("Message missing required fields: " + message.getClass().getSimpleName());
        this.message = message;
    }

    public final InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage()).d(message);
    }
}
