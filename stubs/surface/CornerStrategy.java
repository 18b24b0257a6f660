// Stand-in for the material shape library's corner treatment (an AAR): the corner of a shape,
// rounded or cut, for a given size.
package surface;

public abstract class CornerStrategy {
    /** the corner's outline points from the edge start to the edge end, for a corner of this size */
    public abstract float[] corner(float size);
}
