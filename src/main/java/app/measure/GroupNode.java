/*
 * Base node of a layered scene tree. Each node keeps its children, a parent link, and a list of
 * render items that draw code fills and selection restyles. Items are changed under the class-wide
 * lock in addition to the synchronized list, so other code holding the lock never sees a
 * clear-and-refill half done. Visibility combines the node's own flag with the style manager's
 * answer for it and for every ancestor. Sort order comes from the key's layer type, and bounds
 * grow through extendBounds and extendPoint.
 */
package app.measure;

import alignment.BoundedNode;
import alignment.BoundingBox;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import app.display.LayerStyleManager;
import app.mapview.LayerType;
import app.render.overlay.LineStrip;
import app.scene.RenderObject;
import app.scene.RenderOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class GroupNode extends BoundedNode implements SceneNode, Comparable {
    /**
     * Shared by all nodes; guards every bulk change to items and every iteration over them.
     */
    public static final Object lock = new Object();
    public final Object key;
    public final List items = Collections.synchronizedList(new ArrayList());
    public final int order;
    public boolean active;
    public boolean needsRedraw;
    public final ArrayList<GroupNode> children;
    public float[] color;
    public boolean readyFlag;
    public boolean visibleFlag;
    public SceneNode parent;
    public final LayerStyleManager context;
    public boolean selected;

    /**
     * The node adds itself to the parent's children before its own fields are set. The contains
     * check keeps a node from being listed twice, but parent is stored either way.
     */
    public GroupNode(final Object key, final SceneNode parent, final LayerStyleManager style) {
        this.key = key;
        this.parent = parent;
        if (parent != null) {
            final GroupNode groupNode = (GroupNode) parent;
            if (!groupNode.children.contains(this)) {
                groupNode.children.add(this);
                this.parent = groupNode;
            }
        }
        this.context = style;
        this.active = true;
        this.children = new ArrayList();
        this.readyFlag = false;
        // Sort order follows the layer type; other keys use ordinal 27
        if (key instanceof LayerType) {
            final LayerType layerType = (LayerType) key;
            // Lower ordinals give larger orders. Example: with 30 display names, ordinal 2 gives
            // 28 and ordinal 5 gives 25, so compareTo puts the ordinal 5 node first.
            this.order = LayerType.displayNames.size() - layerType.ordinal();
        } else {
            this.order = LayerType.displayNames.size() - 27;
        }
        this.color = null;
    }

    public final void addItems(final ArrayList collection) {
        synchronized (GroupNode.lock) {
            this.items.addAll(collection);
        }
    }

    @Override
    public HitResult snapTest(final Point2D point, final double tolerance) {
        // Unless a subclass overrides it, snapping uses the same search as hitting.
        return this.hitTest(point, tolerance);
    }

    public final float[] resolveColor() {
        return this.context.getColorFor(this);
    }

    public final boolean hasItems() {
        return this.items != null && this.items.size() > 0;
    }

    public final boolean isVisible() {
        // Needs both the node's own flag and isShown, which walks up the parent chain.
        return this.visibleFlag && this.isShown();
    }

    public final boolean isShown() {
        if (this.parent != null) {
            // Shown only when the style manager shows this node and every ancestor; the walk ends
            // at a node with no parent.
            return this.context.isVisible(this) && ((GroupNode) this.parent).isShown();
        }
        return this.context.isVisible(this);
    }

    @Override
    public final int compareTo(final Object other) {
        return this.order - ((GroupNode) other).order;
    }

    public final void setItems(final ArrayList collection) {
        // The clear and refill happen under the shared lock, so readers holding it never see the
        // list empty midway.
        synchronized (GroupNode.lock) {
            this.items.clear();
            this.items.addAll(collection);
        }
    }

    @Override
    public void onChildChanged(final SceneNode node) {
        if (this.parent != null) {
            // Forwards upward with this node as the changed child, so a change climbs to the root;
            // the original argument is not passed on.
            this.parent.onChildChanged(this);
        }
    }

    public final void setActive(final boolean active) {
        // The flag is always updated. Deactivation leaves children alone; activation cascades only
        // when the value actually changed and there are children. Example: activating an inactive
        // node whose three children are all inactive activates each of them recursively, but a
        // single already active child stops the cascade.
        final boolean b = this.active != active;
        if (this.active = active) {
            if (!b || this.children.size() == 0) {
                return;
            }
            // Activate all children only when none of them is active yet
            final Iterator iterator = this.children.iterator();
            while (iterator.hasNext()) {
                if (((GroupNode) iterator.next()).active) {
                    return;
                }
            }
            final Iterator iterator2 = this.children.iterator();
            while (iterator2.hasNext()) {
                ((GroupNode) iterator2.next()).setActive(true);
            }
        }
    }

    public final void extendBounds(final Polygon polygon) {
        final BoundingBox polygonBounds = polygon.getBounds();
        // Missing corners get extreme sentinels (min at the largest double, max at the most
        // negative), so that side of the merge leaves this node's box unchanged; the polygon's box
        // keeps these values.
        if (polygonBounds.min == null) {
            polygonBounds.min = new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        }
        if (polygonBounds.max == null) {
            polygonBounds.max = new Point3D(-1.7976931348623157E308, -1.7976931348623157E308, -1.7976931348623157E308);
        }
        BoundingBox boundingBox = this.getBounds();
        boundingBox.min.xCoord = Math.min(boundingBox.min.xCoord, polygonBounds.min.xCoord);
        boundingBox.min.yCoord = Math.min(boundingBox.min.yCoord, polygonBounds.min.yCoord);
        boundingBox.min.zCoord = Math.min(boundingBox.min.zCoord, polygonBounds.min.zCoord);
        boundingBox.max.xCoord = Math.max(boundingBox.max.xCoord, polygonBounds.max.xCoord);
        boundingBox.max.yCoord = Math.max(boundingBox.max.yCoord, polygonBounds.max.yCoord);
        boundingBox.max.zCoord = Math.max(boundingBox.max.zCoord, polygonBounds.max.zCoord);
        this.setBounds(boundingBox);
    }

    public final void extendPoint(final Point3D point) {
        if (point != null) {
            final double xCoord = point.xCoord;
            final double yCoord = point.yCoord;
            final double zCoord = point.zCoord;
            // Skips null points and points whose x equals either extreme value used as a sentinel
            // in extendBounds.
            if (xCoord == -1.7976931348623157E308 || xCoord == Double.MAX_VALUE) {
                return;
            }
            this.includeCoords(xCoord, yCoord, zCoord);
        }
    }

    @Override
    public void markDirty() {
        this.needsRedraw = true;
    }

    @Override
    public void setSelected(final boolean range) {
        // Restyles only when the selection changes and there are items; the flag below is updated
        // either way.
        if (this.selected != range && this.items != null && this.items.size() > 0 && this.hasItems()) {
            float thickLineWidth;
            if (range) {
                thickLineWidth = this.context.thickLineWidth;
            } else {
                thickLineWidth = this.context.lineWidth;
            }
            synchronized (GroupNode.lock) {
                for (final RenderObject renderObject : (List<RenderObject>) this.items) {
                    // Only line strips are recolored, and only when the style manager has a color
                    // for this node: opaque black while selected, the resolved color otherwise.
                    // Every item gets the thick or the normal line width.
                    if (renderObject instanceof LineStrip && this.resolveColor() != null) {
                        float[] resolveColor;
                        if (range) {
                            resolveColor = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
                        } else {
                            resolveColor = this.resolveColor();
                        }
                        final LineStrip lineStrip = (LineStrip) renderObject;
                        lineStrip.red = resolveColor[0];
                        lineStrip.green = resolveColor[1];
                        lineStrip.blue = resolveColor[2];
                        lineStrip.alpha = resolveColor[3];
                    }
                    renderObject.setLineWidth(thickLineWidth);
                }
            }
        }
        this.selected = range;
    }

    @Override
    public boolean isReady() {
        return this.readyFlag;
    }

    @Override
    public void draw(final RenderOptions renderOptions, final double scale) {
        // Draws only the children; subclasses such as PointSetNode and SurfaceNode draw their own
        // items.
        final Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((SceneNode) iterator.next()).draw(renderOptions, scale);
        }
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}
