/*
 * Builds Report messages from a presence mask, a count, start and end times, two text values and
 * an int list. mergeMessage folds in a Report, overwriting each scalar whose has-method is true
 * and appending its values. parseMessageFrom parses a stream through Report.PARSER and merges the
 * result, including a partial one on failure. e() creates the Report, copying set fields and their
 * bits. build() and n() throw when the Report's own l() is false, while the builder's l() needs
 * only bit 1 (count, the Report's code).
 */
package app.messages;

import C3.d_2;
import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.U1_2;
import K3.W1_2;
import K3.a_2;
import K3.c_2;
import K3.e_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ReportBuilder extends F1_2 {
   /**
    * Bits 1, 2, 4, 8 and 16 mark count, label, startTime, endTime and description as set and are
    * copied into the Report's bitField0_; bit 32 is never copied and instead records that tags has
    * gone through T1_2.x since tags was last handed out or taken from another Report.
    */
   public int bits;
   public int count;
   public long startTime;
   public long endTime;
   /**
    * Serializable so it can hold the initial String or whatever a merged Report's format holds,
    * which ReportParser fills with a K3.j_2.
    */
   public Serializable label;
   public Serializable description;
   public W1_2 tags;

   public ReportBuilder() {
      super(null);
      this.label = "";
      this.description = "";
      this.tags = U1_2.m;
      // reading the default instance makes sure Report is initialized
      Report defaultInstance = Report.DEFAULT_INSTANCE;
   }

   @Override
   public final a_2 B(B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final S1_2 G() {
      S1_2 fieldTable = ReportDescriptors.runReportFieldTable;
      fieldTable.c(Report.class, ReportBuilder.class);
      return fieldTable;
   }

   @Override
   public final Report e() {
      Report result = new Report(this);
      result.memoizedIsInitialized = -1;
      int bits = this.bits;
      int resultBits;
      // count goes to the Report's code; label and description are assigned below whatever the
      // bits say, and only bits 2 and 16 record whether they were set.
      if ((bits & 1) != 0) {
         result.code = this.count;
         resultBits = 1;
      } else {
         resultBits = 0;
      }

      if ((bits & 2) != 0) {
         resultBits |= 2;
      }

      result.format = this.label;
      if ((bits & 4) != 0) {
         result.startTime = this.startTime;
         resultBits |= 4;
      }

      if ((bits & 8) != 0) {
         result.endTime = this.endTime;
         resultBits |= 8;
      }

      if ((bits & 16) != 0) {
         resultBits |= 16;
      }

      result.tag = this.description;
      // Clearing bit 32 means the list now shared with the Report is not appended to later: the
      // next merge that brings values first replaces tags through T1_2.x.
      if ((this.bits & 32) != 0) {
         ((e_2)this.tags).c();
         this.bits &= -33;
      }

      result.values = this.tags;
      result.bitField0_ = resultBits;
      this.J();
      return result;
   }

   public final void mergeMessage(Report other) {
      if (other == Report.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasCode()) {
         int code = other.code;
         this.bits |= 1;
         this.count = code;
         this.K();
      }

      if (other.hasFormat()) {
         this.bits |= 2;
         this.label = other.format;
         this.K();
      }

      if (other.hasStartTime()) {
         long startTime = other.startTime;
         this.bits |= 4;
         this.startTime = startTime;
         this.K();
      }

      if (other.hasEndTime()) {
         long endTime = other.endTime;
         this.bits |= 8;
         this.endTime = endTime;
         this.K();
      }

      if (other.hasTag()) {
         this.bits |= 16;
         this.description = other.tag;
         this.K();
      }

      if (!other.values.isEmpty()) {
         // An empty list is simply replaced by the other Report's list, which is shared and not
         // appended to while bit 32 is clear. Example: empty tags merged with [3, 5] takes that
         // list; merging [7] next passes tags through T1_2.x, sets bit 32 and appends 7.
         if (this.tags.isEmpty()) {
            this.tags = other.values;
            this.bits &= -33;
         } else {
            if ((this.bits & 32) == 0) {
               this.tags = T1_2.x(this.tags);
               this.bits |= 32;
            }

            W1_2 current = this.tags;
            W1_2 incoming = other.values;
            ((U1_2)current).addAll(incoming);
         }

         this.K();
      }

      this.H(other.l);
      this.K();
   }

   public final void parseMessageFrom(m_2 input, B1_2 registry) {
      try {
         Report partial = null;
         Report parsed;
         try {
            try {
               // lets the checked exception be caught below
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }
               parsed = (Report)Report.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               partial = (Report)e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // partial is set from e.j only on InvalidProtocolBufferException and is merged before
            // the exception continues; parsed is merged only when no exception occurred.
            if (partial != null) {
               this.mergeMessage(partial);
            }
            throw e;
         }
         this.mergeMessage(parsed);
      } catch (Throwable thrown) {
         // Rethrows through rethrowUnchecked, so checked exceptions leave without a throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final c_2 b() {
      return Report.DEFAULT_INSTANCE;
   }

   @Override
   public final g2_2 build() {
      Report result = this.e();
      // Checks the Report's own l(), unlike the builder's l(), which looks only at bit 1.
      if (!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (ReportBuilder)this.D();
   }

   @Override
   public final f2_2 h(m_2 input, B1_2 registry) {
      this.parseMessageFrom(input, registry);
      return this;
   }

   @Override
   public final i1_2 j() {
      return ReportDescriptors.runReportMessageType;
   }

   @Override
   public final boolean l() {
      return (this.bits & 1) != 0;
   }

   @Override
   public final a_2 m(p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final c_2 n() {
      Report result = this.e();
      if (!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final c_2 o() {
      return this.e();
   }

   @Override
   public final a_2 s_3(m_2 input, B1_2 registry) {
      this.parseMessageFrom(input, registry);
      return this;
   }

   @Override
   public final a_2 t(c_2 message) {
      if (message instanceof Report) {
         this.mergeMessage((Report)message);
         return this;
      } else {
         super.u(message);
         return this;
      }
   }

   @Override
   public final void u(c_2 message) {
      if (message instanceof Report) {
         this.mergeMessage((Report)message);
      } else {
         super.u(message);
      }
   }

   @Override
   public final a_2 w(B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final a_2 z(p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   public ReportBuilder(d_2 parent) {
      super(parent);
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
