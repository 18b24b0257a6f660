/*
 * Collects the fields of a ConfigMessage in mutable form and turns them into an immutable
 * ConfigMessage. An int, a run of singular sub-messages, a repeated item list and an extras
 * message are held in public fields, and bitField0 records which of them are set, one bit per slot
 * in declaration order. mergeFrom copies in the set fields of a finished message, merging a
 * sub-message with one already held. mergeFromStream parses a message from a coded stream and
 * feeds it to mergeFrom, and keeps what was read if parsing fails. e() snapshots the fields into a
 * ConfigMessage, and n() and build() also reject a result whose l() check fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessageBuilder extends K3.F1_2 {
    /**
     * Presence bits: 0x1 for intValue, 0x2 through 0x20000 for firstMessage through subMessageF in
     * the order declared below, and 0x80000 for extensionSet. Bit 0x40000 does not mark presence;
     * it says repeatedItems is a private ArrayList this builder may append to.
     */
    public int bitField0;
    public int intValue;
    public PageInfo4 firstMessage;
    public RecordOptions secondMessage;
    public ItemList2 thirdMessage;
    public PageInfo6 fourthMessage;
    public ListMessage3 fifthMessage;
    public Manifest sixthMessage;
    public HeaderMessage seventhMessage;
    public Route eighthMessage;
    public ListMessage2 ninthMessage;
    public LongIntMessage tenthMessage;
    public ItemList3 eleventhMessage;
    public ChunkList subMessageA;
    public ProtoItem subMessageB;
    public MetricsRecord subMessageC;
    public ListMessage subMessageD;
    public VehicleBatch subMessageE;
    public HistoryEntry subMessageF;
    /**
     * Raw list whose elements l() casts to SettingsMessage. While bit 0x40000 is clear it may be
     * the very list of a merged or built message, so it must be copied before it is changed.
     */
    public List repeatedItems;
    public NamedItems extensionSet;


    public ConfigMessageBuilder() {
        super(null);
        // Starts with the shared empty list and bit 0x40000 clear, so the first merge either
        // adopts an incoming list or copies before appending.
        repeatedItems = Collections.EMPTY_LIST;
        var defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
    }

    /**
     * Passes the parent to the superclass; unlike the no-argument constructor it assigns no fields
     * here.
     */
    public ConfigMessageBuilder(C3.d_2 parent) {
        super(parent);
    }


    /**
     * Registers the message and builder classes on the accessor table and returns the table; the
     * registration runs on every call.
     */
    @Override
    public K3.S1_2 G() {
        var table = ProtocolDescriptors.configMessageAccessorTable;
        table.c(ConfigMessage.class, ConfigMessageBuilder.class);
        return table;
    }

    /**
     * Merges field by field. The default instance is skipped outright, so nothing at all, not even
     * its l field, is copied from it.
     */
    public void mergeFrom(ConfigMessage configMessage) {
        if (configMessage == ConfigMessage.DEFAULT_INSTANCE)
            return;

        // Reads the incoming presence bit directly. A set version overwrites intValue rather than
        // combining: holding 3 and merging a message with version 7 leaves 7, and bit 0x1 ends up
        // set.
        if ((configMessage.bitField0 & 1) != 0) {
            var data = configMessage.version;
            bitField0 |= 1;
            intValue = data;
            K();
        }

        // Combines only when this builder already holds a non-null, non-default header. In that
        // case a fresh builder from the default instance takes the held value first and the
        // incoming one second, and its result replaces firstMessage. Otherwise the incoming
        // message is stored as it is, with no copy. Every sub-message block below, extras
        // included, follows this pattern with its own bit, type and merge method.
        if (configMessage.hasHeader()) {
            var headerData = configMessage.getHeader();
            if ((bitField0 & 2) != 0
                && firstMessage != null
                && firstMessage != PageInfo4.defaultInstance) {
                var builder = PageInfo4.defaultInstance.c();
                builder.mergeFrom(firstMessage);
                builder.mergeFrom(headerData);
                firstMessage = builder.e();
            } else {
                firstMessage = headerData;
            }
            K();
            bitField0 |= 2;
        }

        if (configMessage.hasFooter()) {
            var messageData = configMessage.getFooter();
            if ((bitField0 & 4) != 0
                && secondMessage != null
                && secondMessage != RecordOptions.DEFAULT_INSTANCE) {
                var builder = RecordOptions.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(secondMessage);
                builder.mergeFromMessage(messageData);
                secondMessage = builder.e();
            } else {
                secondMessage = messageData;
            }
            K();
            bitField0 |= 4;
        }

        if (configMessage.hasTrailer()) {
            var messageData = configMessage.getTrailer();
            if ((bitField0 & 8) != 0
                && thirdMessage != null
                && thirdMessage != ItemList2.DEFAULT_INSTANCE) {
                var builder = ItemList2.DEFAULT_INSTANCE.c();
                builder.mergeFrom(thirdMessage);
                builder.mergeFrom(messageData);
                thirdMessage = builder.e();
            } else {
                thirdMessage = messageData;
            }
            K();
            bitField0 |= 8;
        }

        if (configMessage.hasOptions()) {
            var fieldData = configMessage.getOptions();
            if ((bitField0 & 0x10) != 0
                && fourthMessage != null
                && fourthMessage != PageInfo6.defaultInstance) {
                var builder = PageInfo6.defaultInstance.c();
                builder.mergeStructure(fourthMessage);
                builder.mergeStructure(fieldData);
                fourthMessage = builder.e();
            } else {
                fourthMessage = fieldData;
            }
            K();
            bitField0 |= 0x10;
        }

        if (configMessage.hasMetrics()) {
            var metricsData = configMessage.getMetrics();
            if ((bitField0 & 0x20) != 0
                && fifthMessage != null
                && fifthMessage != ListMessage3.defaultInstance) {
                var builder = ListMessage3.defaultInstance.c();
                builder.mergeEntries(fifthMessage);
                builder.mergeEntries(metricsData);
                fifthMessage = builder.e();
            } else {
                fifthMessage = metricsData;
            }
            K();
            bitField0 |= 0x20;
        }

        if (configMessage.hasLimits()) {
            var limitsData = configMessage.getLimits();
            if ((bitField0 & 0x40) != 0
                && sixthMessage != null
                && sixthMessage != Manifest.DEFAULT_INSTANCE) {
                var builder = Manifest.DEFAULT_INSTANCE.c();
                builder.mergeFrom(sixthMessage);
                builder.mergeFrom(limitsData);
                sixthMessage = builder.e();
            } else {
                sixthMessage = limitsData;
            }
            K();
            bitField0 |= 0x40;
        }

        if (configMessage.hasNetwork()) {
            var networkData = configMessage.getNetwork();
            if ((bitField0 & 0x80) != 0
                && seventhMessage != null
                && seventhMessage != HeaderMessage.DEFAULT_INSTANCE) {
                var builder = HeaderMessage.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(seventhMessage);
                builder.mergeFromMessage(networkData);
                seventhMessage = builder.e();
            } else {
                seventhMessage = networkData;
            }
            K();
            bitField0 |= 0x80;
        }

        if (configMessage.hasStorage()) {
            var storageData = configMessage.getStorage();
            if ((bitField0 & 0x100) != 0
                && eighthMessage != null
                && eighthMessage != Route.DEFAULT_INSTANCE) {
                var builder = Route.DEFAULT_INSTANCE.c();
                builder.mergeFromList(eighthMessage);
                builder.mergeFromList(storageData);
                eighthMessage = builder.e();
            } else {
                eighthMessage = storageData;
            }
            K();
            bitField0 |= 0x100;
        }

        if (configMessage.hasDisplay()) {
            var displayData = configMessage.getDisplay();
            if ((bitField0 & 0x200) != 0
                && ninthMessage != null
                && ninthMessage != ListMessage2.DEFAULT_INSTANCE) {
                var builder = ListMessage2.DEFAULT_INSTANCE.c();
                builder.mergeMessage(ninthMessage);
                builder.mergeMessage(displayData);
                ninthMessage = builder.e();
            } else {
                ninthMessage = displayData;
            }
            K();
            bitField0 |= 0x200;
        }

        if (configMessage.hasLogging()) {
            var loggingData = configMessage.getLogging();
            if ((bitField0 & 0x400) != 0
                && tenthMessage != null
                && tenthMessage != LongIntMessage.DEFAULT_INSTANCE) {
                var builder = LongIntMessage.DEFAULT_INSTANCE.c();
                builder.mergeOther(tenthMessage);
                builder.mergeOther(loggingData);
                tenthMessage = builder.e();
            } else {
                tenthMessage = loggingData;
            }
            K();
            bitField0 |= 0x400;
        }

        if (configMessage.hasSecurity()) {
            var securityData = configMessage.getSecurity();
            if ((bitField0 & 0x800) != 0
                && eleventhMessage != null
                && eleventhMessage != ItemList3.DEFAULT_INSTANCE) {
                var builder = ItemList3.DEFAULT_INSTANCE.c();
                builder.mergeFrom(eleventhMessage);
                builder.mergeFrom(securityData);
                eleventhMessage = builder.e();
            } else {
                eleventhMessage = securityData;
            }
            K();
            bitField0 |= 0x800;
        }

        if (configMessage.hasAudio()) {
            var audioData = configMessage.getAudio();
            if ((bitField0 & 0x1000) != 0
                && subMessageA != null
                && subMessageA != ChunkList.DEFAULT_INSTANCE) {
                var builder = ChunkList.DEFAULT_INSTANCE.c();
                builder.mergeFrom(subMessageA);
                builder.mergeFrom(audioData);
                subMessageA = builder.e();
            } else {
                subMessageA = audioData;
            }
            K();
            bitField0 |= 0x1000;
        }

        if (configMessage.hasVideo()) {
            var videoData = configMessage.getVideo();
            if ((bitField0 & 0x2000) != 0
                && subMessageB != null
                && subMessageB != ProtoItem.DEFAULT_INSTANCE) {
                var builder = ProtoItem.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(subMessageB);
                builder.mergeFromMessage(videoData);
                subMessageB = builder.e();
            } else {
                subMessageB = videoData;
            }
            K();
            bitField0 |= 0x2000;
        }

        if (configMessage.hasInput()) {
            var inputData = configMessage.getInput();
            if ((bitField0 & 0x4000) != 0
                && subMessageC != null
                && subMessageC != MetricsRecord.DEFAULT_INSTANCE) {
                var builder = MetricsRecord.DEFAULT_INSTANCE.c();
                builder.mergeFrom(subMessageC);
                builder.mergeFrom(inputData);
                subMessageC = builder.e();
            } else {
                subMessageC = inputData;
            }
            K();
            bitField0 |= 0x4000;
        }

        if (configMessage.hasOutput()) {
            var outputData = configMessage.getOutput();
            if ((bitField0 & 0x8000) != 0
                && subMessageD != null
                && subMessageD != ListMessage.DEFAULT_INSTANCE) {
                var builder = ListMessage.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(subMessageD);
                builder.mergeFromMessage(outputData);
                subMessageD = builder.e();
            } else {
                subMessageD = outputData;
            }
            K();
            bitField0 |= 0x8000;
        }

        if (configMessage.hasTiming()) {
            var timingData = configMessage.getTiming();
            if ((bitField0 & 0x10000) != 0
                && subMessageE != null
                && subMessageE != VehicleBatch.DEFAULT_INSTANCE) {
                var builder = VehicleBatch.DEFAULT_INSTANCE.c();
                builder.mergeFromList(subMessageE);
                builder.mergeFromList(timingData);
                subMessageE = builder.e();
            } else {
                subMessageE = timingData;
            }
            K();
            bitField0 |= 0x10000;
        }

        if (configMessage.hasLocale()) {
            var localeData = configMessage.getLocale();
            if ((bitField0 & 0x20000) != 0
                && subMessageF != null
                && subMessageF != HistoryEntry.DEFAULT_INSTANCE) {
                var builder = HistoryEntry.DEFAULT_INSTANCE.c();
                builder.mergeFrom(subMessageF);
                builder.mergeFrom(localeData);
                subMessageF = builder.e();
            } else {
                subMessageF = localeData;
            }
            K();
            bitField0 |= 0x20000;
        }

        // An empty incoming list changes nothing. If the builder's list is empty, it adopts the
        // incoming list itself and clears 0x40000, so nothing will append to that shared list.
        if (!configMessage.items.isEmpty()) {
            if (repeatedItems.isEmpty()) {
                repeatedItems = configMessage.items;
                bitField0 &= ~0x40000;
            } else {
                // Copies once before the first append. For example, with an adopted [a] and the
                // bit clear, merging [b] copies to a new ArrayList [a], sets the bit and ends with
                // [a, b]; later merges append to that copy without copying again.
                if ((bitField0 & 0x40000) == 0) {
                    repeatedItems = new ArrayList(repeatedItems);
                    bitField0 |= 0x40000;
                }
                repeatedItems.addAll(configMessage.items);
            }
            K();
        }

        // Extras are tracked by bit 0x80000 in this builder, but e() stores them under bit 0x40000
        // of the built message.
        if (configMessage.hasExtras()) {
            var extrasData = configMessage.getExtras();
            if ((bitField0 & 0x80000) != 0
                && extensionSet != null
                && extensionSet != NamedItems.defaultInstance) {
                var builder = NamedItems.defaultInstance.c();
                builder.mergeSettings(extensionSet);
                builder.mergeSettings(extrasData);
                extensionSet = builder.e();
            } else {
                extensionSet = extrasData;
            }
            K();
            bitField0 |= 0x80000;
        }

        // Runs after every known field is merged. The incoming message's l field goes to H, the
        // same call w() makes.
        H(configMessage.l);
        K();
    }


    /**
     * Parses a whole ConfigMessage first and merges it only after a clean parse, so a successful
     * read changes the builder in a single mergeFrom call.
     */
    public void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) throws IOException {
        ConfigMessage partialMessage = null;
        ConfigMessage configMessage;
        try {
            try {
                configMessage = new ConfigMessage(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // The exception's j field carries a ConfigMessage, which is captured here. The
                // outer catch merges it before rethrowing, so fields read before the error remain
                // in this builder.
                partialMessage = (ConfigMessage)invalidProtocolBufferException.j;
                throw invalidProtocolBufferException.f();
            }
        } catch (Throwable throwable) {
            // Stays null when construction failed with anything other than
            // InvalidProtocolBufferException; then nothing is merged and the failure is rethrown
            // as it is.
            if (partialMessage != null) {
                this.mergeFrom(partialMessage);
            }
            throw throwable;
        }
        mergeFrom(configMessage);
    }


    /**
     * Checks the present sub-messages under bits 0x2 through 0x40 and 0x800 through 0x20000, using
     * the type's default instance wherever the field is null, then checks every repeated item. The
     * first false ends the check. A builder with bitField0 at 0 and an empty list returns true.
     */
    @Override
    public boolean l() {
        if ((bitField0 & 2) != 0) {
            var configMsg = firstMessage;
            if (!(configMsg == null ? PageInfo4.defaultInstance : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 4) != 0) {
            var configMsg = secondMessage;
            if (!(configMsg == null ? RecordOptions.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 8) != 0) {
            var configMsg = thirdMessage;
            if (!(configMsg == null ? ItemList2.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x10) != 0) {
            var configMsg = fourthMessage;
            if (!(configMsg == null ? PageInfo6.defaultInstance : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x20) != 0) {
            var configMsg = fifthMessage;
            if (!(configMsg == null ? ListMessage3.defaultInstance : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x40) != 0) {
            var configMsg = sixthMessage;
            if (!(configMsg == null ? Manifest.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x800) != 0) {
            var configMsg = eleventhMessage;
            if (!(configMsg == null ? ItemList3.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x1000) != 0) {
            var configMsg = subMessageA;
            if (!(configMsg == null ? ChunkList.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x2000) != 0) {
            var configMsg = subMessageB;
            if (!(configMsg == null ? ProtoItem.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x4000) != 0) {
            var configMsg = subMessageC;
            if (!(configMsg == null ? MetricsRecord.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x8000) != 0) {
            var configMsg = subMessageD;
            if (!(configMsg == null ? ListMessage.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x10000) != 0) {
            var configMsg = subMessageE;
            if (!(configMsg == null ? VehicleBatch.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        if ((bitField0 & 0x20000) != 0) {
            var configMsg = subMessageF;
            if (!(configMsg == null ? HistoryEntry.DEFAULT_INSTANCE : configMsg).l()) {
                return false;
            }
        }

        // Check all repeated items
        for (int i = 0; i < repeatedItems.size(); ++i) {
            var item = (SettingsMessage)repeatedItems.get(i);
            if (!item.l()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the shared default ConfigMessage, the instance mergeFrom skips entirely.
     */
    @Override
    public K3.c_2 b() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public K3.i1_2 j() {
        return ProtocolDescriptors.configMessageDescriptor;
    }

    /**
     * Builds without validating. Each slot whose builder bit is set is copied by reference into
     * the message and its bit set in newBitField, and the message's memoizedIsInitialized is reset
     * to -1.
     */
    @Override
    public ConfigMessage e() {
        ConfigMessage configMessage = new ConfigMessage(this);
        configMessage.memoizedIsInitialized = -1;
        int savedBitField = this.bitField0;
        int newBitField = 0;

        // Field 0: 0x1
        if ((savedBitField & 1) != 0) {
            int intValue = this.intValue;
            newBitField |= 1;
            configMessage.version = intValue;
        }

        // Field 1: 0x2
        if ((savedBitField & 2) != 0) {
            PageInfo4 pageInfo4 = this.firstMessage;
            newBitField |= 2;
            configMessage.header = pageInfo4;
        }

        // Field 2: 0x4
        if ((savedBitField & 4) != 0) {
            RecordOptions recordOptions = this.secondMessage;
            newBitField |= 4;
            configMessage.footer = recordOptions;
        }

        // Field 3: 0x8
        if ((savedBitField & 8) != 0) {
            ItemList2 itemList2 = this.thirdMessage;
            newBitField |= 8;
            configMessage.trailer = itemList2;
        }

        // Field 4: 0x10
        if ((savedBitField & 16) != 0) {
            PageInfo6 pageInfo6 = this.fourthMessage;
            newBitField |= 16;
            configMessage.options = pageInfo6;
        }

        // Field 5: 0x20
        if ((savedBitField & 32) != 0) {
            ListMessage3 listMessage3 = this.fifthMessage;
            newBitField |= 32;
            configMessage.metrics = listMessage3;
        }

        // Field 6: 0x40
        if ((savedBitField & 64) != 0) {
            Manifest listItem2 = this.sixthMessage;
            newBitField |= 64;
            configMessage.limits = listItem2;
        }

        // Field 7: 0x80
        if ((savedBitField & 128) != 0) {
            HeaderMessage containerMessage = this.seventhMessage;
            newBitField |= 128;
            configMessage.network = containerMessage;
        }

        // Field 8: 0x100
        if ((savedBitField & 256) != 0) {
            Route route = this.eighthMessage;
            newBitField |= 256;
            configMessage.storage = route;
        }

        // Field 9: 0x200
        if ((savedBitField & 512) != 0) {
            ListMessage2 listMessage2 = this.ninthMessage;
            newBitField |= 512;
            configMessage.display = listMessage2;
        }

        // Field 10: 0x400
        if ((savedBitField & 1024) != 0) {
            LongIntMessage longIntMessage = this.tenthMessage;
            newBitField |= 1024;
            configMessage.logging = longIntMessage;
        }

        // Field 11: 0x800
        if ((savedBitField & 2048) != 0) {
            ItemList3 itemList3 = this.eleventhMessage;
            newBitField |= 2048;
            configMessage.security = itemList3;
        }

        // Field 12: 0x1000
        if ((savedBitField & 4096) != 0) {
            ChunkList chunkList = this.subMessageA;
            newBitField |= 4096;
            configMessage.audio = chunkList;
        }

        // Field 13: 0x2000
        if ((savedBitField & 8192) != 0) {
            ProtoItem protoItem = this.subMessageB;
            newBitField |= 8192;
            configMessage.video = protoItem;
        }

        // Field 14: 0x4000
        if ((savedBitField & 16384) != 0) {
            MetricsRecord listItem = this.subMessageC;
            newBitField |= 16384;
            configMessage.input = listItem;
        }

        // Field 15: 0x8000
        if ((savedBitField & 32768) != 0) {
            ListMessage listMessage = this.subMessageD;
            newBitField |= 32768;
            configMessage.output = listMessage;
        }

        // Field 16: 0x10000
        if ((savedBitField & 65536) != 0) {
            VehicleBatch vehicleBatch = this.subMessageE;
            newBitField |= 65536;
            configMessage.timing = vehicleBatch;
        }

        // Field 17: 0x20000
        if ((savedBitField & 131072) != 0) {
            HistoryEntry historyEntry = this.subMessageF;
            newBitField |= 131072;
            configMessage.locale = historyEntry;
        }

        // Field 18 (repeated): 0x40000
        if ((savedBitField & 262144) != 0) {
            // When the builder owns a mutable copy, that copy is wrapped read-only and the
            // ownership bit cleared. The next merge into this builder then copies again instead of
            // changing the list the built message now shares.
            repeatedItems = Collections.unmodifiableList(repeatedItems);
            bitField0 &= -262145;
        }
        // Assigned whether or not the bit was set, so a list adopted from a merge, or the initial
        // empty list, is passed on unwrapped.
        configMessage.items = repeatedItems;

        // Field 19: 0x80000 (stored to 0x40000)
        if ((savedBitField & 524288) != 0) {
            NamedItems namedItems = this.extensionSet;
            newBitField |= 262144; // Stored to bit 18
            configMessage.extras = namedItems;
        }

        configMessage.bitField0 = newBitField;
        J();
        return configMessage;
    }

    /**
     * Same as e(), but throws what K3.a_2.y returns when the built message fails its l() check.
     * e() has already run by then, so its changes to repeatedItems and bit 0x40000 remain even
     * when this throws.
     */
    @Override
    public K3.c_2 n() {
        var message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
             }
    }

    /**
     * Same validation as n(), returned under the K3.g2_2 type.
     */
    @Override
    public K3.g2_2 build() {
        var message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
             }
    }

    /**
     * Casts whatever D() returns to this builder type.
     */
    @Override
    public Object clone() {
        return (ConfigMessageBuilder)D();
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object object) {
        L(fieldDescriptor, object);
        return this;
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object object) {
        C(fieldDescriptor, object);
        return this;
    }

    /**
     * Merges from the stream and returns this builder; s_3 below does the same.
     */
    @Override
    public K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A ConfigMessage goes through the field-wise mergeFrom; any other message goes to the
     * superclass's u.
     */
    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof ConfigMessage) {
            this.mergeFrom((ConfigMessage)messageLite);
            return;
        }
        super.u(messageLite);
    }

    /**
     * Chaining form of u: both branches return this, and input that is not a ConfigMessage also
     * goes to the superclass's u.
     */
    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof ConfigMessage) {
            this.mergeFrom((ConfigMessage)messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    /**
     * Unvalidated build, identical to e().
     */
    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    /**
     * Replaces the builder's m field with the given set instead of passing it to H as w() does,
     * then calls K().
     */
    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        this.K();
        return this;
    }

    @Override
    public K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

}
