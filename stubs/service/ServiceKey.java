// Stand-in for Play services' service binding key (basement, an AAR): the package and action of a
// bound service, as connection.ServiceConnectionHandler names it.
package service;

import java.util.Objects;

public final class ServiceKey {
    public final String packageName;
    public final String action;

    public ServiceKey(String packageName, String action) {
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceKey && Objects.equals(packageName, ((ServiceKey) o).packageName)
                && Objects.equals(action, ((ServiceKey) o).action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, action);
    }

    @Override
    public String toString() {
        return packageName + "/" + action;
    }
}
