/*
 * Pairs a coroutine mutex with an optional session subscriber, and compares, hashes and prints
 * instances by both values, so two holders of the same mutex and subscriber are equal.
 */
package app.session;

import app.subscriber.SessionSubscriber;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.mutex.equals(dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // The hash is the mutex hash times 31 plus the subscriber hash, or plus 0 with no
        // subscriber; a mutex hashing to 2 with no subscriber gives 62. Reassigning subscriber
        // changes the hash.
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
