package com.dratalia.smartsuite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.views.MeasureInfoView;

import measure.StockpileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cut/fill report of the area measured with the area tool, as the main screen's report item opens it. */
@RunWith(RobolectricTestRunner.class)
public class MeasureReportActivityTest {

    @Test
    public void theReportShowsTheCutAndFillOfTheAreaMeasuredWithTheTool() throws Exception {
        // the design 99.2 + 0.02x over flat ground at 100, paired for cut/fill; the area x 20..80,
        // y 20..60 outlined with the area tool: cut where x < 40, fill beyond
        IxdaFenActivity main = StockpileFragmentTest.mainScreen(MeasureToolTest.tilted("Design", 99.2, 101.2),
                MeasureToolTest.flat("Existing", 100));
        MeasureInfoView panel = StockpileFragmentTest.outlineArea(main);
        String area = panel.nameView.getText().toString();
        String length = panel.valueView.getText().toString();
        double gain = number(panel.unitView), loss = number(panel.detailView);

        MeasureReportActivity report = openReport(main);

        assertEquals("Design", report.projectNameText.getText().toString().trim());
        assertEquals("160.00", report.cutTotalText.getText().toString());
        assertEquals("800.00", report.cutAreaText.getText().toString());
        assertEquals("0.08", report.cutAreaConvertedText.getText().toString());
        assertEquals("0.40", report.cutText.getText().toString());
        assertEquals("640.00", report.fillTotalText.getText().toString());
        assertEquals("1,600.00", report.fillAreaText.getText().toString());
        assertEquals("0.16", report.fillAreaConvertedText.getText().toString());
        assertEquals("0.80", report.fillText.getText().toString());
        // the tool's panel, showing the report's totals now, reads as it did: the same area and
        // length, the volumes worked out exactly instead of sampled on the tool's grid
        StockpileFragmentTest.idleUntil(() -> true);
        assertEquals(area, panel.nameView.getText().toString());
        assertEquals(length, panel.valueView.getText().toString());
        assertEquals(gain, number(panel.unitView), 0.5);
        assertEquals(loss, number(panel.detailView), 0.5);
    }

    @Test
    public void theEmailedReportOfAnImperialProjectGivesItsConvertedAreasInAcres() throws Exception {
        IxdaFenActivity main = StockpileFragmentTest.mainScreen(MeasureToolTest.tilted("Design", 99.2, 101.2),
                MeasureToolTest.flat("Existing", 100));
        StockpileFragmentTest.outlineArea(main);
        // the project set to imperial units: 800 and 1,600 sq ft of cut and fill area
        ((MeasureTool) main.project).settingFlag = false;
        MeasureReportActivity report = openReport(main);

        assertTrue(shadowOf(report).clickMenuItem(R.id.email));
        Intent mail = shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(body, body.contains(": 0.02 acres"));
        assertTrue(body, body.contains(": 0.04 acres"));
    }

    /** The report opened from the main screen's menu, once it shows the detailed totals. */
    static MeasureReportActivity openReport(IxdaFenActivity main) throws Exception {
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_report));
        MeasureReportActivity report = Robolectric.buildActivity(MeasureReportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StockpileFragmentTest.idleUntil(() -> !"-".contentEquals(report.fillTotalText.getText()));
        return report;
    }

    static double number(TextView view) {
        return Double.parseDouble(view.getText().toString().replaceAll("[^0-9.]", ""));
    }
}
