// Stand-in for the sessions library's SessionSubscriber (Firebase, an AAR), held by app.session.Dependency.
package app.subscriber;

public interface SessionSubscriber {
}
