/*
 * Holds optional integers priority (field 1, bit 1) and weight (field 2, bit 2) and a repeated
 * list of child messages (field 3). a() and f() cover the fields in the same order, ending with
 * this.l, and the results of a() and hashCode are kept in k and j. l() reports the group
 * initialized only if each child's l() returns true, and caches the answer.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Group extends K3.T1_2 {
  public static final Group DEFAULT_INSTANCE = new Group();
  public static final GroupParser PARSER = new GroupParser();
  public int bits;
  public int priority;
  public int weight;
  public byte memoizedIsInitialized;
  /**
   * Elements are cast to K3.g2_2 for sizing and writing and to RecordMessage for the
   * initialization check, so each element must fit both casts.
   */
  public List children;

  public Group() {
    memoizedIsInitialized = -1;
    children = Collections.EMPTY_LIST;
  }

  public final boolean hasWeight() {
    return (bits & 2) != 0;
  }

  @Override
  public final GroupBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new GroupBuilder();
    }
    GroupBuilder builder = new GroupBuilder();
    builder.mergeItems(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
      return size;
    }
    int hasPriorityBit = bits & 1;
    int index = 0;
    int result;
    if (hasPriorityBit != 0) {
      result = K3.n_2.z(1, priority);
    } else {
      result = 0;
    }
    if ((bits & 2) != 0) {
      result += K3.n_2.z(2, weight);
    }
    for (; index < children.size(); index++) {
      // Each child adds K3.n_2.C(3, child) to the result; an empty list adds nothing.
      result += K3.n_2.C(3, (K3.g2_2) children.get(index));
    }
    return this.k = this.l.a() + result;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return this.l;
  }

  @Override
  public final boolean equals(Object other) {
    if (other != this) {
      if (!(other instanceof Group)) {
        return super.equals(other);
      }
      Group that = (Group) other;
      int set = this.bits;
      // priority and weight are compared only when both messages have the matching bit set;
      // children and l are compared in full.
      if (((set & 1) != 0 ? 1 : 0) != ((that.bits & 1) != 0 ? 1 : 0) || (set & 1) != 0 && priority != that.priority
          || hasWeight() != that.hasWeight() || hasWeight() && this.weight != that.weight
          || !children.equals(that.children) || !this.l.equals(that.l)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    if ((bits & 1) != 0) {
      output.T(1, priority);
    }
    if ((bits & 2) != 0) {
      output.T(2, weight);
    }
    for (int i = 0; i < children.size(); i++) {
      output.V(3, (K3.g2_2) children.get(i));
    }
    this.l.f(output);
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    int result = TrackProto.TRACK_BATCH_DESCRIPTOR.hashCode() + 779;
    if ((bits & 1) != 0) {
      result = HashCombiner.combine(result, 37, 1, 53) + priority;
    }
    if (hasWeight()) {
      result = HashCombiner.combine(result, 37, 2, 53) + weight;
    }
    // Children enter the hash only when the list is non-empty; the total is multiplied by 29
    // before l's hash is added.
    int withChildren = (children.size() > 0
        ? HashCombiner.combine(result, 37, 3, 53) + children.hashCode()
        : result) * 29;
    return this.j = this.l.hashCode() + withChildren;
  }

  @Override
  public final boolean l() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    // The first child whose l() is false stores 0, so later calls return false without walking the
    // list again.
    for (int i = 0; i < children.size(); i++) {
      if (!((RecordMessage) children.get(i)).l()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = TrackProto.TRACK_BATCH_FIELD_ACCESSORS;
    table.c(Group.class, GroupBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    GroupBuilder builder = new GroupBuilder(parent);
    builder.items = Collections.EMPTY_LIST;
    return builder;
  }

  public Group(K3.F1_2 builder) {
    super(builder);
  }
}
