// Stand-in for Play services OnCompleteListener (play-services-tasks, an AAR).
package t2;

public interface e_2 {
    void q(n_2 task);
}
