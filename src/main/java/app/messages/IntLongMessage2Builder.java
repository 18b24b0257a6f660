/*
 * Gathers an int counter and a long total for an IntLongMessage2, tracking each with one bit of
 * bitField (0x1 and 0x2). Values arrive through mergeFrom, either from another message or from
 * input parsed by mergeFromStream. e() copies them into a new message with the same bits, counter
 * becoming count. build() and n() reject a message whose own l() fails, while o() does not.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final  class IntLongMessage2Builder extends
        K3.F1_2 {
    @Override
    public final K3.S1_2 G() {
      K3.S1_2 table = AdminProto.keyHandleAccessorTable;
      table.c(IntLongMessage2.class, IntLongMessage2Builder.class);
      return table;
    }

    public IntLongMessage2Builder() {
      super(null);
      // Reads the default instance; the value itself is unused.
      IntLongMessage2 defaultInstance = IntLongMessage2.DEFAULT_INSTANCE;
    }

    public IntLongMessage2Builder(
        C3.d_2 parent) {
      super(parent);
    }

    @Override
    public final K3.i1_2
        j() {
      return AdminProto.keyHandleDescriptor;
    }

    @Override
    public final K3.c_2 b() {
      return IntLongMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
      IntLongMessage2 result = e();
      if (!result.l()) {
        throw K3.a_2.y(result);
      }
      return result;
    }

    @Override
    public final IntLongMessage2 e() {
      IntLongMessage2 result = new IntLongMessage2(this);
      result.memoizedIsInitialized = -1;

      // Only bits 0x1 and 0x2 carry over; counter 7 with bitField 0x1 gives a message with count
      // 7, total not copied and bitField0_ 0x1.
      int from_bitField0_ = bitField;
      int to_bitField0_ = 0;

      if (((from_bitField0_ & 0x00000001) != 0)) {
          result.count = counter;
          to_bitField0_ |= 1;
      }

      if (((from_bitField0_ & 0x00000002) != 0)) {
          result.total = total;
          to_bitField0_ |= 2;
      }

      result.bitField0_ = to_bitField0_;
      J();
      return result;
    }

    public final void mergeFrom(IntLongMessage2 other) {
      // Merging the shared default instance returns at once; otherwise each present field
      // overwrites the builder's value and sets its bit, and absent fields leave it as it was.
      if (other == IntLongMessage2.DEFAULT_INSTANCE) return;
      if (other.hasCount()) {
        bitField |= 0x00000001;
        counter = other.count;
        K();
      }
      if (other.hasTotal()) {
        bitField |= 0x00000002;
        total = other.total;
        K();
      }
      this.H(other.l);
      K();
    }

    /**
     * Both fields are needed: bitField 0x1 or 0x2 alone gives false, 0x3 gives true.
     */
    @Override
    public final boolean l() {
      int bits = bitField;
      return (bits & 0x00000001) != 0 && (bits & 0x00000002) != 0;
    }

    /**
     * Parses a whole IntLongMessage2 and merges it; on failure the partial message in the
     * exception's j is still merged in the finally block before the error leaves.
     */
    public final void mergeFromStream(
        K3.m_2 input,
        K3.B1_2 extensionRegistry) {
      try {
        IntLongMessage2 parsedMessage = null;
        try {
          // The dead throw gives the try block a statement that can throw the checked exception,
          // so Java accepts the catch clause below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (IntLongMessage2) IntLongMessage2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IntLongMessage2) e.j;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }
    public int bitField;

    public int counter ;

    public long total ;

    @Override
    public final Object clone() {
      return (IntLongMessage2Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
    }

    @Override
    public final K3.c_2 n() {
      IntLongMessage2 result = e();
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

    @Override
    public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof IntLongMessage2) {
        mergeFrom((IntLongMessage2) other);
        return this;
      }
      super.u(other);
      return this;
    }

    @Override
    public final void u(K3.c_2 other) {
      if (other instanceof IntLongMessage2) {
        mergeFrom((IntLongMessage2) other);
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

    @Override
    public final K3.a_2 B(
        final K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
    }

    /**
     * The cast to an inferred unchecked type lets checked exceptions leave without a throws
     * clause; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
}
