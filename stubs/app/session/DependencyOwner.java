// Stand-in for the sessions library's dependency registry (Firebase, an AAR): the subscriber
// registered for each dependency, read by app.session.DependencyContinuation when it resumes.
package app.session;

import java.util.HashMap;
import java.util.Map;

public final class DependencyOwner {
    public final Map<Object, Dependency> dependencies = new HashMap<>();

    /** The subscriber of each dependency (null where none is attached yet). */
    public Object getSubscribers(DependencyContinuation continuation) {
        Map<Object, Object> subscribers = new HashMap<>();
        for (Map.Entry<Object, Dependency> entry : dependencies.entrySet()) {
            subscribers.put(entry.getKey(), entry.getValue().subscriber);
        }
        return subscribers;
    }
}
