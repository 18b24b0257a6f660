/*
 * Holds one immutable record of ints, longs, a boolean and three strings, each with a presence bit
 * in bitField, plus two repeated lists, tags and extraTags, that have no bits. l() requires id,
 * index and flags and caches the result. f() writes the present fields and every list element in
 * field order 1 to 20 followed by l, and a() adds up the same bytes and caches the total in k. The
 * string fields hold raw bytes or a String, and their getters decode and sometimes keep the
 * String. equals and hashCode look only at fields whose bits are set, and builders come from c(),
 * o() and y().
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class MetricsRecord extends K3.T1_2
{

  /**
   * Builds the state of DEFAULT_INSTANCE: memo -1, both lists K3.c2_2.m, the three strings empty
   * and no presence bit set.
   */
  public MetricsRecord()
  {
    memoizedIsInitialized = -1;
    tags = K3.c2_2.m;
    extraTags = K3.c2_2.m;
    title = "";
    label = "";
    note = "";
  }

  /**
   * Leaves fields at Java defaults, memoizedIsInitialized 0 and null lists and strings included,
   * so whoever builds the record has to fill them and set the memo to -1 or l() returns false.
   */
  public MetricsRecord(K3.F1_2 builder)
  {
    super(builder);
  }

  @Override
  public final K3.B2_2 d()
  {
    return l;
  }

  @Override
  public final K3.S1_2 w()
  {
    K3.S1_2 table = LicenseProto.customerFieldAccessorTable;
    table.c(MetricsRecord.class, MetricsRecordBuilder.class);
    return table;
  }

  // presence bits of the optional fields
  public int bitField;
  /**
   * Bits follow declaration order: id 1, index 2, flags 4, level 8, startTime 16, endTime 32,
   * totalSize 64, rangeStart 128, rangeEnd 256, rank 512, title 1024, label 2048, width 4096,
   * height 8192, enabled 16384, offset 32768, limit 65536, note 131072. Primitives are read
   * directly, so a 0 is told from an unset field only by its bit.
   */
  public int id;

  public final boolean hasId()
  {
    return (bitField & 1) != 0;
  }

  public int index;

  public final boolean hasIndex()
  {
    return (bitField & 2) != 0;
  }

  public int flags;

  public final boolean hasFlags()
  {
    return (bitField & 4) != 0;
  }

  public int level;

  public final boolean hasLevel()
  {
    return (bitField & 8) != 0;
  }

  public long startTime;

  public final boolean hasStartTime()
  {
    return (bitField & 16) != 0;
  }

  public long endTime;

  public final boolean hasEndTime()
  {
    return (bitField & 32) != 0;
  }

  public long totalSize;

  public final boolean hasTotalSize()
  {
    return (bitField & 64) != 0;
  }

  /**
   * Absence is an empty list; each element from q(i) is written as its own entry under field 8 for
   * tags or 9 for extraTags.
   */
  public K3.d2_2 tags;

  public K3.d2_2 extraTags;

  public long rangeStart;

  public final boolean hasRangeStart()
  {
    return (bitField & 128) != 0;
  }

  public long rangeEnd;

  public final boolean hasRangeEnd()
  {
    return (bitField & 256) != 0;
  }

  public int rank;

  public final boolean hasRank()
  {
    return (bitField & 512) != 0;
  }

  /**
   * Holds either a String or a K3.j_2 of raw bytes; volatile so a String stored by getTitle in one
   * thread is seen by others.
   */
  public volatile Serializable title;

  public final boolean hasTitle()
  {
    return (bitField & 1024) != 0;
  }

  public final String getTitle()
  {
    // A String is returned as is; otherwise the bytes are decoded with n() and the String replaces
    // them only when k() holds, so in the other case every call decodes again.
    Serializable ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        title = s;
      }
      return s;
    }
  }

  public volatile Serializable label;

  public final boolean hasLabel()
  {
    return (bitField & 2048) != 0;
  }

  /**
   * Same decode-and-keep steps as getTitle, applied to label.
   */
  public final String getLabel()
  {
    Serializable ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        label = s;
      }
      return s;
    }
  }

  public int width;

  public final boolean hasWidth()
  {
    return (bitField & 4096) != 0;
  }

  public int height;

  public final boolean hasHeight()
  {
    return (bitField & 8192) != 0;
  }

  public boolean enabled;

  public final boolean hasEnabled()
  {
    return (bitField & 16384) != 0;
  }

  public long offset;

  public final boolean hasOffset()
  {
    return (bitField & 32768) != 0;
  }

  public long limit;

  public final boolean hasLimit()
  {
    return (bitField & 65536) != 0;
  }

  public volatile Serializable note;

  public final boolean hasNote()
  {
    return (bitField & 131072) != 0;
  }

  /**
   * Same decode-and-keep steps as getTitle, applied to note.
   */
  public final String getNote()
  {
    Serializable ref = note;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      K3.j_2 bs = (K3.j_2) ref;
      String s = bs.n();
      if (bs.k()) {
        note = s;
      }
      return s;
    }
  }

  // -1 = not yet computed, 0 = false, 1 = true
  public byte memoizedIsInitialized;

  @Override
  public final boolean l()
  {
    // A cached 1 or 0 returns at once; only -1 runs the checks below.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }

    // id, index and flags (bits 1, 2, 4) are required and no other field is checked. Example:
    // bitField 3 has id and index but not flags, so 0 is cached and false returned.
    if (!hasId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasIndex()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFlags()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException
  {
    // Ints go through T, longs through a0 and the boolean through L, while strings and list
    // elements pass the stored value as is to K3.T1_2.B; the lists 8 and 9 sit between totalSize
    // (7) and rangeStart (10).
    if ((bitField & 1) != 0) {
      output.T(1, id);
    }
    if ((bitField & 2) != 0) {
      output.T(2, index);
    }
    if ((bitField & 4) != 0) {
      output.T(3, flags);
    }
    if ((bitField & 8) != 0) {
      output.T(4, level);
    }
    if ((bitField & 16) != 0) {
      output.a0(5, startTime);
    }
    if ((bitField & 32) != 0) {
      output.a0(6, endTime);
    }
    if ((bitField & 64) != 0) {
      output.a0(7, totalSize);
    }
    for (int i = 0; i < tags.size(); i++) {
      K3.T1_2.B(output, 8, tags.q(i));
    }
    for (int i = 0; i < extraTags.size(); i++) {
      K3.T1_2.B(output, 9, extraTags.q(i));
    }
    if ((bitField & 128) != 0) {
      output.a0(10, rangeStart);
    }
    if ((bitField & 256) != 0) {
      output.a0(11, rangeEnd);
    }
    if ((bitField & 512) != 0) {
      output.T(12, rank);
    }
    if ((bitField & 1024) != 0) {
      K3.T1_2.B(output, 13, title);
    }
    if ((bitField & 2048) != 0) {
      K3.T1_2.B(output, 14, label);
    }
    if ((bitField & 4096) != 0) {
      output.T(15, width);
    }
    if ((bitField & 8192) != 0) {
      output.T(16, height);
    }
    if ((bitField & 16384) != 0) {
      output.L(17, enabled);
    }
    if ((bitField & 32768) != 0) {
      output.a0(18, offset);
    }
    if ((bitField & 65536) != 0) {
      output.a0(19, limit);
    }
    if ((bitField & 131072) != 0) {
      K3.T1_2.B(output, 20, note);
    }
    l.f(output);
  }

  @Override
  public final int a()
  {
    // -1 in k means not computed; the bit tests below must stay in step with f() for the cached
    // size to match the written bytes.
    int size = k;
    if (size != -1) { return size; }

    size = 0;
    if ((bitField & 1) != 0) {
      size += K3.n_2.z(1, id);
    }
    if ((bitField & 2) != 0) {
      size += K3.n_2.z(2, index);
    }
    if ((bitField & 4) != 0) {
      size += K3.n_2.z(3, flags);
    }
    if ((bitField & 8) != 0) {
      size += K3.n_2.z(4, level);
    }
    if ((bitField & 16) != 0) {
      size += K3.n_2.B(5, startTime);
    }
    if ((bitField & 32) != 0) {
      size += K3.n_2.B(6, endTime);
    }
    if ((bitField & 64) != 0) {
      size += K3.n_2.B(7, totalSize);
    }
    {
      // Each element adds its size from K3.T1_2.u plus one byte for its tag, since field numbers 8
      // and 9 fit in a single tag byte; three tags sized 2, 4 and 1 add 7 + 3 = 10.
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += K3.T1_2.u(tags.q(i));
      }
      size += dataSize;
      size += 1 * tags.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < extraTags.size(); i++) {
        dataSize += K3.T1_2.u(extraTags.q(i));
      }
      size += dataSize;
      size += 1 * extraTags.size();
    }
    if ((bitField & 128) != 0) {
      size += K3.n_2.B(10, rangeStart);
    }
    if ((bitField & 256) != 0) {
      size += K3.n_2.B(11, rangeEnd);
    }
    if ((bitField & 512) != 0) {
      size += K3.n_2.z(12, rank);
    }
    if ((bitField & 1024) != 0) {
      size += K3.T1_2.t(13, title);
    }
    if ((bitField & 2048) != 0) {
      size += K3.T1_2.t(14, label);
    }
    if ((bitField & 4096) != 0) {
      size += K3.n_2.z(15, width);
    }
    if ((bitField & 8192) != 0) {
      size += K3.n_2.z(16, height);
    }
    if ((bitField & 16384) != 0) {
      // Only the field number is passed, since a boolean's encoded size does not depend on its
      // value.
      size += K3.n_2.v(17);
    }
    if ((bitField & 32768) != 0) {
      size += K3.n_2.B(18, offset);
    }
    if ((bitField & 65536) != 0) {
      size += K3.n_2.B(19, limit);
    }
    if ((bitField & 131072) != 0) {
      size += K3.T1_2.t(20, note);
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    // Objects that are not MetricsRecord go to super.equals instead of returning false.
    if (!(obj instanceof MetricsRecord)) {
      return super.equals(obj);
    }
    MetricsRecord other = (MetricsRecord) obj;

    // Each optional field must agree on presence, then on value when present; strings compare
    // through the getters, so a stored String and raw bytes that decode to it match.
    if (hasId() != other.hasId()) {
      return false;
    }
    if (hasId()) {
      if (id != other.id) {
        return false;
      }
    }
    if (hasIndex() != other.hasIndex()) {
      return false;
    }
    if (hasIndex()) {
      if (index != other.index) {
        return false;
      }
    }
    if (hasFlags() != other.hasFlags()) {
      return false;
    }
    if (hasFlags()) {
      if (flags != other.flags) {
        return false;
      }
    }
    if (hasLevel() != other.hasLevel()) {
      return false;
    }
    if (hasLevel()) {
      if (level != other.level) {
        return false;
      }
    }
    if (hasStartTime() != other.hasStartTime()) {
      return false;
    }
    if (hasStartTime()) {
      if (startTime != other.startTime) {
        return false;
      }
    }
    if (hasEndTime() != other.hasEndTime()) {
      return false;
    }
    if (hasEndTime()) {
      if (endTime != other.endTime) {
        return false;
      }
    }
    if (hasTotalSize() != other.hasTotalSize()) {
      return false;
    }
    if (hasTotalSize()) {
      if (totalSize != other.totalSize) {
        return false;
      }
    }
    // Lists compare whole and in order, with no presence bit involved.
    if (!tags.equals(other.tags)) {
      return false;
    }
    if (!extraTags.equals(other.extraTags)) {
      return false;
    }
    if (hasRangeStart() != other.hasRangeStart()) {
      return false;
    }
    if (hasRangeStart()) {
      if (rangeStart != other.rangeStart) {
        return false;
      }
    }
    if (hasRangeEnd() != other.hasRangeEnd()) {
      return false;
    }
    if (hasRangeEnd()) {
      if (rangeEnd != other.rangeEnd) {
        return false;
      }
    }
    if (hasRank() != other.hasRank()) {
      return false;
    }
    if (hasRank()) {
      if (rank != other.rank) {
        return false;
      }
    }
    if (hasTitle() != other.hasTitle()) {
      return false;
    }
    if (hasTitle()) {
      if (!getTitle().equals(other.getTitle())) {
        return false;
      }
    }
    if (hasLabel() != other.hasLabel()) {
      return false;
    }
    if (hasLabel()) {
      if (!getLabel().equals(other.getLabel())) {
        return false;
      }
    }
    if (hasWidth() != other.hasWidth()) {
      return false;
    }
    if (hasWidth()) {
      if (width != other.width) {
        return false;
      }
    }
    if (hasHeight() != other.hasHeight()) {
      return false;
    }
    if (hasHeight()) {
      if (height != other.height) {
        return false;
      }
    }
    if (hasEnabled() != other.hasEnabled()) {
      return false;
    }
    if (hasEnabled()) {
      if (enabled != other.enabled) {
        return false;
      }
    }
    if (hasOffset() != other.hasOffset()) {
      return false;
    }
    if (hasOffset()) {
      if (offset != other.offset) {
        return false;
      }
    }
    if (hasLimit() != other.hasLimit()) {
      return false;
    }
    if (hasLimit()) {
      if (limit != other.limit) {
        return false;
      }
    }
    if (hasNote() != other.hasNote()) {
      return false;
    }
    if (hasNote()) {
      if (!getNote().equals(other.getNote())) {
        return false;
      }
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // j caches the hash with 0 meaning not computed, so a hash that comes out 0 is worked out anew
    // each call.
    int hash = j;
    if (hash != 0) { return hash; }

    // Starts at 41 and the descriptor hash, then mixes in each present field with its number
    // through HashCombiner.combine; longs pass through K3.Y1_2.b, the boolean through K3.Y1_2.a,
    // and lists join only when non-empty.
    hash = 41;
    hash = 19 * hash + LicenseProto.customerDescriptor.hashCode();
    if (hasId()) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + id;
    }
    if (hasIndex()) {
      hash = HashCombiner.combine(hash, 37, 2, 53) + index;
    }
    if (hasFlags()) {
      hash = HashCombiner.combine(hash, 37, 3, 53) + flags;
    }
    if (hasLevel()) {
      hash = HashCombiner.combine(hash, 37, 4, 53) + level;
    }
    if (hasStartTime()) {
      hash = HashCombiner.combine(hash, 37, 5, 53) + K3.Y1_2.b(startTime);
    }
    if (hasEndTime()) {
      hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.b(endTime);
    }
    if (hasTotalSize()) {
      hash = HashCombiner.combine(hash, 37, 7, 53) + K3.Y1_2.b(totalSize);
    }
    if (tags.size() > 0) {
      hash = HashCombiner.combine(hash, 37, 8, 53) + tags.hashCode();
    }
    if (extraTags.size() > 0) {
      hash = HashCombiner.combine(hash, 37, 9, 53) + extraTags.hashCode();
    }
    if (hasRangeStart()) {
      hash = HashCombiner.combine(hash, 37, 10, 53) + K3.Y1_2.b(rangeStart);
    }
    if (hasRangeEnd()) {
      hash = HashCombiner.combine(hash, 37, 11, 53) + K3.Y1_2.b(rangeEnd);
    }
    if (hasRank()) {
      hash = HashCombiner.combine(hash, 37, 12, 53) + rank;
    }
    if (hasTitle()) {
      hash = HashCombiner.combine(hash, 37, 13, 53) + getTitle().hashCode();
    }
    if (hasLabel()) {
      hash = HashCombiner.combine(hash, 37, 14, 53) + getLabel().hashCode();
    }
    if (hasWidth()) {
      hash = HashCombiner.combine(hash, 37, 15, 53) + width;
    }
    if (hasHeight()) {
      hash = HashCombiner.combine(hash, 37, 16, 53) + height;
    }
    if (hasEnabled()) {
      hash = HashCombiner.combine(hash, 37, 17, 53) + K3.Y1_2.a(enabled);
    }
    if (hasOffset()) {
      hash = HashCombiner.combine(hash, 37, 18, 53) + K3.Y1_2.b(offset);
    }
    if (hasLimit()) {
      hash = HashCombiner.combine(hash, 37, 19, 53) + K3.Y1_2.b(limit);
    }
    if (hasNote()) {
      hash = HashCombiner.combine(hash, 37, 20, 53) + getNote().hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  public static final MetricsRecord DEFAULT_INSTANCE;

  public static final MetricsRecordParser PARSER;

  @Override
  public final K3.c_2 b()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 o()
  {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q()
  {
    return c();
  }

  @Override
  public final MetricsRecordBuilder c()
  {
    // The default instance yields a fresh builder; any other record is copied into a new builder
    // by mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      return new MetricsRecordBuilder();
    }
    MetricsRecordBuilder builder = new MetricsRecordBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent)
  {
    // A builder bound to parent is given the same empty lists and strings that the no-argument
    // MetricsRecord constructor uses.
    MetricsRecordBuilder builder = new MetricsRecordBuilder(parent);
    builder.extraTags = builder.tags = K3.c2_2.m;
    builder.title = "";
    builder.label = "";
    builder.note = "";
    return builder;
  }

  static {
    // Class loading creates DEFAULT_INSTANCE through the no-argument constructor, so it has no
    // bits set and empty lists and strings.
    DEFAULT_INSTANCE = new MetricsRecord();
    PARSER = new MetricsRecordParser();
  }
}
