// Loopback stand-in for the asset service's GraphQL endpoint (the real service can't be had here),
// a plain HTTP/1.1 server on a socket (one request a connection):
// answers the operations GraphQLRepository sends - createAssetV3, addFileV2, multipartUploadURL,
// completeMultipartUpload, completeAsset, triggerUavProcessing, searchProjectV2, and the flight
// screen's projects and project(projectId) - from what it is sent and holds (projects and their
// folders are added with addProject / addFolder), and takes the file parts PUT to the upload URLs it
// hands out (ETag = MD5 of the part). It also stands in for the sign-in service of the flight
// screen: GET /login is a page whose link signs in (ixdafen://?code=...), POST /oauth2/token trades
// a code it gave out, or a refresh token, for tokens. Tests start it on 127.0.0.1 (any free port,
// or the port the settings name) and point GraphQLRepository.endpoint at url().
package standin.graphql;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GraphQLStandIn {
    /** An asset: its files by id. */
    public static final class Asset {
        public final String id, name, folderId;
        public final Map<String, UploadedFile> files = new LinkedHashMap<>();
        public boolean complete, processing;
        public String projection;
        /** The Authorization header the asset was created with. */
        public String authorization;

        Asset(String id, String name, String folderId) {
            this.id = id;
            this.name = name;
            this.folderId = folderId;
        }
    }

    /** A file of an asset: its declared size and the parts uploaded for it. */
    public static final class UploadedFile {
        public final String id, name;
        public final long size;
        public final Map<Integer, byte[]> parts = new HashMap<>();
        public final Map<Integer, String> etags = new HashMap<>();
        public boolean complete;

        UploadedFile(String id, String name, long size) {
            this.id = id;
            this.name = name;
            this.size = size;
        }
    }

    /** A project of the service: its root folder and the folders in it (id to name). */
    public static final class Project {
        public final String id, name, rootFolderId;
        public final Map<String, String> folders = new LinkedHashMap<>();

        Project(String id, String name, String rootFolderId) {
            this.id = id;
            this.name = name;
            this.rootFolderId = rootFolderId;
        }
    }

    private static final Pattern STRING_ARG = Pattern.compile("(\\w+)\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern NUMBER_ARG = Pattern.compile("(\\w+)\\s*:\\s*(-?\\d+)");

    public final Map<String, Asset> assets = new LinkedHashMap<>();
    public final Map<String, Project> projects = new LinkedHashMap<>();
    public final List<String> operations = new ArrayList<>();
    /** The sign-in codes given out by the login page and not yet traded. */
    private final List<String> codes = new ArrayList<>();
    public String lastAuthorization;
    private final ServerSocket server;
    private int nextId = 1;

    public GraphQLStandIn() throws IOException {
        this(0);
    }

    public GraphQLStandIn(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        Thread accept = new Thread(this::acceptLoop, "graphql-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/graphql";
    }

    public synchronized Project addProject(String id, String name, String rootFolderId) {
        Project project = new Project(id, name, rootFolderId);
        projects.put(id, project);
        return project;
    }

    public synchronized void addFolder(String projectId, String folderId, String name) {
        projects.get(projectId).folders.put(folderId, name);
    }

    public void stop() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException | RuntimeException ex) {
                // the next connection
            }
        }
    }

    /** Reads one request (request line, headers, a Content-Length body) and answers it. */
    private void handle(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        String[] requestLine = readLine(in).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        byte[] body = new byte[headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0];
        in.readFully(body);
        OutputStream out = socket.getOutputStream();
        String method = requestLine[0];
        String target = requestLine[1];
        synchronized (this) {
            if (target.startsWith("/upload/")) {
                upload(method, target, body, out);
            } else if (target.startsWith("/login")) {
                String code = "code-" + nextId++;
                codes.add(code);
                send(out, 200, "<html><body><a id=\"signin\" href=\"ixdafen://?code=" + code + "\">Sign in</a></body></html>", null);
            } else if (target.startsWith("/oauth2/token")) {
                token(target + "&" + new String(body, StandardCharsets.UTF_8), out);
            } else if (target.startsWith("/graphql")) {
                lastAuthorization = headers.get("authorization");
                graphql(method, target, body, out);
            } else {
                send(out, 404, "", null);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private void graphql(String method, String target, byte[] body, OutputStream out) throws IOException {
        String query;
        try {
            if (method.equals("GET")) {
                int at = target.indexOf("?query=");
                query = at < 0 ? "" : URLDecoder.decode(target.substring(at + 7), "UTF-8");
            } else {
                query = new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("query");
            }
            JSONObject data = answer(query);
            if (data == null) {
                send(out, 400, "{\"errors\":[{\"message\":\"unknown operation\"}]}", null);
            } else {
                send(out, 200, new JSONObject().put("data", data).toString(), null);
            }
        } catch (JSONException ex) {
            send(out, 400, "{\"errors\":[{\"message\":\"bad request\"}]}", null);
        }
    }

    /** A code from the login page (once) or a refresh token buys an access and a refresh token. */
    private void token(String form, OutputStream out) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.substring(form.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        boolean granted = "refresh_token".equals(params.get("grant_type")) ? params.get("refresh_token") != null
                : codes.remove(params.get("code"));
        if (!granted) {
            send(out, 400, "{\"error\":\"invalid_grant\"}", null);
            return;
        }
        operations.add("token");
        int n = nextId++;
        send(out, 200, "{\"access_token\":\"access-" + n + "\",\"refresh_token\":\"refresh-" + n
                + "\",\"expires_in\":\"3600\",\"token_type\":\"Bearer\"}", null);
    }

    private JSONObject answer(String query) throws JSONException {
        Map<String, String> args = arguments(query);
        if (query.contains("projects(")) {
            // The projects held, with their root folders (the flight screen's project list).
            operations.add("projects");
            JSONArray contents = new JSONArray();
            for (Project project : projects.values()) {
                contents.put(new JSONObject().put("id", project.id).put("name", project.name).put("createdAt", "2024-01-01T00:00:00Z")
                        .put("modifiedAt", "2024-01-01T00:00:00Z").put("rootFolder", new JSONObject().put("id", project.rootFolderId).put("name", project.name)));
            }
            return new JSONObject().put("projects", new JSONObject().put("contents", contents));
        }
        if (query.contains("project(projectId")) {
            // One project: the assets of its root folder and its folders with their assets.
            operations.add("project");
            Project project = projects.get(args.get("projectId"));
            if (project == null) {
                return null;
            }
            JSONArray folders = new JSONArray();
            for (Map.Entry<String, String> folder : project.folders.entrySet()) {
                folders.put(new JSONObject().put("id", folder.getKey()).put("name", folder.getValue())
                        .put("assets", new JSONObject().put("contents", assetsIn(folder.getKey()))));
            }
            JSONObject root = new JSONObject().put("assets", new JSONObject().put("contents", assetsIn(project.rootFolderId)))
                    .put("folders", new JSONObject().put("total", folders.length()).put("contents", folders));
            return new JSONObject().put("project", new JSONObject().put("id", project.id).put("name", project.name)
                    .put("createdAt", "2024-01-01T00:00:00Z").put("modifiedAt", "2024-01-01T00:00:00Z").put("rootFolder", root));
        }
        if (query.contains("createAssetV3")) {
            operations.add("createAssetV3");
            Asset asset = new Asset("asset-" + nextId++, args.get("name"), args.get("folderId"));
            asset.authorization = lastAuthorization;
            assets.put(asset.id, asset);
            return new JSONObject().put("createAssetV3", new JSONObject().put("id", asset.id).put("name", asset.name)
                    .put("folder", new JSONObject().put("id", asset.folderId).put("name", asset.folderId)));
        }
        if (query.contains("searchProjectV2")) {
            // The assets of the asked name, with their folders (the flight import's name check).
            operations.add("searchProjectV2");
            JSONArray contents = new JSONArray();
            for (Asset asset : assets.values()) {
                if (asset.name.equals(args.get("byAssetName"))) {
                    contents.put(new JSONObject().put("name", asset.name).put("folder", new JSONObject().put("id", asset.folderId)));
                }
            }
            return new JSONObject().put("searchProjectV2", new JSONObject().put("projectId", args.get("projectId"))
                    .put("assets", new JSONObject().put("total", contents.length()).put("contents", contents)));
        }
        if (query.contains("addFileV2")) {
            operations.add("addFileV2");
            Asset asset = assets.get(args.get("groupedAssetId"));
            if (asset == null) {
                return null;
            }
            UploadedFile file = new UploadedFile("file-" + nextId++, args.get("fileName"), Long.parseLong(args.get("fileSize")));
            asset.files.put(file.id, file);
            return new JSONObject().put("addFileV2", new JSONObject().put("id", file.id)
                    .put("assetPath", asset.name + "/" + file.name).put("downloadLink", url() + "/" + file.id));
        }
        if (query.contains("multipartUploadURL")) {
            operations.add("multipartUploadURL");
            UploadedFile file = findFile(args.get("fileId"));
            if (file == null) {
                return null;
            }
            int part = Integer.parseInt(args.get("partNumber"));
            String uploadUrl = "http://127.0.0.1:" + server.getLocalPort() + "/upload/" + file.id + "/" + part;
            return new JSONObject().put("multipartUploadURL", new JSONObject().put("__typename", "MultipartUploadUrlOutput")
                    .put("fileId", file.id).put("partNumber", part).put("expirationDate", "2099-01-01T00:00:00Z").put("uploadUrl", uploadUrl));
        }
        if (query.contains("completeMultipartUpload")) {
            operations.add("completeMultipartUpload");
            UploadedFile file = findFile(args.get("fileId"));
            int part = Integer.parseInt(args.get("part"));
            // Done when the part was received under this ETag.
            boolean executed = file != null && args.get("etag") != null && args.get("etag").equals(file.etags.get(part));
            if (executed) {
                file.complete = true;
            }
            return new JSONObject().put("completeMultipartUpload", new JSONObject().put("executed", executed).put("message", executed ? "ok" : "part missing"));
        }
        if (query.contains("completeAsset")) {
            operations.add("completeAsset");
            Asset asset = assets.get(args.get("groupedAssetId"));
            boolean success = asset != null && !asset.files.isEmpty();
            if (success) {
                for (UploadedFile file : asset.files.values()) {
                    success &= file.complete;
                }
                asset.complete = success;
            }
            return new JSONObject().put("completeAsset", new JSONObject().put("success", success).put("message", success ? "ok" : "incomplete"));
        }
        if (query.contains("triggerUavProcessing")) {
            operations.add("triggerUavProcessing");
            Asset asset = assets.get(args.get("groupedAssetId"));
            boolean success = asset != null && asset.complete;
            if (success) {
                asset.processing = true;
                asset.projection = args.get("outputProjection");
            }
            return new JSONObject().put("triggerUavProcessing", new JSONObject().put("__typename", success ? "TriggerProcessingOutput" : "ProcessingErrorResourceNotFoundOutput").put("success", success));
        }
        return null;
    }

    private void upload(String method, String target, byte[] data, OutputStream out) throws IOException {
        String[] path = target.split("/");
        UploadedFile file = path.length == 4 ? findFile(path[2]) : null;
        if (!method.equals("PUT") || file == null) {
            send(out, 404, "", null);
            return;
        }
        int part = Integer.parseInt(path[3]);
        String etag = md5(data);
        file.parts.put(part, data);
        file.etags.put(part, etag);
        operations.add("upload");
        send(out, 200, "", "\"" + etag + "\"");
    }

    private JSONArray assetsIn(String folderId) throws JSONException {
        JSONArray contents = new JSONArray();
        for (Asset asset : assets.values()) {
            if (asset.folderId.equals(folderId)) {
                contents.put(new JSONObject().put("id", asset.id).put("name", asset.name)
                        .put("folder", new JSONObject().put("id", folderId).put("name", folderId)));
            }
        }
        return contents;
    }

    private UploadedFile findFile(String id) {
        for (Asset asset : assets.values()) {
            UploadedFile file = asset.files.get(id);
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    private static Map<String, String> arguments(String query) {
        Map<String, String> args = new HashMap<>();
        Matcher m = STRING_ARG.matcher(query);
        while (m.find()) {
            args.put(m.group(1), m.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
        }
        m = NUMBER_ARG.matcher(query);
        while (m.find()) {
            args.putIfAbsent(m.group(1), m.group(2));
        }
        return args;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(OutputStream out, int status, String body, String etag) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n");
        head.append("Content-Type: application/json; charset=utf-8\r\n");
        if (etag != null) {
            head.append("ETag: ").append(etag).append("\r\n");
        }
        head.append("Content-Length: ").append(bytes.length).append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }
}
