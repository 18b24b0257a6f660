// Stand-in for AndroidX DifferentialMotionFlingTarget (androidx.core, an AAR): a view that flings
// on rotary-encoder motion.
package L;

public interface DifferentialMotionFlingTarget {
    boolean startDifferentialMotionFling(float velocity);

    void stopDifferentialMotionFling();

    float getScaledScrollFactor();
}
