package standin.ntrip;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an NTRIP caster, on this machine only (127.0.0.1, a free port): answers a request
 * for "/" with its source table (NTRIP 1.0, "SOURCETABLE 200 OK" ... "ENDSOURCETABLE") and any
 * other request with 404. Started by whoever needs it; the caster's address goes into the
 * device's NTRIP settings.
 */
public class LoopbackCaster implements Closeable {
    private final List<String> m_records;
    private ServerSocket m_server;
    private Thread m_thread;

    /** @param records the table's lines, e.g. "STR;MOUNT;Name;RTCM 3;..." */
    public LoopbackCaster(List<String> records) {
        m_records = new ArrayList<String>(records);
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public int getPort() {
        return m_server.getLocalPort();
    }

    public LoopbackCaster start() throws IOException {
        m_server = new ServerSocket(0, 10, InetAddress.getByName(getHost()));
        m_thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!m_server.isClosed()) {
                    try (Socket client = m_server.accept()) {
                        answer(client);
                    } catch (IOException e) {
                        // closed, or the client went away
                    }
                }
            }
        }, "LoopbackCaster");
        m_thread.setDaemon(true);
        m_thread.start();
        return this;
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = in.readLine();
        String header;
        while ((header = in.readLine()) != null && !header.isEmpty()) {
            // the request's headers are not needed
        }
        OutputStream out = client.getOutputStream();
        if (requestLine != null && requestLine.startsWith("GET / ")) {
            StringBuilder body = new StringBuilder();
            for (String record : m_records) {
                body.append(record).append("\r\n");
            }
            body.append("ENDSOURCETABLE\r\n");
            out.write(("SOURCETABLE 200 OK\r\nServer: LoopbackCaster/1.0\r\nContent-Type: text/plain\r\nContent-Length: "
                    + body.length() + "\r\n\r\n" + body).getBytes(StandardCharsets.ISO_8859_1));
        } else {
            out.write("HTTP/1.0 404 Not Found\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (m_server != null) {
            m_server.close();
        }
    }
}
