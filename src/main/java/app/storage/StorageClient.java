/*
 * Runs a synchronous request/response client over one TCP socket, where each message in either
 * direction is a protobuf-style frame behind a 4-byte big-endian length. connect opens the socket,
 * wraps its streams and must get an ACK to a CONNECT request. authenticate then sends a name with
 * a password or stored token and records the returned token, flags and session. Each later call
 * fills the shared pending builder from beginRequest, writes it with sendPending and reads one
 * reply with awaitResponse, which turns NAK replies into exceptions. Any I/O failure calls
 * closeSocket, so requireConnected fails until connect runs again.
 */
package app.storage;

import K3.CodedInputStream;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.l_2;
import K3.n_2;

import app.access2.Role;

import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.net.storage.errors.StorageException;
import com.google.protobuf.InvalidProtocolBufferException;

import app.license.model.LicenseKey;

import app.messages.AuthCommand;
import app.messages.BookInfo;
import app.messages.ConfigMessage6;
import app.messages.ConfigMessage6Builder;
import app.messages.EntryMessage;
import app.messages.EnvelopeBuilder;
import app.messages.FolderListing;
import app.messages.IntStringMessage;
import app.messages.MaterialInfoBuilder;
import app.messages.BookInfoBuilder;
import app.messages.LicenseCommandBuilder;
import app.messages.LicenseDetails;
import app.messages.LicenseOperation;
import app.messages.MaterialInfo;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.PageMeta;
import app.messages.Query;
import app.messages.Profile2;
import app.messages.ProfileSnapshot;
import app.messages.ReportRequest2;
import app.messages.TextMessage;
import app.messages.TextMessage3;
import app.messages.TextMessageBuilder;
import app.messages.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.UUID;
import java.util.logging.Logger;

public final class StorageClient {
    public final String clientId;
    public n_2 output;
    public CodedInputStream input;
    public Socket socket;
    public boolean enabled = false;
    public SessionInfo session;
    public boolean licensed;
    public boolean allowed = true;
    public String username;
    public String token;
    public final String host;
    public final int port;
    public ArrayList products;
    public ConfigMessage6Builder request;

    /**
     * Only stores the target and the tag; no socket is opened until connect is called.
     */
    public StorageClient(final int port, final String tag, final String host) {
        this.clientId = tag;
        this.host = host;
        this.port = port;
        UUID.randomUUID();
        Logger.getLogger(StorageClient.class.getName());
    }

    /**
     * Copies version, id and address into a new SessionInfo. The role is looked up in Role.roles
     * using the value returned by getCountry, and the "user" entry is used when that value has no
     * match, so role is null only if "user" is missing as well.
     */
    public static SessionInfo readSession(final Profile2 profile2) {
        final SessionInfo session = new SessionInfo();
        String email = profile2.getEmail();
        session.version = profile2.version;
        String phone = profile2.getPhone();
        String city = profile2.getCity();
        String state = profile2.getRegion();
        String postCode = profile2.getZipCode();
        String notes = profile2.getNotes();
        String type = profile2.getCountry();
        Hashtable cache = Role.roles;
        Role access = (Role)cache.get(type);
        if (access == null) {
            access = (Role)cache.get("user");
        }
        session.role = access;
        session.id = profile2.id;
        session.address = profile2.getAddress();
        return session;
    }

    /**
     * Close errors are swallowed, and the three fields are cleared either way, so requireConnected
     * fails afterwards and connect (which only acts when socket is null) can open a fresh socket.
     */
    public final void closeSocket() {
        try {
            final Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        }
        catch (Throwable ex) {}
        this.socket = null;
        this.input = null;
        this.output = null;
    }

    /**
     * Does nothing when not connected. DISCONNECT carries the client id when one is set, no reply
     * is read, a send failure is ignored, and the finally block closes the socket in every case.
     */
    public final void disconnect() {
        if (this.socket == null) {
            return;
        }
        TextMessageBuilder text = TextMessage.DEFAULT_INSTANCE.c();
        final String clientId = this.clientId;
        if (clientId != null) {
            text.bitField |= 0x1;
            text.value = clientId;
            text.K();
        }
        EnvelopeBuilder disconnect = LicenseDetails.DEFAULT_INSTANCE.c();
        disconnect.presenceBits |= 1;
        disconnect.version = AuthCommand.DISCONNECT.number;
        disconnect.payload = (TextMessage) text.build();
        disconnect.K();
        disconnect.presenceBits |= 4;
        this.beginRequest(ModuleType.CONNECTION).setHostInfo(disconnect);
        try {
            this.sendPending();
        }
        catch (StorageException ex) {}
        finally {
            this.closeSocket();
        }
    }

    /**
     * Sends GET_PRODUCT_CODES under the LICENSE module and requires a LICENSE reply. Each entry of
     * the reply's listing becomes one LicenseKey built from its id and three texts; with no
     * listing, an empty list is both stored in products and returned.
     */
    public final ArrayList getProducts() throws StorageException {
        this.requireConnected();
        final LicenseCommandBuilder param = EntryMessage.DEFAULT_INSTANCE.c();
        param.setOperation(LicenseOperation.GET_PRODUCT_CODES);
        this.beginRequest(ModuleType.LICENSE).setEndpoint(param);
        final ProfileSnapshot sendAndAwait = this.sendAndAwait(MessageType.LICENSE);
        final ArrayList<LicenseKey> list = new ArrayList<LicenseKey>();
        final ArrayList products = new ArrayList();
        if (sendAndAwait.hasTiming()) {
            final FolderListing timing = sendAndAwait.getTiming();
            for (int i = 0; i < timing.entries.size(); ++i) {
                final ReportRequest2 reportRequest2 = (ReportRequest2)timing.entries.get(i);
                final LicenseKey b = new LicenseKey(reportRequest2.id, reportRequest2.getFirstText(), reportRequest2.getSecondText(), reportRequest2.getThirdText());
                list.add(b);
                products.add(b);
            }
        }
        this.products = products;
        return list;
    }

    /**
     * Returns null unless the last authenticate set enabled from the server's reply.
     */
    public final StorageService openStorage() {
        if (this.enabled) {
            return new StorageService(this);
        }
        return null;
    }

    public final void requireConnected() throws StorageException {
        if (this.socket == null) {
            throw new StorageException(1002, "Not connected to the server");
        }
    }

    /**
     * Sends SERVER_TIME under the CONNECTION module and returns the seq field from the reply's
     * footer.
     */
    public final long getServerTime() throws StorageException {
        this.requireConnected();
        final EnvelopeBuilder getUsers = LicenseDetails.DEFAULT_INSTANCE.c();
        getUsers.presenceBits |= 1;
        getUsers.version = AuthCommand.SERVER_TIME.number;
        getUsers.K();
        this.beginRequest(ModuleType.CONNECTION).setHostInfo(getUsers);
        return this.sendAndAwait(MessageType.CONNECTION).getFooter().seq;
    }

    /**
     * Reads exactly one frame: the length prefix sets a limit on the input so the parser cannot
     * read into the next frame. Example: prefix bytes 00 00 01 02 give 258, so at most 258 bytes
     * are parsed.
     */
    public final ProfileSnapshot readResponse() throws StorageException {
        try {
            // Each response is preceded by a 4-byte big-endian length.
            final int length = (this.input.s() & 0xFF) << 24 | (this.input.s() & 0xFF) << 16 | (this.input.s() & 0xFF) << 8 | this.input.s() & 0xFF;
            final int pushLimit = this.input.f(length);
            try {
                final ProfileSnapshot response;
                try {
                    response = (ProfileSnapshot)ProfileSnapshot.parser.d(this.input);
                }
                catch (InvalidProtocolBufferException ex) {
                    throw ex.f();
                }
                return response;
            }
            finally {
                // Restoring the previous limit in finally keeps the stream usable for the next
                // frame even when parsing throws.
                this.input.e(pushLimit);
                this.input.D();
            }
        }
        catch (IOException ex) {
            // A read failure leaves the stream position unknown, so the socket is dropped rather
            // than reused.
            this.closeSocket();
            throw new StorageException(1000, "Failed to read response", ex);
        }
    }

    /**
     * Every call replaces the pending request, so a builder must be filled and sent before
     * beginRequest is called again.
     */
    public final ConfigMessage6Builder beginRequest(final ModuleType moduleType) {
        // Each request starts from the default instance with only the module number set; callers
        // attach their payload to the returned builder.
        final ConfigMessage6Builder toBuilder = ConfigMessage6.defaultInstance.c();
        this.request = toBuilder;
        toBuilder.bitField |= 0x1;
        toBuilder.version = moduleType.value;
        toBuilder.K();
        return this.request;
    }

    /**
     * Reads one reply and checks its type. A mode number that MessageType does not know is handled
     * as NAK.
     */
    public final ProfileSnapshot awaitResponse(final MessageType messageType) throws StorageException {
        if (this.input == null) {
            throw new StorageException(1000, "Communication channel is closed");
        }
        final ProfileSnapshot response = this.readResponse();
        MessageType forNumber;
        if ((forNumber = MessageType.forNumber(response.mode)) == null) {
            forNumber = MessageType.NAK;
        }
        if (forNumber.equals(MessageType.NAK)) {
            // A NAK without a header reports code 1020; with a header, its number is used and its
            // label replaces the text when present.
            int number = 1020;
            String text = "Request failed (NAK)";
            if (response.hasHeader()) {
                final IntStringMessage header = response.getHeader();
                number = header.number;
                if (header.hasLabel()) {
                    text = header.getLabel();
                }
            }
            // Codes 440 to 445 become LicenseException; for example header 442 with label
            // "Expired" throws LicenseException(442, "Expired LICENSE"). Any other code throws
            // StorageException with " STORAGE" appended. Neither case closes the socket.
            if (number >= 440 && number <= 445) {
                throw new LicenseException(number, Utils.concat(text, " LICENSE"));
            }
            throw new StorageException(number, Utils.concat(text, " STORAGE"));
        }
        else {
            if (forNumber.equals(messageType)) {
                return response;
            }
            // A reply of a valid but different type gives code 1011; the socket stays open.
            throw new StorageException(1011, new StringBuilder("Unexpected response ").append(forNumber).append(" expected: ").append(messageType).toString());
        }
    }

    public static void requireBody(final T1_2 message) throws StorageException {
        if (message != null) {
            return;
        }
        throw new StorageException(1012, "The response contained no message body");
    }

    /**
     * A null name falls back to the stored username, and the getClass call throws
     * NullPointerException when both are null. A given password goes in the 0x2 field; otherwise
     * the stored token goes in the 0x4 field, and code 100 is raised when there is no token
     * either.
     */
    public final void authenticate(String name, final String value) throws StorageException {
        this.requireConnected();
        if (name == null) {
            name = this.username;
        }
        final BookInfoBuilder labels = BookInfo.DEFAULT_INSTANCE.c();
        name.getClass();
        labels.bitField |= 0x1;
        labels.name = name;
        labels.K();
        if (value != null) {
            labels.bitField |= 0x2;
            labels.title = value;
            labels.K();
        }
        else {
            final String token = this.token;
            if (token == null) {
                throw new StorageException(100, new StringBuilder("No password or token for ").append(name).toString());
            }
            labels.bitField |= 0x4;
            labels.owner = token;
            labels.K();
        }
        final EnvelopeBuilder building = LicenseDetails.DEFAULT_INSTANCE.c();
        building.presenceBits |= 1;
        building.version = AuthCommand.AUTHENTICATE.number;
        building.metadata = (BookInfo) labels.build();
        building.K();
        building.presenceBits |= 0x8;
        this.beginRequest(ModuleType.CONNECTION).setHostInfo(building);
        // Both the footer and its inner page must be present, otherwise code 1012 is thrown before
        // any state changes.
        final Query footer = this.sendAndAwait(MessageType.CONNECTION).getFooter();
        requireBody(footer);
        final PageMeta page = footer.getInner();
        requireBody(page);
        // A title in the reply replaces the stored token, which a later call with a null password
        // then sends.
        if (page.hasTitle()) {
            this.token = page.getTitle();
        }
        // These three flags decide whether startStream and openStorage return objects, and
        // username is saved only after the reply has been fully checked.
        this.allowed = page.hasTitle;
        this.enabled = page.hasCount;
        this.licensed = page.hasFlagQ;
        this.session = readSession(page.getExtra());
        this.username = name;
    }

    /**
     * Needs beginRequest to have run first, since request is read without a null check. A built
     * message for which l() is false is rejected before any byte is written.
     */
    public final void sendPending() throws StorageException {
        final ConfigMessage6 partial = request.e();
        if (!partial.l()) {
            throw a_2.y(partial);
        }
        // Each request is preceded by a 4-byte big-endian length.
        try {
            // Example: a 300-byte message is prefixed by the bytes 00 00 01 2C.
            final int serializedSize = partial.a();
            output.J((byte)(serializedSize >> 24 & 0xFF));
            output.J((byte)(serializedSize >> 16 & 0xFF));
            output.J((byte)(serializedSize >> 8 & 0xFF));
            output.J((byte)(serializedSize & 0xFF));
            partial.f(output);
        }
        catch (IOException ex2) {
            this.closeSocket();
            // The error names the module of the failed request, and CONNECTION is named when its
            // number is unknown.
            final ModuleType moduleType = ModuleType.forNumber(partial.version);
            throw new StorageException(1000, "Failed to encode request ".concat(String.valueOf(moduleType == null ? ModuleType.CONNECTION : moduleType)), ex2);
        }
        try {
            final n_2 output = this.output;
            // Output still held in the wrapper is pushed out before the socket stream is flushed;
            // a failure here also closes the socket with code 1000.
            if (output.n > 0) {
                output.H();
            }
            this.socket.getOutputStream().flush();
        }
        catch (IOException ex) {
            this.closeSocket();
            throw new StorageException(1000, "Failed to send request", ex);
        }
    }

    /**
     * Does nothing if a socket already exists.
     */
    public final void connect() throws StorageException {
        final int port = this.port;
        final String host = this.host;
        if (this.socket == null) {
            try {
                final InetSocketAddress address = new InetSocketAddress(host, port);
                this.socket = new Socket();
                // Both values are milliseconds: reads block up to 3,000,000 ms (50 minutes) and
                // connecting waits up to 1,000,000 ms.
                this.socket.setSoTimeout(3000000);
                this.socket.connect(address, 1000000);
                final InputStream inputStream = this.socket.getInputStream();
                CodedInputStream input;
                if (inputStream == null) {
                    final byte[] empty = Y1_2.c;
                    input = CodedInputStream.d(empty, 0, empty.length, false);
                }
                else {
                    input = new l_2(inputStream);
                }
                this.input = input;
                this.output = new n_2(this.socket.getOutputStream());
            }
            catch (UnknownHostException ex) {
                this.closeSocket();
                throw new StorageException(1001, "Failed to connect to " + host + ":" + port, ex);
            }
            catch (IOException ex2) {
                this.closeSocket();
                throw new StorageException(1004, "Failed to connect to " + host + ":" + port, ex2);
            }
            // The CONNECT payload carries id 1, the client id when set, and the default time zone
            // ID, which the getClass call requires to be non-null.
            final MaterialInfoBuilder build = MaterialInfo.DEFAULT_INSTANCE.c();
            build.bitField |= 0x1;
            build.id = 1;
            build.K();
            final String clientId = this.clientId;
            if (clientId != null) {
                build.bitField |= 0x2;
                build.name = clientId;
                build.K();
            }
            final String id = TimeZone.getDefault().getID();
            id.getClass();
            build.bitField |= 0x4;
            build.description = id;
            build.K();
            final EnvelopeBuilder setState = LicenseDetails.DEFAULT_INSTANCE.c();
            setState.presenceBits |= 1;
            setState.version = AuthCommand.CONNECT.number;
            setState.endpoint = (MaterialInfo) build.build();
            setState.K();
            setState.presenceBits |= 0x2;
            this.beginRequest(ModuleType.CONNECTION).setHostInfo(setState);
            // The server must reply ACK to CONNECT; anything else raises an exception and the
            // socket is closed.
            try {
                final TextMessage3 ack = this.sendAndAwait(MessageType.ACK).getBody();
                requireBody(ack);
            }
            catch (StorageException ex) {
                this.closeSocket();
                throw ex;
            }
        }
    }

    /**
     * Returns a FileTreeClient with compression on only when the last authentication set allowed
     * or licensed; otherwise null.
     */
    public final FileTreeClient startStream() {
        if (this.allowed || this.licensed) {
            final FileTreeClient fileTreeClient = new FileTreeClient(this);
            fileTreeClient.compressed = true;
            Logger.getLogger(FileTreeClient.class.getName());
            return fileTreeClient;
        }
        return null;
    }

    /**
     * Replies are not matched to requests by any id, so each sent request must have its reply read
     * before the next one is sent.
     */
    public final ProfileSnapshot sendAndAwait(final MessageType messageType) throws StorageException {
        this.sendPending();
        return this.awaitResponse(messageType);
    }
}
