/*
 * Storage failure with error code 0 and no message; the protected constructor limits creation to
 * subclasses and this package.
 */
package com.dratalia.net.storage.errors;

public class AuthorizationException extends StorageException
{
    protected AuthorizationException() {
        super(0);
    }
}
