/*
 * Holds one message with five optional fields tracked in bitField0_: id 0x01 (field 1), count 0x02
 * (2), name 0x04 (3), timestamp 0x08 (4) and level 0x10 (5). f(), a(), equals and hashCode all
 * skip a field whose bit is clear, and a() and hashCode cache their totals in the inherited k and
 * j. l() requires id and count and caches its answer in memoizedIsInitialized. Request3Builder
 * creates and copies instances, and w() pairs the two classes in the accessor table of
 * FileAclProto.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Request3 extends K3.T1_2
{
  public static final Request3 DEFAULT_INSTANCE = new Request3();

  public int id_;
  public int count_;
  public volatile Serializable name_;
  public long timestamp_;
  public int level_;
  public byte memoizedIsInitialized;
  public static final Request3Parser PARSER = new Request3Parser();
  public int bitField0_;

@Override
public final K3.S1_2 w() {
      K3.S1_2 table = FileAclProto.requestFieldAccessorTable;
      table.c(Request3.class, Request3Builder.class);
      return table;
    }

@Override
public final K3.a_2 y(
            C3.d_2 parent) {
      Request3Builder builder = new Request3Builder(parent);
      // Only name_ is set on the new builder. It starts empty, matching the no-argument
      // constructor.
      builder.name_ = "";
      return builder;
    }

@Override
public final void f(K3.n_2 output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0)
{output.T(1, id_);}

      if ((bitField0_ & 0x00000002) != 0)
{output.T(2, count_);}

      if ((bitField0_ & 0x00000004) != 0)
{K3.T1_2.B(output, 3, name_);}

      if ((bitField0_ & 0x00000008) != 0)
{output.a0(4, timestamp_);}

      if ((bitField0_ & 0x00000010) != 0)
{output.T(5, level_);}

      // l is written after the five fields, which go out in field-number order.
      l.f(output);
    }

@Override
public final int hashCode() {
      int memoizedHash = this.j;
      // 0 means not yet computed, so a hash that works out to 0 is rebuilt on each call.
      if (memoizedHash != 0) {
        return memoizedHash;
      }
      // Each present field runs the hash and its field number through HashCombiner.combine and
      // then adds its value's hash. The long timestamp_ passes through K3.Y1_2.b first.
      int hash = FileAclProto.requestDescriptor.hashCode() + 779;
      if (hasId()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + id_;
      }
      if (hasCount()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + count_;
      }
      if (hasName()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + getName().hashCode();
      }
      if (hasTimestamp()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.b(timestamp_);
      }
      if (hasLevel()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + level_;
      }
      hash = (29 * hash) + l.hashCode();
      this.j = hash;
      return hash;
    }

@Override
public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Request3)) {
        return super.equals(obj);
      }
      Request3 other = (Request3) obj;

      // Presence must match first. Values are then compared only for fields both sides have, and l
      // must be equal too.
      if (hasId() != other.hasId()) {return false;}
if (hasId()) {
        if (id_
            != other.id_) {return false;}
      }
      if (hasCount() != other.hasCount()) {return false;}
if (hasCount()) {
        if (count_
            != other.count_) {return false;}
      }
      if (hasName() != other.hasName()) {return false;}
if (hasName()) {
        if (!getName().equals(other.getName())) {return false;}
      }
      if (hasTimestamp() != other.hasTimestamp()) {return false;}
if (hasTimestamp()) {
        if (timestamp_
            != other.timestamp_) {return false;}
      }
      if (hasLevel() != other.hasLevel()) {return false;}
if (hasLevel()) {
        if (level_
            != other.level_) {return false;}
      }
      if (!l.equals(other.l)) {return false;}
      return true;
    }

@Override
public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
    }

@Override
public final Request3Builder c() {
      // The default instance gives a fresh builder. Any other instance is merged into a new one
      // with mergeFrom.
      if (this == DEFAULT_INSTANCE) {
        return new Request3Builder();
      }
      Request3Builder builder = new Request3Builder();
      builder.mergeFrom(this);
      return builder;
    }

@Override
public final boolean l() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Only id and count are required. For example, bitField0_ = 0x1C (name, timestamp, level)
      // fails at hasId and caches 0, while 0x03 passes and caches 1.
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

public final boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }

public final boolean hasCount() {
      return (bitField0_ & 0x00000002) != 0;
    }

public final boolean hasName() {
      return (bitField0_ & 0x00000004) != 0;
    }

public final String getName() {
      Serializable ref = name_;
      // name_ is a String or a K3.j_2. After conversion with n(), the String replaces it only when
      // k() is true.
      if (ref instanceof String) {
        return (String) ref;
      } else {
        K3.j_2 bs =
            (K3.j_2) ref;
        String s = bs.n();
        if (bs.k()) {
          name_ = s;
        }
        return s;
      }
    }

public final boolean hasTimestamp() {
      return (bitField0_ & 0x00000008) != 0;
    }

public final boolean hasLevel() {
      return (bitField0_ & 0x00000010) != 0;
    }

@Override
public final K3.B2_2 d() {
      return l;
    }

@Override
public final K3.a_2 q() {
      return c();
    }

@Override
public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
    }

@Override
public final int a() {
      int size = this.k;
      // -1 marks the size as not computed. Once a total is stored, later field changes are not
      // reflected here.
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += K3.n_2
                .z(1, id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += K3.n_2
                .z(2, count_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += K3.T1_2.t(3, name_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += K3.n_2
                .B(4, timestamp_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += K3.n_2
                .z(5, level_);
      }
      size += l.a();
      this.k = size;
      return size;
    }

  public Request3(K3.F1_2 builder) {
    super(builder);
  }

  public Request3() {
    // -1 makes the first l() call evaluate the checks, and name_ starts as an empty String.
    this.memoizedIsInitialized = -1;
    this.name_ = "";
  }

}
