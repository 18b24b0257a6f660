package com.dratalia.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Latitude and longitude projected to northing and easting. */
public class NativeProj4Test {

    @Test
    public void utmProjectionOfAKnownPoint() {
        NativeProj4 proj = new NativeProj4();
        assertTrue(proj.InitializeString("+proj=utm +zone=10 +datum=WGS84 +units=m +no_defs"));
        // on the central meridian of zone 10 at 45 N: easting 500000, northing 4982950.40
        assertEquals(1, proj.ProjectLatLongToNorthEast(Math.toRadians(45.0), Math.toRadians(-123.0)));
        assertEquals(500000.0, proj.easting, 0.01);
        assertEquals(4982950.40, proj.northing, 0.01);
    }

    @Test
    public void statePlaneInUsSurveyFeet() {
        NativeProj4 proj = new NativeProj4();
        // Washington North (NAD83), in US survey feet; at its origin latitude and meridian the
        // point lies on the false easting and false northing
        assertTrue(proj.InitializeString("+proj=lcc +lat_1=48.73333333333333 +lat_2=47.5 +lat_0=47"
                + " +lon_0=-120.8333333333333 +x_0=500000.0001016001 +y_0=0 +ellps=GRS80 +datum=NAD83"
                + " +to_meter=0.3048006096012192 +no_defs"));
        assertEquals(1, proj.ProjectLatLongToNorthEast(Math.toRadians(47.0), Math.toRadians(-120.8333333333333)));
        assertEquals(500000.0001016001 / 0.3048006096012192, proj.easting, 0.01);
        assertEquals(0.0, proj.northing, 0.01);
    }

    @Test
    public void nothingIsProjectedBeforeAProjectionIsSet() {
        NativeProj4 proj = new NativeProj4();
        assertEquals(0, proj.ProjectLatLongToNorthEast(45.0, -123.0));
        assertTrue(!proj.InitializeString("+proj=nosuchprojection"));
        assertEquals(-1, proj.Initialize(45.0, -123.0, "/nonexistent/spcszn83.shp"));
    }
}
