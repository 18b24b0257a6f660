/*
 * Observer that attach registers on the owner's lifecycle, keeping the restarter's enabled flag in
 * step with start and stop.
 */
package restarter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Turns the restarter's enabled flag on when its owner starts and off when it stops.
 */
public final class StartStopObserver implements LifecycleEventObserver
{
    public final SavedStateRestarter restarter;

    public StartStopObserver( SavedStateRestarter restarter )
    {
        this.restarter = restarter;
    }

    @Override public final void onStateChanged( final LifecycleOwner source, final Lifecycle.Event event )
    {
        SavedStateRestarter restarter = this.restarter;
        if ( event == Lifecycle.Event.ON_START )
        {
            // All other events, such as ON_RESUME or ON_DESTROY, leave the flag unchanged.
            restarter.enabled = true;
        }
        else if ( event == Lifecycle.Event.ON_STOP )
        {
            restarter.enabled = false;
        }
    }
}
