/*
 * Pairs a tile with a distance; sorting orders entries by ascending distance using Double.compare.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Tile;

public final class DistanceSortedEntry implements Comparable {
  public Tile point;
  public double distance;

  @Override
  public int compareTo(Object o) {
    DistanceSortedEntry other = (DistanceSortedEntry)o;
    return Double.compare(distance, other.distance);
  }
}
