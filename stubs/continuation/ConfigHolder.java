// Stand-in: holds the empty coroutine context of the folded coroutine internals.
package continuation;

public final class ConfigHolder {
    public static final CoroutineContext EMPTY = key -> null;
}
