/*
 * Byte-stream connection with explicit open and close and separate input and output streams.
 */
package com.dratalia.location;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface DeviceInterface {
    void openConnection() throws IOException;
    void close() throws IOException;
    InputStream getInputStream();
    OutputStream getOutputStream();
}
