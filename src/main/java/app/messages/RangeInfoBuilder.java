/*
 * Builder for RangeInfo holding start and end in first and second, with bits 1 and 2 of bitField
 * recording which were set. mergeFrom fills it from another RangeInfo or from a stream decoded by
 * RangeInfo.PARSER, keeping partly parsed data on failure. e copies the set values into a
 * RangeInfo with a matching presence mask. l reports ready only when both bounds are set, and
 * build and n throw instead of returning a result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class RangeInfoBuilder extends K3.F1_2 {
      public int bitField;
      public int first;
      public int second;

      public RangeInfoBuilder() {
            // Passes null where the other constructor passes a parent.
            super(null);
            // loads the message class and its default instance
            RangeInfo defaultInstance = RangeInfo.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.a_2 B(
               K3.B2_2 unknownFields) {
            // Replaces m directly, unlike w, which passes the argument to H.
            this.m = unknownFields;
            this.K();
            return this;
      }

      @Override
      public final K3.S1_2 G() {
            K3.S1_2 table = TrackProto.HANDLE_PAIR_FIELD_ACCESSORS;
            table.c(RangeInfo.class, RangeInfoBuilder.class);
            return table;
      }

      @Override
      public final RangeInfo e() {
            RangeInfo result = new RangeInfo(this);
            result.initState = -1;
            int from = this.bitField;
            // presence mirrors bitField: for example, bitField 2 leaves start at its default,
            // copies end and gives presence 2.
            int to;
            if ((from & 1) != 0) {
               result.start = this.first;
               to = 1;
            } else {
               to = 0;
            }

            if ((from & 2) != 0) {
               result.end = this.second;
               to |= 2;
            }
            
            result.presence = to;
            this.J();
            return result;
      }

      public final void mergeFrom(RangeInfo other) {
            // The default instance is skipped entirely, so its l field is never passed to H.
            if (other == RangeInfo.DEFAULT_INSTANCE) {
               return;
            }
            // Each bound present in other overwrites this builder's value and sets its bit; absent
            // bounds are left as they were.
            if (other.hasStart()) {
               int start = other.start;
               this.bitField |= 1;
               this.first = start;
               this.K();
            }
            if (other.hasEnd()) {
               int end = other.end;
               this.bitField |= 2;
               this.second = end;
               this.K();
            }
            this.H(other.l);
            this.K();
      }

      public final void mergeFrom(
            K3.m_2 input,
            K3.B1_2 registry) {
            try {
              // Set only when the parser fails and attaches a partly decoded RangeInfo to the
              // exception's j field.
              RangeInfo partial = null;
              RangeInfo rangeInfo;
              try {
                try {
                  // keeps the checked exception reachable for the handler below
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  rangeInfo = (RangeInfo) RangeInfo.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                  partial = (RangeInfo) e.j;
                  // The exception's f() result is what propagates; the outer handler first merges
                  // partial, so bounds read before the error stay in the builder.
                  throw e.f();
                }
              } catch (Throwable e) {
                if (partial != null) {
                  this.mergeFrom(partial);
                }
                throw e;
              }
              // Reached only on a successful parse.
              this.mergeFrom(rangeInfo);
            } catch (Throwable thrown) {
              // Lets checked exceptions from parsing escape even though the method declares none.
              throw sneakyThrow(thrown);
            }
      }

      @Override
      public final K3.c_2 b() {
            return RangeInfo.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.g2_2 build() {
            RangeInfo rangeInfo = this.e();
            // o returns e() unchecked; build and n are the paths that enforce l().
            if (!rangeInfo.l()) {
               throw K3.a_2.y(rangeInfo);
            } else {
               return rangeInfo;
            }
      }

      @Override
      public final Object clone() {
            return (RangeInfoBuilder) this.D();
      }

      @Override
      public final K3.f2_2 h(
            K3.m_2 input, K3.B1_2 registry) {
            this.mergeFrom(input, registry);
            return this;
      }

      @Override
      public final K3.i1_2 j() {
            return TrackProto.HANDLE_PAIR_DESCRIPTOR;
      }

      @Override
      public final boolean l() {
            // Both bounds are required: bitField 3 passes, while 1 or 2 alone fails.
            int bits = this.bitField;
            return (bits & 1) != 0 && (bits & 2) != 0;
      }

      @Override
      public final K3.a_2 m(
            K3.p1_2 field, Object value) {
            this.C(field, value);
            return this;
      }

      @Override
      public final K3.c_2 n() {
            RangeInfo rangeInfo = this.e();
            if (!rangeInfo.l()) {
               throw K3.a_2.y(rangeInfo);
            } else {
               return rangeInfo;
            }
      }

      @Override
      public final K3.c_2 o() {
            return this.e();
      }

      @Override
      public final K3.a_2 s_3(
            K3.m_2 input, K3.B1_2 registry) {
            this.mergeFrom(input, registry);
            return this;
      }

      @Override
      public final K3.a_2 t(
            K3.c_2 other) {
            // Messages that are not a RangeInfo go to the superclass u; both branches return this.
            if (other instanceof RangeInfo) {
              this.mergeFrom((RangeInfo) other);
               return this;
            } else {
              super.u(other);
               return this;
            }
      }

      @Override
      public final void u(K3.c_2 other) {
            if (other instanceof RangeInfo) {
              this.mergeFrom((RangeInfo) other);
            } else {
              super.u(other);
            }
      }

      @Override
      public final K3.a_2 w(
            K3.B2_2 unknownFields) {
            this.H(unknownFields);
            return this;
      }

      @Override
      public final K3.a_2 z(
            K3.p1_2 field, Object value) {
            this.L(field, value);
            return this;
      }

      public RangeInfoBuilder(C3.d_2 parent) {
            super(parent);
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
