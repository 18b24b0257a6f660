// Stand-in for the sessions library's subscriber type (Firebase, an AAR), held by app.session.Dependency.
package app.subscriber;

public interface Bounded {
}
