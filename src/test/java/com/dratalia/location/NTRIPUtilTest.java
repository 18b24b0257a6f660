package com.dratalia.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratalia.location.NTRIPUtil.Caster;
import com.dratalia.location.NTRIPUtil.CorrectionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Source table records: only STR lines count; format and position are read when usable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NTRIPUtilTest {

    @Test
    public void strRecordsBecomeCastersWithTheirFormatAndPosition() {
        List casters = NTRIPUtil.ParseSourcetable("SOURCETABLE 200 OK\r\nContent-Type: text/plain\r\n\r\n"
                + "CAS;caster.local;2101;Loopback;Test;0;USA;37.00;-122.00;0.0.0.0;0;none\r\n"
                + "STR;VRS;Valley VRS;RTCM 3;1004(1);2;GPS;NET;USA;37.70;-121.80;1;0;sNTRIP;none;B;N;9600;\r\n"
                + "STR;RAW;Raw data;UBX\r\n"
                + "STR;R2;Old;RTCM 2;;;;;;x;y\r\n"
                + "NET;NET;Loopback;B;N;none;none;none;\r\nENDSOURCETABLE\r\n");

        assertEquals(3, casters.size());
        Caster vrs = (Caster) casters.get(0);
        assertEquals("VRS", vrs.getMountPoint());
        assertEquals("Valley VRS", vrs.getName());
        assertEquals(CorrectionType.RTCM3, vrs.getCorrectionType());
        assertEquals(Math.toRadians(37.70), vrs.getLocation().latRad, 1e-12);
        assertEquals(Math.toRadians(-121.80), vrs.getLocation().lonRad, 1e-12);
        assertEquals(CorrectionType.UNKNOWN, ((Caster) casters.get(1)).getCorrectionType());
        assertNull(((Caster) casters.get(1)).getLocation());
        assertEquals(CorrectionType.RTCM2, ((Caster) casters.get(2)).getCorrectionType());
        assertNull(((Caster) casters.get(2)).getLocation());
    }

    @Test
    public void noTableOrAnErrorReplyGivesNoCasters() {
        assertTrue(NTRIPUtil.ParseSourcetable(null).isEmpty());
        assertTrue(NTRIPUtil.ParseSourcetable("HTTP/1.0 401 Unauthorized\r\n\r\n").isEmpty());
    }
}
