// Stand-in: the marker interface of the folded constraint-layout base (layout.BaseConstraintLayout).
package view;

public interface LayoutCallbacks {
}
