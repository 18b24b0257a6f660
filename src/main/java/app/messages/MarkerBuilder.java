/*
 * Builds Marker messages whose only merged state is the unknown-field set. mergeMessage passes
 * another Marker's l to H, parseInto parses from a stream and merges whatever message it got, and
 * e() creates a Marker with its memoized flag reset to -1. Because l() here always returns true,
 * build throws only when the built Marker's isInitialized() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class MarkerBuilder extends K3.F1_2 {

   @Override
   public final MarkerBuilder B(K3.B2_2 fields) {
      this.m = fields;
      this.onChanged();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 fieldAccessorTable = TrackProto.EMPTY_RESPONSE_FIELD_ACCESSORS;
      fieldAccessorTable.ensureFieldAccessorsInitialized(Marker.class, MarkerBuilder.class);
      return fieldAccessorTable;
   }

   public final Marker build() {
      // buildPartial does the work; this adds only the initialization check and throws what y
      // returns for the result.
      Marker result = this.buildPartial();
      if (!result.isInitialized()) {
         throw y(result);
      } else {
         return result;
      }
   }

   public final Marker e() {
      Marker result = new Marker(this);
      result.memoizedInit = -1;
      this.onBuilt();
      return result;
   }

   public final void mergeMessage(Marker other) {
      // Merging the default instance is skipped, so it does not trigger onChanged.
      if (other != Marker.DEFAULT_INSTANCE) {
         H(other.l);
         this.onChanged();
      }
   }

   /**
    * The finally block merges any message obtained, including the partial one carried by a parse
    * error, before the exception leaves this method. unwrapIOException turns the error into the
    * IOException that is thrown.
    */
   public final void parseInto(K3.m_2 input, K3.B1_2 registry) throws IOException {
      Marker message = null;

      try {
         message = (Marker)Marker.PARSER.a(input, registry);
      } catch (InvalidProtocolBufferException e) {
         message = (Marker)e.j;
         throw e.unwrapIOException();
      } finally {
         if (message != null) {
            this.mergeMessage(message);
         }

      }

   }

   @Override
   public final K3.c_2 b() {
      return Marker.DEFAULT_INSTANCE;
   }

   public final MarkerBuilder clone() {
      return (MarkerBuilder)super.clone();
   }

   @Override
   public final MarkerBuilder s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
      this.parseInto(input, extensionRegistry);
      return this;
   }

   public final K3.i1_2 j() {
      return TrackProto.EMPTY_RESPONSE_DESCRIPTOR;
   }

   @Override
   public final boolean l() {
      return true;
   }

   @Override
   public final MarkerBuilder m(K3.p1_2 field, Object value) {
      super.C(field, value);
      return this;
   }

   @Override
   public final MarkerBuilder t(K3.c_2 other) {
      // A Marker takes the typed merge, and any other message is handed to super.u.
      if (other instanceof Marker) {
         this.mergeMessage((Marker)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final MarkerBuilder w(K3.B2_2 fields) {
      super.H(fields);
      return this;
   }

   @Override
   public final MarkerBuilder z(K3.p1_2 field, Object value) {
      super.L(field, value);
      return this;
   }

   public MarkerBuilder(C3.d_2 builderParent) {
      super(builderParent);
   }

   public MarkerBuilder() {
      super(null);
      // reading the default instance makes sure Marker is initialized
      Marker defaultInstance = Marker.DEFAULT_INSTANCE;
   }
}
