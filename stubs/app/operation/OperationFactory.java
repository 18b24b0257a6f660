// Stand-in: the font-loading callback of the material text appearance (app.chip.ChipFontCallback).
package app.operation;

import android.graphics.Typeface;

public abstract class OperationFactory {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
