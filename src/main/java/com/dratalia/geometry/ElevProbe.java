/*
 * Holds a plan position x,y and a z that starts as NaN until a lookup fills it; validElev and
 * extrapElev stay zero after construction.
 */
package com.dratalia.geometry;

import alignment.Point2D;

import androidx.annotation.Keep;

@Keep
public class ElevProbe 
{
	public double x,y,z;
	public int validElev;
	public int extrapElev;
	
	public ElevProbe(double xx, double yy)
	{
		this.z  = Double.NaN;
		this.x = xx;
		this.y = yy;
	}
	
	public ElevProbe(Point2D pt)
	{
		this.z  = Double.NaN;
		this.x = this.y = Double.NaN;
		this.x = pt.xCoord;
		this.y = pt.yCoord;
	}
}
