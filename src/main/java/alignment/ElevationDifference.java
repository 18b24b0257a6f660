/*
 * An Estimate that carries top and bottom elevations, passes itself to ElevationTotals through
 * apply, and reports kind code 3.
 */
package alignment;

//**********************************************************************
//**********************************************************************
public final class ElevationDifference extends Estimate {				
	public double topElevation, bottomElevation;
	
	/**
	 * Accumulates this difference into the elevation totals.
	 * @param d double
	 */
	@Override
	public final void apply(ElevationTotals i, final double d)
	{
		// Passes this object itself, with d, so the totals work on this instance's current
		// elevations.
		i.accumulate(this, d);
	}
	@Override
	public final int kind()
	{
		return 3;
	}
	
	public ElevationDifference(final double r)
	{
		super(r);
	}

}
