package alignment;

import java.util.ArrayList;

/**
 * This class holds running sums of elevation loss and gain over sampled lengths.
 */
public final class ElevationTotals {
    public double loss;
    public double gain;
    public double length;
    public double average;
    public double minimum;
    public double maximum;
    public boolean updated;
    public boolean finished;
    public boolean touched;
    public String name;
    public String label;
    public double baseElevation;
    public double unitFactor;
    public final ArrayList entries;
    public final ArrayList samples;
    public Boolean useBase;
    public final boolean metric;
    public boolean detailed;

    public ElevationTotals(boolean metric) {
        this.unitFactor = 1.0D;
        this.entries = new ArrayList();
        this.samples = new ArrayList();
        this.useBase = Boolean.FALSE;
        new ArrayList();
        this.metric = metric;
        if (metric) {
            this.unitFactor = 1.0D;
        } else {
            // Outside metric mode, totals are scaled by 1/27.
            this.unitFactor = 0.037037037037037035D;
        }
    }

    public ElevationTotals(boolean metric, boolean detailed) {
        this.unitFactor = 1.0D;
        this.entries = new ArrayList();
        this.samples = new ArrayList();
        this.useBase = Boolean.FALSE;
        new ArrayList();
        this.metric = metric;
        if (metric) {
            this.unitFactor = 1.0D;
        } else {
            this.unitFactor = 0.037037037037037035D;
        }

        this.detailed = detailed;
    }

    public final void add(Estimate estimate, double distance) {
        double value = estimate.value;
        // With useBase set, an Arc2 sample is measured from the base elevation instead of from its
        // own value.
        if (this.useBase && estimate instanceof Arc2) {
            double elevation = ((Arc2) estimate).elevation;
            value = this.baseElevation - elevation;
        }

        // The value is weighted by distance. A negative product counts as loss, stored as a
        // positive amount, and zero counts as gain.
        double amount = value * distance;
        this.touched = true;
        if (amount < 0.0D) {
            this.loss = Math.abs(amount) + this.loss;
        } else {
            this.gain += amount;
        }

        this.length += distance;
        this.updated = true;
    }

    /**
     * The name, the label, the touched flag and the lists survive a reset.
     */
    public final void reset() {
        this.loss = 0.0D;
        this.gain = 0.0D;
        this.length = 0.0D;
        this.average = 0.0D;
        this.minimum = 0.0D;
        this.maximum = 0.0D;
        this.updated = false;
        this.finished = false;
    }

    public final double getGain() {
        return this.gain * this.unitFactor;
    }

    public final double getLoss() {
        return this.loss * this.unitFactor;
    }
}
