// Stand-in for the sessions library's dependency entry (Firebase, an AAR) that
// app.session.DependencyContinuation keeps between suspensions.
package app.session;

public final class DependencyNode {
}
