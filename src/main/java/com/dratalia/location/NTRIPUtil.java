package com.dratalia.location;

import alignment.GeoPoint;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * NTRIP caster helpers: fetches a caster's source table and turns its STR records into casters
 * for the mount point list.
 */
public class NTRIPUtil
{
    private static final String LOG_TAG = NTRIPUtil.class.getName();
    private static final int TIMEOUT_MS = 10000;

    /**
     * Asks the caster at host:port for its source table (an NTRIP 1.0 request for "/"). Returns the
     * whole reply, or null when the caster cannot be reached or read.
     */
    public static String GetSourcetable(String host, int port)
    {
        try (Socket socket = new Socket())
        {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            OutputStream out = socket.getOutputStream();
            out.write(("GET / HTTP/1.0\r\nUser-Agent: NTRIP NTRIPUtil/1.0\r\nAccept: */*\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();

            // The caster closes the connection after ENDSOURCETABLE; reading stops at either.
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                reply.write(buffer, 0, n);
                if (reply.toString("ISO-8859-1").contains("ENDSOURCETABLE"))
                    break;
            }
            return reply.toString("ISO-8859-1");
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG, "Unable to read the source table from " + host + ":" + port, e);
            return null;
        }
    }

    /**
     * One caster for each STR record (STR;mountpoint;identifier;format;...;latitude;longitude;...).
     * A null table, a reply that is not a source table, or records too short give no casters.
     */
    public static List ParseSourcetable(String sourcetable)
    {
        ArrayList<Caster> casters = new ArrayList<Caster>();
        if (sourcetable == null)
            return casters;

        for (String line : sourcetable.split("\r?\n"))
        {
            if (!line.startsWith("STR;"))
                continue;

            String[] fields = line.split(";", -1);
            if (fields.length < 4)
                continue;

            GeoPoint location = null;
            if (fields.length > 10)
            {
                try
                {
                    location = GeoPoint.fromDegrees(Double.parseDouble(fields[9]), Double.parseDouble(fields[10]), 0);
                }
                catch (NumberFormatException e)
                {
                    // A record without a usable position is still listed
                }
            }
            casters.add(new Caster(fields[1], fields[2], CorrectionType.valueFromString(fields[3]), location));
        }
        return casters;
    }

    /**
     * A correction source: mount point, display name, protocol and position.
     */
    public static class Caster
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

    public enum CorrectionType
    {
        UNKNOWN, CMR, CMR_PLUS, RTCM2, RTCM3;


        /**
         * Case-insensitive match on the listed labels; anything else maps to UNKNOWN, and null throws
         * NullPointerException.
         */
        public static CorrectionType valueFromString(String s)
        {
            if (s.equalsIgnoreCase("cmr"))
                return CorrectionType.CMR;
            else if (s.equalsIgnoreCase("cmr+"))
                return CorrectionType.CMR_PLUS;
            else if (s.equalsIgnoreCase("rtcm 2"))
                return CorrectionType.RTCM2;
            else if (s.equalsIgnoreCase("rtcm 3"))
                return CorrectionType.RTCM3;

            return CorrectionType.UNKNOWN;
        }
    }
}
