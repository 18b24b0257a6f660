// Stand-in for Play services Tasks (play-services-tasks, an AAR): j = forResult, a finished task.
package com.google.android.gms.internal.measurement;

import app.tasks.Task;

public final class D1_2 {
    public static Task j(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
