/*
 * Collects values for a DetailMessage, with one presence bit per field in presenceBits, fourteen
 * fields in all (0x1 through 0x2000). mergeFromMessage fills the builder from an existing message,
 * and mergeFromStream fills it from parsed input through the same path. e() copies the fields into
 * a new message under paired names (id becomes count, name becomes title, and so on) and carries
 * each bit over at the same position; mergeFromMessage uses the same pairing in reverse. build()
 * and n() also reject a message whose own l() check fails, while o() returns the copy unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final  class DetailMessageBuilder extends
        K3.F1_2 {
    @Override
    public final K3.S1_2 G() {
      K3.S1_2 table = FileAclProto.fileInfoFieldAccessorTable;
      table.c(DetailMessage.class, DetailMessageBuilder.class);
      return table;
    }

    /**
     * Starting every text field at "" means e() copies empty strings, not nulls, for text fields
     * never set.
     */
    public DetailMessageBuilder() {
      super(null);
      name = "";
      label = "";
      title = "";
      note = "";
      tag = "";
      owner = "";
      extra = "";
      // Reads the default instance; the value itself is unused.
      DetailMessage defaultInstance = DetailMessage.DEFAULT_INSTANCE;
    }

    public DetailMessageBuilder(
        C3.d_2 parent) {
      super(parent);
    }

    @Override
    public final K3.i1_2
        j() {
      return FileAclProto.fileInfoDescriptor;
    }

    @Override
    public final K3.c_2 b() {
      return DetailMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
      // Same copy as o(), but a message whose own l() is false is not returned; the exception
      // built from it by K3.a_2.y is thrown instead.
      DetailMessage result = e();
      if (!result.l()) {
        throw K3.a_2.y(result);
      }
      return result;
    }

    @Override
    public final DetailMessage e() {
      // Resetting to -1 makes the new message compute its completeness on its first l() call.
      DetailMessage result = new DetailMessage(this);
      result.memoizedIsInitialized = -1;

      // Bits are rebuilt one by one rather than copied whole, so only the fourteen listed bits
      // reach the message; presenceBits 0x21, for example, gives count = id, priority = size and
      // presenceBits 0x21 on the result.
      int from_bitField0_ = presenceBits;
      int to_bitField0_ = 0;

      if (((from_bitField0_ & 0x00000001) != 0)) {
          result.count = id;
          to_bitField0_ |= 1;
      }

      if (((from_bitField0_ & 0x00000002) != 0)) {
          result.offset = count;
          to_bitField0_ |= 2;
      }

      if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 4;
      }

      // Text fields are copied whatever their bit, while numeric fields are copied only when their
      // bit is set; for text, the bit alone then says whether the value counts as present.
      result.title = name;
      if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 8;
      }

      result.subtitle = label;
      if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
      }

      result.summary = title;
      if (((from_bitField0_ & 0x00000020) != 0)) {
          result.priority = size;
          to_bitField0_ |= 0x00000020;
      }

      if (((from_bitField0_ & 0x00000040) != 0)) {
          to_bitField0_ |= 0x00000040;
      }

      result.label = note;
      if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
      }

      result.note = tag;
      if (((from_bitField0_ & 0x00000100) != 0)) {
          result.timestamp = timestamp;
          to_bitField0_ |= 0x00000100;
      }

      if (((from_bitField0_ & 0x00000200) != 0)) {
          result.revision = version;
          to_bitField0_ |= 0x00000200;
      }

      if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
      }

      result.code = owner;
      if (((from_bitField0_ & 0x00000800) != 0)) {
          result.duration = duration;
          to_bitField0_ |= 0x00000800;
      }

      if (((from_bitField0_ & 0x00001000) != 0)) {
          result.rank = level;
          to_bitField0_ |= 0x00001000;
      }

      if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
      }

      result.extra = extra;
      result.presenceBits = to_bitField0_;
      J();
      return result;
    }

    /**
     * Parses a whole DetailMessage with its PARSER and merges it in; on failure the partial
     * message carried in the exception's j is merged in the finally block before the error leaves,
     * so fields read before the fault are kept.
     */
    public final void mergeFromStream(
        K3.m_2 input,
        K3.B1_2 extensionRegistry) {
      try {
        DetailMessage parsedMessage = null;
        try {
          // The dead throw gives the try block a statement that can throw the checked exception,
          // so Java accepts the catch clause below even though the call itself declares none.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (DetailMessage) DetailMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DetailMessage) e.j;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
      } catch (Throwable t) {
        // Any throwable, checked or not, leaves through sneakyThrow unwrapped, so callers see the
        // original exception although this method declares none.
        throw sneakyThrow(t);
      }
    }

    public final void mergeFromMessage(DetailMessage other) {
      // Merging the shared default instance returns at once, without touching fields, bits or
      // calling K().
      if (other == DetailMessage.DEFAULT_INSTANCE) return;
      // Each field present in other overwrites the builder's value and sets the matching bit;
      // absent fields leave the builder's value as it was, so repeated merges keep the last value
      // per field.
      if (other.hasCount()) {
        presenceBits |= 0x00000001;
        id = other.count;
        K();
      }
      if (other.hasOffset()) {
        presenceBits |= 0x00000002;
        count = other.offset;
        K();
      }
      if (other.hasTitle()) {
        presenceBits |= 0x00000004;
        name = other.title;
        K();
      }
      if (other.hasSubtitle()) {
        presenceBits |= 0x00000008;
        label = other.subtitle;
        K();
      }
      if (other.hasSummary()) {
        presenceBits |= 0x00000010;
        title = other.summary;
        K();
      }
      if (other.hasPriority()) {
        presenceBits |= 0x00000020;
        size = other.priority;
        K();
      }
      if (other.hasLabel()) {
        presenceBits |= 0x00000040;
        note = other.label;
        K();
      }
      if (other.hasNote()) {
        presenceBits |= 0x00000080;
        tag = other.note;
        K();
      }
      if (other.hasTimestamp()) {
        presenceBits |= 0x00000100;
        timestamp = other.timestamp;
        K();
      }
      if (other.hasRevision()) {
        presenceBits |= 0x00000200;
        version = other.revision;
        K();
      }
      if (other.hasCode()) {
        presenceBits |= 0x00000400;
        owner = other.code;
        K();
      }
      if (other.hasDuration()) {
        presenceBits |= 0x00000800;
        duration = other.duration;
        K();
      }
      if (other.hasRank()) {
        presenceBits |= 0x00001000;
        level = other.rank;
        K();
      }
      if (other.hasExtra()) {
        presenceBits |= 0x00002000;
        extra = other.extra;
        K();
      }
      // After the fields, other.l is passed to H and K() runs once more, even when no field was
      // present.
      this.H(other.l);
      K();
    }
    public int presenceBits;

    public int id ;

    public int count ;

    public Serializable name;

    public Serializable label;

    public Serializable title;

    public int size ;

    public Serializable note;

    public Serializable tag;

    public long timestamp ;

    public int version ;

    public Serializable owner;

    public long duration ;

    public int level ;

    public Serializable extra;

    @Override
    public final Object clone() {
      return (DetailMessageBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    /**
     * Complete only when bit 0x1 (id) is set; presenceBits 0x3FFE, every field but id, gives
     * false.
     */
    @Override
    public final boolean l() {
      return ((presenceBits & 0x00000001) != 0);
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
    }

    @Override
    public final K3.c_2 n() {
      DetailMessage result = e();
      if (!result.l()) {
        throw K3.a_2.y(result);
      }
      return result;
    }

    @Override
    public final K3.c_2 o() {
      return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    /**
     * Same merge as u(), but returns this for chaining; other message types go to the superclass
     * u().
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof DetailMessage) {
        mergeFromMessage((DetailMessage) other);
        return this;
      }
      super.u(other);
      return this;
    }

    @Override
    public final void u(K3.c_2 other) {
      if (other instanceof DetailMessage) {
        mergeFromMessage((DetailMessage) other);
        return;
      }
      super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
      H(unknownFields);
      return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
      L(field, value);
      return this;
    }

    /**
     * Stores the argument in m outright and calls K(), whereas w() hands its argument to H().
     */
    @Override
    public final K3.a_2 B(
        final K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
    }

    /**
     * T is inferred as an unchecked type at each call site, so the cast lets a checked Throwable
     * escape without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
}
