package app.gps;

import java.io.File;

/**
 * Implemented by the activity that hosts the file lists: told of the file chosen in a tab, or of
 * an error code (-100 and -200 ask for a new file).
 */
public interface OnFileSelectedListener {
    void onFileSelected(int which, File file);
}
