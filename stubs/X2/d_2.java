// Stand-in for the Firebase ComponentFactory (an AAR).
package X2;

public interface d_2 {
    Object f(q_2 container);
}
