// Stand-in: the pool record of the folded coroutine internals (coroutines.CoroutinePools): three slots
// and a capacity.
package notification;

public final class Offset {
    public Object first;
    public Object second;
    public Object third;
    public final int capacity;

    public Offset(Object first, Object second, Object third, int capacity) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.capacity = capacity;
    }
}
