// Stand-in for datatransport's SynchronizationGuard.CriticalSection (an AAR).
package R1;

public interface a_2 {
    Object c();
}
