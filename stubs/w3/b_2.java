// Stand-in for a Firebase inject Provider handed to deferred consumers (an AAR).
package w3;

public interface b_2 {
    Object get();
}
