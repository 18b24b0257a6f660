// Stand-in for androidx.core's text-direction algorithm (an AAR): app.gps.ActionHandler holds one
// and decides the direction itself (first strong character).
package J;

public class c_2 {
}
