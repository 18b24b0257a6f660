// Stand-in for the analytics library's consent settings value (see ConsentManager).
package app.consent;

public class TextBuilder {
}
