// Stand-in: the analytics app identity that app.consent.AppServices hands out (a name only).
package app.consent;

public class Identity {
}
