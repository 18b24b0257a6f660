package app.textfield;

/**
 * A checked base type, so subclasses must be declared or caught wherever they are thrown.
 */
public abstract class TextInputException extends Exception {

}
