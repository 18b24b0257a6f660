/*
 * Connects a SavedStateController to its owner's lifecycle. attach must be called once, while the
 * owner is still in the INITIALIZED state. It runs the registry's performAttach and then registers
 * a StartStopObserver, which turns enabled on at ON_START and off at ON_STOP.
 */
package restarter;

import controller.SavedStateController;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import owner.SavedStateOwner;

public final class SavedStateRestarter
{
    public final SharedStore providers = new SharedStore();

    public final LinkedHashMap pending;

    public boolean restored;

    public final SavedStateController registry;

    public final SavedStateOwner owner;

    public boolean attached;

    public Bundle savedState;

    public boolean enabled;

    public SavedStateRestarter( SavedStateOwner owner, SavedStateController registry )
    {
        this.owner = owner;
        this.registry = registry;
        this.pending = new LinkedHashMap();
        // enabled starts true, before any lifecycle event has been seen.
        this.enabled = true;
    }

    public final void attach()
    {
        LifecycleOwner lifecycleOwner = this.owner;

        // Any later state, or a second call, throws IllegalStateException before performAttach
        // runs, so the registry is attached at most once.
        if ( lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED )
        {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if ( this.attached )
        {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.performAttach();
        lifecycleOwner.getLifecycle().addObserver(new StartStopObserver( this ));
        this.attached = true;
    }
    
}
