package com.dratalia.location;

import alignment.GeoPoint;

/**
 * A correction source: mount point, display name, protocol and position.
 */
public class Caster
{
    String          m_mountPoint;
    String          m_name;
    GeoPoint        m_location;
    CorrectionType  m_protocol;

    public Caster(String mp, String name, CorrectionType protocol, GeoPoint location)
    {
        m_mountPoint = mp;
        m_name = name;
        m_protocol = protocol;
        m_location = location;
    }
    
    public CorrectionType getCorrectionType()
    {
        return m_protocol;
    }

    public GeoPoint getLocation()
    {
        return m_location;
    }
    public String getMountPoint()
    {
        return m_mountPoint;
    }
    public String getName()
    {
        return m_name;
    }

    public String toString()
    {
        // Format is name:mountpoint:protocol.
        return m_name + ":" + m_mountPoint + ":" + m_protocol;
    }
}
