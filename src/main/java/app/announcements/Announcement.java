package app.announcements;

/**
 * An announcement of the licence server for this application: its number and the text shown to
 * the user.
 */
public final class Announcement {
    public int id;
    public String message;
}
