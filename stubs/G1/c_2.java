// Stand-in for datatransport's Priority (an AAR).
package G1;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
