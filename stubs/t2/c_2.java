// Stand-in for Play services OnSuccessListener (play-services-tasks, an AAR).
package t2;

public interface c_2 {
    void d(Object result);
}
