// Loopback stand-in for the storage, account and licence server (the real one can't be had here).
// It speaks the app's protocol - each frame a 4-byte big-endian length and a protobuf message, a
// ConfigMessage6 request, a ProfileSnapshot reply - and answers from what it is sent and holds:
// accounts (password, token, forced password change), a file tree with the files' bytes, the
// projects, announcements and received positions. EVERY LICENCE REQUEST IS REFUSED (NAK 440-445);
// it grants, makes and stores no licence. Tests start it on 127.0.0.1 (port 34015 by default, the
// port the client code uses) and point the client's host settings at 127.0.0.1.
package standin.storage;

import K3.CodedInputStream;
import K3.j_2;
import K3.n_2;

import app.messages.AuthCommand;
import app.messages.Batch2;
import app.messages.ChunkList;
import app.messages.ConfigMessage2;
import app.messages.ConfigMessage3;
import app.messages.ConfigMessage6;
import app.messages.DetailMessage;
import app.messages.EntryType;
import app.messages.FileOperation;
import app.messages.LicenseOperation;
import app.messages.FlagListMessage;
import app.messages.HistoryEntry;
import app.messages.IntStringMessage;
import app.messages.LicenseDetails;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.NameMessage;
import app.messages.PageMeta;
import app.messages.Profile;
import app.messages.Profile2;
import app.messages.ProfileSnapshot;
import app.messages.ProtoItem;
import app.messages.RecordMessage3;
import app.messages.Query;
import app.messages.ServerInfo;
import app.messages.SettingsMessage;
import app.messages.StructureInfo;
import app.messages.TextMessage3;
import app.messages.VersionMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StorageServerStandIn {
    static final int CONNECT = AuthCommand.CONNECT.number, DISCONNECT = AuthCommand.DISCONNECT.number,
            AUTHENTICATE = AuthCommand.AUTHENTICATE.number, CHECK_UPDATE = AuthCommand.CHECK_UPDATE.number,
            SERVER_TIME = AuthCommand.SERVER_TIME.number, AUTH_RESET_PASSWORD = AuthCommand.AUTH_RESET_PASSWORD.number;

    /** An account: password, the token it was last given, whether it must change its password. */
    public static final class Account {
        public final int id;
        public String password, token;
        public boolean mustChangePassword;

        Account(int id, String password) {
            this.id = id;
            this.password = password;
        }
    }

    /** A folder or file of the tree; a file holds its bytes. */
    public static final class Node {
        public final int id, parentId;
        public final String name;
        public final boolean folder;
        public byte[] data;
        public long modified;
        public String link, access;

        Node(int id, int parentId, String name, boolean folder) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.folder = folder;
            // Every file has its link on the server; its access decides who may follow it.
            this.link = folder ? null : "https://127.0.0.1/files/" + id + "/" + name;
        }
    }

    /** A project: its number, name, folder and the values it was created with. */
    public static final class ServerProject {
        public final int id, folderId;
        public final String name;
        public String code;

        ServerProject(int id, String name, int folderId) {
            this.id = id;
            this.name = name;
            this.folderId = folderId;
        }
    }

    /** An upload in progress, named by the signature handed out for it. */
    static final class Upload {
        final int folderId;
        final String name;
        final long modified;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Upload(int folderId, String name, long modified) {
            this.folderId = folderId;
            this.name = name;
            this.modified = modified;
        }
    }

    public final Map<String, Account> accounts = new HashMap<>();
    public final Map<Integer, Node> nodes = new HashMap<>();
    public final List<ServerProject> projects = new ArrayList<>();
    public final List<String> announcements = new ArrayList<>();
    /** Access list entries: {object (a project's folder id), user (an account id)} and the access (READWRITE, NONE...). */
    public final List<int[]> aclEntries = new ArrayList<>();
    public final List<String> aclAccess = new ArrayList<>();
    /** Cost codes held: {type, size} and name and path. */
    public final List<int[]> costCodeNumbers = new ArrayList<>();
    public final List<String[]> costCodeNames = new ArrayList<>();
    public final List<Integer> refusedLicenceCodes = new ArrayList<>();
    public int positionFrames;
    /** The positions received, as sent: each upload's project handle (count) and its points (items). */
    public final List<ServerInfo> positionUploads = new ArrayList<>();
    /** When set, downloads carry a digest that does not match the bytes (a damaged transfer). */
    public boolean damageDownloads;
    /** The newest build held and where it is downloaded from (none: no update is offered). */
    public int latestVersion;
    public String updateUrl;
    public final Node root;
    private final Map<String, Upload> uploads = new HashMap<>();
    private final ServerSocket server;
    private int nextId = 100;

    public StorageServerStandIn() throws IOException {
        this(34015);
    }

    public StorageServerStandIn(int port) throws IOException {
        root = new Node(1, 0, "", true);
        nodes.put(root.id, root);
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptLoop, "storage-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    public synchronized Account addAccount(String user, String password) {
        Account account = new Account(accounts.size() + 1, password);
        accounts.put(user, account);
        return account;
    }

    /** A folder under a parent, made when absent. */
    public synchronized Node folder(Node parent, String name) {
        Node found = child(parent.id, name);
        if (found == null) {
            found = new Node(nextId++, parent.id, name, true);
            nodes.put(found.id, found);
        }
        return found;
    }

    public synchronized Node putFile(Node folder, String name, byte[] data) {
        Node old = child(folder.id, name);
        if (old != null) {
            nodes.remove(old.id);
        }
        Node file = new Node(nextId++, folder.id, name, false);
        file.data = data;
        file.modified = System.currentTimeMillis();
        nodes.put(file.id, file);
        return file;
    }

    public synchronized ServerProject addProject(String name) {
        Node folder = folder(folder(root, "Projects"), name);
        ServerProject project = new ServerProject(nextId++, name, folder.id);
        projects.add(project);
        return project;
    }

    public synchronized Node child(int parentId, String name) {
        for (Node node : nodes.values()) {
            if (node.parentId == parentId && node.name.equalsIgnoreCase(name)) {
                return node;
            }
        }
        return null;
    }

    /** The node at a path such as /Projects/p/Tracks/t, or null. */
    public synchronized Node find(String path) {
        Node node = root;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                node = child(node.id, part);
                if (node == null) {
                    return null;
                }
            }
        }
        return node;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread session = new Thread(() -> serve(socket), "storage-standin-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException ex) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Account account = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int length;
                try {
                    length = in.readInt();
                } catch (EOFException ex) {
                    return;
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                ConfigMessage6 request = (ConfigMessage6) ConfigMessage6.parser.d(CodedInputStream.d(frame, 0, length, false));
                ModuleType module = ModuleType.forNumber(request.version);
                if (module == ModuleType.CONNECTION) {
                    LicenseDetails command = request.getHeader();
                    if (command.version == DISCONNECT) {
                        return;
                    }
                    Object[] result = connection(command, account, out);
                    account = (Account) result[0];
                } else if (account == null) {
                    send(out, nak(1030, "Not signed in"));
                } else if (module == ModuleType.FILE) {
                    file(request.getPayload(), out);
                } else if (module == ModuleType.LICENSE) {
                    send(out, licenceRefusal(request.getEntry().kind));
                } else if (module == ModuleType.PROJECT) {
                    send(out, project(request, account));
                } else if (module == ModuleType.ACL) {
                    send(out, acls());
                } else if (module == ModuleType.ANNOUNCEMENT) {
                    send(out, announcements());
                } else if (module == ModuleType.TRACKING) {
                    synchronized (this) {
                        positionFrames++;
                        positionUploads.add(request.getMetadata().getUrlSetting());
                    }
                    send(out, reply(MessageType.ACK));
                } else {
                    send(out, nak(1020, "Module not served: " + module));
                }
            }
        } catch (IOException | RuntimeException ex) {
            // the connection ends
        }
    }

    private Object[] connection(LicenseDetails command, Account account, OutputStream out) throws IOException {
        int commandNumber = command.version;
        if (commandNumber == CONNECT) {
            send(out, reply(MessageType.ACK));
        } else if (commandNumber == AUTHENTICATE) {
            String user = command.getOwner().getTitle();
            Account found;
            synchronized (this) {
                found = accounts.get(user);
            }
            String password = command.getOwner().hasAuthor() ? command.getOwner().getAuthor() : null;
            String token = command.getOwner().hasCategory() ? command.getOwner().getCategory() : null;
            if (found == null || (password != null ? !password.equals(found.password) : token == null || !token.equals(found.token))) {
                send(out, nak(202, "Invalid user name or password"));
            } else if (found.mustChangePassword) {
                send(out, nak(1031, "The password must be changed"));
            } else {
                account = found;
                send(out, signedIn(found));
            }
        } else if (commandNumber == AUTH_RESET_PASSWORD) {
            String user = command.getOwner().getTitle();
            Account found;
            synchronized (this) {
                found = accounts.get(user);
            }
            if (found == null || !command.getOwner().getDescription().equals(found.password)) {
                send(out, nak(202, "Invalid user name or password"));
            } else {
                found.password = command.getOwner().getAuthor();
                found.mustChangePassword = false;
                account = found;
                send(out, signedIn(found));
            }
        } else if (commandNumber == SERVER_TIME || commandNumber == CHECK_UPDATE) {
            ProfileSnapshot reply = reply(MessageType.CONNECTION);
            Query footer = new Query();
            footer.seq = System.currentTimeMillis();
            footer.bitField0 = 8;
            // An update is offered (its address in the tag) only to a build older than the one held.
            if (commandNumber == CHECK_UPDATE && updateUrl != null && command.hasQuota()
                    && command.getQuota().first < latestVersion) {
                footer.tag = updateUrl;
                footer.bitField0 |= 4;
            }
            reply.footer = footer;
            reply.bitField0 |= 16;
            send(out, reply);
        } else {
            send(out, nak(1020, "Unknown connection command"));
        }
        return new Object[]{account};
    }

    private ProfileSnapshot signedIn(Account account) {
        // An account keeps its token: a saved token stays good for later sign-ins.
        if (account.token == null) {
            account.token = UUID.randomUUID().toString();
        }
        Profile2 profile = new Profile2();
        profile.id = account.id;
        profile.version = 1;
        profile.country = "user";
        profile.bitField0 = 1 | 2 | 64;
        PageMeta result = new PageMeta();
        result.title = account.token;
        result.hasTitle = true;
        result.hasCount = true;
        result.hasFlagQ = false;
        result.extra = profile;
        result.flags = 1 | 2 | 4 | 8 | 16;
        Query footer = new Query();
        footer.inner = result;
        footer.seq = System.currentTimeMillis();
        footer.bitField0 = 2 | 8;
        ProfileSnapshot reply = reply(MessageType.CONNECTION);
        reply.footer = footer;
        reply.bitField0 |= 16;
        return reply;
    }

    private void file(ConfigMessage2 command, OutputStream out) throws IOException {
        FileOperation operation = FileOperation.forNumber(command.mode);
        switch (operation == null ? FileOperation.MOVE : operation) {
            case GET_TREE: {
                int folderId = command.getHeader().value;
                boolean recursive = command.getHeader().flag;
                List<HistoryEntry> entries = new ArrayList<>();
                synchronized (this) {
                    Node top = folderId == 0 ? root : nodes.get(folderId);
                    if (top == null) {
                        send(out, nak(301, "No such folder"));
                        return;
                    }
                    entries.add(entry(top));
                    listChildren(top, recursive, entries);
                }
                // A few entries a frame, parents before children.
                for (int i = 0; i < entries.size() || i == 0; i += 8) {
                    boolean more = i + 8 < entries.size();
                    send(out, fileReply(profileWithList(entries.subList(i, Math.min(i + 8, entries.size())), more)));
                }
                return;
            }
            case GET_STORED_FOLDER:
            case GET_STORED_FILE: {
                Node node;
                synchronized (this) {
                    node = operation == FileOperation.GET_STORED_FOLDER ? nodes.get(command.getBanner().count) : find(command.getBanner().getName());
                }
                List<HistoryEntry> entries = new ArrayList<>();
                if (node != null && node.folder == (operation == FileOperation.GET_STORED_FOLDER)) {
                    entries.add(entry(node));
                }
                send(out, fileReply(profileWithList(entries, false)));
                return;
            }
            case ADD_FOLDER: {
                Node folder;
                synchronized (this) {
                    Node parent = nodes.get(command.getOptions().number);
                    if (parent == null || !parent.folder) {
                        send(out, nak(301, "No such folder"));
                        return;
                    }
                    folder = folder(parent, command.getOptions().getText());
                }
                send(out, fileReply(profileWithEntry(entry(folder))));
                return;
            }
            case ADD_FILE: {
                String signature = UUID.randomUUID().toString();
                synchronized (this) {
                    Node parent = nodes.get(command.getShadow().id);
                    if (parent == null || !parent.folder) {
                        send(out, nak(301, "No such folder"));
                        return;
                    }
                    uploads.put(signature, new Upload(parent.id, command.getShadow().getName(), command.getShadow().color));
                }
                Profile profile = new Profile();
                profile.name_ = signature;
                profile.enabled_ = false;
                profile.bitField0_ = 4 | 256;
                send(out, fileReply(profile));
                return;
            }
            case FILE_DATA: {
                NameMessage chunk = command.getFilters();
                Upload upload;
                synchronized (this) {
                    upload = uploads.get(chunk.getName());
                }
                if (upload == null) {
                    send(out, nak(1012, "Unknown upload"));
                    return;
                }
                upload.data.write(chunk.value.p());
                if (chunk.enabled) {
                    send(out, reply(MessageType.ACK));
                } else {
                    finishUpload(chunk.getName(), upload, chunk.hasExtra() ? chunk.extra.p() : null, out);
                }
                return;
            }
            case FILE_DATA_STREAM: {
                app.messages.Announcement chunk = command.getFooter();
                Upload upload;
                synchronized (this) {
                    upload = uploads.get(chunk.getName());
                }
                if (upload == null) {
                    send(out, nak(1012, "Unknown upload"));
                    return;
                }
                upload.data.write(chunk.key.p());
                // Silence until the last chunk.
                if (chunk.offset == chunk.limit) {
                    finishUpload(chunk.getName(), upload, chunk.hasValue() ? chunk.value.p() : null, out);
                }
                return;
            }
            case GET_FILE: {
                Node file;
                synchronized (this) {
                    file = nodes.get(command.getPalette().id);
                }
                if (file == null || file.folder) {
                    send(out, nak(301, "No such file"));
                    return;
                }
                Profile header = new Profile();
                byte[] digest = md5(file.data);
                if (damageDownloads) {
                    digest[0] ^= 1;
                }
                header.key_ = j_2.e(digest, 0, 16);
                header.bitField0_ = 128;
                send(out, fileReply(header));
                for (int offset = 0; offset < file.data.length || offset == 0; offset += 65536) {
                    int size = Math.min(65536, file.data.length - offset);
                    NameMessage data = new NameMessage();
                    data.name = file.name;
                    data.value = j_2.e(file.data, offset, size);
                    data.enabled = offset + size < file.data.length;
                    data.bitField = 1 | 2 | 4;
                    Profile frame = new Profile();
                    frame.details_ = data;
                    frame.bitField0_ = 32;
                    send(out, fileReply(frame));
                    if (size == 0) {
                        break;
                    }
                }
                return;
            }
            case DEL_FILE: {
                synchronized (this) {
                    Node file = nodes.get(command.getBorder().value);
                    if (file == null || file.folder) {
                        send(out, nak(301, "No such file"));
                        return;
                    }
                    nodes.remove(file.id);
                }
                send(out, reply(MessageType.ACK));
                return;
            }
            case SET_ACCESS: {
                Node file;
                synchronized (this) {
                    file = nodes.get(command.getBadge().limit);
                }
                if (file == null) {
                    send(out, nak(301, "No such file"));
                    return;
                }
                file.access = command.getBadge().enabled ? "public" : "private";
                Profile profile = new Profile();
                profile.label_ = file.access;
                profile.bitField0_ = 16;
                send(out, fileReply(profile));
                return;
            }
            default:
                send(out, nak(1020, "Unknown file operation " + command.mode));
        }
    }

    private void finishUpload(String signature, Upload upload, byte[] digest, OutputStream out) throws IOException {
        byte[] data = upload.data.toByteArray();
        if (digest != null && !Arrays.equals(digest, md5(data))) {
            send(out, nak(30, "Checksum mismatch"));
            return;
        }
        Node file;
        synchronized (this) {
            uploads.remove(signature);
            file = putFile(nodes.get(upload.folderId), upload.name, data);
            file.modified = upload.modified;
        }
        send(out, fileReply(profileWithEntry(entry(file))));
    }

    private void listChildren(Node folder, boolean recursive, List<HistoryEntry> entries) {
        for (Node node : new ArrayList<>(nodes.values())) {
            if (node.parentId == folder.id && node.id != folder.id) {
                entries.add(entry(node));
                if (recursive && node.folder) {
                    listChildren(node, true, entries);
                }
            }
        }
    }

    private static HistoryEntry entry(Node node) {
        HistoryEntry entry = new HistoryEntry();
        entry.handle = node.id;
        entry.type = node.folder ? EntryType.FOLDER.value : EntryType.FILE.value;
        entry.time = node.parentId;
        entry.keyId = node.name;
        entry.userId = "";
        entry.userHandle = "";
        entry.comment = node.modified;
        entry.productCode = node.data == null ? 0 : node.data.length;
        entry.bitField = 1 | 2 | 4 | 8 | 16 | 32 | 128 | 256;
        if (node.link != null) {
            entry.address = node.link;
            entry.bitField |= 64;
        }
        return entry;
    }

    private static Profile profileWithEntry(HistoryEntry entry) {
        Profile profile = new Profile();
        profile.header_ = entry;
        profile.bitField0_ = 1;
        return profile;
    }

    private static Profile profileWithList(List<HistoryEntry> entries, boolean more) {
        FlagListMessage list = new FlagListMessage();
        list.items = new ArrayList<>(entries);
        list.value = more;
        list.bits = 1;
        Profile profile = new Profile();
        profile.footer_ = list;
        profile.bitField0_ = 2;
        return profile;
    }

    private static ProfileSnapshot fileReply(Profile profile) {
        ProfileSnapshot reply = reply(MessageType.FILE);
        reply.rules = profile;
        reply.bitField0 |= 1024;
        return reply;
    }

    private synchronized ProfileSnapshot project(ConfigMessage6 request, Account account) {
        app.messages.Container command = request.getDetail();
        ConfigMessage3 body = new ConfigMessage3();
        if (command.hasHeader()) {
            // ADD_PROJECT
            ServerProject project = addProject(command.getHeader().getName());
            body.structure = info(project);
            body.bitField = 2;
        } else if (command.hasTrailer()) {
            // GET_COSTCODES
            body.versions = new ArrayList();
            for (int i = 0; i < costCodeNumbers.size(); i++) {
                VersionMessage code = new VersionMessage();
                code.major = costCodeNumbers.get(i)[0];
                code.minor = costCodeNumbers.get(i)[1];
                code.label = costCodeNames.get(i)[0];
                code.description = costCodeNames.get(i)[1];
                code.bitField = 1 | 2 | 4 | 8;
                body.versions.add(code);
            }
        } else {
            SettingsMessage list = new SettingsMessage();
            list.entries = new ArrayList();
            for (ServerProject project : projects) {
                list.entries.add(info(project));
            }
            list.count = projects.size();
            list.offset = 0;
            list.bitField = 1 | 2;
            body.settings = list;
            body.bitField = 1;
        }
        ProfileSnapshot reply = reply(MessageType.PROJECT);
        reply.limits = body;
        reply.bitField0 |= 256;
        return reply;
    }

    private StructureInfo info(ServerProject project) {
        StructureInfo info = new StructureInfo();
        info.number = project.id;
        info.name = project.name;
        info.description = "";
        info.count = project.folderId;
        info.rank = 1;
        info.sequence = 0;
        info.code = project.code == null ? "" : project.code;
        info.bitField0 = 1 | 2 | 4 | 8 | 1024 | 2048 | 4096;
        return info;
    }

    /** The whole access list, in one page. */
    private synchronized ProfileSnapshot acls() {
        Batch2 page = new Batch2();
        page.entries = new ArrayList();
        for (int i = 0; i < aclEntries.size(); i++) {
            DetailMessage entry = new DetailMessage();
            entry.count = aclEntries.get(i)[0];
            entry.offset = aclEntries.get(i)[1];
            entry.title = aclAccess.get(i);
            entry.presenceBits = 1 | 2 | 4;
            page.entries.add(entry);
        }
        page.level = aclEntries.size();
        page.bitField0 = 2;
        RecordMessage3 trace = new RecordMessage3();
        trace.nameRef_ = page;
        trace.bitField0_ = 1;
        ProfileSnapshot reply = reply(MessageType.ACL);
        reply.trace = trace;
        reply.bitField0 |= 1048576;
        return reply;
    }

    private synchronized ProfileSnapshot announcements() {
        ChunkList list = new ChunkList();
        list.chunks = new ArrayList();
        for (int i = 0; i < announcements.size(); i++) {
            ProtoItem item = new ProtoItem();
            item.number_ = i + 1;
            item.owner_ = announcements.get(i);
            item.title_ = announcements.get(i);
            item.comment_ = announcements.get(i);
            item.timestamp_ = System.currentTimeMillis();
            item.bitField = 1 | 2 | 4 | 8 | 64;
            list.chunks.add(item);
        }
        ProfileSnapshot reply = reply(MessageType.ANNOUNCEMENTS);
        reply.filter = list;
        reply.bitField0 |= 2048;
        return reply;
    }

    /** Every licence request is refused: products 444, list 442, checkout 440, check-in 443, any other 445. */
    private synchronized ProfileSnapshot licenceRefusal(int operation) {
        int code;
        String text;
        LicenseOperation op = LicenseOperation.VERIFY_LICENSE;
        for (LicenseOperation value : LicenseOperation.values()) {
            if (value.value == operation) {
                op = value;
            }
        }
        switch (op) {
            case GET_PRODUCT_CODES:
                code = 444;
                text = "No licensed products for this account";
                break;
            case GET_ALL_LICENSES:
                code = 442;
                text = "No licences available for this account";
                break;
            case CHECKOUT_LICENSE:
                code = 440;
                text = "Licence checkout refused";
                break;
            case CHECKIN_LICENSE:
                code = 443;
                text = "Licence not checked out";
                break;
            default:
                code = 445;
                text = "Licence request refused";
        }
        refusedLicenceCodes.add(code);
        return nak(code, text);
    }

    private static ProfileSnapshot reply(MessageType type) {
        ProfileSnapshot reply = new ProfileSnapshot();
        reply.mode = type.value;
        reply.counter = System.currentTimeMillis();
        reply.bitField0 = 1 | 2;
        if (type == MessageType.ACK) {
            TextMessage3 body = new TextMessage3();
            body.text = "OK";
            body.bitField = 1;
            reply.body = body;
            reply.bitField0 |= 8;
        }
        return reply;
    }

    private static ProfileSnapshot nak(int number, String label) {
        ProfileSnapshot reply = reply(MessageType.NAK);
        IntStringMessage error = new IntStringMessage();
        error.number = number;
        error.label = label;
        error.bitField = 1 | 2;
        reply.header = error;
        reply.bitField0 |= 4;
        return reply;
    }

    private static synchronized void send(OutputStream out, ProfileSnapshot reply) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        n_2 coded = new n_2(bytes);
        reply.f(coded);
        coded.H();
        DataOutputStream frame = new DataOutputStream(out);
        frame.writeInt(bytes.size());
        frame.write(bytes.toByteArray());
        frame.flush();
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
