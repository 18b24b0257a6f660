/*
 * Top-level group node with a fixed display name, created without a parent. Its hit and snap tests
 * search only its visible children and keep the nearest result by limit. Its type code starts at 3
 * and can be changed through the public code field.
 */
package app.measure;

import alignment.Point2D;
import app.display.LayerStyleManager;

public final class NamedGroupNode extends GroupNode {
    public final String name;
    public int code;

    public NamedGroupNode(final Object key, final String name, final LayerStyleManager layerStyleManager) {
        super(key, null, layerStyleManager);
        this.code = 3;
        this.name = name;
    }

    @Override
    public HitResult hitTest(final Point2D point, final double tolerance) {
        HitResult hitResult = null;
        for (final Object next : this.children) {
            if (!((GroupNode) next).isVisible()) {
                continue;
            }
            final HitResult hitTest = ((GroupNode) next).hitTest(point, tolerance);
            // The first visible child's result is taken even if null; after that, only a non-null
            // result closer than the current one replaces it, so the nearest child wins.
            if (hitResult != null) {
                if (hitTest == null || hitTest.limit >= hitResult.limit) {
                    continue;
                }
            }
            hitResult = hitTest;
        }
        return hitResult;
    }

    @Override
    public HitResult snapTest(final Point2D point, final double tolerance) {
        HitResult snapTest = null;
        for (final Object next : this.children) {
            if (!((GroupNode) next).isVisible()) {
                continue;
            }
            final HitResult snapTest2 = ((GroupNode) next).snapTest(point, tolerance);
            // Same choice as in hitTest: the first visible child's result stands, and a later
            // non-null result replaces it only when it is closer.
            if (snapTest != null) {
                if (snapTest2 == null || snapTest2.limit >= snapTest.limit) {
                    continue;
                }
            }
            snapTest = snapTest2;
        }
        return snapTest;
    }

    @Override
    public String describe() {
        return this.name;
    }

    @Override
    public int typeCode() {
        return this.code;
    }
}
