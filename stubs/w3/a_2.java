// Stand-in for a Firebase inject Deferred handler (an AAR): b = the provider became available.
package w3;

public interface a_2 {
    void b(b_2 provider);
}
