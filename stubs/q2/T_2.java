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

    public void b(Object arg, String text) {
        a(text + ": " + arg);
    }

    public void c(Object arg1, Object arg2, String text) {
        a(text + ": " + arg1 + ", " + arg2);
    }

    public void d(String text, Object arg1, Object arg2, Object arg3) {
        a(text + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
