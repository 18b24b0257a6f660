/*
 * Abstract Resources subclass whose constructor passes null to the superclass.
 */
package app.compat3;

import android.content.res.Resources;

public abstract class BaseResources extends Resources
{
    protected BaseResources()
    {
        super(null);
    }
}
