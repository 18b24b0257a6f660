package com.dratalia.geometry;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import java.io.IOException;

/**
 * projID and zoneID start at -1 before any projection is set. The projection work (first done by
 * a native proj4 library) is handed on to proj4j.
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

	/** The projected system set up by InitializeProj4 (or InitializeString); null before. */
	private CoordinateTransform m_transform;

	/**
	 * Sets up the projection from proj4 parameters without their "+" (for example "proj=utm",
	 * "zone=10"). Returns 1 when proj4j accepts them.
	 */
	private int InitializeProj4(String[] args)
	{
		try
		{
			CRSFactory factory = new CRSFactory();
			CoordinateReferenceSystem geographic = factory.createFromParameters("WGS84", new String[] {"proj=longlat", "datum=WGS84"});
			java.util.ArrayList<String> params = new java.util.ArrayList<String>();
			for (String arg : args) if (arg.length() > 0) params.add(arg);
			CoordinateReferenceSystem projected = factory.createFromParameters("proj4", params.toArray(new String[0]));
			m_transform = new CoordinateTransformFactory().createTransform(geographic, projected);
			projID = 1;
			return 1;
		}
		catch (RuntimeException e)
		{
			m_transform = null;
			projID = -1;
			return 0;
		}
	}

	/**
	 * Finds the zone that holds the point (degrees) in the zone shape file (polygons in degrees,
	 * with the zone number in the ZONE column of the .dbf beside it) and keeps it in zoneID.
	 * Returns 1 when found, 0 when the point is in no zone, -1 when the file cannot be read.
	 */
	public int Initialize(double latitude,double longitude,String proj4String)
	{
		this.latitude = latitude;
		this.longitude = longitude;
		try
		{
			int record = ShapeZones.find(proj4String, longitude, latitude);
			if (record < 0) return 0;
			zoneID = ShapeZones.zone(proj4String.substring(0, proj4String.length() - 4) + ".dbf", record);
			return 1;
		}
		catch (IOException | RuntimeException e)
		{
			return -1;
		}
	}

	/** Projects the point (radians, as proj4 takes it) into northing and easting. Returns 1 when done. */
	public int ProjectLatLongToNorthEast(double latitude,double longitude)
	{
		if (m_transform == null) return 0;
		ProjCoordinate out = new ProjCoordinate();
		m_transform.transform(new ProjCoordinate(Math.toDegrees(longitude), Math.toDegrees(latitude)), out);
		this.latitude = latitude;
		this.longitude = longitude;
		this.easting = out.x;
		this.northing = out.y;
		return 1;
	}

	public int ClearProj4()
	{
		m_transform = null;
		projID = -1;
		zoneID = -1;
		return 1;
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
