/*
 * Builder for PageInfo7 with a single pageIndex guarded by bit 1 of bitField. Values arrive
 * through mergeFrom, either from another PageInfo7 or from a stream parsed by PageInfo7.PARSER. e
 * turns the builder state into a PageInfo7 whose presence mask is 1 or 0. build and n return that
 * result only when its l() is true and throw otherwise.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PageInfo7Builder extends K3.F1_2 {
      public int bitField;
      public int pageIndex;

      public PageInfo7Builder() {
            // Passes null where the other constructor passes a parent.
            super(null);
            // loads the message class and its default instance
            PageInfo7 defaultInstance = PageInfo7.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.a_2 B(
               K3.B2_2 unknownFields) {
            // Replaces m outright, unlike w, which passes the argument to H.
            this.m = unknownFields;
            this.K();
            return this;
      }

      @Override
      public final K3.S1_2 G() {
            K3.S1_2 table = FileAclProto.handleFieldAccessorTable;
            table.c(PageInfo7.class, PageInfo7Builder.class);
            return table;
      }

      @Override
      public final PageInfo7 e() {
            PageInfo7 result = new PageInfo7(this);
            result.initState = -1;
            int from = this.bitField;
            // presence starts at 1 and drops to 0 when bit 1 is clear, so pageIndex is copied only
            // when set; for example, bitField 1 gives presence 1.
            int to = 1;
            if ((from & 1) != 0) {
              result.pageIndex = this.pageIndex;
            } else {
              to = 0;
            }
            
            result.presence = to;
            this.J();
            return result;
      }

      public final void mergeFrom(PageInfo7 other) {
            // The default instance holds nothing to merge, so the call returns before touching the
            // l field.
            if (other == PageInfo7.DEFAULT_INSTANCE) {
              return;
            }
            // An absent pageIndex in other leaves this builder's value and bit unchanged.
            if (other.hasPageIndex()) {
              int index = other.pageIndex;
              this.bitField |= 1;
              this.pageIndex = index;
              this.K();
            }
            this.H(other.l);
            this.K();
      }

      public final void mergeFrom(
            K3.m_2 input,
            K3.B1_2 registry) {
            try {
              // partial receives the partly parsed message that the parser attaches to the
              // exception's j field.
              PageInfo7 partial = null;
              PageInfo7 page;
              try {
                try {
                  // keeps the checked exception reachable for the handler below
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  page = (PageInfo7) PageInfo7.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                  partial = (PageInfo7) e.j;
                  // Throws the exception's f() result; the enclosing handler first merges partial,
                  // so fields decoded before the error survive.
                  throw e.f();
                }
              } catch (Throwable e) {
                if (partial != null) {
                  this.mergeFrom(partial);
                }
                throw e;
              }
              // Only a complete parse reaches here and merges the full message.
              this.mergeFrom(page);
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
      }

      @Override
      public final K3.c_2 b() {
            return PageInfo7.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.g2_2 build() {
            PageInfo7 result = this.e();
            // Rejects results that fail l() instead of returning them; o skips this check.
            if (!result.l()) {
               throw K3.a_2.y(result);
            } else {
               return result;
            }
      }

      @Override
      public final Object clone() {
            return (PageInfo7Builder) this.D();
      }

      @Override
      public final K3.f2_2 h(
            K3.m_2 input, K3.B1_2 registry) {
            this.mergeFrom(input, registry);
            return this;
      }

      @Override
      public final K3.i1_2 j() {
            return FileAclProto.handleDescriptor;
      }

      @Override
      public final boolean l() {
            // Ready once pageIndex has been set, whether by merge or by parse.
            return (this.bitField & 1) != 0;
      }

      @Override
      public final K3.a_2 m(
            K3.p1_2 field, Object value) {
            this.C(field, value);
            return this;
      }

      @Override
      public final K3.c_2 n() {
            PageInfo7 result = this.e();
            if (!result.l()) {
               throw K3.a_2.y(result);
            } else {
               return result;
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
            // PageInfo7 inputs use the typed merge and other messages go to the superclass u;
            // either way, t returns this for chaining.
            if (other instanceof PageInfo7) {
              this.mergeFrom((PageInfo7) other);
               return this;
            } else {
              super.u(other);
               return this;
            }
      }

      @Override
      public final void u(K3.c_2 other) {
            if (other instanceof PageInfo7) {
              this.mergeFrom((PageInfo7) other);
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

      public PageInfo7Builder(C3.d_2 parent) {
            super(parent);
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
