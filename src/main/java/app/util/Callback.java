package app.util;

/**
 * A callback that receives a value.
 */
public interface Callback {
    /**
     * The interface fixes no type for data; receivers cast it themselves.
     */
    void call(Object data);
}
