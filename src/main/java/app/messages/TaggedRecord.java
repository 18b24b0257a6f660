/*
 * Immutable message with optional int fields kind (bit 0x1, field 1) and score (bit 0x2, field 2),
 * a repeated list of embedded messages as field 3, and unknown fields in l. Size and hash are
 * cached in k and j after the first call, and the initialization result is cached in
 * memoizedIsInitialized. l() requires every entry, cast to Metadata, to pass its own check.
 */
package app.messages;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TaggedRecord extends K3.T1_2 {

     public static final TaggedRecord defaultInstance = new TaggedRecord();
     public static final TaggedRecordParser parser = new TaggedRecordParser();
     public int bitField0;
     public int kind;
     public int score;
     public byte memoizedIsInitialized;
     public List entries;

     public TaggedRecord() {
          memoizedIsInitialized = -1;
          // Entries start as Java's immutable empty list, so a default record has no entries to
          // size or write.
          entries = Collections.EMPTY_LIST;
     }

     public final boolean hasScore() { return (bitField0 & 0x00000002) != 0; }

     @Override
     public final TaggedRecordBuilder c() {
          if (this == defaultInstance) return new TaggedRecordBuilder();
          final TaggedRecordBuilder builder = new TaggedRecordBuilder();
          builder.mergeItemGroup(this);
          return builder;
     }

     @Override
     public final int a() {
          int size = k;
          if (size != -1) return size;
          size = 0;
          // Plain assignment works here because size was just reset to 0; score and each entry
          // then add to it.
          if ((bitField0 & 0x00000001) != 0) { size = K3.n_2.z(1, kind); }
          if ((bitField0 & 0x00000002) != 0) { size += K3.n_2.z(2, score); }
          // Entries are sized as field 3 in list order, matching the order f writes them in.
          for (int i = 0; i < entries.size(); i++) { size += K3.n_2.C(3, (K3.g2_2) entries.get(i)); }
          k = l.a() + size;
          return k;
     }

     @Override public final K3.c_2 b() { return defaultInstance; }
     @Override public final K3.B2_2 d() { return l; }

     @Override
     public final boolean equals(final Object input) {
          if (input == this) return true;
          if (!(input instanceof TaggedRecord)) return super.equals(input);
          final TaggedRecord b = (TaggedRecord) input;
          boolean equal = true;
          // Presence bits must match before values are compared, so the value of an unset field is
          // ignored.
          equal = equal && ((bitField0 & 0x00000001) != 0) == ((b.bitField0 & 0x00000001) != 0);
          equal = equal && ((bitField0 & 0x00000001) == 0 || (kind == b.kind));
          equal = equal && (hasScore() == b.hasScore());
          equal = equal && (!(hasScore()) || (score == b.score));
          equal = equal && entries.equals(b.entries);
          equal = equal && l.equals(b.l);
          return equal;
     }

     @Override
     public final void f(final K3.n_2 output) throws IOException {
          if ((bitField0 & 0x00000001) != 0) { output.T(1, kind); }
          if ((bitField0 & 0x00000002) != 0) { output.T(2, score); }
          for (int i = 0; i < entries.size(); i++) { output.V(3, (K3.g2_2) entries.get(i)); }
          l.f(output);
     }

     @Override
     public final int hashCode() {
          int hash = j;
          if (hash != 0) return hash;
          hash = TrackerProto.batchTotalTrackerDescriptor.hashCode() + 779;
          if ((bitField0 & 0x00000001) != 0) { hash = HashCombiner.combine(hash, 37, 1, 53) + kind; }
          if (hasScore()) { hash = HashCombiner.combine(hash, 37, 2, 53) + score; }
          // The entries list contributes only when non-empty, so an empty list hashes the same as
          // no entries.
          if (entries.size() > 0) { hash = HashCombiner.combine(hash, 37, 3, 53) + entries.hashCode(); }
          j = l.hashCode() + hash * 29;
          return j;
     }

     @Override
     public final boolean l() {
          final byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;
          // The first failing entry caches 0, so later calls return false without checking again.
          for (int i = 0; i < entries.size(); i++) { if (!((Metadata) entries.get(i)).l()) { memoizedIsInitialized = 0; return false; } }
          memoizedIsInitialized = 1;
          return true;
     }

     @Override public final K3.a_2 o() { return defaultInstance.c(); }
     @Override public final K3.a_2 q() { return c(); }

     @Override
     public final K3.S1_2 w() {
          K3.S1_2 table = TrackerProto.batchTotalTrackerFieldTable;
          table.c(TaggedRecord.class, TaggedRecordBuilder.class);
          return table;
     }

     @Override
     public final K3.a_2 y(final C3.d_2 parent) {
          TaggedRecordBuilder builder = new TaggedRecordBuilder(parent);
          // A parent-bound builder starts from an empty entry list instead of this record's
          // entries.
          builder.items = Collections.EMPTY_LIST;
          return builder;
     }

     public TaggedRecord(final K3.F1_2 builder) { super(builder); }
}
