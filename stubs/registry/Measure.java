// Stand-in: the analytics connector interface registry.ComponentRegistry implements (a name only).
package registry;

public interface Measure {
}
