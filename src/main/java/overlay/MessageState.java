package overlay;

/**
 * A message shown over the map; while it is active the map does not start a drag.
 */
public final class MessageState {
    public boolean active;
    public String text;
}
