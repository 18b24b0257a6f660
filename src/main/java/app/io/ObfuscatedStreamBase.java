/*
 * An abstract InputStream with no members of its own.
 */
package app.io;

import java.io.InputStream;

public abstract class ObfuscatedStreamBase extends InputStream {
}
