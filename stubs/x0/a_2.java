// Stand-in for the vector drawable compat class under its short name (a type only: this app loads its
// vector drawables through the platform).
package x0;

public abstract class a_2 extends android.graphics.drawable.Drawable {
}
