/*
 * Collects line segments as six offset-relative floats each in colorBuffer and turns them into
 * LineStrip objects added to the inherited points list. Segments arrive from appendPoint (joining
 * consecutive points), attachTo (a polygon's point list), drawPoint (a square outline) and
 * addSegment (emitted at once). addSegmentBatched emits a strip every 1000 segments. prepare emits
 * the unfinished tail without resetting index and records its list position in selectedIndex, so
 * the next prepare or full flush removes that strip instead of leaving a duplicate.
 */
package app.render.overlay;

import alignment.Point3D;
import alignment.Polygon;

import app.scene.GraphicsUtils;
import app.scene.PointRenderer;
import app.scene.RenderOptions;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class LineBatch extends PointRenderer {

    /**
     * A null value means the next appendPoint only remembers the point and adds no segment;
     * newLineBatch starts it at null.
     */
    public Point3D lastPoint;
    public final void appendPoint(Point3D point) {
        Point3D previous = this.lastPoint;
        if (previous != null) {
            this.addSegmentBatched(previous.xCoord, previous.yCoord, previous.zCoord,
                    point.xCoord, point.yCoord, point.zCoord);
        }
        this.lastPoint = point;
    }
    public final void addSegment(double x1, double y1, double z1,
    double x2, double y2, double z2) {
        // The offset is subtracted in double before narrowing to float, which keeps precision for
        // large coordinates.
        double ox = offsetX, oy = offsetY, oz = offsetZ;
        int base = index * 6;
        colorBuffer[base]     = (float)(x1 - ox);
        colorBuffer[base + 1] = (float)(y1 - oy);
        colorBuffer[base + 2] = (float)(z1 - oz);
        colorBuffer[base + 3] = (float)(x2 - ox);
        colorBuffer[base + 4] = (float)(y2 - oy);
        colorBuffer[base + 5] = (float)(z2 - oz);
        index++;
        // Everything buffered, including this segment, is emitted as one strip right away and the
        // buffer starts empty again.
        emitBatch(points, colorBuffer, color, index);
        index = 0;
        selectedIndex = -1;
    }
    

    @Override
    public final void drawPoint(Point3D point, double parameter) {
        double px = point.xCoord, py = point.yCoord, pz = point.zCoord;
        // Builds a square of half-width parameter around the point at its z. For example, (10,20)
        // with parameter 2 spans (8,18) to (12,22). Each of the four edges goes through addSegment
        // and becomes its own strip.
        double left = px - parameter, bottom = py - parameter, right = px + parameter, top = py + parameter;
        addSegment(left, bottom, pz, right, bottom, pz);
        addSegment(right, bottom, pz, right, top, pz);
        addSegment(right, top, pz, left, top, pz);
        addSegment(left, top, pz, left, bottom, pz);
    }

    /** Add a segment between two 3D points to the batch. */
    public final void addSegmentBatched(double x1, double y1, double z1,
    double x2, double y2, double z2) {
        double ox = offsetX, oy = offsetY, oz = offsetZ;
        int base = index * 6;
        colorBuffer[base]     = (float)(x1 - ox);
        colorBuffer[base + 1] = (float)(y1 - oy);
        colorBuffer[base + 2] = (float)(z1 - oz);
        colorBuffer[base + 3] = (float)(x2 - ox);
        colorBuffer[base + 4] = (float)(y2 - oy);
        colorBuffer[base + 5] = (float)(z2 - oz);
        index++;
        // 1000 segments fill the 6000-float buffer. The partial strip from an earlier prepare is
        // removed first, because its segments are part of this full strip.
        if (index >= 1000) {
            if (selectedIndex > -1) {
                points.remove(selectedIndex);
            }
            emitBatch(points, colorBuffer, color, index);
            index = 0;
            selectedIndex = -1;
        }
    }

    // Emit LineStrip
    public final void emitBatch(ArrayList batch, float[] vertices, float[] color, int segCount) {
        // Six floats and two vertices per segment; for example, 3 segments give 18 floats and 6
        // vertices.
        int floatCount = segCount * 2 * 3;
        FloatBuffer vbuf = GraphicsUtils.toFloatBuffer(vertices, floatCount);
        LineStrip strip = new LineStrip(vbuf, segCount * 2);
        float r = color[0];
        float g = color[1];
        float b = color[2];
        float a = color[3];
        strip.red   = r;
        strip.green = g;
        strip.blue  = b;
        strip.alpha = a;
        // A negative spread keeps LineStrip's default width of 1.
        if (spread >= 0f) {
            strip.lineWidth = spread;
        }
        batch.add(strip);
    }

	@Override
	public final void attachTo(Polygon g) {
	    // Joins each point to the next and adds no segment from the last point back to the first.
	    // It uses a local variable, so lastPoint is not changed.
	    Point3D last = null;
	    ArrayList vk = g.points;
	    int size = vk.size();
	
	    int i = 0;
	    while (i < size) {
	        Object obj = vk.get(i);
	        i++;
	        Point3D current = (Point3D) obj;
	
	        if (last != null) 
	            addSegmentBatched(last.xCoord, last.yCoord, last.zCoord, current.xCoord, current.yCoord, current.zCoord);
	        
	
	        last = current;
	    }
	}
	
    @Override
    public final void prepare() {
        // With nothing buffered there is no strip to emit, and any earlier partial strip stays in
        // place.
        if (index == 0) {
            return;
        }
        
        // Replace the previously emitted partial batch
        int selIdx = selectedIndex;
        ArrayList points = this.points;
        if (selIdx > -1) {
            points.remove(selIdx);
        }
        
        // Emit the batch
        emitBatch(points, colorBuffer, color, index);
        
        // Remember where the partial batch sits
        selectedIndex = points.size() - 1;
    }

    public LineBatch(RenderOptions gcg) {
        super(gcg);
    }
}
