package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Averaging GPS fixes for a benchmark: outliers beyond the quartile fences are left out. */
public class SampleStatsTest {

  @Test
  public void averageLeavesOutOutliersAndKeepsFifteenSamples() {
    SampleStats stats = new SampleStats();
    for (int i = 0; i < 3; i++) {
      stats.addSample(new GeoPoint(0.5, 1.0, 100));
    }
    assertNull(stats.average());
    for (int i = 0; i < 11; i++) {
      stats.addSample(new GeoPoint(0.5 + (i % 2) * 1e-7, 1.0, 100 + (i % 2) * 0.01));
    }
    stats.addSample(new GeoPoint(0.6, 1.2, 250));
    GeoPoint mean = stats.average();
    assertEquals(0.5 + 5e-7 / 14, mean.latRad, 1e-12);
    assertEquals(1.0, mean.lonRad, 1e-12);
    assertEquals(100 + 0.05 / 14, mean.altitude, 1e-9);

    // a sixteenth sample pushes the first one out
    stats.addSample(new GeoPoint(0.5, 1.0, 100));
    assertEquals(15, stats.samples.size());
  }
}
