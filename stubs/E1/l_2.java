package E1;

import android.os.Handler;
import android.os.Looper;

import app.survey.BenchmarkSolver;
import app.survey.Pair;

import com.android.volley.VolleyError;

import F1.g_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Volley's RequestQueue: each request is sent over HTTP (HttpURLConnection) on a
 * worker thread, retried after a timeout or a failed connection as its policy allows, parsed there,
 * and its result or error is handed to the listeners on the main thread.
 */
public final class l_2 {
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "request-queue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public void enqueue(final g_2 request) {
        workers.execute(() -> run(request));
    }

    private void run(g_2 request) {
        BenchmarkSolver response;
        try {
            response = perform(request);
        } catch (IOException ex) {
            deliverError(request, new VolleyError(ex));
            return;
        }
        if (response.state < 200 || response.state > 299) {
            deliverError(request, new VolleyError(response));
            return;
        }
        final o_2 parsed;
        try {
            parsed = request.l(response);
        } catch (RuntimeException ex) {
            deliverError(request, new com.android.volley.ParseError(ex));
            return;
        }
        main.post(() -> {
            if (request.listener != null) {
                request.listener.h(parsed.a);
            }
        });
    }

    private void deliverError(final g_2 request, final VolleyError error) {
        main.post(() -> {
            if (request.errorListener != null) {
                request.errorListener.d(error);
            }
        });
    }

    private static BenchmarkSolver perform(g_2 request) throws IOException {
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

    private static BenchmarkSolver send(g_2 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(request.t.timeoutMs);
            connection.setReadTimeout(request.t.timeoutMs);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.method == 1 ? "POST" : request.method == 2 ? "PUT" : "GET");
            for (Object o : request.g().entrySet()) {
                Map.Entry header = (Map.Entry) o;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (request.method != 0) {
                byte[] body = request.d();
                if (body != null) {
                    connection.setDoOutput(true);
                    if (connection.getRequestProperty("Content-Type") == null && connection.getRequestProperty("content-type") == null) {
                        connection.setRequestProperty("Content-Type", request.e());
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
            return new BenchmarkSolver(status, data.toByteArray(), false, headers);
        } finally {
            connection.disconnect();
        }
    }
}
