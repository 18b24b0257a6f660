// Stand-in for Play services OnFailureListener (play-services-tasks, an AAR).
package t2;

public interface d_2 {
    void g(Exception error);
}
