package app.messages;

import app.dispatch.ValueHolder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for Marker, a message with no declared fields; only unknown fields are carried across.
 */
public final class ListMessageBuilder2 extends GeneratedMessageV3.Builder {

   @Override
   public final ListMessageBuilder2 setUnknownFields(UnknownFieldSet fields) {
      this.unknownFields = fields;
      this.onChanged();
      return this;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = TrackProto.EMPTY_RESPONSE_FIELD_ACCESSORS;
      fieldAccessorTable.ensureFieldAccessorsInitialized(Marker.class, ListMessageBuilder2.class);
      return fieldAccessorTable;
   }

   public final Marker build() {
      Marker result = this.buildPartial();
      // build rejects uninitialized results, while buildPartial returns them as they are.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final Marker buildPartial() {
      Marker result = new Marker(this);
      // Resets the cached initialization state so the new message checks itself again.
      result.memoizedInit = -1;
      this.onBuilt();
      return result;
   }

   public final void mergeMessage(Marker other) {
      // Merging the default instance is skipped because it has nothing to add and would only fire
      // change events.
      if (other != Marker.DEFAULT_INSTANCE) {
         this.mergeUnknownFields(other.unknownFields);
         this.onChanged();
      }
   }

   public final void parseInto(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      Marker message = null;

      try {
         message = (Marker)Marker.PARSER.parsePartialFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error, the fields read so far are still merged in by the finally block
         // before the IOException is rethrown.
         message = (Marker)e.unfinishedMessage;
         throw e.unwrapIOException();
      } finally {
         if (message != null) {
            this.mergeMessage(message);
         }

      }

   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Marker.DEFAULT_INSTANCE;
   }

   public final ListMessageBuilder2 clone() {
      return (ListMessageBuilder2)super.clone();
   }

   @Override
   public final ListMessageBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseInto(input, extensionRegistry);
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return TrackProto.EMPTY_RESPONSE_DESCRIPTOR;
   }

   @Override
   public final boolean isInitialized() {
      // A message with no fields has no required fields, so it is always initialized.
      return true;
   }

   @Override
   public final ListMessageBuilder2 setField(Descriptors.FieldDescriptor field, Object value) {
      super.setField(field, value);
      return this;
   }

   @Override
   public final ListMessageBuilder2 mergeFrom(Message other) {
      // Marker uses the direct merge path; any other message type goes through the reflective
      // merge in the superclass.
      if (other instanceof Marker) {
         this.mergeMessage((Marker)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   @Override
   public final ListMessageBuilder2 mergeUnknownFields(UnknownFieldSet fields) {
      super.mergeUnknownFields(fields);
      return this;
   }

   @Override
   public final ListMessageBuilder2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      super.addRepeatedField(field, value);
      return this;
   }

   public ListMessageBuilder2(ValueHolder builderParent) {
      super(builderParent);
   }

   public ListMessageBuilder2() {
      super(null);
      // reading the default instance makes sure Marker is initialized
      Marker defaultInstance = Marker.DEFAULT_INSTANCE;
   }
}
