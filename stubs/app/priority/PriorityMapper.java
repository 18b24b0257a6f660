// Stand-in for datatransport's PriorityMapping (an AAR): the value a priority is stored as.
package app.priority;

public final class PriorityMapper {
    public static int toValue(int priority) {
        return priority;
    }
}
