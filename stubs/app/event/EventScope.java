// Stand-in for the Google datatransport event priority.
package app.event;

public enum EventScope {
    DEFAULT, VERY_LOW, HIGHEST
}
