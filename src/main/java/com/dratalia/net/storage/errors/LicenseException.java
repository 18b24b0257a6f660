/*
 * License-related storage failures: the message-only and message-with-cause forms fix the error
 * code at 440, while the third accepts any code.
 */
package com.dratalia.net.storage.errors;

public class LicenseException extends StorageException
{
    public LicenseException(String message) {
        super(440, message);
    }
    public LicenseException(String message, Exception e) {
        super(440, message, e);
    }
    public LicenseException(int errorCode, String message) {
        super(errorCode, message);
    }
}
