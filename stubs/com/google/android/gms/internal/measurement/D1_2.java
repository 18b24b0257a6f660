// Stand-in for Play services Tasks (play-services-tasks, an AAR): j = forResult, a finished task;
// e = Kotlin's coroutine start for a view walk (app.maps.ParcelHelper).
package com.google.android.gms.internal.measurement;

import app.tasks.Task;

public final class D1_2 {
    public static Task j(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    /** Kotlin's createCoroutineUnintercepted for a view walk: the walk, to be run by the iterator it is handed to. */
    public static Object e(Object receiver, Object completion, views.ViewWalker walk) {
        return walk;
    }

    /** Runs a suspending block with its receiver in this thread (kotlin startCoroutineUndispatched's call). */
    public static Object u(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return block.invoke(receiver, completion);
    }
}
