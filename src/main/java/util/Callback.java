package util;

/**
 * Receives the result of a task (BluetoothDiscoveryCallback: the devices a discovery found).
 */
public interface Callback<T> {
    void call(T param);
}
