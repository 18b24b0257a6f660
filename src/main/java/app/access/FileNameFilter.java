/*
 * Input filter for text fields that rejects any typed or pasted chunk that contains a slash, so a
 * file name can't gain a path separator.
 */
package app.access;

import android.text.InputFilter;
import android.text.Spanned;

import app.projects.DebugFlags;

public final class FileNameFilter implements InputFilter
{
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        boolean debugging = DebugFlags.isDebug();
        for (int i = start; i < end; i++)
        {
            if (source.charAt(i) == '/')
            {
                // An empty string drops the whole inserted chunk, not just the slash: pasting
                // "a/b" inserts nothing.
                return "";
            }
        }
        // null keeps the inserted text unchanged.
        return null;
    }
}
