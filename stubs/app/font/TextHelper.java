// Stand-in: the material text appearance font loader that app.textfield.FloatingLabelHelper may hold
// (a name only: the label uses the typefaces set on it).
package app.font;

public class TextHelper {
}
