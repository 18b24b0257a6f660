/*
 * Holds one message with seven optional fields, each tracked by one bit of bitField0_: label 0x01
 * (field 1), timestampMillis 0x02 (2), code 0x04 (3), priority 0x08 (4), durationMillis 0x10 (5),
 * score 0x20 (6) and flag 0x40 (7). The has methods, a(), f(), equals and hashCode all read those
 * bits, so a field's value counts only while its bit is set. a() and hashCode cache their results
 * in the inherited fields k and j, and l() caches its check in memoizedIsInitialized. Builders for
 * it are VehicleInfoBuilder instances.
 */
package app.messages;

import java.io.IOException;

public final class Event extends K3.T1_2
{
  public static final Event DEFAULT_INSTANCE = new Event();

  public double score_;
  public long timestampMillis_;
  public int priority_;
  public int code_;
  public volatile Object label_;
  public boolean flag_;
  public long durationMillis_;
  public byte memoizedIsInitialized;
  public static final EventParser PARSER = new EventParser();
  public int bitField0_;

@Override
public final K3.S1_2 w() {
      K3.S1_2 table = TrackProto.eventFieldAccessorTable;
      // The shared accessor table receives c(Event.class, VehicleInfoBuilder.class) on every call,
      // not only the first.
      table.c(Event.class, VehicleInfoBuilder.class);
      return table;
    }

@Override
public final K3.B2_2 d() {
      return l;
    }

@Override
public final int a() {
      int size = this.k;
      // -1 marks the size as not yet computed. Once a total is stored below, later field changes
      // are not seen by this method.
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += K3.T1_2.t(1, label_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += K3.n_2
                .B(2, timestampMillis_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += K3.n_2
                .z(3, code_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += K3.n_2
                .z(4, priority_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += K3.n_2
                .B(5, durationMillis_);
      }
      // Score and flag add sizes computed from the field number alone, not from the value.
      if ((bitField0_ & 0x00000020) != 0) {
        size += K3.n_2
                .x(6);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += K3.n_2
                .v(7);
      }
      size += l.a();
      this.k = size;
      return size;
    }

@Override
public final boolean l() {
      // 1 and 0 are cached answers. Any other value, such as the -1 set by the no-argument
      // constructor, leads to the checks below.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Label, timestamp and code must all be present; priority, duration, score and flag are not
      // checked. For example, bitField0_ = 0x05 fails at hasTimestampMillis and caches 0.
      if (!hasLabel()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTimestampMillis()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

@Override
public final K3.a_2 y(
            C3.d_2 parent) {
      VehicleInfoBuilder builder = new VehicleInfoBuilder(parent);
      builder.label_ = "";
      return builder;
    }

  @Override
public final VehicleInfoBuilder c() {
        // The default instance yields an empty builder. Any other instance is copied into a new
        // one through mergeVehicleInfo.
        if (this == DEFAULT_INSTANCE) {
          return new VehicleInfoBuilder();
        }
        VehicleInfoBuilder builder = new VehicleInfoBuilder();
        builder.mergeVehicleInfo(this);
        return builder;
    }

@Override
public final K3.a_2 q() {
      return c();
    }

@Override
public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
    }

public final boolean hasLabel() {
      return (bitField0_ & 0x00000001) != 0;
    }

public final boolean hasTimestampMillis() {
      return (bitField0_ & 0x00000002) != 0;
    }

public final boolean hasCode() {
      return (bitField0_ & 0x00000004) != 0;
    }

public final boolean hasPriority() {
      return (bitField0_ & 0x00000008) != 0;
    }

public final boolean hasDuration() {
      return (bitField0_ & 0x00000010) != 0;
    }

public final boolean hasScore() {
      return (bitField0_ & 0x00000020) != 0;
    }

public final boolean hasFlag() {
      return (bitField0_ & 0x00000040) != 0;
    }

@Override
public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
    }

@Override
public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Event)) {
        return super.equals(obj);
      }
      Event other = (Event) obj;

      // Each value is compared only when both sides have it, because each presence check first
      // requires the two sides to agree.
      if (hasLabel() != other.hasLabel()) {return false;}
if (hasLabel()) {
        if (!getLabel().equals(other.getLabel())) {return false;}
      }
      if (hasTimestampMillis() != other.hasTimestampMillis()) {return false;}
if (hasTimestampMillis()) {
        if (timestampMillis_
            != other.timestampMillis_) {return false;}
      }
      if (hasCode() != other.hasCode()) {return false;}
if (hasCode()) {
        if (code_
            != other.code_) {return false;}
      }
      if (hasPriority() != other.hasPriority()) {return false;}
if (hasPriority()) {
        if (priority_
            != other.priority_) {return false;}
      }
      if (hasDuration() != other.hasDuration()) {return false;}
if (hasDuration()) {
        if (durationMillis_
            != other.durationMillis_) {return false;}
      }
      if (hasScore() != other.hasScore()) {return false;}
if (hasScore()) {
        // Comparing bit patterns makes NaN equal to a NaN with the same bits, and makes 0.0
        // unequal to -0.0, unlike ==.
        if (Double.doubleToLongBits(score_)
            != Double.doubleToLongBits(
                other.score_)) {return false;}
      }
      if (hasFlag() != other.hasFlag()) {return false;}
if (hasFlag()) {
        if (flag_
            != other.flag_) {return false;}
      }
      if (!l.equals(other.l)) {return false;}
      return true;
    }

public final String getLabel() {
      Object ref = label_;
      // label_ holds either a String or a K3.j_2. The latter is converted with n(), and the String
      // replaces it only when k() is true; otherwise each call converts again.
      if (ref instanceof String) {
        return (String) ref;
      } else {
        K3.j_2 bs =
            (K3.j_2) ref;
        String s = bs.n();
        if (bs.k()) {
          label_ = s;
        }
        return s;
      }
    }

@Override
public final void f(K3.n_2 output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0)
{K3.T1_2.B(output, 1, label_);}

      if ((bitField0_ & 0x00000002) != 0)
{output.a0(2, timestampMillis_);}

      if ((bitField0_ & 0x00000004) != 0)
{output.T(3, code_);}

      if ((bitField0_ & 0x00000008) != 0)
{output.T(4, priority_);}

      if ((bitField0_ & 0x00000010) != 0)
{output.a0(5, durationMillis_);}

      // In this call the value comes before the field number, unlike the other writes.
      if ((bitField0_ & 0x00000020) != 0)
{output.O(score_, 6);}

      if ((bitField0_ & 0x00000040) != 0)
{output.L(7, flag_);}

      // l is written after all seven fields, which go out in field-number order.
      l.f(output);
    }

@Override
public final int hashCode() {
      int memoizedHash = this.j;
      // 0 marks the hash as not computed, so a hash that works out to 0 is recomputed on each
      // call.
      if (memoizedHash != 0) {
        return memoizedHash;
      }
      // Each present field passes the running hash and its field number through
      // HashCombiner.combine and then adds its value's hash; absent fields leave the hash
      // unchanged. For score, the combined value is instead handed to Utils.hashDouble together
      // with score_.
      int hash = TrackProto.eventDescriptor.hashCode() + 779;
      if (hasLabel()) {
        hash = HashCombiner.combine(hash, 37, 1, 53) + getLabel().hashCode();
      }
      if (hasTimestampMillis()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.b(timestampMillis_);
      }
      if (hasCode()) {
        hash = HashCombiner.combine(hash, 37, 3, 53) + code_;
      }
      if (hasPriority()) {
        hash = HashCombiner.combine(hash, 37, 4, 53) + priority_;
      }
      if (hasDuration()) {
        hash = HashCombiner.combine(hash, 37, 5, 53) + K3.Y1_2.b(durationMillis_);
      }
      if (hasScore()) {
        int mixed = HashCombiner.combine(hash, 37, 6, 53);
        hash = Utils.hashDouble(score_, mixed);
      }
      if (hasFlag()) {
        hash = HashCombiner.combine(hash, 37, 7, 53) + K3.Y1_2.a(flag_);}
      hash = (29 * hash) + l.hashCode();
      this.j = hash;
      return hash;
    }

  public Event(K3.F1_2 builder) {
    super(builder);
  }

  public Event() {
    // -1 leaves l() to run its checks on the first call, and label_ starts as an empty String.
    this.memoizedIsInitialized = -1;
    this.label_ = "";
  }

}
