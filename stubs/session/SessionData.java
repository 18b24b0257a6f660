// Stand-in for a crash-reporting library's per-session user data (an AAR), as
// app.ntrip.mountlist.TaskRunner's folded case names it: its store (metadata.RolloutsStore) and the
// user id (an AtomicMarkableReference of String).
package session;

public final class SessionData {
    public Object store;
    public Object markedValue;
}
