package com.dratalia.net.storage.file.client;

import com.dratalia.net.storage.errors.StorageException;

/**
 * Communication failure, always error code 1000 with no message.
 */
public class CommException extends StorageException
{
    public CommException() { super(1000); }
}
