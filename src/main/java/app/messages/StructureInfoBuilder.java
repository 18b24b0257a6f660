/*
 * Builds StructureInfo records from public fields whose presence is tracked by bits in bitField.
 * mergeRecord copies each field the given record reports as present and sets its bit. e() copies
 * the fields into a new record and carries the bits into its bitField0. build and n also reject a
 * record that fails its l() check. mergeFrom parses through StructureInfo.parser and merges the
 * result, a partial one included.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class StructureInfoBuilder
    extends K3.F1_2
{
  /**
   * The three Serializable fields start non-null because e() copies them into the record whatever
   * their bits say.
   */
  public StructureInfoBuilder() {
    super(null);
    this.name = "";
    this.label = "";
    this.tag = "";
    StructureInfo defaults = StructureInfo.defaultInstance;
    return;
  }

  public StructureInfoBuilder(
      C3.d_2 parent) {
    super(parent);
    return;
  }

  @Override
  public final K3.a_2
B(
    K3.B2_2 fields) {
    this.m = fields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2
G() {
    var table = ProjectDescriptors.projectFieldTable;
    var cntIdent = StructureInfo.class;
    var builderIdent = StructureInfoBuilder.class;
      table.c(cntIdent, builderIdent);
    return table;
  }

  @Override
  public final K3.i1_2
j() {
    return ProjectDescriptors.projectDescriptor;
  }

  @Override
  public final K3.c_2
b() {
    return StructureInfo.defaultInstance;
  }

  @Override
  public final K3.g2_2
build() {
    StructureInfo record;
    record = e();
    var init = record.l();
    if (!init) {
      throw K3.a_2.y(record);
    }
    return record;
  }

  @Override
  public final K3.c_2
n() {
    StructureInfo record;
    record = e();
    var init = record.l();
    if (!init) {
      throw K3.a_2.y(record);
    }
    return record;
  }

  @Override
  public final K3.c_2
o() {
    return e();
  }

  @Override
  public final StructureInfo
e() {
    // Worked case: bitField 0x9 sets record.number from count and record.count from offset, and
    // bitField0 becomes 0x9.
    var record = new StructureInfo(this);
    var from = this.bitField;
    var to = 0;
    // -1 is protobuf's marker for a not-yet-computed initialization check, so a fresh record never
    // reuses a cached answer.
    record.memoizedIsInitialized = -1;
    if ((from & 0x00000001) != 0) {
      record.number = count;
      to = (to | 0x00000001);
    }
    // For name, description and code only the bit is conditional; the value is copied either way.
    if (((from & 0x00000002) != 0)) {
      to = (to | 0x00000002);
    }
    record.name = name;
    if (((from & 0x00000004) != 0)) {
      to = (to | 0x00000004);
    }
    record.description = label;
    if ((from & 0x00000008) != 0) {
      record.count = offset;
      to = (to | 0x00000008);
    }
    if ((from & 0x00000010) != 0) {
      record.weight = limit;
      to = (to | 0x00000010);
    }
    if ((from & 0x00000020) != 0) {
      record.scaleX = ratioA;
      to = (to | 0x00000020);
    }
    if ((from & 0x00000040) != 0) {
      record.scaleY = ratioB;
      to = (to | 0x00000040);
    }
    if ((from & 0x00000080) != 0) {
      record.scaleZ = ratioC;
      to = (to | 0x00000080);
    }
    if ((from & 0x00000100) != 0) {
      record.opacity = ratioD;
      to = (to | 0x00000100);
    }
    if ((from & 0x00000200) != 0) {
      record.timestamp = timestamp;
      to = (to | 0x00000200);
    }
    if ((from & 0x00000400) != 0) {
      record.rank = flags;
      to = (to | 0x00000400);
    }
    if ((from & 0x00000800) != 0) {
      record.sequence = revision;
      to = (to | 0x00000800);
    }
    if (((from & 0x00001000) != 0)) {
      to = (to | 0x00001000);
    }
    record.code = tag;
    if ((from & 0x00002000) != 0) {
      record.depth = pageSize;
      to = (to | 0x00002000);
    }
    record.bitField0 = to;
    J();
    return record;
  }

  @Override
  public final K3.a_2
t(
    K3.c_2 m) {
    StructureInfo record;
    // StructureInfo inputs are merged field by field; other message types fall back to super.u.
    var tmp1 = m instanceof StructureInfo;
    if (tmp1) {
      record = (StructureInfo)m;
      StructureInfo tmp2 = record;
      mergeRecord(tmp2);
    } else {
      super.u(m);
    }
    return this;
  }

  @Override
  public final void
u(
    K3.c_2 m) {
    StructureInfo record;
    var tmp1 = m instanceof StructureInfo;
    if (tmp1) {
      record = (StructureInfo)m;
      StructureInfo tmp2 = record;
      mergeRecord(tmp2);
    } else {
      super.u(m);
    }
  }

  public final void
mergeRecord(
    StructureInfo record) {
    // The shared default instance carries no set fields, so merging it is skipped.
    var def = StructureInfo.defaultInstance;
    if (record == def) {
      return;
    }
    // Bits are only ever set here, never cleared, so merges accumulate; a field present in a later
    // record overwrites the earlier value.
    var yes = record.hasNumber();
    if (yes) {
      var num = record.number;
      this.bitField = (this.bitField | 0x00000001);
      this.count = num;
      K();
    }
    var tmp0 = record.hasName();
    if (tmp0) {
      this.bitField = (this.bitField | 0x00000002);
      this.name = record.name;
      K();
    }
    var tmp1 = record.hasDescription();
    if (tmp1) {
      this.bitField = (this.bitField | 0x00000004);
      this.label = record.description;
      K();
    }
    var tmp2 = record.hasCount();
    if (tmp2) {
      var src = record.count;
      this.bitField = (this.bitField | 0x00000008);
      this.offset = src;
      K();
    }
    var tmp3 = record.hasWeight();
    if (tmp3) {
      var src = record.weight;
      this.bitField = (this.bitField | 0x00000010);
      this.limit = src;
      K();
    }
    var tmp4 = record.hasScaleX();
    if (tmp4) {
      var src = record.scaleX;
      this.bitField = (this.bitField | 0x00000020);
      this.ratioA = src;
      K();
    }
    var tmp5 = record.hasScaleY();
    if (tmp5) {
      var src = record.scaleY;
      this.bitField = (this.bitField | 0x00000040);
      this.ratioB = src;
      K();
    }
    var tmp6 = record.hasScaleZ();
    if (tmp6) {
      var src = record.scaleZ;
      this.bitField = (this.bitField | 0x00000080);
      this.ratioC = src;
      K();
    }
    var tmp7 = record.hasOpacity();
    if (tmp7) {
      var src = record.opacity;
      this.bitField = (this.bitField | 0x00000100);
      this.ratioD = src;
      K();
    }
    var tmp8 = record.hasTimestamp();
    if (tmp8) {
      var src = record.timestamp;
      this.bitField = (this.bitField | 0x00000200);
      this.timestamp = src;
      K();
    }
    var tmp9 = record.hasRank();
    if (tmp9) {
      var src = record.rank;
      this.bitField = (this.bitField | 0x00000400);
      this.flags = src;
      K();
    }
    var tmp10 = record.hasSequence();
    if (tmp10) {
      var src = record.sequence;
      this.bitField = (this.bitField | 0x00000800);
      this.revision = src;
      K();
    }
    var tmp11 = record.hasCode();
    if (tmp11) {
      this.bitField = (this.bitField | 0x00001000);
      this.tag = record.code;
      K();
    }
    var tmp12 = record.hasDepth();
    if (tmp12) {
      var src = record.depth;
      this.bitField = (this.bitField | 0x00002000);
      this.pageSize = src;
      K();
    }
    // After the known fields, the record's l field is handed to H.
    var v13 = record.l;
    H(v13);
    K();
  }

  @Override
  public final boolean
l() {
    // True only once bit 0x1 (count, copied to number) is set, whatever the other fields hold.
    var num = this.bitField;
    if ((num & 0x00000001) == 0) {
      return false;
    }
    return true;
  }

  public final void
mergeFrom(
    K3.m_2 input,
    K3.B1_2 ext)
     {
    StructureInfo record = null;
    try {
      try {
        var tmp1 = StructureInfo.parser;
        record = (StructureInfo)tmp1.a(input, ext);
      } catch (InvalidProtocolBufferException x) {
        // On failure the partially read record is taken from the exception, so the finally block
        // still merges it before x.f() is thrown.
        record = (StructureInfo)x.j;
        var y = x.f();
        throw y;
      } finally {
        // whatever was read is merged, even when parsing failed
        if (record != null) {
          mergeRecord(record);
        }
      }
    } catch (Throwable t) {
      // Rethrown unchecked, so mergeFrom declares no exceptions.
      throw kill(t);
    }
  }

  @Override
  public final Object
clone() {
    return (StructureInfoBuilder)D();
  }

  @Override
  public final K3.f2_2
h(
    K3.m_2 input,
    K3.B1_2 ext) {
    // h and s_3 both parse into this builder through mergeFrom and return it for chaining.
    mergeFrom(input, ext);
    return this;
  }

  @Override
  public final K3.a_2
s_3(
    K3.m_2 input,
    K3.B1_2 ext) {
    mergeFrom(input, ext);
    return this;
  }

  @Override
  public final K3.a_2
m(
    K3.p1_2 field,
    Object value) {
    // m, z and w delegate to C, L and H and return this for chaining.
    C(field, value);
    return this;
  }

  @Override
  public final K3.a_2
z(
    K3.p1_2 field,
    Object value) {
    L(field, value);
    return this;
  }

  @Override
  public final K3.a_2
w(
    K3.B2_2 fields) {
    H(fields);
    return this;
  }

  private static <T extends Throwable> RuntimeException
  kill(final Throwable e) throws T {
    throw (T) e;
  }

  /**
   * Bits 0x1 to 0x2000 follow the field order below, e.g. 0x8 for offset and 0x2000 for pageSize.
   */
  public int bitField;
  /**
   * Builder and record names differ: count becomes number, label becomes description, offset
   * becomes count, limit becomes weight.
   */
  public int count;
  public Serializable name;
  public Serializable label;
  public int offset;
  public int limit;
  /**
   * ratioA to ratioD become scaleX, scaleY, scaleZ and opacity.
   */
  public double ratioA;
  public double ratioB;
  public double ratioC;
  public double ratioD;
  public long timestamp;
  /**
   * flags, revision, tag and pageSize become rank, sequence, code and depth.
   */
  public int flags;
  public int revision;
  public Serializable tag;
  public int pageSize;
}
