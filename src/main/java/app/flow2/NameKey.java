/*
 * Wraps a non-null name as a value key. Equality and hashCode depend only on the name, so two keys
 * with the same text are interchangeable in maps. toString returns the bare name.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object target) {
        if (target instanceof NameKey) {
            String targetName = ((NameKey) target).name;
            return Intrinsics.areEqual(this.name, targetName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
