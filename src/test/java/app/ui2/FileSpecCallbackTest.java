package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.adapters.ProjectAdapter;
import app.model.Project;
import app.model.ProjectItemModel;
import app.ui.BaseActivity;

import com.dratalia.ixdafen.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The cloud session's project list, against a connect server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileSpecCallbackTest {

    HttpServer server;
    final AtomicReference<String> authorization = new AtomicReference<>();
    String answer;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/one/v1/projects/", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        FileSpecCallback.API = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/one/v1/";
        FileSpecCallback.instance = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
        FileSpecCallback.instance = null;
    }

    private ProjectAdapter loadProjects() throws InterruptedException {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FileSpecCallback session = FileSpecCallback.getInstance(activity);
        session.token = "t0k3n";
        ProjectAdapter adapter = new ProjectAdapter(activity, R.layout.list_item_project, 0, new ArrayList<>());
        adapter.add(new ProjectItemModel("old", "u0"));
        session.loadProjects(adapter, activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        return adapter;
    }

    @Test
    public void theCompanysProjectsFillTheList() throws Exception {
        answer = "{\"results\":[{\"name\":\"North pit\",\"uuid\":\"p1\",\"type\":\"PROJECT\",\"parent\":{\"name\":\"Co\",\"uuid\":\"c1\"}},"
                + "{\"name\":\"Quarry\",\"uuid\":\"p2\",\"type\":\"PROJECT\",\"parent\":{\"name\":\"Co\",\"uuid\":\"c1\"}}]}";
        ProjectAdapter adapter = loadProjects();

        assertEquals("Token t0k3n", authorization.get());
        assertEquals(2, adapter.getCount());
        assertEquals("North pit", ((ProjectItemModel) adapter.getItem(0)).name);
        assertEquals("p2", ((ProjectItemModel) adapter.getItem(1)).uuid);
    }

    @Test
    public void anUploadSendsTheFileToTheAddressGiven() throws Exception {
        AtomicReference<byte[]> received = new AtomicReference<>();
        server.createContext("/upload/", exchange -> {
            received.set(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        answer = "{\"name\":\"site.adf\",\"uuid\":\"f1\",\"type\":\"REFMODEL\",\"parent\":\"p1\",\"size\":7,"
                + "\"mime\":\"application/zip\",\"path\":\"/site.adf\","
                + "\"resource_url\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/upload/f1\"}";
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FileSpecCallback session = FileSpecCallback.getInstance(activity);
        session.token = "t0k3n";
        File file = new File(activity.getFilesDir(), "site.adf");
        Files.write(file.toPath(), "surface".getBytes(StandardCharsets.UTF_8));
        Project project = new Project();
        project.uuid = "p1";

        session.uploadFile(file, project, activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertArrayEquals("surface".getBytes(StandardCharsets.UTF_8), received.get());
    }

    @Test
    public void anAnswerWithoutAListEmptiesNothingAndClosesTheProgress() throws Exception {
        answer = "{\"detail\":\"Not found.\"}";
        ProjectAdapter adapter = loadProjects();

        assertEquals(1, adapter.getCount());
        assertEquals("old", ((ProjectItemModel) adapter.getItem(0)).name);
    }
}
