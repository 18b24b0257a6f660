// Stand-in for an analytics component base (play-services-measurement, an AAR): j is its service.
package b1;

public class a_2 {
    public Object j;
}
