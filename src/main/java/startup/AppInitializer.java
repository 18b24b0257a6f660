/*
 * Runs the component initializers named in metadata, each once and in dependency order, and caches
 * what each one produced. getInstance returns one shared instance built around the application
 * context. discoverComponents picks out the metadata keys whose value equals a string resource,
 * loads those classes and hands each one to initializeComponent. initializeComponent creates
 * dependencies first, detects cycles through an in-progress set and stores each result in
 * initializers so later requests reuse it.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceHelper;

public final class AppInitializer
{
    /**
     * volatile together with lock lets getInstance skip locking once the instance exists, while
     * still creating it only once.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;

    /**
     * Classes discovered from metadata, recorded before any of them is created.
     */
    public final HashSet initialized;

    /**
     * Maps each initializer class to the object its create returned; this cache is what keeps each
     * initializer to a single run.
     */
    public final HashMap initializers;

    public AppInitializer(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an activity or service context.
        this.context = context.getApplicationContext();
        this.initialized = new HashSet();
        this.initializers = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle componentDiscoveredMetadata)
    {
        // A key counts only when its string value equals this resource string; other metadata
        // entries are ignored.
        String componentDiscoveredKey = this.context.getString(2131755641);

        if ( componentDiscoveredMetadata != null )
        {
            try
            {
                HashSet components = new HashSet();
                Iterator<String> keys = componentDiscoveredMetadata.keySet().iterator();

                while (keys.hasNext())
                {
                    String key = keys.next();
                    if (componentDiscoveredKey.equals(componentDiscoveredMetadata.getString(key, null)))
                    {
                        // A class that does not implement ComponentInitializer is skipped
                        // silently, while a key naming no loadable class aborts discovery with a
                        // StartupException.
                        final Class<?> clazz = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(clazz))
                        {
                            this.initialized.add(clazz);
                        }
                    }
                }

                // One in-progress set is shared by all discovered classes, and it is empty again
                // between them as long as each initialization succeeds.
                Iterator<Class> it = this.initialized.iterator();
                while (it.hasNext())
                {
                    Class component = it.next();
                    initializeComponent(component, components);
                }
            }
            catch (ClassNotFoundException exception)
            {
                throw new StartupException(exception);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        Object obj;
        HashMap initializers = this.initializers;
        boolean isTracingEnabled = TraceHelper.isEnabled();
        try {
            if ( isTracingEnabled )
            {
                TraceHelper.beginSection(component.getSimpleName());
            }
            // Meeting a class that is already in progress means a dependency loop. For example,
            // with A depending on B and B on A, initializing A reaches A again through B.
            if ( initializing.contains(component) )
            {
                String strValueOf = String.valueOf(component.getName());
                StringBuilder sb2 = new StringBuilder(strValueOf.length() + 29);
                sb2.append("Cannot initialize ");
                sb2.append(strValueOf);
                sb2.append(". Cycle detected.");
                throw new IllegalStateException(sb2.toString());
            }
            if ( !initializers.containsKey(component) )
            {
                initializing.add(component);

                // Any failure in here, including a cycle found in a nested call, is wrapped in
                // StartupException. For the A/B loop, the IllegalStateException ends up wrapped
                // once per level.
                try {
                    ComponentInitializer initializer = (ComponentInitializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty())
                    {
                        Iterator itr = dependencies.iterator();
                        while (itr.hasNext())
                        {
                            Class key = (Class) itr.next();
                            if (!initializers.containsKey(key))
                            {
                                initializeComponent(key, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency is in initializers, and it receives
                    // the application context.
                    obj = initializer.create(this.context);
                    initializing.remove(component);
                    initializers.put(component, obj);
                }
                catch (Throwable exp) {
                    throw new StartupException(exp);
                }
            }
            else
            {
                // Already created, so the cached object is returned without running the
                // initializer again.
                obj = initializers.get(component);
            }
            return obj;
        }
        finally {
            Trace.endSection();
        }
    }
}
