package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import app.dispatch.ValueHolder;
import proto.AbstractBuilder;
import proto.CodedInputStream;
import proto.Descriptor;
import proto.ExtensionRegistryLite;
import proto.FieldAccessTable;
import proto.FieldDescriptor;
import proto.MessageBuilder;
import proto.MessageBuilderLite;
import proto.MessageLite;
import proto.MessageOrBuilder;
import proto.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for PairListMessage. Bit 1 marks firstValue_ set, bit 2 marks optionalField_ set, and
 * bit 4 marks that repeatedField_ is this builder's own mutable ArrayList rather than a shared
 * list.
 */
public final class ListValueBuilder extends AbstractBuilder
{
    public int bitField0_;
    public int firstValue_;
    public int optionalField_;
    public List repeatedField_;

    public ListValueBuilder()
    {
        super( null );
        // Starts with the shared immutable empty list; a private copy is made only once the list
        // must grow.
        repeatedField_ = Collections.EMPTY_LIST;
        // The local is unused; reading it only forces PairListMessage to initialize.
        PairListMessage badinstance = PairListMessage.DEFAULT_INSTANCE;
    }

    public ListValueBuilder( ValueHolder marker )
    {
        super( marker );
    }

    public final void mergeFrom( PairListMessage message )
    {
        if ( message == PairListMessage.DEFAULT_INSTANCE )
        {
            return;
        }
        if ( ( message.bitField0_ & 1 ) != 0 )
        {
            int firstval = message.firstValue_;
            bitField0_ |= 1;
            firstValue_ = firstval;
            onChanged();
        }
        if ( message.hasSecondValue() )
        {
            int secondval = message.optionalField_;
            bitField0_ |= 2;
            optionalField_ = secondval;
            onChanged();
        }
        // An empty incoming list changes nothing and does not count as a change.
        if ( !message.repeatedField_.isEmpty() )
        {
            if ( repeatedField_.isEmpty() )
            {
                // When this builder's list is empty, the incoming list is shared instead of
                // copied, and bit 4 is cleared so that a later addAll copies it first rather than
                // changing the other message.
                repeatedField_ = message.repeatedField_;
                bitField0_ &= -5;
            }
            else
            {
                // bit 4 marks that the list is a private mutable copy
                if ( ( bitField0_ & 4 ) == 0 )
                {
                    // Copy-on-write: adding straight into a shared or unmodifiable list would
                    // change another message or throw.
                    repeatedField_ = new ArrayList( repeatedField_ );
                    bitField0_ |= 4;
                }
                // Appends in order and keeps duplicates, so merging [a] into [a] gives [a, a].
                repeatedField_.addAll( message.repeatedField_ );
            }
            onChanged();
        }
        mergeUnknownFields( message.unknownFields );
        onChanged();
    }

    public final void mergeFromStream( CodedInputStream stream, ExtensionRegistryLite extensions )
    {
        try
        {
            PairListMessage partial = null;
            PairListMessage msg;
            try
            {
                try
                {
                    if ( false )
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    msg = (PairListMessage) PairListMessage.PARSER.parsePartialFrom( stream, extensions );
                }
                catch ( InvalidProtocolBufferException invalidprotocolbufferexception1 )
                {
                    partial = (PairListMessage) invalidprotocolbufferexception1.unfinishedMessage;
                    throw invalidprotocolbufferexception1.unwrapIOException();
                }
            }
            catch ( Throwable failure )
            {
                // keep what was read before the failure
                if ( partial != null )
                {
                    mergeFrom( partial );
                }
                throw failure;
            }

            mergeFrom( msg );
        }
        catch ( Throwable undeclared )
        {
            throw rethrow( undeclared );
        }
    }

    @Override
    public final MessageBuilder setUnknownFields( UnknownFieldSet unknownFieldSet )
    {
        this.unknownFieldSet = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized()
    {
        // Only the Detail elements are checked; the two scalar fields are not required here, and
        // an empty list counts as initialized.
        for ( int i = 0; i < repeatedField_.size(); i++ )
        {
            if ( !( (Detail) repeatedField_.get( i ) ).isInitialized() )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Descriptor getDescriptorForType()
    {
        // The descriptor and field table come from StructureSchema fields with their own names;
        // they must match PairListMessage's schema for reflection to work.
        return StructureSchema.batchResultDescriptor;
    }
    
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

    @Override
    public final FieldAccessTable getBuilderFieldAccessTable()
    {
        FieldAccessTable fieldaccesstable = StructureSchema.batchResultFields;
        fieldaccesstable.ensureInitialized( PairListMessage.class, ListValueBuilder.class );
        return fieldaccesstable;
    }

    @Override
    public final MessageLite getDefaultInstanceForType()
    {
        return PairListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder setFieldValue( FieldDescriptor fielddescriptor, Object obj )
    {
        setField( fielddescriptor, obj );
        return this;
    }

    @Override
    public final MessageOrBuilder build()
    {
        PairListMessage msg = buildPartial();
        if ( !msg.isInitialized() )
        {
            throw MessageBuilder.newUninitializedMessageException( msg );
        }
        else
        {
            return msg;
        }
    }

    @Override
    public final PairListMessage buildPartial()
    {
        PairListMessage msg = new PairListMessage( this );
        msg.memoizedIsInitialized = -1;
        int bitfield = bitField0_;
        int build = 0;
        if ( ( bitfield & 1 ) != 0 )
        {
            msg.firstValue_ = firstValue_;
            build = 1;
        }
        if ( ( bitfield & 2 ) != 0 )
        {
            msg.optionalField_ = optionalField_;
            build |= 2;
        }
        // The list is frozen and bit 4 is cleared before it is handed to the message, so the built
        // message and this builder share an unmodifiable list, and any later merge copies it again
        // first.
        if ( ( bitField0_ & 4 ) != 0 )
        {
            repeatedField_ = Collections.unmodifiableList( repeatedField_ );
            bitField0_ &= -5;
        }
        // The list is always assigned, even when empty, so the message never holds null.
        msg.repeatedField_ = repeatedField_;
        msg.bitField0_ = build;
        onBuilt();
        return msg;
    }

    @Override
    public final MessageBuilder mergeFromMessage( MessageLite msg )
    {
        if ( msg instanceof PairListMessage )
        {
            mergeFrom( (PairListMessage) msg );
            return this;
        }
        else
        {
            super.mergeMessage( msg );
            return this;
        }
    }

    @Override
    public final Object clone()
    {
        return (ListValueBuilder) cloneBuilder();
    }

    @Override
    public final MessageBuilder mergeFromInput( CodedInputStream stream, ExtensionRegistryLite extensions )
    {
        mergeFromStream( stream, extensions );
        return this;
    }

    @Override
    public final MessageBuilderLite readFrom( CodedInputStream stream, ExtensionRegistryLite extensions )
    {
        mergeFromStream( stream, extensions );
        return this;
    }

    @Override
    public final void mergeMessage( MessageLite message )
    {
        if ( message instanceof PairListMessage )
        {
            mergeFrom( (PairListMessage) message );
            return;
        }
        super.mergeMessage( message );
    }

    @Override
    public final MessageLite buildMessage()
    {
        PairListMessage msg = buildPartial();
        if ( !msg.isInitialized() )
        {
            throw MessageBuilder.newUninitializedMessageException( msg );
        }
        else
        {
            return msg;
        }
    }

    @Override
    public final MessageBuilder mergeUnknownFieldSet( UnknownFieldSet unknownFieldSet )
    {
        mergeUnknownFields( unknownFieldSet );
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedFieldValue( FieldDescriptor fielddescriptor, Object value )
    {
        addRepeatedField( fielddescriptor, value );
        return this;
    }

    @Override
    public final MessageLite buildPartialMessage()
    {
        return buildPartial();
    }
}
