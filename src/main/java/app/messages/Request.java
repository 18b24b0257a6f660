/*
 * A message with three optional fields: firstPart (field 1), secondPart (field 2) and count (field
 * 3). Their presence bits 0x1, 0x2 and 0x4 in bitField0_ drive the getters, the size,
 * serialization, equals and hashCode. The size in k, the hash in j and the l() result in byte0 are
 * each computed once and then reused. c() turns a message back into a RequestBuilder, and
 * DEFAULT_INSTANCE stands for the empty message.
 */
package app.messages;

import java.io.IOException;

public final class Request extends K3.T1_2 {
   public static final Request DEFAULT_INSTANCE;
   public static final RequestParser PARSER;
   public int bitField0_;
   public RepeatedItemMessage firstPart;
   public Book secondPart;
   public int count;
   /**
    * Caches l(): -1 means not yet checked, 0 means failed and 1 means passed. The no-argument
    * constructor starts it at -1.
    */
   public byte byte0;

   public Request(final K3.F1_2 builder) {
      super(builder);
   }

   public Request() {
        this.byte0 = -1;
   }

   public final boolean hasCount() {
      return (this.bitField0_ & 0x4) != 0x0;
   }

   public final boolean hasSecondPart() {
      return (this.bitField0_ & 0x2) != 0x0;
   }

   public final Book getSecondPart() {
      final Book secondPart = this.secondPart;
      // A null part reads as the type's default instance, so this getter never returns null.
      return (secondPart == null) ? Book.DEFAULT_INSTANCE : secondPart;
   }

   public final boolean hasFirstPart() {
      return (this.bitField0_ & 0x1) != 0x0;
   }

   public final RepeatedItemMessage getFirstPart() {
      final RepeatedItemMessage firstPart = this.firstPart;
      return (firstPart == null) ? RepeatedItemMessage.defaultInstance : firstPart;
   }

   @Override
   public final RequestBuilder c() {
      // The default instance gets an empty builder; any other message is merged into a fresh
      // builder.
      if (this == Request.DEFAULT_INSTANCE) {
         return new RequestBuilder();
      }
      final RequestBuilder builder = new RequestBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      int n = this.k;
      // -1 means the size has not been computed yet; any other value in k is returned as it is.
      if (n != -1) {
         return n;
      }
      n = 0;
      // Only present fields count, each sized with its field number. The size from l is added
      // last, and the total is stored in k.
      if ((this.bitField0_ & 0x1) != 0x0) {
         n = (0 + K3.n_2.C(1, this.getFirstPart()));
      }
      if ((this.bitField0_ & 0x2) != 0x0) {
         n += K3.n_2.C(2, this.getSecondPart());
      }
      if ((this.bitField0_ & 0x4) != 0x0) {
         n += K3.n_2.z(3, this.count);
      }
      this.k = n + this.l.a();
      return this.k;
   }

   @Override
   public final K3.c_2 b() {
      return Request.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(final Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof Request)) {
         return super.equals(o);
      }
      final Request other = (Request)o;
      // Presence must match for each field, and values are compared only when present. Two
      // messages that both lack count are therefore equal whatever their count fields hold.
      return this.hasFirstPart() == other.hasFirstPart() && (!this.hasFirstPart() || this.getFirstPart().equals(other.getFirstPart())) && this.hasSecondPart() == other.hasSecondPart() && (!this.hasSecondPart() || this.getSecondPart().equals(other.getSecondPart())) && this.hasCount() == other.hasCount() && (!this.hasCount() || this.count == other.count) && this.l.equals(other.l);
   }

   @Override
   public final void f(final K3.n_2 codedOutputStream) throws IOException {
      // Fields are written in number order 1, 2, 3 and only when present, and then l.f is called
      // with the same stream.
      if ((this.bitField0_ & 0x1) != 0x0) {
         codedOutputStream.V(1, this.getFirstPart());
      }
      if ((this.bitField0_ & 0x2) != 0x0) {
         codedOutputStream.V(2, this.getSecondPart());
      }
      if ((this.bitField0_ & 0x4) != 0x0) {
         codedOutputStream.T(3, this.count);
      }
      this.l.f(codedOutputStream);
   }

   @Override
   public final int hashCode() {
      final int j = this.j;
      // 0 means the hash has not been computed yet.
      if (j != 0) {
         return j;
      }
      int n = 779 + MaterialsProto.requestDescriptor.hashCode();
      // Each present field folds in its field number through HashCombiner.combine before adding
      // its value's hash, and absent fields leave n unchanged.
      if (this.hasFirstPart()) {
         n = HashCombiner.combine(n, 37, 1, 53) + this.getFirstPart().hashCode();
      }
      if (this.hasSecondPart()) {
         n = HashCombiner.combine(n, 37, 2, 53) + this.getSecondPart().hashCode();
      }
      if (this.hasCount()) {
         n = HashCombiner.combine(n, 37, 3, 53) + this.count;
      }
      return this.j = n * 29 + this.l.hashCode();
   }

   @Override
   public final boolean l() {
      final byte byte0 = this.byte0;
      if (byte0 == 1) {
         return true;
      }
      if (byte0 == 0) {
         return false;
      }
      // Only present nested parts are checked, and count needs no check. The outcome is stored in
      // byte0, so later calls return at once.
      if (this.hasFirstPart() && !this.getFirstPart().l()) {
         this.byte0 = 0;
         return false;
      }
      if (this.hasSecondPart() && !this.getSecondPart().l()) {
         this.byte0 = 0;
         return false;
      }
      this.byte0 = 1;
      return true;
   }

   @Override
   public final K3.a_2 o() {
      return Request.DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.a_2 y(final C3.d_2 builderParent) {
      return new RequestBuilder(builderParent);
   }

   @Override
   public final K3.S1_2 w() {
      final K3.S1_2 table = MaterialsProto.requestFields;
      table.c(Request.class, RequestBuilder.class);
      return table;
   }

   static {
      // DEFAULT_INSTANCE is created before PARSER; c(), b() and o() all rely on it.
      DEFAULT_INSTANCE = new Request();
      PARSER = new RequestParser();
   }
}
