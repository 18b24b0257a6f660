/*
 * Base checked exception for storage failures. Each constructor sets an immutable numeric
 * errorCode, and a message and cause are optional and passed to Exception.
 */
package com.dratalia.net.storage.errors;

public class StorageException extends Exception
{
    /**
     * Set once by every constructor, so handlers can branch on it without parsing the message.
     */
    public final int errorCode;

    public StorageException(int errorCode) {
        this.errorCode = errorCode;
    }

    public StorageException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public StorageException(int errorCode, String message, Exception e)
    {
        super(message, e);
        this.errorCode = errorCode;
    }
}
