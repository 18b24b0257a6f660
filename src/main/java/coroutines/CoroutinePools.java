/*
 * Static holder for two Offset values: pendingPool starts null, sharedPool is built at class load.
 */
package coroutines;

import notification.Offset;

public abstract class CoroutinePools {
    public static Offset pendingPool;
    public static final Offset sharedPool = new Offset((Object) null, (Object) null, (Object) null, 10);

}
