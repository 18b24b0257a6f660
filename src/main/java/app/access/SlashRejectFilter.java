/*
 * Input filter that drops any inserted chunk containing '/', and otherwise accepts it unchanged by
 * returning null.
 */
package app.access;

import android.text.InputFilter;
import android.text.Spanned;

public final class SlashRejectFilter implements InputFilter
{
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        int i = start;
        while (i < end)
        {
            // One slash anywhere rejects the whole insert: typing "x/y" adds nothing.
            if (source.charAt(i) == '/')
            {
                return "";
            }
            i = i + 1;
        }
        return null;
    }
}
