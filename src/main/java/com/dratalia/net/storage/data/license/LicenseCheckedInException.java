/*
 * License failure that carries a caller-chosen error code and message, passed unchanged to
 * LicenseException.
 */
package com.dratalia.net.storage.data.license;

import com.dratalia.net.storage.errors.LicenseException;

public class LicenseCheckedInException extends LicenseException
{
    public LicenseCheckedInException(int errorCode, String message)
    {
        super(errorCode, message);
    }
}
