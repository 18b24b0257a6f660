package com.dratalia.access;

/**
 * Checked exception that carries only a message.
 */
public class AccessException extends Exception {

    public AccessException(String message) {
        super(message);
    }
}
