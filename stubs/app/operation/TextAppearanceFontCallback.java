// Stand-in for Material's TextAppearanceFontCallback (an AAR): the font-loading callback of a text
// appearance (app.chip.ChipFontCallback).
package app.operation;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
