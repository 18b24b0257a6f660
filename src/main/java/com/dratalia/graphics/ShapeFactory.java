package com.dratalia.graphics;

/**
 * Makes the 3D symbols from their shape files; holds the error their parsing throws.
 */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    /**
     * Checked exception carrying a message and, optionally, the cause that made parsing fail.
     */
    public static class ParseException extends Exception {

        public ParseException(String m) {
            super(m);
        }

        public ParseException(String m, Throwable e) {
            super(m, e);
        }
    }
}
