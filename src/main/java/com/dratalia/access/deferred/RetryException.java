package com.dratalia.access.deferred;

/**
 * Checked exception with no message or cause.
 */
public class RetryException extends Exception {
}
