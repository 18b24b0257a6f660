/*
 * Builds ListMessage3 by accumulating a repeated entries list, merged from other ListMessage3
 * instances or from a stream, then frozen into the built message. Bit 0x1 of bitField0 records
 * that entries is a private ArrayList the builder may change. While that bit is clear, the list
 * may be shared with a merged message or a built result, so it is copied before any append. Stream
 * merges go through ListMessage3.parser and still merge the partial message when parsing fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage3Builder extends K3.F1_2 {

     /**
      * Only bit 0x1 is used: when set, entries is a mutable copy owned by this builder.
      */
     public int bitField0;
     public List entries;

     public ListMessage3Builder() {
          super(null);
          this.entries = Collections.EMPTY_LIST;
          // Reading the default instance loads the ListMessage3 class.
          ListMessage3 defaultInstance = ListMessage3.defaultInstance;
     }

     @Override public final K3.a_2 B(final K3.B2_2 unknown) { this.m = unknown; K(); return this; }

     @Override
     public final K3.S1_2 G() {
          K3.S1_2 table = ProtocolDescriptors.messageFields30;
          table.c(ListMessage3.class, ListMessage3Builder.class);
          return table;
     }

     @Override
     public final ListMessage3 e() {
          final ListMessage3 result = new ListMessage3(this);
          result.memoizedIsInitialized = -1;
          // Freezing the list and clearing the bit lets the result share it; the next append then
          // copies it instead of changing the built message.
          if ((bitField0 & 0x00000001) != 0) { entries = Collections.unmodifiableList(entries); bitField0 &= ~0x00000001; }
          result.items = entries;
          J();
          return result;
     }

     public final void mergeEntries(final ListMessage3 b) {
          if (b == ListMessage3.defaultInstance) return;
          if (!b.items.isEmpty()) {
               // An empty builder adopts b's list without copying and marks it as not owned.
               // Example: after adopting 2 items, merging 3 more copies the 2 into a new
               // ArrayList, sets the bit and appends, giving 5.
               if (entries.isEmpty()) { entries = b.items; bitField0 &= ~0x00000001; }
               else {
                    if ((bitField0 & 0x00000001) == 0) { entries = new ArrayList<>(entries); bitField0 |= 0x00000001; }
                    entries.addAll(b.items);
               }
               K();
          }
          H(b.l);
          K();
     }

     public final void mergeEntriesFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
          try {
               ListMessage3 partial = null;
               ListMessage3 parsed;
               try {
                    try {
                         if (false) {
                              throw (InvalidProtocolBufferException) null;
                         }
                         parsed = (ListMessage3) ListMessage3.parser.a(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                         // The exception carries the message parsed before the failure; it is
                         // merged below so those entries are kept before the error propagates.
                         partial = (ListMessage3) e.j;
                         throw e.f();
                    }
               } catch (Throwable e) {
                    if (partial != null) {
                         mergeEntries(partial);
                    }
                    throw e;
               }
               mergeEntries(parsed);
          } catch (Throwable e) {
               throw sneakyThrow(e);
          }
     }

     @Override public final K3.c_2 b() { return ListMessage3.defaultInstance; }
     /**
      * build() and n() throw when the result fails l(), while o() returns e() without that check.
      */
     @Override public final K3.g2_2 build() { final ListMessage3 result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
     @Override public final Object clone() { return (ListMessage3Builder) D(); }
     @Override public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeEntriesFromStream(input, extensionRegistry); return this; }
     @Override public final K3.i1_2 j() { return ProtocolDescriptors.messageType30; }

     /**
      * Every entry must pass its own Manifest check; an empty list counts as initialized.
      */
     @Override public final boolean l() { for (int i = 0; i < entries.size(); i++) { if (!((Manifest) entries.get(i)).l()) { return false; } } return true; }

     @Override public final K3.a_2 m(final K3.p1_2 field, final Object value) { C(field, value); return this; }
     @Override public final K3.c_2 n() { final ListMessage3 result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
     @Override public final K3.c_2 o() { return e(); }
     @Override public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeEntriesFromStream(input, extensionRegistry); return this; }
     /**
      * Messages of another type fall back to the superclass merge instead of mergeEntries.
      */
     @Override public final K3.a_2 t(final K3.c_2 b) { if (b instanceof ListMessage3) { mergeEntries((ListMessage3) b); return this; } super.u(b); return this; }
     @Override public final void u(final K3.c_2 b) { if (b instanceof ListMessage3) { mergeEntries((ListMessage3) b); return; } super.u(b); }
     @Override public final K3.a_2 w(final K3.B2_2 unknown) { H(unknown); return this; }
     @Override public final K3.a_2 z(final K3.p1_2 field, final Object value) { L(field, value); return this; }

     public ListMessage3Builder(final C3.d_2 parent) { super(parent); }

     // Rethrows any throwable without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
     }
}
