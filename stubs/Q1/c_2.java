// Stand-in for datatransport's ClientHealthMetricsStore (an AAR), a type.
package Q1;

public interface c_2 {
}
