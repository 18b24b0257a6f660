/*
 * Callbacks that receive scene nodes when layers are created, deleted or changed.
 */
package app.measure;

public interface LayerListener {
    void layerCreated(final SceneNode... nodes);

    void layerDeleted(final SceneNode... nodes);

    void layerChanged(final SceneNode... nodes);
}
