// Stand-in: the material static-layout builder: the text laid out at a width with the settings set on it.
package app.textfield;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public final CharSequence source;
    public final TextPaint paint;
    public final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public boolean includePad = true;
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacingMultiplier = 1.0f;
    public int hyphenationFrequency;

    public TextLayoutBuilder(CharSequence source, TextPaint paint, int width) {
        this.source = source;
        this.paint = paint;
        this.width = width;
    }

    public StaticLayout build() {
        int w = Math.max(0, width);
        CharSequence text = source;
        if (maxLines == 1 && ellipsize != null) {
            text = TextUtils.ellipsize(source, paint, w, ellipsize);
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, w)
                .setAlignment(alignment)
                .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .setIncludePad(includePad)
                .setEllipsize(ellipsize)
                .setEllipsizedWidth(w)
                .setMaxLines(maxLines)
                .setLineSpacing(0f, lineSpacingMultiplier)
                .setHyphenationFrequency(hyphenationFrequency)
                .build();
    }
}
