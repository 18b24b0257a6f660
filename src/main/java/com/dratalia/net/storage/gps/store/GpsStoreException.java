/*
 * Checked exception for GPS store failures, separate from the StorageException hierarchy, with the
 * usual no-argument, message and message-with-cause constructors.
 */
package com.dratalia.net.storage.gps.store;

public class GpsStoreException extends Exception
{
    public GpsStoreException() {
        super();
    }

    public GpsStoreException(String s) {
        super(s);
    }

    public GpsStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
