/*
 * Final NamedPoint3D subtype; its constructor just forwards coordinates and label.
 */
package alignment;

public final class LabeledPoint3DCopy extends NamedPoint3D
{
    public LabeledPoint3DCopy(double x, double y, double z, String label)
    {
        super(x, y, z, label);
    }
}
