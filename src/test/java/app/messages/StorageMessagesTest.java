package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/**
 * The storage protocol's messages as StorageClient exchanges them: requests (ConfigMessage6) and
 * replies (ProfileSnapshot) written to bytes and read back through the messages' own parsers.
 */
public class StorageMessagesTest {

    private static byte[] write(K3.g2_2 message) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        K3.n_2 output = new K3.n_2(stream);
        message.f(output);
        output.H();
        byte[] bytes = stream.toByteArray();
        assertEquals("a() gives the written size", message.a(), bytes.length);
        return bytes;
    }

    private static K3.m_2 input(byte[] bytes) {
        return K3.CodedInputStream.d(bytes, 0, bytes.length, false);
    }

    private static ConfigMessage6Builder request(ModuleType module) {
        ConfigMessage6Builder request = ConfigMessage6.defaultInstance.c();
        request.bitField |= 1;
        request.version = module.value;
        return request;
    }

    private static ProfileSnapshot fileReply() {
        HistoryEntryBuilder node = HistoryEntry.DEFAULT_INSTANCE.c();
        node.bitField0 |= 1;
        node.handle = 42;
        node.keyId = "plan.adf";
        node.bitField0 |= 8;
        ProfileBuilder tree = Profile.DEFAULT_INSTANCE.c();
        tree.header = (HistoryEntry) node.build();
        tree.bitField0 |= 1;
        tree.title = "projects";
        tree.bitField0 |= 4;
        ProfileSnapshotBuilder reply = ProfileSnapshot.defaultInstance.c();
        reply.kind = MessageType.FILE.value;
        reply.bitField0 |= 0x1;
        reply.count = 1700000000000L;
        reply.bitField0 |= 0x2;
        reply.config = tree.e();
        reply.bitField0 |= 0x400;
        return reply.e();
    }

    @Test
    public void loginRequestIsReadBackEqual() throws IOException {
        BookInfoBuilder login = BookInfo.DEFAULT_INSTANCE.c();
        login.bitField |= 0x1;
        login.name = "surveyor";
        login.bitField |= 0x2;
        login.title = "secret";
        EnvelopeBuilder command = LicenseDetails.DEFAULT_INSTANCE.c();
        command.setType(AuthCommand.AUTHENTICATE);
        command.metadata = login.build();
        command.presenceBits |= 0x8;
        ConfigMessage6Builder request = request(ModuleType.CONNECTION);
        request.setHostInfo(command);
        ConfigMessage6 sent = request.e();
        assertTrue(sent.l());

        ConfigMessage6 read = (ConfigMessage6) ConfigMessage6.parser.d(input(write(sent)));

        assertEquals(sent, read);
        assertEquals(ModuleType.CONNECTION.value, read.version);
        assertEquals(AuthCommand.AUTHENTICATE.number, read.getHeader().version);
        assertEquals("surveyor", read.getHeader().getOwner().getTitle());
        assertEquals("secret", read.getHeader().getOwner().getAuthor());
    }

    @Test
    public void licenceRequestIsReadBackEqual() throws IOException {
        LicenseCommandBuilder checkout = EntryMessage.DEFAULT_INSTANCE.c();
        checkout.setOperation(LicenseOperation.CHECKOUT_LICENSE);
        checkout.productCode = 7;
        checkout.bitField0 |= 0x2;
        ConfigMessage6Builder request = request(ModuleType.LICENSE);
        request.setEndpoint(checkout);
        ConfigMessage6 sent = request.e();

        ConfigMessage6 read = (ConfigMessage6) ConfigMessage6.parser.d(input(write(sent)));

        assertEquals(sent, read);
        assertEquals(LicenseOperation.CHECKOUT_LICENSE.value, read.getEntry().kind);
    }

    @Test
    public void fileTreeReplyIsReadBackEqual() throws IOException {
        ProfileSnapshot sent = fileReply();

        ProfileSnapshot read = (ProfileSnapshot) ProfileSnapshot.parser.d(input(write(sent)));

        assertEquals(sent, read);
        assertEquals(sent.hashCode(), read.hashCode());
        assertEquals(MessageType.FILE, MessageType.forNumber(read.mode));
        assertEquals("projects", read.getRules().getName());
        assertEquals(42, read.getRules().getHeader().handle);
        assertEquals("plan.adf", read.getRules().getHeader().getKeyId());
    }

    @Test
    public void namedTrailerBuildsAndIsReadBack() throws IOException {
        ReportNameBuilder trailer = ReportName.DEFAULT_INSTANCE.c();
        trailer.value = "truck 7";
        trailer.bitField |= 1;
        ReportName sent = (ReportName) trailer.build();

        ReportName read = (ReportName) ReportName.PARSER.d(input(write(sent)));

        assertEquals(sent, read);
        assertEquals("truck 7", read.getName());
    }

    @Test
    public void truncatedReplyFailsWithThePartRead() throws IOException {
        byte[] whole = write(fileReply());
        byte[] cut = Arrays.copyOf(whole, whole.length - 3);
        try {
            ProfileSnapshot.parser.d(input(cut));
            fail("truncated bytes must not parse");
        } catch (InvalidProtocolBufferException e) {
            ProfileSnapshot partial = (ProfileSnapshot) e.j;
            assertNotNull(partial);
            assertTrue(partial.hasMode());
            assertEquals(1700000000000L, partial.counter);
            assertFalse(partial.hasRules());
        }
    }

    @Test
    public void replyWithoutItsRequiredTypeIsRefused() throws IOException {
        ProfileSnapshotBuilder reply = ProfileSnapshot.defaultInstance.c();
        reply.count = 5;
        reply.bitField0 |= 0x2;
        ProfileSnapshot partial = reply.e();
        try {
            ProfileSnapshot.parser.d(input(write(partial)));
            fail("a reply without its type is not initialized");
        } catch (InvalidProtocolBufferException e) {
            assertEquals(5, ((ProfileSnapshot) e.j).counter);
        }
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() throws IOException {
        byte[] known = write(fileReply());
        // Field 99 as a varint, field 100 as bytes and field 101 as a fixed64: none is a reply field.
        byte[] extra = {(byte) 0x98, 0x06, 0x2A, (byte) 0xA2, 0x06, 0x02, 'o', 'k',
                (byte) 0xA9, 0x06, 1, 2, 3, 4, 5, 6, 7, 8};
        byte[] withExtra = Arrays.copyOf(known, known.length + extra.length);
        System.arraycopy(extra, 0, withExtra, known.length, extra.length);

        ProfileSnapshot read = (ProfileSnapshot) ProfileSnapshot.parser.d(input(withExtra));
        assertArrayEquals(withExtra, write(read));
        assertFalse(read.equals(fileReply()));

        // A builder made from the message keeps them too.
        ProfileSnapshot rebuilt = read.c().e();
        assertArrayEquals(withExtra, write(rebuilt));
    }

    @Test
    public void repeatedIntsAreReadPackedOrNot() throws IOException {
        byte[] plain = {0x08, 0x03, 0x08, (byte) 0x96, 0x01, 0x08, 0x00};
        byte[] packed = {0x0A, 0x04, 0x03, (byte) 0x96, 0x01, 0x00};

        ItemList fromPlain = (ItemList) ItemList.PARSER.d(input(plain));
        ItemList fromPacked = (ItemList) ItemList.PARSER.d(input(packed));

        assertEquals(Arrays.asList(3, 150, 0), fromPlain.users_);
        assertEquals(fromPlain, fromPacked);
        assertEquals(fromPlain, ItemList.PARSER.d(input(write(fromPacked))));
    }

    @Test
    public void serverInfoWithTitleOrNoteAloneKeepsItThroughItsBuilder() {
        ServerInfoBuilder titled = ServerInfo.DEFAULT_INSTANCE.c();
        titled.label = "site A";
        titled.bitField0_ |= 0x2;
        ServerInfoBuilder noted = ServerInfo.DEFAULT_INSTANCE.c();
        noted.summary = "night shift";
        noted.bitField0_ |= 0x10;

        for (ServerInfo sent : new ServerInfo[] {titled.e(), noted.e()}) {
            ServerInfo copy = sent.c().e();

            assertEquals(sent, copy);
            assertEquals(sent.hasTitle(), copy.hasTitle());
            assertEquals(sent.hasNote(), copy.hasNote());
            assertEquals(sent.getTitle(), copy.getTitle());
            assertEquals(sent.getNote(), copy.getNote());
        }
    }

    @Test
    public void textValueBuilderWithoutItsOptionalTextIsInitialized() {
        TextValueBuilder empty = TextValue.defaultInstance.c();

        assertTrue(empty.l());
        assertFalse(((TextValue) empty.build()).hasValue());
    }

    @Test
    public void recordWithItsIdBuilds() {
        RecordMessageBuilder record = RecordMessage.DEFAULT_INSTANCE.c();
        record.type = 7;
        record.bitField0 |= 0x1;

        RecordMessage built = (RecordMessage) record.build();

        assertTrue(built.l());
        assertEquals(7, built.id);
    }

    @Test
    public void recordWithEveryFieldIsReadBackIntoTheSameFields() throws IOException {
        RecordMessageBuilder record = RecordMessage.DEFAULT_INSTANCE.c();
        record.type = 7;
        record.serial = "GX-104";
        record.acknowledgement = "asset 12";
        record.timestamp = 1700000000000L;
        record.duration = 1700000360000L;
        record.size = 1700000001000L;
        record.flags = 3;
        record.count = 250;
        record.offset = 2;
        record.checksum = 45000L;
        record.version = 11;
        record.sequence = 4;
        record.data = "north fence";
        record.extra = "rtk";
        // Every field but the nested stats (bit 0x800).
        record.bitField0 |= 0x77FF;
        RecordMessage sent = (RecordMessage) record.build();

        RecordMessage read = (RecordMessage) RecordMessage.PARSER.d(input(write(sent)));

        assertEquals(7, read.id);
        assertEquals("GX-104", read.getLabel());
        assertEquals("asset 12", read.getNote());
        assertEquals(1700000000000L, read.timestamp);
        assertEquals(1700000360000L, read.duration);
        assertEquals(1700000001000L, read.elapsed);
        assertEquals(3, read.level);
        assertEquals(250, read.mode);
        assertEquals(2, read.priority);
        assertEquals(45000L, read.offset);
        assertEquals(11, read.version);
        assertEquals(4, read.position);
        assertEquals("north fence", read.getTitle());
        assertEquals("rtk", read.getDescription());
        assertEquals(sent, read);
    }
}
