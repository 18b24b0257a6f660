/*
 * Collection contract extended with addUnique, which PointCollection implements by tolerance
 * matching.
 */
package alignment;

import java.util.Collection;

public interface PointSet extends Collection
{
    public Point3D addUnique(Point3D p);
}
