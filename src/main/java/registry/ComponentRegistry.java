/*
 * Names in Allowlist.names are refused outright, only fiam and clx map to provider types, and
 * every other path returns null.
 */
package registry;

import render.MapRenderer;

import app.core.ResultDispatcher;
import app.dispatch.ValueHolder;

import filters.Allowlist;

import common.AnalyticsConnectorHandle;

import Y1.v_2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one provider per context name; the factory hands back a handle only when it has just
 * created and stored a new provider.
 */
public final class ComponentRegistry implements AnalyticsConnector {
    public static volatile ComponentRegistry instance;
    public final ResultDispatcher store;
    public final ConcurrentHashMap cache;

    public ComponentRegistry(ResultDispatcher store) {
        v_2.f(store);
        this.store = store;
        this.cache = new ConcurrentHashMap();
    }

    public final AnalyticsConnectorHandle getOrCreate(String contextName, MapRenderer context) {
        // A listed name returns null without touching the cache.
        if (!Allowlist.names.contains(contextName)) {
            Object provider = null;

            // An empty name passes this test but matches neither provider, so it returns null.
            if (contextName.isEmpty() || !cache.containsKey(contextName) || cache.get(contextName) == null) {
                if ("fiam".equals(contextName)) {
                    // Both provider types share the store given to the constructor and receive the
                    // caller's context.
                    provider = new MapRenderer(this.store, context);
                } else if ("clx".equals(contextName)) {
                    provider = new ValueHolder(this.store, context);
                }

                if (provider != null) {
                    cache.put(contextName, provider);

                    return new AnalyticsConnectorHandle(6);
                }
            }
        }

        return null;
    }
}
