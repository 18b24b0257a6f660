/*
 * Collects the fields of a ContainerMessage (three sub-messages, an int, two lists and a further
 * collection) and turns them into a message with e(), or with build() and n(), which also check
 * the result's l(). mergeFrom folds another ContainerMessage in: set sub-messages are merged with
 * the ones already held, the int is overwritten, and the collections are appended. mergeFromStream
 * parses input into a ContainerMessage and merges it, merging any partially read message before an
 * error goes on. bitField both records presence and marks whether each collection is a private
 * copy the builder may modify, and e() clears those ownership bits when it hands the collections
 * over.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends K3.F1_2 {
    /**
     * Bits 1, 2, 4 and 32 mark subMessage, subLabels, count and subOther as set; bits 8, 16 and 64
     * mean items, extras and unknownSet are mutable copies owned by this builder rather than
     * shared with a message.
     */
    public int bitField;
    public VehicleBatch subMessage;
    public SettingsMessage2 subLabels;
    public int count;
    public List items;
    public List extras;
    public ListMessage subOther;
    public K3.d2_2 unknownSet;

    public ConfigBuilder() {
        super(null);
        this.items = Collections.emptyList();
        this.extras = Collections.emptyList();
        this.unknownSet = K3.c2_2.m;
        // Makes sure the message class is initialized.
        ContainerMessage defaultInstance = ContainerMessage.DEFAULT_INSTANCE;
    }

    public ConfigBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = AdminProto.getUsersAccessorTable;
        fieldAccessTable.c(ContainerMessage.class, ConfigBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final ContainerMessage e() {
        ContainerMessage containerMessage = new ContainerMessage(this);
        containerMessage.k = -1;
        int fromBits = this.bitField;
        // Presence bits are repacked for the message: 1, 2 and 4 stay, 32 becomes 8, and ownership
        // bits are dropped; for example a bitField of 37 (1|4|32) gives message bits 13 (1|4|8).
        int toBits;
        if ((fromBits & 1) != 0) {
            containerMessage.header = this.subMessage;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            containerMessage.footer = this.subLabels;
            toBits |= 2;
        }
        if ((fromBits & 4) != 0) {
            containerMessage.version = this.count;
            toBits |= 4;
        }
        // Wrapping the owned list and clearing bit 8 lets message and builder share one list; the
        // next append in mergeFrom sees the bit clear and copies before adding, so later appends
        // never reach the built message.
        if ((this.bitField & 8) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -9;
        }
        containerMessage.items = this.items;
        if ((this.bitField & 16) != 0) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -17;
        }
        containerMessage.children = this.extras;
        if ((fromBits & 32) != 0) {
            containerMessage.extra = this.subOther;
            toBits |= 8;
        }
        // Same hand-over for unknownSet: its j() result is shared with the message and bit 64
        // cleared, so a later merge copies before adding.
        if ((this.bitField & 64) != 0) {
            this.unknownSet = this.unknownSet.j();
            this.bitField &= -65;
        }
        containerMessage.tags = this.unknownSet;
        containerMessage.bits = toBits;
        J();
        return containerMessage;
    }

    public final void mergeFrom(ContainerMessage containerMessage) {
        if (containerMessage == ContainerMessage.DEFAULT_INSTANCE) {
            return;
        }
        // For each sub-message, if the builder already holds a non-null, non-default value in that
        // slot, the current and incoming values are merged through a fresh builder; otherwise the
        // incoming value simply replaces it.
        if (containerMessage.hasHeader()) {
            VehicleBatch header = containerMessage.getHeader();
            if ((this.bitField & 1) != 0) {
                VehicleBatch current = this.subMessage;
                if (current != null) {
                    VehicleBatch defaultBatch = VehicleBatch.DEFAULT_INSTANCE;
                    if (current != defaultBatch) {
                        VehicleBatchBuilder builder = defaultBatch.c();
                        builder.mergeFromList(current);
                        builder.mergeFromList(header);
                        this.subMessage = builder.e();
                    } else {
                        this.subMessage = header;
                    }
                } else {
                    this.subMessage = header;
                }
            } else {
                this.subMessage = header;
            }
            K();
            this.bitField |= 1;
        }
        if (containerMessage.hasFooter()) {
            SettingsMessage2 footer = containerMessage.getFooter();
            if ((this.bitField & 2) != 0) {
                SettingsMessage2 current = this.subLabels;
                if (current != null) {
                    SettingsMessage2 defaultSettings = SettingsMessage2.DEFAULT_INSTANCE;
                    if (current != defaultSettings) {
                        SettingsMessage2Builder builder = defaultSettings.c();
                        builder.mergeFrom(current);
                        builder.mergeFrom(footer);
                        this.subLabels = builder.e();
                    } else {
                        this.subLabels = footer;
                    }
                } else {
                    this.subLabels = footer;
                }
            } else {
                this.subLabels = footer;
            }
            K();
            this.bitField |= 2;
        }
        if (containerMessage.hasVersion()) {
            int version = containerMessage.version;
            this.bitField |= 4;
            this.count = version;
            K();
        }
        // An empty source list changes nothing. If the builder's list is empty it adopts the
        // source list without copying and marks it not owned; otherwise it copies once (setting
        // bit 8) and appends, so a shared [a] plus [b, c] becomes a new ArrayList [a, b, c].
        if (!containerMessage.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = containerMessage.items;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 8;
                }
                this.items.addAll(containerMessage.items);
            }
            K();
        }
        if (!containerMessage.children.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = containerMessage.children;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) == 0) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 16;
                }
                this.extras.addAll(containerMessage.children);
            }
            K();
        }
        if (containerMessage.hasExtra()) {
            ListMessage extra = containerMessage.getExtra();
            if ((this.bitField & 32) != 0) {
                ListMessage current = this.subOther;
                if (current != null) {
                    ListMessage defaultList = ListMessage.DEFAULT_INSTANCE;
                    if (current != defaultList) {
                        ListMessageBuilder builder = defaultList.c();
                        builder.mergeFromMessage(current);
                        builder.mergeFromMessage(extra);
                        this.subOther = builder.e();
                    } else {
                        this.subOther = extra;
                    }
                } else {
                    this.subOther = extra;
                }
            } else {
                this.subOther = extra;
            }
            K();
            this.bitField |= 32;
        }
        // Tags follow the same adopt-or-copy-then-append rule, with bit 64 recording ownership and
        // a K3.c2_2 copy taking the place of the ArrayList.
        if (!containerMessage.tags.isEmpty()) {
            if (this.unknownSet.isEmpty()) {
                this.unknownSet = containerMessage.tags;
                this.bitField &= -65;
            } else {
                if ((this.bitField & 64) == 0) {
                    this.unknownSet = new K3.c2_2(this.unknownSet);
                    this.bitField |= 64;
                }
                this.unknownSet.addAll(containerMessage.tags);
            }
            K();
        }
        H(containerMessage.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ContainerMessage unfinished = null;
            ContainerMessage parsed;
            try {
                try {
                    // The parser does not declare the checked exception caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Parsing completes into a separate message, which is merged only after the
                    // parse succeeds.
                    parsed = (ContainerMessage) ContainerMessage.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message carried by the error is merged by the handler below
                    // before the error goes on, so fields decoded before the failure stay in the
                    // builder; unwrapIOException rethrows the underlying IOException when there is
                    // one.
                    unfinished = (ContainerMessage) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            // Lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return ContainerMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        ContainerMessage buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return AdminProto.getUsersDescriptor;
    }

    /**
     * Only present sub-messages are checked, a null one counting as its default instance; every
     * element of items (as SearchQuery) and of extras (as MetricsRecord) must also pass l().
     */
    @Override
    public final boolean l() {
        if ((this.bitField & 1) != 0) {
            VehicleBatch header = this.subMessage;
            if (!(header == null ? VehicleBatch.DEFAULT_INSTANCE : header).l()) {
                return false;
            }
        }
        if ((this.bitField & 2) != 0) {
            SettingsMessage2 footer = this.subLabels;
            if (!(footer == null ? SettingsMessage2.DEFAULT_INSTANCE : footer).l()) {
                return false;
            }
        }
        // The loop walks items first; once past the end it checks extras and subOther and returns
        // true, while a break from a failing item or a failing subOther falls through to the final
        // return false.
        int i = 0;
        while (true) {
            if (i >= this.items.size()) {
                for (int k = 0; k < this.extras.size(); k++) {
                    if (!((MetricsRecord) this.extras.get(k)).l()) {
                        return false;
                    }
                }
                if ((this.bitField & 32) != 0) {
                    ListMessage extra = this.subOther;
                    if (!(extra == null ? ListMessage.DEFAULT_INSTANCE : extra).l()) {
                        break;
                    }
                }
                return true;
            }
            if (!((SearchQuery) this.items.get(i)).l()) {
                break;
            }
            i++;
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Same check as build(), returned under the wider K3.c_2 type.
        ContainerMessage buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // Same-type messages merge field by field; others go to the superclass merge.
        if (message instanceof ContainerMessage) {
            mergeFrom((ContainerMessage) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof ContainerMessage) {
            mergeFrom((ContainerMessage) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the same exception object, and T inferred as RuntimeException
        // means no throws clause is needed.
        throw (T) thrown;
    }
}
