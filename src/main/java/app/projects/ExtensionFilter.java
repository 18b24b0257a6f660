/*
 * Accepts file names that end with any listed extension and rejects names beginning with a dot.
 * Only the name is lowered, so extensions must be given in lower case.
 */
package app.projects;

import java.io.File;
import java.io.FilenameFilter;

public final class ExtensionFilter implements FilenameFilter {
    public String[] extensions;

    @Override
    public final boolean accept(File file, String name) {
        String s = name.toLowerCase();
        if (name.length() > 0 && name.charAt(0) == '.') {
            return false;
        }
        for (String extension : this.extensions) {
            if (s.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
