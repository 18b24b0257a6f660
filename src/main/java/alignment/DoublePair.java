/*
 * Immutable pair of doubles, both fixed when the constructor runs.
 */
package alignment;

public final class DoublePair
{
    public final double first, second;
    
    public DoublePair(double first, double second)
    {
        this.first = first;
        this.second = second;
    }
    
}
