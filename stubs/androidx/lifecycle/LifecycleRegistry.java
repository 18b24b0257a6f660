// Stand-in for the AndroidX LifecycleRegistry (an AAR): the owner's current state (field c)
// and its observers, moved along by handleLifecycleEvent.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    /** the current state */
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<LifecycleObserver>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        // A late observer is brought up to the current state, one event at a time.
        Lifecycle.State state = Lifecycle.State.INITIALIZED;
        while (state.compareTo(c) < 0 && observer instanceof LifecycleEventObserver) {
            Lifecycle.Event up = Lifecycle.Event.upFrom(state);
            ((LifecycleEventObserver) observer).onStateChanged(owner, up);
            state = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return c;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        c = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<LifecycleObserver>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
