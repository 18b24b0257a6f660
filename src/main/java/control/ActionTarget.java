package control;

/**
 * What a layer-panel item acts on when it is toggled (the project screen).
 */
public interface ActionTarget {
}
