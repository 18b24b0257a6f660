// Stand-in for Play services OnCanceledListener (play-services-tasks, an AAR).
package t2;

public interface b_2 {
    void c();
}
