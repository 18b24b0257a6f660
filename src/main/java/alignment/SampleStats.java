package alignment;

import java.util.ArrayList;

//**********************************************************************
//**********************************************************************
public final class SampleStats {
	public ArrayList xValues = new ArrayList();
	public ArrayList yValues = new ArrayList();
	public ArrayList zValues = new ArrayList();
	public ArrayList samples = new ArrayList();
	public double lowerZ = Double.MAX_VALUE;
	public double lowerY = Double.MAX_VALUE;
	public double lowerX = Double.MAX_VALUE;
	public double upperY = -Double.MAX_VALUE;
	public double upperX = -Double.MAX_VALUE;
	public final double whiskerScale = 3;
	public GeoPoint lowerFence, upperFence;

	/**
	 * Inserts the value into the sorted list, keeping it in ascending order.
	 * @param a ArrayList
	 * @param d double
	 */
	public static void insertSorted(final ArrayList a, final double d)
	{
		for(int i = 0; i < a.size(); i++){
			// Inserts before the first strictly larger value, so duplicates keep insertion order
			// and the list stays ascending.
			if((Double)a.get(i) > d){
				a.add(i, d);
				return;
			}
		}
		a.add(d);
	}
	
	/**
	 * Removes the first occurrence of the value from the list.
	 * @param a ArrayList
	 * @param d double
	 */
	public static void removeValue(final ArrayList a, final double d)
	{
		for(int i = 0; i < a.size(); i++){
			// Exact match on the stored value; the oldest sample removes the same doubles it
			// inserted.
			if(((Double)a.get(i)).doubleValue() == d){
				a.remove(i);
				return;
			}
		}
	}

	/** addSample method
	 * Inputs a point and adds it to the data structure, dropping the oldest once 15 are held.
	 */
	public final void addSample(final GeoPoint g)
	{
		// Keeps at most 15 samples: the oldest leaves samples and its three coordinate values
		// leave the sorted lists before the new one is added.
		if(yValues.size() >= 15){
			final GeoPoint old = (GeoPoint) samples.remove(0);
			removeValue(yValues, old.lonRad);
			removeValue(xValues, old.latRad);
			removeValue(zValues, old.altitude);
		}

		insertSorted(yValues, g.lonRad);
		insertSorted(xValues, g.latRad);
		insertSorted(zValues, g.altitude);

		samples.add(new GeoPoint(g));
	}

	/** average method
	 * Averages the samples that lie within the quartile fences.
	 */
	public final GeoPoint average()
	{
		// Fewer than 4 samples gives null, since quartile indexes need at least four values.
		if(yValues.size() < 4)
			return null;

		computeQuartiles();
		if(lowerFence == null)
			computeQuartiles();

		int count = 0;
	
		GeoPoint result = null;
		for (Object o : samples) {
			final GeoPoint g = (GeoPoint) o;
			if (yValues.size() >= 4) {
				if (lowerFence == null)
					computeQuartiles();
				if (lowerFence.latRad > g.latRad
						|| lowerFence.lonRad > g.lonRad
						|| lowerFence.altitude > g.altitude)
							continue;

				if (upperFence.latRad < g.latRad
						|| upperFence.lonRad < g.lonRad
						|| upperFence.altitude < g.altitude)
							continue;
			}

			if (result == null) {
				result = new GeoPoint(g);
			} else {
				result.add(g);
			}
			count++;
		}
		
		// If every sample falls outside the fences, result stays null and this throws.
		result.scale(1.0 / count);
		return result;
	}
	
		/** clear method
	 * Method clears all the data structures used for the latitude, longitude, altitude of points.
	 */
	public final void clear()
	{
		lowerFence = null;
		upperFence = null;
		xValues = new ArrayList();
		yValues = new ArrayList();
		zValues = new ArrayList();
		samples = new ArrayList();
	}

	/** computeQuartiles method
	 * Calculates the quartiles and the outlier fences around them.
	 */
	public final void computeQuartiles()
	{
		if(yValues.size() < 4)
			return;
		// With 15 values the quartiles are entries 3 and 11 of each sorted list.
		final int lowerIndex = yValues.size() / 4;
		final int upperIndex = (int)((yValues.size() * 3.0) / 4.0);
	
		lowerX = (Double)xValues.get(lowerIndex);
		upperX = (Double)xValues.get(upperIndex);
		lowerY = (Double)yValues.get(lowerIndex);
		upperY = (Double)yValues.get(upperIndex);
		lowerZ = (Double)zValues.get(lowerIndex);
		final double upperZ = (Double)zValues.get(upperIndex);
		
		// Fences sit three interquartile ranges beyond each quartile, per axis: for lowerX 10 and
		// upperX 14 they are -2 and 26.
		lowerFence = new GeoPoint(
			lowerX - whiskerScale*(upperX - lowerX),
			lowerY - whiskerScale*(upperY - lowerY),
			lowerZ - whiskerScale*(upperZ - lowerZ));
		upperFence = new GeoPoint(
			upperX + whiskerScale*(upperX - lowerX),
			upperY + whiskerScale*(upperY - lowerY),
			upperZ + whiskerScale*(upperZ - lowerZ));
	}
}
