/*
 * Builds Group messages holding two optional int values, priority and weight, plus a list of
 * RecordMessage children. mergeItems folds another Group into the builder: it overwrites scalar
 * values that Group has set and appends its children. parseFrom feeds it messages read by
 * Group.PARSER, including a partial one when parsing fails. e() copies the set values into a new
 * Group and freezes the list so builder and result can share it, and build() and n() also require
 * l() to pass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupBuilder
extends K3.F1_2 {
    /**
     * Bit 1 covers primaryValue and bit 2 covers secondaryValue. Bit 4 says items is a private
     * ArrayList that may be appended to.
     */
    public int bitField0;
    public int primaryValue;
    public int secondaryValue;
    public List items;

    public GroupBuilder() {
        super(null);
        // Shared empty list with bit 4 clear. A merge may replace it directly with another Group's
        // list.
        this.items = Collections.EMPTY_LIST;
        Group defaultInstance = Group.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = TrackProto.TRACK_BATCH_FIELD_ACCESSORS;
        fieldAccessTable.c(Group.class, GroupBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    /**
     * For example, bitField0 of 5 copies primaryValue into priority, leaves weight unset, makes
     * bits 1 and freezes items. Bit 4 is not carried into the Group.
     */
    @Override
    public final Group e() {
        Group group = new Group(this);
        group.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        int toBits = 0;
        if ((fromBits & 1) != 0) {
            group.priority = this.primaryValue;
            toBits |= 1;
        }
        if ((fromBits & 2) != 0) {
            group.weight = this.secondaryValue;
            toBits |= 2;
        }
        // After this the builder's list is the unmodifiable one held by group, so the next append
        // in mergeItems must copy it first.
        if ((fromBits & 4) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -5;
        }
        group.children = this.items;
        group.bits = toBits;
        this.J();
        return group;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.TRACK_BATCH_DESCRIPTOR;
    }

    /**
     * The default Group is ignored entirely. Otherwise, values it marks present replace the
     * builder's, and its children follow the builder's items.
     */
    public final void mergeItems(Group group) {
        if (group == Group.DEFAULT_INSTANCE) {
            return;
        }
        if ((group.bits & 1) != 0) {
            int priority = group.priority;
            this.bitField0 |= 1;
            this.primaryValue = priority;
            this.K();
        }
        if (group.hasWeight()) {
            int weight = group.weight;
            this.bitField0 |= 2;
            this.secondaryValue = weight;
            this.K();
        }
        if (!group.children.isEmpty()) {
            // Adopting group.children avoids a copy. Bit 4 is cleared because the list still
            // belongs to group.
            if (this.items.isEmpty()) {
                this.items = group.children;
                this.bitField0 &= -5;
            } else {
                // Copy-on-write. For example, after the builder adopts another Group's three
                // children, merging two more copies those three into a new ArrayList and then
                // appends. The other Group's list is left untouched.
                if ((this.bitField0 & 4) == 0) {
                    this.items = new ArrayList<RecordMessage>(this.items);
                    this.bitField0 |= 4;
                }
                this.items.addAll(group.children);
            }
            this.K();
        }
        super.H(group.l);
        this.K();
    }

    /**
     * Stops at the first child whose l() is false. With no children the builder passes whatever
     * its scalar bits are.
     */
    @Override
    public final boolean l() {
        int index = 0;
        while (index < this.items.size()) {
            if (!((RecordMessage)this.items.get(index)).l()) {
                return false;
            }
            ++index;
        }
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Group group = this.e();
        if (!group.l()) {
            throw K3.a_2.y(group);
        }
        return group;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.parseFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Group) {
            this.mergeItems((Group)other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Group) {
            this.mergeItems((Group)other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.c_2 b() {
        return Group.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        Group group = this.e();
        if (!group.l()) {
            throw K3.a_2.y(group);
        }
        return group;
    }

    @Override
    public final Object clone() {
        return (GroupBuilder)this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.parseFrom(input, extensionRegistry);
        return this;
    }

    /**
     * A failed parse still merges the partial Group that the parser attached to the exception,
     * then rethrows.
     */
    public final void parseFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Group partial = null;
            Group group;
            try {
                try {
                    // Makes the checked exception catchable below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    group = (Group)Group.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    partial = (Group)invalidProtocolBufferException.j;
                    throw invalidProtocolBufferException.f();
                }
            } catch (Throwable throwable) {
                if (partial != null) {
                    this.mergeItems(partial);
                }
                throw throwable;
            }
            this.mergeItems(group);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GroupBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
