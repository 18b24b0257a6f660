/*
 * Point3D with a text label in name, used by getLabel and setLabel; the empty constructor leaves
 * it null.
 */
package alignment;

public class NamedPoint3D extends Point3D
{
    public String name = null;
    
    public final String getLabel()
    {
        return name;
    }
    
    public final void setLabel(String name)
    {
        this.name = name;
    }
    
    public NamedPoint3D(double x, double y, double z, String label)
    {
        super(x, y, z);
        
        name = label;
    }
    
    public NamedPoint3D()
    {}
}
