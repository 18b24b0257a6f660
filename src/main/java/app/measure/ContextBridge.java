/*
 * Wraps two untyped slots, target and holder, whose contents depend on which constructor filled
 * them, and gives each pairing its own methods. A Context paired with a lazily made ItemMap caches
 * menu item wrappers. A ReceiverHost holder with an EventReceiver target registers and unregisters
 * a broadcast receiver, using the filter a subclass builds. A FragmentOperation with a
 * SignalListener detaches the listener, and a target holding an ArrayList of LayerListener objects
 * receives layer notifications. Every method casts the slots, so calling one that does not match
 * how the slots were filled throws ClassCastException.
 */
package app.measure;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import app.cache.update.EventReceiver;
import app.messages.Utils;
import fragment.FragmentOperation;
import host.ReceiverHost;
import signal.SignalListener;
import collection.ItemMap;
import menu.SupportMenuItem;
import popup.MenuItemWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class ContextBridge {
    /**
     * Meaning depends on use: the Context, the registered EventReceiver, the FragmentOperation, or
     * an ArrayList of LayerListener objects.
     */
    public Object target;
    /**
     * Holds the ReceiverHost, the SignalListener, or the lazily made ItemMap of menu wrappers.
     */
    public Object holder;

    public ContextBridge(final Context context) {
        this.target = context;
    }

    public ContextBridge(final ReceiverHost holder) {
        this.holder = holder;
    }

    public ContextBridge(final FragmentOperation target, final SignalListener holder) {
        this.target = target;
        this.holder = holder;
    }

    public abstract IntentFilter createFilter();

    public abstract SceneNode buildNode(final Object source);

    /**
     * Does nothing when no receiver exists. The IllegalArgumentException that unregisterReceiver
     * throws for a receiver that is not registered is ignored. Clearing target afterwards makes
     * the next register create a fresh receiver.
     */
    public void unregister() {
        final EventReceiver eventReceiver = (EventReceiver) this.target;
        if (eventReceiver != null) {
            try {
                ((ReceiverHost) this.holder).context.unregisterReceiver(eventReceiver);
            } catch (IllegalArgumentException ex) {
            }
            this.target = null;
        }
    }

    public abstract int getStateCode();

    public void removeOperation() {
        final FragmentOperation fragmentOperation = (FragmentOperation) this.target;
        final SignalListener signalListener = (SignalListener) this.holder;
        final Set signals = fragmentOperation.signals;
        // complete runs only when this call actually removed the listener and left the set empty;
        // if the listener was already gone, remove returns false and nothing completes, even for
        // an empty set.
        if (signals.remove(signalListener) && signals.isEmpty()) {
            fragmentOperation.complete();
        }
    }

    /**
     * Items other than SupportMenuItem pass through unchanged; each SupportMenuItem gets one
     * wrapper, made on first request and returned from the map afterwards.
     */
    public MenuItem wrapMenuItem(final MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (this.holder == null) {
            this.holder = new ItemMap(0);
        }
        MenuItem menuItemWrapper = (MenuItem) ((ItemMap) this.holder).get(supportMenuItem);
        if (menuItemWrapper == null) {
            menuItemWrapper = new MenuItemWrapper((Context) this.target, supportMenuItem);
            ((ItemMap) this.holder).put(supportMenuItem, menuItemWrapper);
        }
        return menuItemWrapper;
    }

    public boolean needsAnimation() {
        final FragmentOperation fragmentOperation = (FragmentOperation) this.target;
        final View view = fragmentOperation.fragment.view;
        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
        // A fully transparent visible view counts as invisible
        int state = 4;
        // Maps the view to a code: 2 when visible, 3 when gone, 4 when invisible or visible at
        // zero alpha; any other visibility value throws.
        if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
            final int visibility = view.getVisibility();
            if (visibility == 0) {
                state = 2;
            } else if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException(Utils.appendInt(visibility, "Unknown visibility "));
                }
                state = 3;
            }
        }
        final int finalState = fragmentOperation.finalState;
        // True when the code equals the operation's final state, or when neither is 2. Example: a
        // visible opaque view gives 2, so against final state 3 the result is false, while a gone
        // view (3) against final state 4 gives true.
        return state == finalState || state != 2 && finalState != 2;
    }

    public void notifyLayerChanged(final SceneNode... nodes) {
        // Each node is told about itself, which in GroupNode forwards the change up through its
        // parents, before the listeners see the whole array.
        for (final SceneNode node : nodes) {
            node.onChildChanged(node);
        }
        final Iterator iterator2 = ((ArrayList) this.target).iterator();
        while (iterator2.hasNext()) {
            ((LayerListener) iterator2.next()).layerChanged(nodes);
        }
    }

    public void attachNode(final Object source) {
        final SceneNode node = this.buildNode(source);
        // The subclass may return null, in which case no listener is notified.
        if (node != null) {
            this.notifyLayerChanged(node);
        }
    }

    /**
     * Announces the nodes depth first: a node with children first triggers a recursive call for
     * those children, so listeners receive child arrays before the array holding the parents.
     * Every node must be a GroupNode or the cast throws. Example: a parent with two leaves yields
     * layerCreated([leaf1, leaf2]) and then layerCreated([parent]).
     */
    public void notifyLayerCreated(final SceneNode... nodes) {
        for (int length = nodes.length, i = 0; i < length; ++i) {
            final GroupNode parentNode = (GroupNode) nodes[i];
            if (parentNode.children.size() > 0) {
                this.notifyLayerCreated(parentNode.children.toArray(new SceneNode[parentNode.children.size()]));
            }
        }
        final Iterator iterator2 = ((ArrayList) this.target).iterator();
        while (iterator2.hasNext()) {
            final LayerListener layerListener = (LayerListener) iterator2.next();
            // Null entries in the listener list are logged and skipped rather than stopping the
            // loop.
            if (layerListener == null) {
                Log.d("Memory", "Layer is null");
            } else {
                layerListener.layerCreated(nodes);
            }
        }
    }

    public abstract void update();

    public void register() {
        // Unregistering first means repeated calls never leave an older receiver registered; with
        // an empty filter the method stops here, leaving nothing registered.
        this.unregister();
        final IntentFilter filter = this.createFilter();
        if (filter.countActions() == 0) {
            return;
        }
        // The receiver is made lazily and reused, and it gets a reference back to this bridge.
        if (this.target == null) {
            this.target = new EventReceiver(3, this);
        }
        ((ReceiverHost) this.holder).context.registerReceiver((EventReceiver) this.target, filter);
    }

    public ContextBridge() {
    }
}
