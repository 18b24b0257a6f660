// Stand-in for the Play services DefaultClock.
package c2;

public final class a_2 {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
