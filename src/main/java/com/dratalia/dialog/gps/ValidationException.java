/*
 * Checked exception that carries only a message and adds no fields.
 */
package com.dratalia.dialog.gps;

public class ValidationException extends Exception 
{
	public ValidationException(String message)
	{
		super(message);
	}
}
