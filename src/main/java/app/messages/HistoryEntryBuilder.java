/*
 * Collects the fields of a HistoryEntry, merges them in from another entry or from a parsed
 * stream, and copies them into a new HistoryEntry in e(). bitField0 holds one presence bit per
 * field, and each field branch in mergeFrom sets its bit before calling K(). build() and n()
 * reject a result that fails its l() check, while o() returns the result unchecked. The builder's
 * own l() requires only that handle has been set.
 */
package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class HistoryEntryBuilder extends K3.F1_2 {
  /**
   * Bit layout: 1 handle, 2 type, 4 time, 8 keyId, 16 userId, 32 userHandle, 64 address, 128
   * comment, 256 productCode, 512 note.
   */
  public int bitField0;
  public int handle;
  public int type;
  public int time;
  public Serializable keyId;
  public Serializable userId;
  public Serializable userHandle;
  public Serializable address;
  public long comment;
  public long productCode;
  public Serializable note;

  public HistoryEntryBuilder() {
    super(null);
    // The string fields start as empty strings rather than null, and e() copies them whether or
    // not their bits are set.
    this.handle = 0;
    this.keyId = "";
    this.userId = "";
    this.userHandle = "";
    this.address = "";
    this.note = "";
    HistoryEntry defaultInstance = HistoryEntry.DEFAULT_INSTANCE;
  }

  public HistoryEntryBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = FileServiceDescriptors.fileRecordFields;
    table.c(HistoryEntry.class, HistoryEntryBuilder.class);
    return table;
  }

  @Override
  public final HistoryEntry e() {
    HistoryEntry result = new HistoryEntry(this);
    result.memoizedIsInitialized = -1;
    int fromBits = this.bitField0;
    int toBits = 0;
    // handle and the five string fields are copied into the result unconditionally. type, time,
    // comment and productCode are copied only when their bit is set. Each presence bit passes
    // through at the same position.
    if((fromBits & 1) != 0) {
      toBits = 1;
    }

    result.handle = this.handle;
    if((fromBits & 2) != 0) {
      result.type = this.type;
      toBits |= 2;
    }

    if((fromBits & 4) != 0) {
      result.time = this.time;
      toBits |= 4;
    }

    if((fromBits & 8) != 0) {
      toBits |= 8;
    }

    result.keyId = this.keyId;
    if((fromBits & 16) != 0) {
      toBits |= 16;
    }

    result.userId = this.userId;
    if((fromBits & 32) != 0) {
      toBits |= 32;
    }

    result.userHandle = this.userHandle;
    if((fromBits & 64) != 0) {
      toBits |= 64;
    }

    result.address = this.address;
    if((fromBits & 128) != 0) {
      result.comment = this.comment;
      toBits |= 128;
    }

    if((fromBits & 256) != 0) {
      result.productCode = this.productCode;
      toBits |= 256;
    }

    int finalBits = toBits;
    if((fromBits & 512) != 0) {
      finalBits = toBits | 512;
    }

    result.note = this.note;
    // Example: a builder with bits 1 and 4 set yields bitField 5. It copies handle, time and the
    // strings, and leaves type, comment and productCode unassigned by this method.
    result.bitField = finalBits;
    this.J();
    return result;
  }

  public final void mergeFrom(HistoryEntry entry) {
    if(entry == HistoryEntry.DEFAULT_INSTANCE) {
      return;
    }

    // Each field is copied only when entry reports it present. An absent field keeps the builder's
    // current value and bit, so a merge can overwrite a field but never clears one.
    if(entry.hasHandle()) {
      EntryType entryType;
      // Handle 1 maps to FILE and 0 maps to FOLDER. Any other number also falls back to FOLDER, so
      // merging a handle of 7 stores FOLDER's value.
      switch(entry.handle) {
        default:
          EntryType fallback = EntryType.FOLDER;
          entryType = null;
          break;
        case 1:
          entryType = EntryType.FILE;
          break;
        case 0:
          entryType = EntryType.FOLDER;
      }

      if(entryType == null) {
        entryType = EntryType.FOLDER;
      }

      this.bitField0 |= 1;
      this.handle = entryType.value;
      this.K();
    }

    if(entry.hasType()) {
      this.bitField0 |= 2;
      this.type = entry.type;
      this.K();
    }

    if(entry.hasTime()) {
      this.bitField0 |= 4;
      this.time = entry.time;
      this.K();
    }

    if(entry.hasKeyId()) {
      this.bitField0 |= 8;
      this.keyId = entry.keyId;
      this.K();
    }

    if(entry.hasUserId()) {
      this.bitField0 |= 16;
      this.userId = entry.userId;
      this.K();
    }

    if(entry.hasUserHandle()) {
      this.bitField0 |= 32;
      this.userHandle = entry.userHandle;
      this.K();
    }

    if(entry.hasAddress()) {
      this.bitField0 |= 64;
      this.address = entry.address;
      this.K();
    }

    if(entry.hasComment()) {
      this.bitField0 |= 128;
      this.comment = entry.comment;
      this.K();
    }

    if(entry.hasProductCode()) {
      this.bitField0 |= 256;
      this.productCode = entry.productCode;
      this.K();
    }

    if(entry.hasNote()) {
      this.bitField0 |= 512;
      this.note = entry.note;
      this.K();
    }

    this.H(entry.l);
    this.K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      HistoryEntry partial = null;
      HistoryEntry parsed;
      try {
        try {
          // makes the checked catch clause below compile
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (HistoryEntry)HistoryEntry.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The exception carries the partly parsed entry. The outer catch merges it so that
          // fields read before the failure stay in this builder, and then rethrows.
          partial = (HistoryEntry)e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        if(partial != null) {
          this.mergeFrom(partial);
        }
        throw e;
      }
      this.mergeFrom(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return HistoryEntry.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    HistoryEntry result = this.e();
    if(result.l()) {
      return result;
    } else {
      throw K3.a_2.y(result);
    }
  }

  @Override
  public final Object clone() {
    return (HistoryEntryBuilder)this.D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return FileServiceDescriptors.fileRecordType;
  }

  @Override
  public final boolean l() {
    // The builder counts as complete once handle is set, whatever the other bits hold.
    return (this.bitField0 & 1) != 0;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    HistoryEntry result = this.e();
    if(result.l()) {
      return result;
    } else {
      throw K3.a_2.y(result);
    }
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Message types other than HistoryEntry fall back to the superclass merge.
    if(other instanceof HistoryEntry) {
      this.mergeFrom((HistoryEntry)other);
    } else {
      super.u(other);
    }

    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if(other instanceof HistoryEntry) {
      this.mergeFrom((HistoryEntry)other);
    } else {
      super.u(other);
    }
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
