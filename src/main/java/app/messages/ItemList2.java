/*
 * Holds a message made of one repeated field, items, whose elements are PageInfo6 messages. l()
 * requires every element to be initialized and caches the answer. f() writes each element under
 * field 1, and a() sums the same sizes, caching the total in k. equals() and hashCode() compare
 * the list and l, and c() produces an ItemList2Builder filled from this message.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends K3.T1_2 {
  public byte memoizedIsInitialized;
  public List items;

  public ItemList2() {
    memoizedIsInitialized = -1;
    // Starts as the shared empty list, so an unfilled message has zero items rather than null.
    items = Collections.emptyList();
  }

  @java.lang.Override
  public final K3.S1_2 w() {
    K3.S1_2 table = ProtocolDescriptors.messageFields28;
    table.c(ItemList2.class, ItemList2Builder.class);
    return table;
  }

  @java.lang.Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();

  public static final ItemList2Parser PARSER = new ItemList2Parser();

  @java.lang.Override
  public final K3.B2_2 d() {
    return l;
  }

  @java.lang.Override
  public final boolean l() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    // Each element is cast to PageInfo6, and a single uninitialized element fails the whole
    // message. An empty list passes and caches 1.
    for (int i = 0; i < items.size(); i++) {
      if (!((PageInfo6) items.get(i)).l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void f(K3.n_2 output) throws IOException {
    for (int i = 0; i < items.size(); i++) {
      // One field-1 entry is written per element, in list order. Reading the output back therefore
      // rebuilds the list in the same sequence.
      output.V(1, (K3.g2_2) items.get(i));
    }
    l.f(output);
  }

  @java.lang.Override
  public final int a() {
    int size = k;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      // Uses the same per-element size as f() writes, so the cached k matches what f() emits for
      // unchanged items.
      size += K3.n_2.C(1, (K3.g2_2) items.get(i));
    }
    size += l.a();
    k = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ItemList2)) {
      return super.equals(obj);
    }
    ItemList2 other = (ItemList2) obj;

    if (!items
        .equals(other.items)) return false;
    if (!l.equals(other.l)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    if (j != 0) return j;
    int hash = 779;
    hash += ProtocolDescriptors.messageType28.hashCode();
    // An empty list adds nothing to the hash, so an empty message's hash depends only on the seed,
    // the descriptor and l.
    if (items.size() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + items.hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  @java.lang.Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @java.lang.Override
  public final K3.a_2 q() {
    return c();
  }

  @java.lang.Override
  public final ItemList2Builder c() {
    if (this == DEFAULT_INSTANCE) {
      return new ItemList2Builder();
    }
    ItemList2Builder builder = new ItemList2Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @java.lang.Override
  public final K3.a_2 y(C3.d_2 parent) {
    ItemList2Builder builder = new ItemList2Builder(parent);
    builder.items = Collections.emptyList();
    return builder;
  }

  public ItemList2(K3.F1_2 builder) {
    super(builder);
  }

}
