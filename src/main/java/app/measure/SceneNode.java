/*
 * Contract that every node of the scene tree implements: hit and snap tests, dirty and selection
 * marks, readiness, a description, change propagation, a type code and drawing.
 */
package app.measure;

import alignment.Point2D;
import app.scene.RenderOptions;

public interface SceneNode {
    HitResult hitTest(final Point2D point, final double tolerance);

    HitResult snapTest(final Point2D point, final double tolerance);

    void markDirty();

    void setSelected(final boolean selected);

    boolean isReady();

    String describe();

    void onChildChanged(final SceneNode node);

    int typeCode();

    void draw(final RenderOptions options, final double scale);
}
