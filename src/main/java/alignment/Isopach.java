/*
 * Builds and queries a surface whose z values are the elevation difference between a top and a
 * bottom surface group. build copies the top surface's closed shapes and inserts the bottom
 * surface's points into them. It then clips the bottom's group rings to each top contour and
 * drapes them on the top mesh, pulls those draped lines back into the copies, writes
 * top-minus-bottom into each vertex, and meshes and decomposes the result. The queries intersect,
 * sampleGrid, computeVolume, hasOverlap and projectRing read the difference, and most of them add
 * into an ElevationTotals that is reset when flagged. setSurfaces must supply both surfaces before
 * build does any work, and build stops with false between stages when checkCancelled reports a
 * cancellation.
 */
package alignment;

import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeTriMesh;

import app.render.overlay.MeshData;
import util.DownloadTimer;
import app.util.ProgressListener;
import app.projects.DebugFlags;
import util.FlagUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Children are treated as MeshShape throughout; every loop over children or a surface's children
 * casts each entry to MeshShape.
 */
public final class Isopach extends SurfaceGroup {
   /**
    * Chooses the smallest sampling cell in sampleGrid (0.3048 instead of 1.0) and is passed on to
    * every MeshShape that build copies.
    */
   public final boolean imperial;
   /**
    * The surface whose closed shapes become this group's children and onto whose meshes the
    * clipped bottom rings are draped; intersect prefers it for absolute elevations when it has a
    * visible mesh.
    */
   public SurfaceGroup topSurface;
   /**
    * Cached name; setSurfaces compares it with the incoming surface's name to decide whether the
    * existing result can be kept without clearAll.
    */
   public String topSurfaceName;
   /**
    * Its closed shapes' tree points and group rings are inserted into, and clipped onto, the
    * copies of the top surface's shapes during build.
    */
   public SurfaceGroup bottomSurface;
   public String bottomSurfaceName;
   /**
    * In build this first holds the widest possible difference, the top's highest z less the
    * bottom's lowest z, which setCutFillElevations uses as its upper limit; after the elevations
    * are set it becomes the larger magnitude of this group's z bounds.
    */
   public double maxDiff;
   /**
    * Paired with maxDiff: first the top's lowest z less the bottom's highest z, later the negation
    * of maxDiff.
    */
   public double minDiff;
   /**
    * Receives each stage message from startProgress; when null the messages are simply not
    * delivered.
    */
   public ProgressListener progressListener;

   /**
    * Starts with an empty child list, an empty contour list, no point collection, reset bounds and
    * dirty set, so the first build after setSurfaces runs the whole pipeline; resultCode starts at
    * -1.
    */
   public Isopach(boolean imperial) {
      super.resultCode = -1;
      super.mode = 10;
      super.name = "Isopach";
      super.children = new ArrayList();
      super.resetBounds();
      super.points = null;
      super.lines = new ContourList();
      this.dirty = true;
      super.mode = 3;
      this.imperial = imperial;
   }

   /**
    * Rebuilds this group's box by merging the box of each child's mesh into the box returned by
    * getBounds, in place. Children without a mesh add nothing. If a corner of the box is still
    * null afterwards, super.computeBounds supplies the bounds before the box is stored with
    * setBounds.
    */
   @Override
   public final void computeBounds() {
      this.resetBounds();
      BoundingBox bounds = this.getBounds();
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         MeshSurface mesh = ((MeshShape)iterator.next()).mesh;
         if (mesh != null) {
            BoundingBox meshBounds = mesh.getBounds();
            Point3D min = bounds.min;
            min.xCoord = Math.min(min.xCoord, meshBounds.min.xCoord);
            min.yCoord = Math.min(min.yCoord, meshBounds.min.yCoord);
            min.zCoord = Math.min(min.zCoord, meshBounds.min.zCoord);
            Point3D max = bounds.max;
            max.xCoord = Math.max(max.xCoord, meshBounds.max.xCoord);
            max.yCoord = Math.max(max.yCoord, meshBounds.max.yCoord);
            max.zCoord = Math.max(max.zCoord, meshBounds.max.zCoord);
         }
      }

      if (bounds.min == null || bounds.max == null) {
         super.computeBounds();
      }

      this.setBounds(bounds);
   }

   /**
    * The superclass result carries the difference at (x, y). Only kinds 1 and 2 are treated as a
    * usable value, and any other kind is returned unchanged. A usable difference is wrapped in an
    * ElevationDifference, and one surface is sampled to turn it into absolute top and bottom
    * elevations. The top surface is used when it has a visible mesh, otherwise the bottom surface.
    */
   @Override
   public final Estimate intersect(double x, double y, boolean exact) throws GeometryException {
      Estimate estimate = super.intersect(x, y, exact);
      if (estimate.kind() != 1 && estimate.kind() != 2) {
         return estimate;
      } else {
         ElevationDifference result = new ElevationDifference(estimate.value);
         Estimate surfaceEstimate;
         if (this.topSurface.hasVisibleMesh()) {
            surfaceEstimate = this.topSurface.intersect(x, y, exact);
            if (surfaceEstimate.kind() != 2 && surfaceEstimate.kind() != 1) {
               // If the surface cannot be sampled here, the result is returned carrying only the
               // difference value.
               return result;
            } else {
               // Both elevations are first set to the top value and the difference is then taken
               // off the bottom; e.g. top 100 with a difference of 2.5 gives bottom 97.5.
               result.bottomElevation = result.topElevation = surfaceEstimate.value;
               result.bottomElevation -= result.value;
               return result;
            }
         } else {
            surfaceEstimate = this.bottomSurface.intersect(x, y, exact);
            if (surfaceEstimate.kind() != 2 && surfaceEstimate.kind() != 1) {
               return result;
            } else {
               // Mirror of the top case: with bottom 97.5 and a difference of 2.5, the top becomes
               // 100.
               result.topElevation = result.bottomElevation = surfaceEstimate.value;
               result.topElevation += result.value;
               return result;
            }
         }
      }
   }

   /**
    * Point queries always use the exact form of intersect.
    */
   @Override
   public final Estimate intersectPoint(Point2D point) throws GeometryException {
      return this.intersect(point.xCoord, point.yCoord, true);
   }

   /**
    * Besides the superclass reset, forgets both surfaces and their names, so the next setSurfaces
    * finds no matching objects or names and takes the clearAll path.
    */
   @Override
   public final void reset() {
      super.reset();
      this.topSurface = null;
      this.topSurfaceName = null;
      this.bottomSurfaceName = null;
      this.bottomSurface = null;
   }

   /**
    * Reads the lines that drapeLines left in each closed shape's native mesh of surface and merges
    * them into this group's copied shapes. For each target child, a line's points are deduplicated
    * and kept only when its first point passes the target's contour test. The points are inserted
    * into overlapping group rings, and the line is added to the target's tree as new rings.
    * Finally the lines are cleared from each native mesh under that mesh's write lock. A
    * cancellation returns at once, before that clearing step.
    */
   public final void addSurfacePoints(SurfaceGroup surface) throws GeometryException {
      ArrayList sourceShapes = surface.children;
      int sourceCount = sourceShapes.size();
      for (int s = 0; s < sourceCount; s++) {
         MeshShape source = (MeshShape) sourceShapes.get(s);
         if (!source.closed) {
            continue;
         }

         MeshSurface mesh = source.mesh;
         if (mesh == null) {
            continue;
         }

         // Every copied child is a target for every line; a line kept for one target is still
         // offered to the next.
         ArrayList targets = this.children;
         int targetCount = targets.size();
         for (int t = 0; t < targetCount; t++) {
            MeshShape target = (MeshShape) targets.get(t);
            SurfaceModel tree = target.tree;
            // Cancellation is checked once per target and again per line, so a long line list can
            // be abandoned partway through a target.
            if (this.checkCancelled()) {
               return;
            }

            NativeTriMesh nativeMesh = mesh.nativeMesh;
            // A shape whose native mesh is null yields zero lines, and the target then gets
            // nothing from it.
            int lineCount = nativeMesh == null ? 0 : nativeMesh.getNMeshLines(DrapeMode.DRAPE);
            boolean[] added = new boolean[lineCount];
            for (int i = 0; i < lineCount; i++) {
               added[i] = false;
            }

            for (int line = 0; line < lineCount; line++) {
               if (this.checkCancelled()) {
                  return;
               }

               if (!added[line]) {
                  boolean lineAdded;
                  nativeMesh = mesh.nativeMesh;
                  // The point count is read again per line from the same native mesh; a line
                  // reporting fewer than one point is not added.
                  int pointCount = nativeMesh == null ? 0 : nativeMesh.GetNMeshPoints(line, DrapeMode.DRAPE);
                  if (pointCount < 1) {
                     lineAdded = false;
                  } else {
                     // Coordinates arrive interleaved as x, y, z per point, e.g. four points fill
                     // twelve doubles and the third point sits at offsets 6, 7 and 8.
                     double[] coords = new double[pointCount * 3];
                     nativeMesh = mesh.nativeMesh;
                     // A non-positive return from getMeshLine leaves the line out, just as an
                     // empty line is.
                     if ((nativeMesh == null ? 0 : nativeMesh.getMeshLine(line, coords, DrapeMode.DRAPE)) > 0) {
                        PointCollection linePoints = new PointCollection(pointCount);
                        for (int i = 0; i < pointCount; i++) {
                           int offset = i * 3;
                           Point3D point = new Point3D(coords[offset], coords[offset + 1], coords[offset + 2]);
                           ArrayList existing = linePoints.points;
                           int existingCount = existing.size();
                           boolean duplicate = false;
                           for (int e = 0; e < existingCount; e++) {
                              Point2D other = (Point3D) existing.get(e);
                              // a null entry ends the duplicate search
                              if (other == null) {
                                 break;
                              }

                              // A point within 1.0E-6 of an earlier kept point is dropped, so a
                              // repeated vertex appears once; each kept point also widens the
                              // collection's bounds through includePoint.
                              if (other.isWithin(point, 1.0E-6D)) {
                                 duplicate = true;
                                 break;
                              }
                           }

                           if (!duplicate) {
                              linePoints.dirty = true;
                              existing.add(point);
                              linePoints.includePoint(point);
                           }
                        }

                        // The collection starts empty and the first coordinate can never be a
                        // duplicate, so a line that reached here always keeps at least this first
                        // point.
                        Point3D first = linePoints.get(0);
                        int linePointCount = linePoints.points.size();
                        // inserted records which points already went into some group ring, so a
                        // point is never offered to a later ring once one ring has taken it.
                        boolean[] inserted = new boolean[linePointCount];
                        for (int i = 0; i < linePoints.points.size(); i++) {
                           inserted[i] = false;
                        }

                        // decide from the first point whether the line is left out for this shape
                        Polygon contour = target.contour;
                        boolean skip;
                        int region;
                        // The line is kept for this target when the region that FlagUtils.region
                        // gives for its first point is neither 0 nor 1. For region 2 it is kept
                        // only if that point also classifies as 3 against some ring in a level-2
                        // edge bucket. A null contour, or region 0 or 1, leaves the line out.
                        if (contour != null && (region = FlagUtils.region(contour.classify(first))) != 0 && region != 1) {
                           skip = false;
                           if (region == 2) {
                              skip = true;
                              // The labelled break leaves both the bucket loop and the ring loop
                              // at the first ring that keeps the line.
                              holes:
                              for (Object item : target.edges) {
                                 ItemBucket bucket = (ItemBucket) item;
                                 if (bucket.level == 2) {
                                    ContourSet rings = bucket.items;
                                    for (int r = 0; r < rings.contours.size(); r++) {
                                       if (3 == rings.getRing(r).classify(first)) {
                                          skip = false;
                                          break holes;
                                       }
                                    }
                                 }
                              }
                           }
                        } else {
                           skip = true;
                        }

                        if (!skip) {
                           ContourSet groups = tree.groups;
                           // allRings stays true only when every group ring has at least two
                           // points; the first shorter ring stops the loop, so later rings get no
                           // insertion attempts and the leftover points are not added to the
                           // target's options.
                           boolean allRings = true;
                           for (int r = 0; r < groups.contours.size(); r++) {
                              Polygon ring = groups.getRing(r);
                              if (ring.points.size() < 2) {
                                 allRings = false;
                                 break;
                              }

                              BoundingBox ringBounds = ring.getBounds();
                              BoundingBox lineBounds = linePoints.getBounds();
                              Point2D ringMin = ringBounds.min;
                              Point2D lineMax = lineBounds.max;
                              // Boxes are compared in x and y only, and a ring gets insertion
                              // attempts only when its box overlaps the line's box; e.g. ring x
                              // 0..10 against line x 12..15 fails because ringMax.x 10 is below
                              // lineMin.x 12.
                              if (!(ringMin.xCoord > lineMax.xCoord) && !(ringMin.yCoord > lineMax.yCoord)) {
                                 Point2D ringMax = ringBounds.max;
                                 Point2D lineMin = lineBounds.min;
                                 if (!(ringMax.xCoord < lineMin.xCoord) && !(ringMax.yCoord < lineMin.yCoord)) {
                                    for (int i = 0; i < linePoints.points.size(); i++) {
                                       if (!inserted[i]) {
                                          Point3D point = linePoints.get(i);
                                          // A null entry ends the attempts for this ring, as it
                                          // does in the duplicate search.
                                          if (point == null) {
                                             break;
                                          }

                                          // A successful insertion marks the point so later rings
                                          // skip it, and marks the target dirty.
                                          if (true == ring.insertPoint(point, target.options, true)) {
                                             inserted[i] = true;
                                             target.dirty = true;
                                          }
                                       }
                                    }
                                 }
                              }
                           }

                           // Points that no ring took are added to the target's options as loose
                           // points.
                           if (allRings) {
                              for (int i = 0; i < linePoints.points.size(); i++) {
                                 if (!inserted[i]) {
                                    target.options.add(linePoints.get(i));
                                 }
                              }
                           }

                           ArrayList insertedFlags = new ArrayList();
                           for (int i = 0; i < linePointCount; i++) {
                              insertedFlags.add(Boolean.valueOf(inserted[i]));
                           }

                           ContourSet newRings = new ContourSet();
                           ArrayList pieces = new ArrayList(linePoints.points.size() - 1);
                           ArrayList pointList = linePoints.points;
                           int size = pointList.size();
                           // The whole line becomes one open polygon in its original point order,
                           // recomputed once all points are added, and it starts the list of
                           // pieces.
                           Polygon whole = new Polygon(size, 0);
                           whole.initBounds();
                           for (int i = 0; i < size; i++) {
                              whole.points.add((Point3D) pointList.get(i));
                           }

                           whole.recompute();
                           pieces.add(whole);
                           // split the pieces at the points that were inserted into a ring
                           if (pieces.size() >= 2) {
                              ArrayList splitPoints = new ArrayList();
                              for (int i = 0; i < pointList.size(); i++) {
                                 if ((Boolean) insertedFlags.get(i)) {
                                    splitPoints.add(linePoints.get(i));
                                 }
                              }

                              ArrayList split = new ArrayList();
                              int pieceCount = pieces.size();
                              for (int pc = 0; pc < pieceCount; pc++) {
                                 Polygon piece = (Polygon) pieces.get(pc);
                                 int piecePointCount = piece.points.size();
                                 ArrayList tails;
                                 if (piecePointCount >= 3 && splitPoints.size() >= 1) {
                                    ArrayList offsets = new ArrayList();
                                    int splitCount = splitPoints.size();
                                    int last = 0;
                                    for (int sp = 0; sp < splitCount; sp++) {
                                       Point3D splitPoint = (Point3D) splitPoints.get(sp);
                                       int indexOf = piece.points.indexOf(splitPoint);
                                       if (indexOf > 0 && indexOf < piece.points.size() - 1) {
                                          offsets.add(Integer.valueOf(indexOf - last));
                                          last = indexOf;
                                       }
                                    }

                                    if (offsets.size() >= 1) {
                                       Polygon remainder = piece;
                                       tails = null;
                                       for (int o = 0; o < offsets.size(); o++) {
                                          int offset = (Integer) offsets.get(o);
                                          Polygon tail;
                                          if (remainder.points.size() >= 3 && offset >= 1 && offset < remainder.points.size() - 1) {
                                             ArrayList tailPoints = new ArrayList(remainder.points.subList(offset, remainder.points.size()));
                                             offset++;
                                             int removeCount = remainder.points.size() - offset;
                                             while (removeCount-- > 0) {
                                                remainder.points.remove(offset);
                                             }

                                             remainder.recompute();
                                             tail = new Polygon(tailPoints);
                                          } else {
                                             tail = null;
                                          }

                                          if (tail != null) {
                                             if (tails == null) {
                                                tails = new ArrayList();
                                             }

                                             tails.add(tail);
                                             remainder = tail;
                                          }
                                       }
                                    } else {
                                       tails = null;
                                    }
                                 } else {
                                    tails = null;
                                 }

                                 split.add(piece);
                                 if (tails != null) {
                                    split.addAll(tails);
                                 }
                              }

                              pieces.clear();
                              pieces = split;
                           }

                           // Each piece becomes one ring of newRings.
                           int pieceTotal = pieces.size();
                           for (int pc = 0; pc < pieceTotal; pc++) {
                              newRings.addRing((Polygon) pieces.get(pc));
                           }

                           // The line's point collection and flags are cleared once the pieces
                           // hold the points in their own lists.
                           linePoints.clear();
                           insertedFlags.clear();
                           // Each new ring is added both to the tree's lines and to its groups,
                           // widens the tree's bounds, and the tree is marked dirty.
                           if (newRings.contours.size() > 0) {
                              ArrayList ringList = newRings.contours;
                              int ringTotal = ringList.size();
                              for (int r = 0; r < ringTotal; r++) {
                                 Polygon newRing = (Polygon) ringList.get(r);
                                 tree.lines.addContour(newRing);
                                 tree.groups.addRing(newRing);
                                 tree.includeBounds(newRing.getBounds());
                              }

                              tree.dirty = true;
                              lineAdded = true;
                           } else {
                              lineAdded = false;
                           }
                        } else {
                           lineAdded = false;
                        }
                     } else {
                        lineAdded = false;
                     }
                  }

                  added[line] = lineAdded;
               }
            }
         }
      }

      ArrayList meshShapes = surface.children;
      int meshCount = meshShapes.size();
      for (int s = 0; s < meshCount; s++) {
         MeshShape shape = (MeshShape) meshShapes.get(s);
         if (!shape.closed) {
            continue;
         }

         MeshSurface mesh = shape.mesh;
         if (mesh == null) {
            continue;
         }

         // The write lock guards both the null check and clearLines, and it is released on both
         // the skip path and the normal path.
         ReentrantReadWriteLock lock = mesh.lock;
         lock.writeLock().lock();
         NativeTriMesh nativeMesh = mesh.nativeMesh;
         if (nativeMesh == null) {
            lock.writeLock().unlock();
            continue;
         }

         nativeMesh.clearLines(3);
         lock.writeLock().unlock();
      }
   }

   /**
    * For each closed top shape with a mesh, passes the rings that build stored in shape.rings to
    * the native mesh as DRAPE lines and runs DrapeLines. The rings are then dropped, so each set
    * is draped once. A null native mesh or a cancelled mesh skips the native calls but still drops
    * the rings. DrapeLines also runs when a shape has no rings. A cancellation returns before
    * later shapes are handled.
    */
   public final void drapeLines() throws GeometryException {
      Iterator iterator = this.topSurface.children.iterator();

      while(iterator.hasNext()) {
         MeshShape shape = (MeshShape)iterator.next();
         if (shape.closed) {
            if (this.checkCancelled()) {
               return;
            }

            MeshSurface mesh = shape.mesh;
            if (mesh != null) {
               ArrayList rings = shape.rings;
               NativeTriMesh nativeMesh = mesh.nativeMesh;
               if (nativeMesh != null && !mesh.cancelled && rings != null) {
                  nativeMesh.addMeshLines(rings, DrapeMode.DRAPE);
               }

               nativeMesh = mesh.nativeMesh;
               if (nativeMesh != null && !mesh.cancelled) {
                  nativeMesh.DrapeLines();
               }

               if (rings != null) {
                  rings.clear();
                  shape.rings = null;
               }

               shape.rings = null;
            }
         }
      }

   }

   /**
    * Samples area on a midpoint grid laid over its bounding box. Each cell centre inside area is
    * measured with exact intersect and applied to totals weighted by the cell area. Centres where
    * intersect throws are skipped silently. If totals are flagged, they are reset and the method
    * returns before the area is added to net.
    */
   public final void sampleGrid(Polygon area, ElevationTotals totals) {
      BoundingBox bounds = area.getBounds();
      Point2D min = bounds.min;
      double minX = min.xCoord;
      double minY = min.yCoord;
      Point2D max = bounds.max;
      double width = max.xCoord - minX;
      double height = max.yCoord - minY;
      // cells are a fiftieth of the extent, at least one foot (imperial) or one metre
      double stepX = width / 50.0D;
      // The default of 1.0 stays in effect in the metric case when the row step falls below 1.0;
      // imperial always takes either the row step or 0.3048.
      double stepY = 1.0D;
      boolean imperial = this.imperial;
      if (imperial) {
         if (stepX < 0.3048D) {
            stepX = 0.3048D;
         }
      } else if (stepX < 1.0D) {
         stepX = 1.0D;
      }

      double rowStep = height / 50.0D;
      if (imperial) {
         if (rowStep < 0.3048D) {
            stepY = 0.3048D;
         } else {
            stepY = rowStep;
         }
      } else if (!(rowStep < 1.0D)) {
         stepY = rowStep;
      }

      double y = stepY / 2.0D + minY;
      // Counts truncate, so a strip narrower than one step at the far edges is not sampled; e.g. a
      // width of 10.5 with step 1 gives 10 columns centred from minX+0.5 to minX+9.5. A width
      // below one step gives zero columns and no samples, though the area still goes into net.
      int columns = (int)(width / stepX);
      int rows = (int)(height / stepY);
      double startX = stepX / 2.0D + minX;
      double polygonArea = area.area();
      double cellArea = stepX * stepY;

      for(int row = 0; row < rows; row++) {
         double x = startX;

         for(int column = 0; column < columns; column++) {
            if (totals.flagged) {
               totals.reset();
               return;
            }

            // Only the cell centre is tested, so a cell partly inside area but with its centre
            // outside contributes nothing.
            if (area.containsPoint(x, y)) {
               try {
                  Estimate estimate = this.intersect(x, y, true);
                  estimate.apply(totals, cellArea);
                  // With debug flags on, each sampled centre is stored with its difference as z in
                  // totals.items.
                  if (DebugFlags.isEnabled()) {
                     Point3D sample = new Point3D(x, y, estimate.value);
                     totals.items.add(sample);
                  }
               } catch (GeometryException ignored) {
               }
            }

            x += stepX;
         }

         y += stepY;
      }

      // The polygon's own area is added to the net value, not the summed area of the sampled cells.
      totals.net += polygonArea;
   }

   /**
    * Works only when both surfaces are set. It returns true at once when the result is not dirty
    * and already has a visible mesh. Otherwise the stages run in order: copy the top shapes,
    * insert the bottom points, clip the bottom rings to the top contours, drape, pull the lines
    * back, set elevations, mesh and decompose. Each stage starts a progress message and timer, and
    * a cancellation check between stages returns false. The result is true only when findResult
    * returns 0.
    */
   public final boolean build() {
      if (this.topSurface != null && this.bottomSurface != null) {
         if (!this.dirty && this.hasVisibleMesh()) {
            return true;
         } else if (this.checkCancelled()) {
            return false;
         } else {
            SurfaceGroup top = this.topSurface;
            // The result becomes frozen if either source surface is frozen.
            if (top.frozen || this.bottomSurface.frozen) {
               this.frozen = true;
            }

            top.computeBounds();
            this.bottomSurface.computeBounds();
            BoundingBox topBounds = this.topSurface.getBounds();
            BoundingBox bottomBounds = this.bottomSurface.getBounds();
            // E.g. top z 100..120 and bottom z 90..110 give maxDiff 30 and minDiff -10; no true
            // difference can fall outside that range, and setCutFillElevations zeroes values that
            // do.
            this.maxDiff = topBounds.max.zCoord - bottomBounds.min.zCoord;
            this.minDiff = topBounds.min.zCoord - bottomBounds.max.zCoord;
            DownloadTimer timer = this.startProgress((DownloadTimer)null, "Copying " + this.topSurfaceName + " Layer", "Isopach Copy " + this.topSurfaceName);

            // copy the top surface's closed shapes into this surface
            SurfaceGroup source = this.topSurface;
            // Each copied shape is built with this group's new lines and points collections, so
            // all copies share these two objects.
            this.children = new ArrayList();
            this.mode = 3;
            PointCollection pointCollection = new PointCollection();
            ContourList contourList = new ContourList();
            this.points = pointCollection;
            this.lines = contourList;
            this.dirty = true;
            ArrayList sourceShapes = source.children;
            int sourceCount = sourceShapes.size();
            int index = 0;
            // A normal end of the loop recomputes bounds over the copies; a cancellation break
            // skips that, and the check after the next progress step then returns false.
            while (true) {
               if (index >= sourceCount) {
                  this.computeBounds();
                  this.dirty = true;
                  break;
               }

               MeshShape shape = (MeshShape) sourceShapes.get(index);
               index++;
               if (!shape.closed) {
                  continue;
               }

               if (this.checkCancelled()) {
                  break;
               }

               MeshShape copy = new MeshShape(shape.name, this.imperial, this.lines, this.points, shape.closed);
               ArrayList buckets = shape.edges;
               int bucketCount = buckets.size();
               // Each edge bucket ring is copied once, and that single copy goes into
               // copy.contours, its points into copy.options, and the ring into a new bucket at
               // the same level.
               for (int b = 0; b < bucketCount; b++) {
                  ItemBucket bucket = (ItemBucket) buckets.get(b);
                  ItemBucket bucketCopy = new ItemBucket(bucket.level);
                  ContourSet bucketRings = bucket.items;
                  for (int r = 0; r < bucketRings.contours.size(); r++) {
                     Polygon ring = bucketRings.getRing(r);
                     Polygon ringCopy = new Polygon(ring);
                     copy.contours.addContour(ringCopy);
                     copy.options.addAll(ringCopy.points);
                     bucketCopy.add(ringCopy);
                  }

                  copy.addEdge(bucketCopy);
               }

               SurfaceModel tree = shape.tree;
               SurfaceModel treeCopy = new SurfaceModel(copy.contours, copy.options);
               treeCopy.dirty = true;
               // groupsCopy gets a fresh Polygon made from a copy of each group ring, and its
               // bounds widen by each copy.
               ContourSet groups = tree.groups;
               ContourSet groupsCopy = new ContourSet(groups.contours.size());
               ArrayList groupRings = groups.contours;
               groupsCopy.contours = new ArrayList(groupRings.size());
               int groupCount = groupRings.size();
               for (int r = 0; r < groupCount; r++) {
                  Polygon ringCopy = new Polygon((Polygon) groupRings.get(r));
                  groupsCopy.contours.add(new Polygon(ringCopy));
                  groupsCopy.includeBounds(ringCopy.getBounds());
                  groupsCopy.dirty = true;
               }

               // The top surface's own group rings, not copies, are added to copy.contours, and
               // their points go into copy.options.
               for (int r = 0; r < groupRings.size(); r++) {
                  Polygon ring = groups.getRing(r);
                  copy.contours.addContour(ring);
                  copy.options.addAll(ring.points);
               }

               ArrayList copiedRings = groupsCopy.contours;
               // treeCopy.groups is created here if the SurfaceModel constructor left it null,
               // then receives the rings held by groupsCopy.
               if (treeCopy.groups == null) {
                  treeCopy.groups = new ContourSet();
               }

               int copiedCount = copiedRings.size();
               for (int r = 0; r < copiedCount; r++) {
                  treeCopy.groups.addRing((Polygon) copiedRings.get(r));
               }

               treeCopy.dirty = true;
               treeCopy.updateBounds();
               // Each tree point is copied into a new Point3D, so the copied tree can be changed
               // without touching the top surface's own points.
               PointCollection treePoints = tree.points;
               if (treePoints != null) {
                  ArrayList pointList = treePoints.points;
                  int pointCount = pointList.size();
                  for (int p = 0; p < pointCount; p++) {
                     treeCopy.addPoint(new Point3D((Point3D) pointList.get(p)));
                  }
               }

               copy.setTree(treeCopy);
               this.children.add(copy);
            }

            timer = this.startProgress(timer, "Adding " + this.bottomSurfaceName + " Points", "Isopach Clip " + this.bottomSurfaceName);
            if (this.checkCancelled()) {
               return false;
            }

            // insert the bottom surface's points into the copied shapes
            ArrayList bottomShapes = this.bottomSurface.children;
            int bottomCount = bottomShapes.size();
            int bottomIndex = 0;
            insert:
            while (bottomIndex < bottomCount) {
               MeshShape shape = (MeshShape) bottomShapes.get(bottomIndex);
               bottomIndex++;
               if (!shape.closed) {
                  continue;
               }

               if (this.checkCancelled()) {
                  break;
               }

               SurfaceModel tree = shape.tree;
               PointCollection treePoints = tree.points;
               if (treePoints != null) {
                  ArrayList pointList = treePoints.points;
                  int pointCount = pointList.size();
                  for (int p = 0; p < pointCount; p++) {
                     Point3D point = (Point3D) pointList.get(p);
                     if (this.checkCancelled()) {
                        // The labelled break leaves every loop of this stage when cancellation is
                        // seen partway through a shape's points.
                        break insert;
                     }

                     ArrayList targets = this.children;
                     int targetCount = targets.size();
                     for (int t = 0; t < targetCount; t++) {
                        MeshShape target = (MeshShape) targets.get(t);
                        Polygon targetContour = target.contour;
                        boolean inserted;
                        // A null contour leaves the decision to tryInsert. Region 0 counts as
                        // taken without any change. Region 1 adds a copy of the point to options,
                        // inserts the point itself into the contour with false, and marks the
                        // shape dirty. Region 2 uses tryInsert. Any other region passes the point
                        // on to the next shape.
                        if (targetContour == null) {
                           inserted = target.tryInsert(point);
                        } else {
                           int region = FlagUtils.region(targetContour.classify(point));
                           if (region != 0) {
                              if (region != 1) {
                                 inserted = region != 2 ? false : target.tryInsert(point);
                              } else {
                                 Point3D pointCopy = new Point3D(point);
                                 target.options.add(pointCopy);
                                 target.contour.insertPoint(point, target.options, false);
                                 target.dirty = true;
                                 inserted = true;
                              }
                           } else {
                              inserted = true;
                           }
                        }

                        if (inserted) {
                           break;
                        }
                     }
                  }
               }
            }

            if (this.checkCancelled()) {
               return false;
            }

            // clip the bottom surface's rings to each top shape's contour
            ArrayList topShapes = this.topSurface.children;
            int topCount = topShapes.size();
            int topIndex = 0;
            drape:
            while (topIndex < topCount) {
               MeshShape shape = (MeshShape) topShapes.get(topIndex);
               topIndex++;
               if (!shape.closed) {
                  continue;
               }

               Polygon contour = shape.contour;
               ArrayList draped = new ArrayList();
               ArrayList lowerShapes = this.bottomSurface.children;
               int lowerCount = lowerShapes.size();
               for (int b = 0; b < lowerCount; b++) {
                  MeshShape lowerShape = (MeshShape) lowerShapes.get(b);
                  if (!lowerShape.closed) {
                     continue;
                  }

                  if (this.checkCancelled()) {
                     // Breaking out of the outer loop skips the assignment of shape.rings, so this
                     // shape and later ones keep whatever rings they held; the check after the
                     // next progress step then returns false.
                     break drape;
                  }

                  SurfaceModel tree = lowerShape.tree;
                  ContourSet groups = tree.groups;
                  // A bottom shape whose tree has no groups has no rings to clip.
                  if (groups == null) {
                     continue;
                  }

                  for (int r = 0; r < groups.contours.size(); r++) {
                     if (this.checkCancelled()) {
                        break drape;
                     }

                     Polygon ring = groups.getRing(r);
                     if (contour != null) {
                        BoundingBox contourBounds = contour.getBounds();
                        BoundingBox ringBounds = ring.getBounds();
                        Point2D contourMin = contourBounds.min;
                        Point2D ringMax = ringBounds.max;
                        if (!(contourMin.xCoord > ringMax.xCoord)) {
                           Point2D contourMax = contourBounds.max;
                           Point2D ringMin = ringBounds.min;
                           if (!(contourMax.xCoord < ringMin.xCoord) && !(contourMin.yCoord > ringMax.yCoord) && !(contourMax.yCoord < ringMin.yCoord)) {
                              // The ring is walked as segments from point i to i+1 for i below
                              // size-1; current collects the spans kept from this ring, and a new
                              // one is started for every ring.
                              int segmentCount = ring.points.size() - 1;
                              ArrayList crossings = new ArrayList();
                              Polygon current = new Polygon();
                              boolean anyInside = false;
                              int next;
                              for (int i = 0; i < segmentCount; i = next) {
                                 // These are the contour's raw classify codes; a start point
                                 // classified 3 is the case that keeps a whole segment or span
                                 // outright.
                                 int startRegion = contour.classify((Point2D) ring.pointAt(i));
                                 next = i + 1;
                                 int endRegion = contour.classify((Point2D) ring.pointAt(next));
                                 Point3D start = (Point3D) ring.pointAt(i);
                                 Point3D end = (Point3D) ring.pointAt(next);
                                 BoundingBox clipBounds = contour.getBounds();
                                 Point2D clipMin = clipBounds.min;
                                 double clipMinX = clipMin.xCoord;
                                 double startX = start.xCoord;
                                 segment: {
                                    // Each test skips the crossing search only if both endpoints
                                    // lie beyond the same side of the contour's box; e.g. with box
                                    // minX 10 and endpoint x values 4 and 8, the segment falls
                                    // straight to the start-region test below.
                                    if (!(clipMinX > startX) || !(clipMinX > end.xCoord)) {
                                       Point2D clipMax = clipBounds.max;
                                       double clipMaxX = clipMax.xCoord;
                                       if (!(clipMaxX < startX) || !(clipMaxX < end.xCoord)) {
                                          double clipMinY = clipMin.yCoord;
                                          double startY = start.yCoord;
                                          if (!(clipMinY > startY) || !(clipMinY > end.yCoord)) {
                                             double clipMaxY = clipMax.yCoord;
                                             if (!(clipMaxY < startY) || !(clipMaxY < end.yCoord)) {
                                                // crossings with the contour, ordered by distance from the start (kept in z)
                                                int edgeCount = contour.points.size() - 1;
                                                Point3D hit = new Point3D(0.0D, 0.0D, 0.0D);
                                                int edge = 0;
                                                while (edge < edgeCount) {
                                                   Point2D edgeStart = (Point2D) contour.pointAt(edge);
                                                   edge++;
                                                   Point2D edgeEnd = (Point2D) contour.pointAt(edge);
                                                   // An edge equal to the segment in the same direction
                                                   // gives a crossing at the segment start, and in the
                                                   // opposite direction a crossing at its end; any
                                                   // other edge is solved parametrically.
                                                   if (start.isEqualTo(edgeStart) && end.isEqualTo(edgeEnd)) {
                                                      hit.xCoord = start.xCoord;
                                                      hit.yCoord = start.yCoord;
                                                   } else if (!start.isEqualTo(edgeEnd) || !end.isEqualTo(edgeStart)) {
                                                      double sx = start.xCoord;
                                                      double sy = start.yCoord;
                                                      double ex = end.xCoord;
                                                      double ey = end.yCoord;
                                                      double ax = edgeStart.xCoord;
                                                      double ay = edgeStart.yCoord;
                                                      double bx = edgeEnd.xCoord;
                                                      double by = edgeEnd.yCoord;
                                                      double offsetY = sy - ay;
                                                      double edgeDx = bx - ax;
                                                      double offsetX = sx - ax;
                                                      double edgeDy = by - ay;
                                                      // Solves start + along·(end−start) = edgeStart +
                                                      // alongEdge·(edgeEnd−edgeStart). E.g. segment
                                                      // (0,0)-(4,0) and edge (1,-1)-(1,1) give numerator 2
                                                      // and denominator 8. That makes along 0.25 and
                                                      // alongEdge 0.5, so the hit is at (1,0).
                                                      double numerator = offsetY * edgeDx - offsetX * edgeDy;
                                                      double segmentDx = ex - sx;
                                                      double segmentDy = ey - sy;
                                                      double denominator = edgeDy * segmentDx - edgeDx * segmentDy;
                                                      // A near-zero denominator means the lines are
                                                      // parallel or collinear, and the edge gives no
                                                      // crossing; edge was already advanced, so continue
                                                      // moves to the next edge.
                                                      if (Math.abs(denominator) < 1.0E-6D) {
                                                         continue;
                                                      }

                                                      double along = numerator / denominator;
                                                      double alongEdge = (offsetY * segmentDx - offsetX * segmentDy) / denominator;
                                                      // Both fractions must lie in [0, 1], so touching at
                                                      // an endpoint of either the segment or the edge
                                                      // still counts as a crossing.
                                                      if (along < 0.0D || along > 1.0D || alongEdge < 0.0D || alongEdge > 1.0D) {
                                                         continue;
                                                      }

                                                      hit.xCoord = segmentDx * along + sx;
                                                      hit.yCoord = along * segmentDy + sy;
                                                   } else {
                                                      hit.xCoord = end.xCoord;
                                                      hit.yCoord = end.yCoord;
                                                   }

                                                   double startDistance = start.distanceTo(hit);
                                                   double segmentLength = start.distanceTo(end);
                                                   // The shared hit object is reused for every edge, so
                                                   // its z holds the distance from the segment start
                                                   // only for ordering; crossing is copied from it
                                                   // before that distance is replaced by an elevation.
                                                   hit.zCoord = startDistance;
                                                   Point3D crossing = new Point3D(hit);
                                                   int position = 0;
                                                   // Insertion keeps crossings sorted by distance from
                                                   // the segment start: it stops at the first stored
                                                   // crossing that lies farther away, and it drops a
                                                   // hit equal in x and y to one already stored.
                                                   while (true) {
                                                      if (position < crossings.size()) {
                                                         if (hit.isEqualTo((Point2D) crossings.get(position))) {
                                                            break;
                                                         }

                                                         if (!(hit.zCoord < ((Point3D) crossings.get(position)).zCoord)) {
                                                            position++;
                                                            continue;
                                                         }
                                                      }

                                                      // The crossing's z is interpolated along the
                                                      // segment; e.g. start z 10, end z 20, a length of 8
                                                      // and a hit 2 from the start give 12.5. A hit at the
                                                      // start takes the start's z.
                                                      if (Math.abs(startDistance) < 1.0E-6D) {
                                                         crossing.zCoord = start.zCoord;
                                                      } else if (Math.abs(segmentLength) > 1.0E-6D) {
                                                         double startZ = start.zCoord;
                                                         crossing.zCoord = (end.zCoord - startZ) * (startDistance / segmentLength) + startZ;
                                                      }

                                                      crossings.add(position, crossing);
                                                      break;
                                                   }
                                                }

                                                if (crossings.size() > 0) {
                                                   // With a single crossing, the span from the start to
                                                   // the crossing is kept when the start is classified
                                                   // 3; otherwise the span from the crossing to the end
                                                   // is kept unless the end is classified 4. anyInside
                                                   // is set in either case.
                                                   if (crossings.size() < 2) {
                                                      Polygon extended;
                                                      if (startRegion == 3) {
                                                         extended = Polygon.split(draped, current, (Point3D) ring.pointAt(i), (Point3D) crossings.get(0));
                                                      } else if (endRegion != 4) {
                                                         extended = Polygon.split(draped, current, (Point3D) crossings.get(0), (Point3D) ring.pointAt(next));
                                                      } else {
                                                         extended = null;
                                                      }

                                                      if (extended != null) {
                                                         current = extended;
                                                      }

                                                      anyInside = true;
                                                      break segment;
                                                   }

                                                   // With several crossings, they are reordered by 2D
                                                   // distance from the segment start, and the segment
                                                   // is walked as crossingCount+1 spans, from the start
                                                   // through each crossing to the end; e.g. two
                                                   // crossings give three spans.
                                                   int crossingCount = crossings.size();
                                                   ArrayList ordered = new ArrayList();
                                                   Point2D origin = (Point3D) ring.pointAt(i);
                                                   int nearest = -1;
                                                   while (crossings.size() > 1) {
                                                      double best = Double.MAX_VALUE;
                                                      for (int c = 0; c < crossings.size(); c++) {
                                                         double distance = origin.distanceTo((Point2D) crossings.get(c));
                                                         if (distance < best) {
                                                            nearest = c;
                                                            best = distance;
                                                         }
                                                      }

                                                      ordered.add((Point3D) crossings.get(nearest));
                                                      crossings.remove(nearest);
                                                   }

                                                   ordered.add((Point3D) crossings.get(0));
                                                   crossings.remove(0);
                                                   Point3D from = null;
                                                   for (int c = 0; c <= crossingCount; c++) {
                                                      if (c == 0) {
                                                         from = (Point3D) ring.pointAt(i);
                                                      }

                                                      int fromRegion = contour.classify(from);
                                                      Point3D to;
                                                      if (c == crossingCount) {
                                                         to = (Point3D) ring.pointAt(next);
                                                      } else {
                                                         to = (Point3D) ordered.get(c);
                                                      }

                                                      // A span is kept when its start is classified 3, or
                                                      // when its start is 2 or 1 and the region of its
                                                      // midpoint is neither 0 nor 3.
                                                      if (fromRegion == 3) {
                                                         Polygon extended = Polygon.split(draped, current, from, to);
                                                         if (extended != null) {
                                                            current = extended;
                                                         }

                                                         anyInside = true;
                                                      } else if (fromRegion == 2 || fromRegion == 1) {
                                                         int midRegion = FlagUtils.region(contour.classify(from.midpoint(to)));
                                                         if (midRegion != 0 && midRegion != 3) {
                                                            Polygon extended = Polygon.split(draped, current, from, to);
                                                            if (extended != null) {
                                                               current = extended;
                                                            }

                                                            anyInside = true;
                                                         }
                                                      }

                                                      from = to;
                                                   }

                                                   break segment;
                                                }
                                             }
                                          }
                                       }
                                    }

                                    // Reached when there is no crossing or the segment lies beyond
                                    // the contour's box: the whole segment is kept only if its
                                    // start is classified 3.
                                    if (startRegion == 3) {
                                       Polygon extended = Polygon.split(draped, current, (Point3D) ring.pointAt(i), (Point3D) ring.pointAt(next));
                                       if (extended != null) {
                                          current = extended;
                                       }

                                       anyInside = true;
                                    }
                                 }

                                 // The crossing list is shared by every segment of this ring, so
                                 // it is emptied before the next segment.
                                 crossings.clear();
                              }

                              // At most one polygon per ring is added to draped: current, and only
                              // if some span was kept and it has points.
                              if (anyInside && current.points.size() > 0) {
                                 draped.add(current);
                              }
                           }
                        }
                     } else {
                        Polygon ringCopy = new Polygon();
                        ringCopy.addPointsFrom(ring);
                        draped.add(ringCopy);
                     }
                  }
               }

               // The shape's previous rings are emptied before the newly clipped list replaces
               // them.
               ArrayList oldRings = shape.rings;
               if (oldRings != null) {
                  oldRings.clear();
                  shape.rings = null;
               }

               shape.rings = draped;
            }

            // startProgress stops the previous timer before the next one starts; each stage below
            // that fails stops its timer, logs, and returns false.
            timer = this.startProgress(timer, "Draping " + this.bottomSurfaceName + " onto " + this.topSurfaceName, "Isopach Drape");
            if (this.checkCancelled()) {
               return false;
            }

            try {
               this.drapeLines();
            } catch (GeometryException e) {
               if (timer != null) {
                  timer.stop();
               }

               Log.e("SmartSuite", "Failed to Drape " + this.bottomSurfaceName + " onto " + this.topSurfaceName, e);
               return false;
            }

            if (this.checkCancelled()) {
               return false;
            }

            try {
               this.addSurfacePoints(this.topSurface);
            } catch (GeometryException e) {
               if (timer != null) {
                  timer.stop();
               }

               Log.e("SmartSuite", "Failed to Add " + this.bottomSurfaceName + " points to Isopach", e);
               return false;
            }

            if (this.checkCancelled()) {
               return false;
            }

            timer = this.startProgress(timer, "Setting cut/fill elevations", "Isopach setting elevations");

            try {
               this.setCutFillElevations(this.topSurface, this.bottomSurface);
            } catch (GeometryException e) {
               if (timer != null) {
                  timer.stop();
               }

               Log.e("SmartSuite", "Failed to set Cut/Fill elevations", e);
               return false;
            }

            if (this.checkCancelled()) {
               return false;
            }

            // E.g. z bounds of -5..3 give maxDiff 5 and minDiff -5, a range symmetric about zero.
            BoundingBox bounds = this.getBounds();
            this.maxDiff = bounds.max.zCoord;
            this.minDiff = bounds.min.zCoord;
            this.maxDiff = Math.max(Math.abs(this.maxDiff), Math.abs(this.minDiff));
            this.minDiff = -this.maxDiff;
            timer = this.startProgress(timer, "Meshing cut/fill map", "Isopach meshing");

            int result;
            try {
               // The points and lines collections shared by every copied shape are released before
               // meshing; no later stage of build reads them.
               this.points = null;
               this.lines = null;
               result = this.findResult(true);
            } catch (GeometryException e) {
               Log.e("SmartSuite", "Failed to build Isopach Trimesh", e);
               if (timer != null) {
                  timer.stop();
               }

               return false;
            }

            // A negative result is logged as an error; a positive one skips decomposition and
            // makes build return false.
            if (result < 0) {
               Log.e("SmartSuite", "Trimesh build error : " + result);
               if (timer != null) {
                  timer.stop();
               }

               return false;
            }

            // Each child's tree, options and contours are dropped after meshing, so
            // setCutFillElevations, which needs the trees, can only follow a new copy stage.
            ArrayList builtShapes = this.children;
            int builtCount = builtShapes.size();
            for (int s = 0; s < builtCount; s++) {
               MeshShape shape = (MeshShape) builtShapes.get(s);
               shape.tree = null;
               shape.options = null;
               shape.contours = null;
            }

            if (this.checkCancelled()) {
               return false;
            }

            // Decomposition runs only for a result of 0; hasOverlap reads each shape's
            // decomposition and skips shapes where it is null.
            if (result == 0) {
               timer = this.startProgress(timer, "Triangle decomposition", "Isopach decomposition");
               ArrayList meshShapes = this.children;
               int meshCount = meshShapes.size();
               int meshIndex = 0;
               while (true) {
                  if (meshIndex >= meshCount) {
                     if (this.checkCancelled()) {
                        break;
                     }

                     ArrayList decomposed = this.children;
                     int decomposedCount = decomposed.size();
                     for (int s = 0; s < decomposedCount; s++) {
                        double holeArea = ((MeshShape) decomposed.get(s)).holeArea;
                     }
                     break;
                  }

                  MeshShape shape = (MeshShape) meshShapes.get(meshIndex);
                  meshIndex++;
                  if (this.checkCancelled()) {
                     break;
                  }

                  shape.decompose();
               }
            }

            if (timer != null) {
               timer.stop();
            }

            if (!this.frozen) {
               this.dirty = true;
            }

            this.dirty = false;
            return result == 0;
         }
      } else {
         return false;
      }
   }

   /**
    * Refreshes the cached name from the bottom surface when one is set; otherwise returns the
    * cached or last set name, which may be null.
    */
   public final String getBottomSurfaceName() {
      if (this.bottomSurface != null) {
         this.bottomSurfaceName = this.bottomSurface.name;
         Log.i("TIMM", "Get Bottom Surface Name: " + this.bottomSurfaceName);
      }

      return this.bottomSurfaceName;
   }

   /**
    * Same as the bottom getter, for the top surface.
    */
   public final String getTopSurfaceName() {
      if (this.topSurface != null) {
         this.topSurfaceName = this.topSurface.name;
         Log.i("TIMM", "Get Top Surface Name: " + this.topSurfaceName);
      }

      return this.topSurfaceName;
   }

   /**
    * Accumulates the volume between the surfaces over area from the decomposed difference
    * triangles: each triangle that reaches into the area's bounds is clipped to the area, and the
    * clipped piece adds its exact prism volume (the difference is linear over a triangle, and the
    * decomposition splits triangles at zero, so a piece is all cut or all fill). The detailed totals
    * of the report, with the quick totals' meanings: the volumes of the top above and below the
    * bottom (gain, loss), the area sampled (length), the outline's area (net), besides the area of
    * gain (mark) and the greatest heights (maxGain, maxLoss). Returns false when totals is
    * flagged, which resets them.
    */
   public final boolean hasOverlap(Polygon area, ElevationTotals totals) {
      // Read-only over children; only totals and local sums change.
      ArrayList shapes = this.children;
      int count = shapes.size();
      int index = 0;
      BoundingBox bounds = area.getBounds();
      double minX = bounds.min.xCoord;
      double minY = bounds.min.yCoord;
      double maxX = bounds.max.xCoord;
      double maxY = bounds.max.yCoord;
      // maxGain and maxLoss start at 0 and only grow, so each is at least 0, and stays 0 when no
      // corner reaches above or below zero.
      double gainArea = 0.0D, maxGain = 0.0D, maxLoss = 0.0D;

      while(index < count) {
         MeshShape shape = (MeshShape) shapes.get(index);
         index++;
         MeshData mesh = shape.decomposition;
         if (mesh == null) {
            continue;
         }

         for (int triangle = 0; triangle < mesh.triangleCount; triangle++) {
            if (totals.flagged) {
               totals.reset();
               return false;
            }

            // Triangles whose stored area is below 1.0E-5 in magnitude are skipped as degenerate.
            if (Math.abs(mesh.areas[triangle]) < 1.0E-5D) {
               continue;
            }
            int first = mesh.firstIndices[triangle];
            int second = mesh.secondIndices[triangle];
            int third = mesh.thirdIndices[triangle];
            double[] xs = mesh.xs;
            double[] ys = mesh.ys;
            // a triangle entirely on one side of the area's bounds is skipped
            if ((xs[first] < minX && xs[second] < minX && xs[third] < minX)
                  || (xs[first] > maxX && xs[second] > maxX && xs[third] > maxX)
                  || (ys[first] < minY && ys[second] < minY && ys[third] < minY)
                  || (ys[first] > maxY && ys[second] > maxY && ys[third] > maxY)) {
               continue;
            }
            Point3D a = new Point3D(xs[first], ys[first], mesh.zs[first]);
            Point3D b = new Point3D(xs[second], ys[second], mesh.zs[second]);
            Point3D c = new Point3D(xs[third], ys[third], mesh.zs[third]);
            // The triangle is closed into a ring, and Polygon.intersect fills pieces with its
            // overlap with area; a triangle wholly outside area gives no pieces.
            Polygon triangleRing = new Polygon(3);
            triangleRing.appendPoint(a);
            triangleRing.appendPoint(b);
            triangleRing.appendPoint(c);
            triangleRing.close();
            ArrayList pieces = new ArrayList();
            Polygon.intersect(triangleRing, area, pieces);
            for (Object o : pieces) {
               Polygon piece = (Polygon) o;
               // fan the piece from its first point; the value is linear, so each fan triangle's
               // volume is its area times the mean of its three corner values
               double signedArea = 0.0D;
               double volume = 0.0D;
               Point3D p0 = (Point3D) piece.pointAt(0);
               // Values at the piece's corners come from the plane through the triangle's three
               // vertices, not from the z the piece's points carry.
               double z0 = planeValue(a, b, c, p0);
               for (int i = 1; i + 1 < piece.points.size(); i++) {
                  Point3D p1 = (Point3D) piece.pointAt(i);
                  Point3D p2 = (Point3D) piece.pointAt(i + 1);
                  // Half the cross product gives each fan triangle's signed area; e.g. (0,0),
                  // (2,0), (0,2) gives 2, and reversed winding gives -2.
                  double fan = ((p1.xCoord - p0.xCoord) * (p2.yCoord - p0.yCoord)
                        - (p2.xCoord - p0.xCoord) * (p1.yCoord - p0.yCoord)) / 2.0D;
                  signedArea += fan;
                  // E.g. a fan triangle of area 2 with corner values 1, 2 and 3 adds 2·6/3 = 4 to
                  // volume.
                  volume += fan * (z0 + planeValue(a, b, c, p1) + planeValue(a, b, c, p2)) / 3.0D;
               }
               if (Math.abs(signedArea) >= 1.0E-12D) {
                  // the difference is top less bottom, as intersect gives it: above zero is gain
                  double difference = volume / signedArea;
                  new ElevationDifference(difference).apply(totals, Math.abs(signedArea));
                  // A mean of exactly zero counts towards the gain area.
                  if (difference >= 0.0D) {
                     gainArea += Math.abs(signedArea);
                  }
               }
               // the greatest heights lie on the pieces' corners
               for (Object p : piece.points) {
                  double value = planeValue(a, b, c, (Point3D) p);
                  maxGain = Math.max(maxGain, value);
                  maxLoss = Math.max(maxLoss, -value);
               }
            }
         }
      }

      // net is set to the outline's area here, replacing any earlier value rather than adding to
      // it.
      totals.net = area.area();
      totals.mark = gainArea;
      totals.maxGain = maxGain;
      totals.maxLoss = maxLoss;
      totals.changed = true;
      return true;
   }

   /** The value at p of the plane through a, b and c (their z). */
   static double planeValue(Point3D a, Point3D b, Point3D c, Point3D p) {
      // Barycentric weights in x and y: den is twice the signed area of a, b and c, so collinear
      // corners make it zero. E.g. a=(0,0,0), b=(1,0,2), c=(0,1,4) and p=(0.5,0.5) give den 1, wa
      // 0 and wb 0.5, so the value is 3.
      double den = (b.yCoord - c.yCoord) * (a.xCoord - c.xCoord) + (c.xCoord - b.xCoord) * (a.yCoord - c.yCoord);
      double wa = ((b.yCoord - c.yCoord) * (p.xCoord - c.xCoord) + (c.xCoord - b.xCoord) * (p.yCoord - c.yCoord)) / den;
      double wb = ((c.yCoord - a.yCoord) * (p.xCoord - c.xCoord) + (a.xCoord - c.xCoord) * (p.yCoord - c.yCoord)) / den;
      return wa * a.zCoord + wb * b.zCoord + (1.0D - wa - wb) * c.zCoord;
   }

   /**
    * Fewer than three outline points reset totals and return false. Otherwise the surface names
    * become label and title, and net starts at 0. sampleGrid then adds the area of each polygon it
    * samples, so net ends as the sum of the sampled polygons. A child without a contour samples
    * the whole area, once for each such child. Other children sample each piece of area clipped to
    * their contour.
    */
   public final boolean computeVolume(Polygon area, ElevationTotals totals) {
      if (area.points.size() < 3) {
         totals.reset();
         return false;
      } else {
         totals.label = this.topSurface.name;
         totals.title = this.bottomSurface.name;
         totals.net = 0.0D;
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            Polygon contour = ((MeshShape)iterator.next()).contour;
            if (contour == null) {
               this.sampleGrid(area, totals);
            } else {
               ArrayList pieces = new ArrayList();
               Polygon.intersect(contour, area, pieces);
               Iterator pieceIterator = pieces.iterator();

               while(pieceIterator.hasNext()) {
                  Polygon piece = (Polygon)pieceIterator.next();
                  // The flag is checked between pieces; sampleGrid also checks it for each cell it
                  // visits.
                  if (totals.flagged) {
                     totals.reset();
                     return false;
                  }

                  this.sampleGrid(piece, totals);
               }
            }
         }

         totals.changed = true;
         return true;
      }
   }

   /**
    * Stops previous if given and sends stage to the listener. It returns a newly started timer
    * named timerName, or null when that name is empty. Callers must keep the return value, because
    * that is the only timer a later call or failure path will stop.
    */
   public final DownloadTimer startProgress(DownloadTimer previous, String stage, String timerName) {
      DownloadTimer timer = previous;
      if (previous != null) {
         previous.stop();
         timer = null;
      }

      if (this.progressListener != null) {
         this.progressListener.onMessage(stage);
      }

      DownloadTimer result = timer;
      if (timerName.length() > 0) {
         result = DownloadTimer.start(timerName);
      }

      return result;
   }

   /**
    * Writes the difference at each point into that point's z, using the inexact form of intersect,
    * and then recomputes the ring. With null totals nothing is changed and the result is false. If
    * totals become flagged partway, they are reset and false is returned; points already done keep
    * their new z, and the ring is not recomputed.
    */
   public final boolean projectRing(Polygon ring, ElevationTotals totals) throws GeometryException {
      if (totals == null) {
         return false;
      } else {
         ArrayList ringPoints = ring.points;
         int count = ringPoints.size();
         int index = 0;

         while(index < count) {
            Point3D point = (Point3D) ringPoints.get(index);
            index++;
            if (totals.flagged) {
               totals.reset();
               return false;
            }

            try {
               point.zCoord = this.intersect(point.xCoord, point.yCoord, false).value;
            } catch (GeometryException e) {
               Log.e("M0.q", "Error projecting line into ISOPACH", e);
               // A failure is logged and rethrown as a new GeometryException naming the point;
               // earlier points keep their projected z.
               throw new GeometryException("Bad elevation " + point);
            }
         }

         ring.recompute();
         return true;
      }
   }

   /**
    * Changes only the cached name, not the surface; getBottomSurfaceName overwrites it again
    * whenever a bottom surface is set.
    */
   public final void setBottomSurfaceName(String name) {
      this.bottomSurfaceName = name;
      Log.i("TIMM", "Set Bottom Surface Name: " + this.bottomSurfaceName);
   }

   /**
    * For each child, passes every group-ring point and tree point to tree.measureDifference with
    * the range minDiff..maxDiff and with lowest and highest, which are shared across all children.
    * The tree's box is widened by those and folded into this group's box. Then top-minus-bottom is
    * written into the z of every edge bucket ring point. Each child must still have its tree.
    */
   public final void setCutFillElevations(SurfaceGroup top, SurfaceGroup bottom) throws GeometryException {
      this.resetBounds();
      // Starting at opposite extremes means the merge into the tree box below changes nothing
      // unless measureDifference has moved them.
      Point3D lowest = new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
      Point3D highest = new Point3D(-1.7976931348623157E308D, -1.7976931348623157E308D, -1.7976931348623157E308D);
      ArrayList shapes = this.children;
      int count = shapes.size();

      for (int s = 0; s < count; s++) {
         MeshShape shape = (MeshShape) shapes.get(s);
         SurfaceModel tree = shape.tree;
         double upper = this.maxDiff;
         double lower = this.minDiff;
         tree.resetBounds();
         ContourSet groups = tree.groups;
         if (groups != null) {
            int ringCount = groups.contours.size();
            for (int r = 0; r < ringCount; r++) {
               ArrayList ringPoints = groups.getRing(r).points;
               int pointCount = ringPoints.size();
               for (int p = 0; p < pointCount; p++) {
                  tree.measureDifference((Point3D) ringPoints.get(p), top, bottom, upper, lower, highest, lowest);
               }
            }
         }

         double pointUpper = this.maxDiff;
         double pointLower = this.minDiff;
         PointCollection treePoints = tree.points;
         if (treePoints != null) {
            ArrayList pointList = treePoints.points;
            int pointCount = pointList.size();
            for (int p = 0; p < pointCount; p++) {
               tree.measureDifference((Point3D) pointList.get(p), top, bottom, pointUpper, pointLower, highest, lowest);
            }
         }

         // This group's box is rebuilt from the child meshes before the current tree box is
         // included, once per child.
         this.computeBounds();
         BoundingBox bounds = tree.getBounds();
         Point3D min = bounds.min;
         min.xCoord = Math.min(min.xCoord, lowest.xCoord);
         min.yCoord = Math.min(min.yCoord, lowest.yCoord);
         min.zCoord = Math.min(min.zCoord, lowest.zCoord);
         Point3D max = bounds.max;
         max.xCoord = Math.max(max.xCoord, highest.xCoord);
         max.yCoord = Math.max(max.yCoord, highest.yCoord);
         max.zCoord = Math.max(max.zCoord, highest.zCoord);
         this.includeBounds(bounds);
         ArrayList buckets = shape.edges;
         int bucketCount = buckets.size();

         for (int b = 0; b < bucketCount; b++) {
            ItemBucket bucket = (ItemBucket) buckets.get(b);
            double bucketUpper = this.maxDiff;
            double bucketLower = this.minDiff;
            ContourSet rings = bucket.items;
            for (int r = 0; r < rings.contours.size(); r++) {
               ArrayList ringPoints = rings.getRing(r).points;
               int pointCount = ringPoints.size();
               for (int p = 0; p < pointCount; p++) {
                  Point3D point = (Point3D) ringPoints.get(p);
                  Estimate topEstimate = top.hitTest(point.xCoord, point.yCoord);
                  Estimate bottomEstimate = bottom.hitTest(point.xCoord, point.yCoord);
                  // E.g. top 112 over bottom 100 gives 12; with the range -10..30, a difference of
                  // 35 is stored as 0.
                  double difference = topEstimate.value - bottomEstimate.value;
                  // differences outside the expected range are flattened to zero
                  if (difference > bucketUpper || difference < bucketLower) {
                     difference = 0.0D;
                  }

                  point.zCoord = difference;
               }
            }
         }
      }
   }

   /**
    * Does nothing unless both surfaces are non-null. The same two objects keep the current result
    * and clear dirty. Different objects with the same names on a built result only swap the
    * references and set dirty, without clearAll. Any other pair replaces the surfaces and names,
    * sets dirty and calls clearAll.
    */
   public final void setSurfaces(SurfaceGroup top, SurfaceGroup bottom) {
      if (bottom != null) {
         String bottomName = bottom.name;
         if (top != null) {
            String topName = top.name;
            Log.i("TIMM", "setSurfaces Top: " + topName + "  Bottom: " + bottomName);
            if (this.bottomSurface == bottom && this.topSurface == top) {
               this.dirty = false;
               return;
            }

            if (this.bottomSurfaceName != null && this.bottomSurfaceName.contentEquals(bottomName)
                  && this.topSurfaceName != null && this.topSurfaceName.contentEquals(topName) && this.built) {
               this.bottomSurface = bottom;
               this.topSurface = top;
               this.dirty = true;
               return;
            }

            this.bottomSurface = bottom;
            this.bottomSurfaceName = bottomName;
            this.topSurface = top;
            this.topSurfaceName = topName;
            this.dirty = true;
            this.clearAll();
         }
      }

   }

   /**
    * Changes only the cached name; getTopSurfaceName overwrites it again whenever a top surface is
    * set.
    */
   public final void setTopSurfaceName(String name) {
      this.topSurfaceName = name;
      Log.i("TIMM", "Set Top Surface Name: " + this.topSurfaceName);
   }
}
