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

/**
 * Builder for TaggedIntMessage; bit 1 of bitField0_ marks that count_ is set, which is also the
 * only requirement for being initialized.
 */
public final class CountBuilder2 extends AbstractBuilder
{
    public int bitField0_;
    public int count_;

    public CountBuilder2()
    {
        super( null );
        // The local is unused; reading DEFAULT_INSTANCE only triggers TaggedIntMessage's static
        // setup.
        TaggedIntMessage defaultinstance = TaggedIntMessage.DEFAULT_INSTANCE;
    }

    public CountBuilder2( ValueHolder marker )
    {
        super( marker );
    }

    public final void mergeFrom( TaggedIntMessage message )
    {
        // The identity check lets merging the default instance return at once with no onChanged
        // call.
        if ( message == TaggedIntMessage.DEFAULT_INSTANCE )
        {
            return;
        }
        if ( message.hasValue() )
        {
            int val = message.count_;
            // The presence bit goes with the value so that a count of 0 still counts as set.
            bitField0_ |= 1;
            count_ = val;
            onChanged();
        }
        // Unknown fields are kept on every merge so that unrecognized data is written back out.
        mergeUnknownFields( message.unknownFields );
        onChanged();
    }

    /**
     * Reads one TaggedIntMessage and merges it; if parsing fails partway, the fields read so far
     * are merged before the failure is rethrown.
     */
    public final void mergeFromStream( CodedInputStream stream, ExtensionRegistryLite extensions )
    {
        try
        {
            TaggedIntMessage partial = null;
            TaggedIntMessage msg;
            try
            {
                try
                {
                    // Dead branch that only makes the InvalidProtocolBufferException catch legal
                    // to write.
                    if ( false )
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    msg = (TaggedIntMessage) TaggedIntMessage.PARSER.parsePartialFrom( stream, extensions );
                }
                catch ( InvalidProtocolBufferException exc )
                {
                    partial = (TaggedIntMessage) exc.unfinishedMessage;
                    throw exc.unwrapIOException();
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
            // Passes checked exceptions through unchanged without a throws clause.
            throw rethrow( undeclared );
        }
    }

    @Override
    public final MessageBuilder setUnknownFields( UnknownFieldSet fields )
    {
        this.unknownFieldSet = fields;
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized()
    {
        // Without a count the builder is not initialized, and build() will throw.
        return ( bitField0_ & 1 ) != 0;
    }

    @Override
    public final Descriptor getDescriptorForType()
    {
        return ProtocolDescriptors.messageType15;
    }
    
    
    /**
     * The cast to T erases the checked-exception check; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

    @Override
    public final FieldAccessTable getBuilderFieldAccessTable()
    {
        FieldAccessTable fieldaccesstable = ProtocolDescriptors.messageFields15;
        fieldaccesstable.ensureInitialized( TaggedIntMessage.class, CountBuilder2.class );
        return fieldaccesstable;
    }

    @Override
    public final MessageLite getDefaultInstanceForType()
    {
        return TaggedIntMessage.DEFAULT_INSTANCE;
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
        TaggedIntMessage msg = buildPartial();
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
    public final TaggedIntMessage buildPartial()
    {
        TaggedIntMessage msg = new TaggedIntMessage( this );
        // -1 makes the new message recompute isInitialized rather than inherit a cached result.
        msg.memoizedIsInitialized = -1;
        int bitfield = bitField0_;
        int build = 0;
        // The message's bits are rebuilt from scratch, so only fields that are set carry presence.
        if ( ( bitfield & 1 ) != 0 )
        {
            msg.count_ = count_;
            build = 1;
        }
        msg.bitField0_ = build;
        onBuilt();
        return msg;
    }

    @Override
    public final MessageBuilder mergeFromMessage( MessageLite msg )
    {
        if ( msg instanceof TaggedIntMessage )
        {
            mergeFrom( (TaggedIntMessage) msg );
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
        return (CountBuilder2) cloneBuilder();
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
    public final void mergeMessage( MessageLite msg )
    {
        if ( msg instanceof TaggedIntMessage )
        {
            mergeFrom( (TaggedIntMessage) msg );
            return;
        }
        super.mergeMessage( msg );
    }
    
    @Override
    public final MessageLite buildMessage()
    {
        TaggedIntMessage msg = buildPartial();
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
    public final MessageBuilder mergeUnknownFieldSet( UnknownFieldSet fields )
    {
        mergeUnknownFields( fields );
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedFieldValue( FieldDescriptor fielddescriptor, Object obj )
    {
        addRepeatedField( fielddescriptor, obj );
        return this;
    }
    
    @Override
    public final MessageLite buildPartialMessage()
    {
        return buildPartial();
    }
}
