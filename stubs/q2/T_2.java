// Stand-in for an analytics log channel: a(text) writes to the platform log at its level.
package q2;

public class T_2 {
    public final int level;

    public T_2(int level) {
        this.level = level;
    }

    public void a(String text) {
        android.util.Log.println(level, "Measurement", text);
    }
}
