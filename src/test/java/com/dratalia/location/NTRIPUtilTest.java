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

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import standin.ntrip.LoopbackCaster;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NTRIPUtilTest {

    @Test
    public void theSourceTableOfACasterBecomesItsMountPoints() throws Exception {
        try (LoopbackCaster caster = new LoopbackCaster(Arrays.asList(
                "CAS;caster.local;2101;Loopback;Test;0;USA;37.00;-122.00;0.0.0.0;0;none",
                "STR;VRS_RTCM3;Valley VRS;RTCM 3;1004(1),1012(1);2;GPS+GLO;NET;USA;37.70;-121.80;1;0;sNTRIP;none;B;N;9600;",
                "STR;CMRP;Base Two;CMR+;;2;GPS;NET;USA;38.25;-122.50;0;0;sNTRIP;none;B;N;4800;",
                "NET;NET;Loopback;B;N;none;none;none;")).start()) {

            String table = NTRIPUtil.GetSourcetable(caster.getHost(), caster.getPort());
            List casters = NTRIPUtil.ParseSourcetable(table);

            assertTrue(table.startsWith("SOURCETABLE 200 OK"));
            assertEquals(2, casters.size());
            Caster vrs = (Caster) casters.get(0);
            assertEquals("VRS_RTCM3", vrs.getMountPoint());
            assertEquals("Valley VRS", vrs.getName());
            assertEquals(CorrectionType.RTCM3, vrs.getCorrectionType());
            assertEquals(Math.toRadians(37.70), vrs.getLocation().latRad, 1e-12);
            assertEquals(Math.toRadians(-121.80), vrs.getLocation().lonRad, 1e-12);
            assertEquals(CorrectionType.CMR_PLUS, ((Caster) casters.get(1)).getCorrectionType());
        }
    }

    @Test
    public void anUnreachableCasterGivesNoTableAndNoMountPoints() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        String table = NTRIPUtil.GetSourcetable("127.0.0.1", port);

        assertNull(table);
        assertTrue(NTRIPUtil.ParseSourcetable(table).isEmpty());
        assertTrue(NTRIPUtil.ParseSourcetable("HTTP/1.0 401 Unauthorized\r\n\r\n").isEmpty());
    }

    @Test
    public void recordsWithoutAPositionOrOfAnUnknownFormatAreStillListed() {
        List casters = NTRIPUtil.ParseSourcetable("SOURCETABLE 200 OK\r\n\r\nSTR;RAW;Raw data;UBX\r\nSTR;R2;Old;RTCM 2;;;;;;x;y\r\nENDSOURCETABLE\r\n");

        assertEquals(2, casters.size());
        assertEquals(CorrectionType.UNKNOWN, ((Caster) casters.get(0)).getCorrectionType());
        assertNull(((Caster) casters.get(0)).getLocation());
        assertEquals(CorrectionType.RTCM2, ((Caster) casters.get(1)).getCorrectionType());
        assertNull(((Caster) casters.get(1)).getLocation());
    }
}
