/*
 * Storage exception for communication failures; the no-argument form uses code 1000 with no
 * message, and the others take a code, a message and an optional cause.
 */
package com.dratalia.net.storage.file.client;

import com.dratalia.net.storage.errors.StorageException;

/**
 * Communication failure, always error code 1000.
 */
public class CommException extends StorageException
{
    public CommException() { super(1000); }

    public CommException(int errorCode, String message) { super(errorCode, message); }

    public CommException(int errorCode, String message, Exception e) { super(errorCode, message, e); }
}
