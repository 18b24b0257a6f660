// Stand-in: the text direction heuristics the folded label code picks by layout direction:
// isRtl(text, length) tells whether the first length characters read right to left.
package app.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirections {
    public static final Heuristic rtlHeuristic = new Heuristic(TextDirectionHeuristics.FIRSTSTRONG_RTL);
    public static final Heuristic ltrHeuristic = new Heuristic(TextDirectionHeuristics.FIRSTSTRONG_LTR);

    public static final class Heuristic {
        public final TextDirectionHeuristic platform;

        public Heuristic(TextDirectionHeuristic platform) {
            this.platform = platform;
        }

        public boolean isRtl(CharSequence text, int length) {
            return platform.isRtl(text, 0, length);
        }
    }
}
