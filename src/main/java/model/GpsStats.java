package model;

import java.util.ArrayList;

/**
 * GPS statistics of a device as the tracking service keeps them: labels, counters and times, the
 * quality figures and the points they were taken from.
 */
public final class GpsStats {
    public String label;
    public String tag;
    public int count;
    public long timestamp;
    public long offset;
    public double ratio;
    public double factor;
    public double weight;
    public long revision;
    public String note;
    public long size;
    public double score;
    public ArrayList items = new ArrayList();
    public String group;
    public String kind;
    public String category;
}
