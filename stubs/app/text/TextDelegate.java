// Stand-in: the owner of a material text helper (app.text.TextHelper), told when its text size changes.
package app.text;

public interface TextDelegate {
}
