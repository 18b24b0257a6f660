package alignment;

import java.util.ArrayList;

/**
 * This class holds running sums of elevation loss and gain over sampled lengths. The quick and
 * the detailed totals give each field one meaning: gain and loss the volumes where the top lies
 * above and below the bottom, length the area sampled, net the outline's area, peak and trough
 * its length and 3D length; only the detailed ones fill mark (the area of gain) and maxGain and
 * maxLoss (the greatest heights of the top above and below the bottom).
 */
public final class ElevationTotals {
    public double loss;
    public double gain;
    public double length;
    public double net;
    public double mark;
    public double trough;
    public double peak;
    public double maxGain;
    public double maxLoss;
    public boolean changed;
    public boolean flagged;
    public boolean accumulated;
    public String title;
    public String label;
    public double startValue;
    public double unitFactor;
    public final ArrayList pieces;
    public final ArrayList items;
    public Boolean initial;
    public boolean imperial;
    public boolean detailed;

    public ElevationTotals(boolean metric) {
        this.unitFactor = 1.0D;
        this.pieces = new ArrayList();
        this.items = new ArrayList();
        this.initial = Boolean.FALSE;
        new ArrayList();
        this.imperial = !metric;
        if (metric) {
            this.unitFactor = 1.0D;
        } else {
            // Outside metric mode, totals are scaled by 1/27.
            this.unitFactor = 0.037037037037037035D;
        }
    }

    public ElevationTotals(boolean metric, boolean detailed) {
        this.unitFactor = 1.0D;
        this.pieces = new ArrayList();
        this.items = new ArrayList();
        this.initial = Boolean.FALSE;
        new ArrayList();
        this.imperial = !metric;
        if (metric) {
            this.unitFactor = 1.0D;
        } else {
            this.unitFactor = 0.037037037037037035D;
        }

        this.detailed = detailed;
    }

    public final void accumulate(Estimate estimate, double distance) {
        double value = estimate.value;
        // With initial set, an ElevationDifference sample is measured from the base elevation instead of from its
        // own value.
        if (this.initial && estimate instanceof ElevationDifference) {
            double elevation = ((ElevationDifference) estimate).topElevation;
            value = this.startValue - elevation;
        }

        // The value is weighted by distance. A negative product counts as loss, stored as a
        // positive amount, and zero counts as gain.
        double amount = value * distance;
        this.accumulated = true;
        if (amount < 0.0D) {
            this.loss = Math.abs(amount) + this.loss;
        } else {
            this.gain += amount;
        }

        this.length += distance;
        this.changed = true;
    }

    /**
     * The title, the label, the accumulated flag and the lists survive a reset.
     */
    public final void reset() {
        this.loss = 0.0D;
        this.gain = 0.0D;
        this.length = 0.0D;
        this.mark = 0.0D;
        this.trough = 0.0D;
        this.peak = 0.0D;
        this.maxGain = 0.0D;
        this.maxLoss = 0.0D;
        this.changed = false;
        this.flagged = false;
    }

    public final double getGain() {
        return this.gain * this.unitFactor;
    }

    public final double getLoss() {
        return this.loss * this.unitFactor;
    }
}
