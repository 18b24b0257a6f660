package app.text;

/**
 * The constants name the three line-break sequences.
 */
public enum LineEnding {

    /**
     * Carriage return.
     */
    CR,

    /**
     * Carriage return followed by line feed.
     */
    CRLF(),

    /**
     * Line feed.
     */
    LF;

}
