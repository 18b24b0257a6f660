package app.core;

/**
 * Base of the arguments an accessibility action command carries.
 */
public abstract class ParcelReader {
}
