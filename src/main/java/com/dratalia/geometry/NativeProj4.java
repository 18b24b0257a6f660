package com.dratalia.geometry;

/**
 * projID and zoneID start at -1 before any projection is set. Loading the class loads the proj4
 * native library.
 */
public class NativeProj4 
{
	public int projID;
	public int zoneID;
	public double latitude;
	public double longitude;
	public double northing;
	public double easting;
	private boolean m_cancel;

	private native int InitializeProj4(String[] args);
	public native int Initialize(double latitude,double longitude,String proj4String);
	public native int ProjectLatLongToNorthEast(double latitude,double longitude);
	public native int ClearProj4();
	static 
	{ 
		System.loadLibrary("proj4"); 
	}
	
	public NativeProj4()
	{
		super();
		this.projID = -1;
		this.zoneID = -1;
	}

	public boolean InitializeString(String params)
	{
		// Each "+" becomes a space, so "+proj=utm +zone=10" splits into "proj=utm" and "zone=10".
		// Only one pass collapses double spaces, so longer runs of spaces still give empty tokens.
		String []parts = params.replace("+"," ").trim().replace("  "," ").split(" ",-2);
		//negative limit keeps trailing empty strings
		return (InitializeProj4(parts)==1);
	}
	
	/**
	 * Only sets a flag. Nothing in this class reads it on its own.
	 */
	public void cancel()
	{
		m_cancel = true;
	}
	
	public boolean checkCancel()
	{
		return m_cancel;
	}
	
	public void clearCancel()
	{
		m_cancel = false;
	}
}
