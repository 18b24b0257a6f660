/*
 * Mutable builder for Manifest holding revision, label and two long values, with a bitField whose
 * bits 1, 2, 4 and 8 record which of them were set. mergeFrom copies only the set fields of
 * another Manifest or of a freshly parsed stream, and e assembles a Manifest whose presence mask
 * mirrors bitField. build and n then reject results whose l() is false. Each field change in
 * mergeFrom is followed by a call to K.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ManifestBuilder extends K3.F1_2 {
      public int bitField;
      public int revision;
      public long firstLong;
      public long secondLong;
      public Serializable label;

      public ManifestBuilder() {
            super(null);
            // label starts as the empty string, so e can copy it unconditionally.
            this.label = "";
            // loads the message class and its default instance
            Manifest defaultInstance = Manifest.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.a_2 B(
               K3.B2_2 unknownFields) {
            this.m = unknownFields;
            this.K();
            return this;
      }

      @Override
      public final K3.S1_2 G() {
            K3.S1_2 table = ProtocolDescriptors.messageFields31;
            table.c(Manifest.class, ManifestBuilder.class);
            return table;
      }

      @Override
      public final Manifest e() {
            Manifest result = new Manifest(this);
            result.initState = -1;
            // Presence is rebuilt bit by bit: for example, bitField 0b1101 copies revision,
            // createdAt and size and yields presence 13, while bit 2 only marks the description.
            int from = this.bitField;
            int to;
            if ((from & 1) != 0) {
               result.revision = this.revision;
               to = 1;
            } else {
               to = 0;
            }

            if ((from & 2) != 0) {
               to |= 2;
            }
            
            // The label is copied whether or not bit 2 is set, so an unset description still
            // carries the builder's label, which is the empty string by default.
            result.description = this.label;
            if ((from & 4) != 0) {
               result.createdAt = this.firstLong;
               to |= 4;
            }

            if ((from & 8) != 0) {
               result.size = this.secondLong;
               to |= 8;
            }
            
            result.presence = to;
            this.J();
            return result;
      }

      public void mergeFrom(Manifest other) {
            // Merging the default instance does nothing, and its l field is skipped as well.
            if (other == Manifest.DEFAULT_INSTANCE) {
               return;
            }

            // Only fields present in other overwrite this builder; absent ones keep their current
            // values.
            if (other.hasRevision()) {
               int otherRevision = other.revision;
               this.bitField |= 1;
              this.revision = otherRevision;
               this.K();
            }

            if (other.hasDescription()) {
               this.bitField |= 2;
               this.label = other.description;
               this.K();
            }

            if (other.hasCreatedAt()) {
               long createdAt = other.createdAt;
               this.bitField |= 4;
              this.firstLong = createdAt;
               this.K();
            }

            if (other.hasSize()) {
               long size = other.size;
               this.bitField |= 8;
              this.secondLong = size;
               this.K();
            }

            this.H(other.l);
            this.K();
      }

      public final void mergeFrom(
            K3.m_2 input,
            K3.B1_2 registry) {
            try {
              // partial stays null unless the parser fails and attaches a partly built message to
              // the exception's j field.
              Manifest partial = null;
              Manifest manifest;
              try {
                try {
                  // keeps the checked exception reachable for the handler below
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  manifest = (Manifest) Manifest.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                  partial = (Manifest) e.j;
                  // The exception's f() result is thrown; the outer handler first merges partial,
                  // so fields read before the failure are kept.
                  throw e.f();
                }
              } catch (Throwable e) {
                if (partial != null) {
                  this.mergeFrom(partial);
                }
                throw e;
              }
              // Reached only on a clean parse; the whole message is merged like any other
              // Manifest.
              this.mergeFrom(manifest);
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
      }

      @Override
      public final K3.c_2 b() {
            return Manifest.DEFAULT_INSTANCE;
      }

      @Override
      public final K3.g2_2 build() {
            Manifest manifest = this.e();
            if (!manifest.l()) {
               // Thrown rather than returned, so build never hands back a Manifest whose l() check
               // fails; o returns the same result unchecked.
               throw K3.a_2.y(manifest);
            } else {
               return manifest;
            }
      }

      @Override
      public final Object clone() {
            return (ManifestBuilder) this.D();
      }

      @Override
      public final K3.f2_2 h(
            K3.m_2 input, K3.B1_2 registry) {
            this.mergeFrom(input, registry);
            return this;
      }

      @Override
      public final K3.i1_2 j() {
            return ProtocolDescriptors.messageType31;
      }

      @Override
      public final boolean l() {
            int bits = this.bitField;
            // Ready only when both revision (bit 1) and description (bit 2) are set; for example,
            // bitField 3 passes and bitField 1 fails.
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
            Manifest manifest = this.e();
            if (!manifest.l()) {
               throw K3.a_2.y(manifest);
            } else {
               return manifest;
            }
      }

      @Override
      public final K3.c_2 o() {
            return this.e();
      }

      @Override
      public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
            this.mergeFrom(input, registry);
            return this;
      }

      @Override
      public final K3.a_2 t(
            K3.c_2 other) {
            // A Manifest gets the typed merge; any other message type goes to the superclass u.
            if (other instanceof Manifest) {
              this.mergeFrom((Manifest) other);
               return this;
            } else {
              super.u(other);
               return this;
            }
      }

      @Override
      public final void u(K3.c_2 other) {
            if (other instanceof Manifest) {
              this.mergeFrom((Manifest) other);
            } else {
              super.u(other);
            }
      }

      @Override
      public final K3.a_2 w(
            K3.B2_2 unknownFields) {
            // B assigns its argument to m directly, whereas w passes it to H.
            this.H(unknownFields);
            return this;
      }

      @Override
      public final K3.a_2 z(
            K3.p1_2 field, Object value) {
            this.L(field, value);
            return this;
      }

      public ManifestBuilder(C3.d_2 parent) {
            super(parent);
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
