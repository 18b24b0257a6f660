// Stand-in: the analytics remote configuration that app.consent.AppServices hands out (a name only).
package app.policy;

public class Policy {
}
