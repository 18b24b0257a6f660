/*
 * Location exception with message-only and message-plus-cause constructors, both passed to the
 * superclass.
 */
package com.dratalia.location;

public class ReconfigureException extends LocationException
{
    public ReconfigureException(String msg)
    {
        super(msg);
    }

    public ReconfigureException(String string, Throwable ex)
    {
        super(string, ex);
    }

}
