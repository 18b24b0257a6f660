// Stand-in for AndroidX ListView auto-scroll's ramp: time since start, eased to 0..1.
package scroll;

public class ScrollAnimator {
    public long startedAt, endAt = -1, lastTime;
    public float velocity;
    public int duration = 500;
    public float scale = 1f;

    public float getValueAt(long time) {
        if (time < startedAt) return 0f;
        if (endAt < 0 || time < endAt) return Math.min(1f, (time - startedAt) / (float) duration) / 2f;
        return 0.5f + Math.min(1f, (time - endAt) / (float) duration) / 2f;
    }
}
