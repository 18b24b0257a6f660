// Stand-in for a material progress indicator's updater (named only by folded library code).
package progress;

public class ProgressUpdater {
    public int value;

    public void reset(int value) {
        this.value = value;
    }
}
