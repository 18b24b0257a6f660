/*
 * Checked exception thrown by the mesh wrapper when surface setup or data access fails.
 */
package com.dratalia.geometry;

public class GeometryException extends Exception {
	public GeometryException()
	{
		super();
	}
	
	public GeometryException(String message)
	{
		super(message);
	}
	
	public GeometryException(String message, Throwable throwable)
	{
		super(message, throwable);
	}
}
