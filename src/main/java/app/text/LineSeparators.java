/*
 * Exposes defaultLineEndingLF, a per-thread value whose first read on each thread takes its
 * initial value from an IndexedSupplier built with index 14.
 */
package app.text;

import app.function.IndexedSupplier;

import java.io.File;

public abstract class LineSeparators {

    public static final ThreadLocal defaultLineEndingLF;

    static {
        char separatorChar = File.separatorChar;
        System.lineSeparator();
        LineEnding.LF.getClass();
        LineEnding.CRLF.getClass();
        defaultLineEndingLF = ThreadLocal.withInitial(new IndexedSupplier(14));
        ThreadLocal.withInitial(new IndexedSupplier(15));
    }
}
