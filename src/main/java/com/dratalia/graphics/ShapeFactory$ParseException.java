package com.dratalia.graphics;

/**
 * Checked exception carrying a message and, optionally, the cause that made parsing fail.
 */
public class ShapeFactory$ParseException extends Exception {

    public ShapeFactory$ParseException(String m) {
        super(m);
    }

    public ShapeFactory$ParseException(String m, Throwable e) {
        super(m, e);
    }
}
