/*
 * Marker subtype of Element that FoldOperation kind 1 moves to the outer end when it merges
 * chains.
 */
package app.util4;

public interface MarkedElement extends Element {
}
