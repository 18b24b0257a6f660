// Stand-in for the Firebase ComponentContainer (an AAR): a = the instance of a class.
package X2;

public interface q_2 {
    Object a(Class type);
}
