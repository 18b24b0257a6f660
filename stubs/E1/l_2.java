// Stand-in for Volley's RequestQueue (an AAR); see the class comment.
package E1;

import android.os.Handler;
import android.os.Looper;

import app.survey.Pair;

import app.survey.NetworkRequest;
import app.survey.NetworkResponse;
import app.survey.RequestListener;

import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Volley's RequestQueue: each request is sent over HTTP (HttpURLConnection) on a
 * worker thread, retried after a timeout or a failed connection as its policy allows, parsed there,
 * and its result or error is handed to the listeners on the main thread. The queue's event listeners
 * hear of each request when it is queued (0) and when it has finished (5).
 */
public final class l_2 {
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "request-queue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<RequestListener> listeners = new CopyOnWriteArrayList<>();

    public void enqueue(final NetworkRequest request) {
        event(request, 0);
        workers.execute(() -> run(request));
    }

    public NetworkRequest add(NetworkRequest request) {
        enqueue(request);
        return request;
    }

    public NetworkRequest c(NetworkRequest request) {
        return add(request);
    }

    public void addListener(RequestListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RequestListener listener) {
        listeners.remove(listener);
    }

    private void event(NetworkRequest request, int event) {
        for (RequestListener listener : listeners) {
            listener.onEvent(request, event);
        }
    }

    private void run(NetworkRequest request) {
        h_2 response;
        try {
            response = perform(request);
        } catch (IOException ex) {
            deliverError(request, new VolleyError(ex));
            return;
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            deliverError(request, new VolleyError(response));
            return;
        }
        final NetworkResponse parsed;
        try {
            parsed = request.parseNetworkResponse(response);
        } catch (RuntimeException ex) {
            deliverError(request, new com.android.volley.ParseError(ex));
            return;
        }
        if (parsed.error != null) {
            deliverError(request, parsed.error);
            return;
        }
        main.post(() -> {
            request.deliverResponse(parsed.result);
            event(request, 5);
        });
    }

    private void deliverError(final NetworkRequest request, final VolleyError error) {
        main.post(() -> {
            request.deliverError(error);
            event(request, 5);
        });
    }

    private static h_2 perform(NetworkRequest request) throws IOException {
        while (true) {
            try {
                return send(request);
            } catch (SocketTimeoutException | java.net.ConnectException ex) {
                if (!request.t.retry()) {
                    throw ex;
                }
            }
        }
    }

    private static h_2 send(NetworkRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(request.t.timeoutMs);
            connection.setReadTimeout(request.t.timeoutMs);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.method == 1 ? "POST" : request.method == 2 ? "PUT" : "GET");
            for (Object o : request.getHeaders().entrySet()) {
                Map.Entry header = (Map.Entry) o;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (request.method != 0) {
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    if (connection.getRequestProperty("Content-Type") == null && connection.getRequestProperty("content-type") == null) {
                        connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        data.write(buffer, 0, n);
                    }
                }
            }
            List headers = new ArrayList();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() == null) {
                    continue;
                }
                for (String value : header.getValue()) {
                    headers.add(new Pair(header.getKey(), value));
                }
            }
            return new h_2(status, data.toByteArray(), headers);
        } finally {
            connection.disconnect();
        }
    }
}
