/*
 * Extends the elevation probe with u, v and w, all NaN at construction, so a location lookup can
 * receive this probe as both elevation probe and location target.
 */
package com.dratalia.geometry;

import alignment.Point2D;

import androidx.annotation.Keep;

@Keep
public class LocationProbe extends ElevProbe 
{
	public double u;
	public double v;
	public double w;
	
	public LocationProbe(double xx, double yy)
	{
		super(xx,yy);
		this.u = Double.NaN;
		this.v = Double.NaN;
		this.w = Double.NaN;

	}
	
	public LocationProbe(Point2D pt)
	{
		super(pt);
		this.u = Double.NaN;
		this.v = Double.NaN;
		this.w = Double.NaN;
	}
}
