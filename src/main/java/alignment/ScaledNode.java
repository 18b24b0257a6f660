/*
 * Estimate variant of kind 1 that hands itself and the scale to the totals' accumulate method.
 */
package alignment;

public final class ScaledNode extends Estimate
{
    @Override public void apply(ElevationTotals totals, double scale)
    {
        totals.accumulate(this, scale);
    }

    @Override
    public int kind()
    {
        return 1;
    }

    public ScaledNode(double a)
    {
        super(a);
    }
}
