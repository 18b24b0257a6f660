package alignment;

/**
 * Base of sampled values; kind() tells callers whether the value is usable.
 */
public abstract class Estimate
{
	/**
	 * the kind of this estimate.
	 * @return the kind value.
	 */
	public abstract int kind();
	
	
	/**
	 * the value held by this object.
	 */
	public double value;
	
	
	/**
	 * Applies this estimate to the given source of elevation totals.
	 * @param totals
	 * @param scalar
	 */
	public void apply( ElevationTotals totals, double scalar )
	{
		// Do nothing by default.
	}
	
	
	/**
	 * Creates an estimate holding the given value.
	 */
	public Estimate( double value )
	{
		super();
		
		this.value = value;
	}

}
