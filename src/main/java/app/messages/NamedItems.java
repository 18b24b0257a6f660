/*
 * Immutable message with an optional label (bit 0x1), a repeated string list, an optional boolean
 * active flag (bit 0x2), and the unknown fields kept in l. Serialized size and hash are computed
 * once and cached in the inherited k and j fields. equals and hashCode look at a field's value
 * only when its presence bit is set. Builders come from c(), which copies this message's contents,
 * or from y(), which starts empty under a parent.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class NamedItems extends K3.T1_2 {

     public static final NamedItems defaultInstance = new NamedItems();
     public static final NamedItemsParser parser = new NamedItemsParser();
     public int bitField0;
     public boolean active;
     public byte memoizedIsInitialized;
     // Holds either a String or its still undecoded bytes.
     public volatile Serializable label;
     // This repeated string has a lazy protocol representation.
     public K3.d2_2 items;

     public NamedItems() {
          // memoizedIsInitialized uses -1 for not yet checked, 0 for failed and 1 for passed.
          memoizedIsInitialized = -1;
          label = "";
          items = K3.c2_2.m;
     }

     public final String getLabel() {
          Serializable ref = label;
          if (ref instanceof String) { return (String) ref; }
          K3.j_2 bytes = (K3.j_2) ref;
          String s = bytes.n();
          // The decoded String replaces the bytes only when k() on the bytes returns true;
          // otherwise every call decodes again.
          if (bytes.k()) label = s;
          return s;
     }

     public final boolean hasActive() { return (bitField0 & 0x00000002) != 0; }

     @Override
     public final NamedItemsBuilder c() {
          if (this == defaultInstance) return new NamedItemsBuilder();
          final NamedItemsBuilder builder = new NamedItemsBuilder();
          builder.mergeSettings(this);
          return builder;
     }

     @Override
     public final int a() {
          int size = k;
          // k is -1 until the size is first computed, after which the cached value is returned.
          if (size != -1) return size;
          // Example: with the label absent and two items of 3 data bytes each, size becomes 2 + (0
          // + 6) = 8 before the active flag and unknown fields are added.
          int labelSize = (bitField0 & 0x00000001) != 0 ? K3.T1_2.t(1, label) : 0;
          int dataSize = 0;
          for (int i = 0; i < items.size(); i++) { dataSize += K3.T1_2.u(items.q(i)); }
          // Each item adds a one-byte tag.
          size = items.size() + (labelSize + dataSize);
          if ((bitField0 & 0x00000002) != 0) { size += K3.n_2.v(3); }
          k = l.a() + size;
          return k;
     }

     @Override public final K3.c_2 b() { return defaultInstance; }
     @Override public final K3.B2_2 d() { return l; }

     @Override
     public final boolean equals(final Object input) {
          if (input == this) return true;
          if (!(input instanceof NamedItems)) return super.equals(input);
          final NamedItems b = (NamedItems) input;
          boolean equal = true;
          // The label's presence must agree before its text is compared, and the text is compared
          // only when set.
          equal = equal && ((bitField0 & 0x00000001) != 0) == ((b.bitField0 & 0x00000001) != 0);
          equal = equal && ((bitField0 & 0x00000001) == 0 || getLabel().equals(b.getLabel()));
          equal = equal && items.equals(b.items);
          equal = equal && (hasActive() == b.hasActive());
          equal = equal && (!(hasActive()) || (active == b.active));
          equal = equal && l.equals(b.l);
          return equal;
     }

     @Override
     public final void f(final K3.n_2 output) throws IOException {
          if ((bitField0 & 0x00000001) != 0) { K3.T1_2.B(output, 1, label); }
          for (int i = 0; i < items.size(); i++) { K3.T1_2.B(output, 2, items.q(i)); }
          if ((bitField0 & 0x00000002) != 0) { output.L(3, active); }
          l.f(output);
     }

     @Override
     public final int hashCode() {
          int hash = j;
          // A hash of 0 counts as not yet computed, so such a value is recomputed on every call.
          if (hash != 0) return hash;
          hash = ProtocolDescriptors.messageType49.hashCode() + 779;
          // Each present field mixes in its field number and value; absent fields leave the hash
          // unchanged.
          if ((bitField0 & 0x00000001) != 0) { hash = HashCombiner.combine(hash, 37, 1, 53) + getLabel().hashCode(); }
          if (items.size() > 0) { hash = HashCombiner.combine(hash, 37, 2, 53) + items.hashCode(); }
          if (hasActive()) { hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.a(active); }
          j = l.hashCode() + hash * 29;
          return j;
     }

     @Override
     public final boolean l() {
          final byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;
          // No field here can make the check fail, so an unchecked message is marked as passing.
          memoizedIsInitialized = 1;
          return true;
     }

     @Override public final K3.a_2 o() { return defaultInstance.c(); }
     @Override public final K3.a_2 q() { return c(); }

     @Override
     public final K3.S1_2 w() {
          K3.S1_2 table = ProtocolDescriptors.messageFields49;
          table.c(NamedItems.class, NamedItemsBuilder.class);
          return table;
     }

     @Override
     public final K3.a_2 y(final C3.d_2 parent) {
          NamedItemsBuilder builder = new NamedItemsBuilder(parent);
          // The new builder starts with an empty name and the K3.c2_2.m list rather than copying
          // this message.
          builder.name = "";
          builder.items = K3.c2_2.m;
          return builder;
     }

     public NamedItems(final K3.F1_2 builder) { super(builder); }
}
