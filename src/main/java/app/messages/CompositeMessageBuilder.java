/*
 * Builds CompositeMessage values from an operation code in mode and ten optional sub-messages,
 * with bitField recording which ones are set: bit 1 for the code, and bits 2 through 1024 for the
 * sub-messages in declaration order. Values arrive through mergeFrom, which folds in another
 * CompositeMessage, or through parseAndMerge, which reads one from an input stream with the
 * message parser and then merges it. e() turns the current state into a message, copying only set
 * fields and translating bitField into the message's presenceBits. build and n also reject a
 * result that fails its isInitialized() check, and l() checks the builder's own fields before any
 * message is made.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class CompositeMessageBuilder extends K3.F1_2 {
  /**
   * Presence bits: bit 1 marks mode, and bits 2, 4, 8 and so on up to 1024 mark first through
   * tenth in that order. A sub-message whose bit is clear is neither copied by e() nor checked by
   * l().
   */
  public int bitField;
  public EmptyMessage6 first;
  public Settings second;
  public DetailsMessage third;
  public PageIndex fourth;
  public PageInfo5 fifth;
  public Int32Holder sixth;
  public IntPairMessage seventh;
  public IntLongMessage2 eighth;
  public IntMessage ninth;
  public Quantity tenth;
  /**
   * Numeric operation code; mergeFrom stores here the value of the OperationType it resolves, and
   * e() copies it into message.count whether or not bit 1 is set.
   */
  public int mode;

  /**
   * Starts with no bits set and mode at 0.
   */
  public CompositeMessageBuilder() {
    super((C3.d_2) null);
    this.mode = 0;
    // Reading the default instance makes sure the message class is initialized.
    CompositeMessage defaultInstance = CompositeMessage.defaultInstance;
  }

  /**
   * Hands the C3.d_2 holder to the superclass; unlike the no-argument constructor, it leaves mode
   * at Java's default of 0 and does not read CompositeMessage.defaultInstance.
   */
  public CompositeMessageBuilder(C3.d_2 holder) {
    super(holder);
  }

  /**
   * Replaces m outright with the argument and calls OnChanged(), whereas w hands its argument to H
   * instead.
   */
  @Override
  public final K3.a_2 B(
      final K3.B2_2 m) {
    this.m = m;
    OnChanged();
    return this;
  }

  @Override
  public final K3.a_2 w(
      final K3.B2_2 m) {
    H(m);
    return this;
  }

  /**
   * The shared AdminProto.typeAccessorTable gets ensureFieldAccessorsInitialized called for this
   * message and builder pair on every request before it is returned.
   */
  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = AdminProto.typeAccessorTable;
    table.ensureFieldAccessorsInitialized(CompositeMessage.class, CompositeMessageBuilder.class);
    return table;
  }

  @Override
  public final CompositeMessage e() {
    CompositeMessage message = new CompositeMessage(this);
    message.initialized = -1;
    int fromBits = this.bitField;
    int from_bitField_to_hasBits;
    // Bit 1 seeds the presence mask. Example: bitField 11 (1 + 2 + 8) yields presence bits 1, 2
    // and 8, copies first, and hands third to message.fourth.
    if ((fromBits & 1) != 0) {
      from_bitField_to_hasBits = 1;
    } else {
      from_bitField_to_hasBits = 0;
    }

    // The code is copied unconditionally; only presenceBits says whether it counts as set.
    message.count = this.mode;
    if ((fromBits & 2) != 0) {
      message.first = this.first;
      from_bitField_to_hasBits |= 2;
    }

    if ((fromBits & 4) != 0) {
      message.second = this.second;
      from_bitField_to_hasBits |= 4;
    }

    // From here each builder slot lands one name further on in the message while keeping its bit
    // value: bit 8 moves third into fourth, and so on up to bit 1024, which moves tenth into
    // eleventh.
    if ((fromBits & 8) != 0) {
      message.fourth = this.third;
      from_bitField_to_hasBits |= 8;
    }

    if ((fromBits & 16) != 0) {
      message.fifth = this.fourth;
      from_bitField_to_hasBits |= 16;
    }

    if ((fromBits & 32) != 0) {
      message.sixth = this.fifth;
      from_bitField_to_hasBits |= 32;
    }

    if ((fromBits & 64) != 0) {
      message.seventh = this.sixth;
      from_bitField_to_hasBits |= 64;
    }

    if ((fromBits & 128) != 0) {
      message.eighth = this.seventh;
      from_bitField_to_hasBits |= 128;
    }

    if ((fromBits & 256) != 0) {
      message.ninth = this.eighth;
      from_bitField_to_hasBits |= 256;
    }

    if ((fromBits & 512) != 0) {
      message.tenth = this.ninth;
      from_bitField_to_hasBits |= 512;
    }

    if ((fromBits & 1024) != 0) {
      message.eleventh = this.tenth;
      from_bitField_to_hasBits |= 1024;
    }

    // The message's presence mask equals the builder's bitField restricted to bits 1 through 1024.
    message.presenceBits = from_bitField_to_hasBits;
    onBuilt();
    return message;
  }

  /**
   * Folds another message into this builder field by field. An argument identical to the default
   * instance returns at once, so not even H is called.
   */
  public final void mergeFrom(final CompositeMessage other) {
    if (other == CompositeMessage.defaultInstance) {
      return;
    }
    // Unknown numbers fall back to GET_USERS: when forNumber returns null for count, mode gets
    // GET_USERS's value. Bit 1 is set either way.
    if (other.hasCount()) {
      OperationType parsed = OperationType.forNumber(other.count);
      OperationType operation = parsed == null ? OperationType.GET_USERS : parsed;
      this.bitField |= 1;
      this.mode = operation.value;
      OnChanged();
    }
    if (other.hasFirst()) {
      // A nested value is merged rather than replaced only when its bit is set and the current
      // value is neither null nor the default instance. In that case a fresh builder merges the
      // current value first and the incoming one second, and buildPartial keeps the result even if
      // it is incomplete. In every other case the incoming instance is adopted as is.
      EmptyMessage6 value = other.getFirst();
      if ((this.bitField & 2) != 0) {
        EmptyMessage6 current = this.first;
        if (current != null) {
          EmptyMessage6 defaultValue = EmptyMessage6.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            EmptyMessage6Builder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.first = builder.buildPartial();
          } else {
            this.first = value;
          }
        } else {
          this.first = value;
        }
      } else {
        this.first = value;
      }
      OnChanged();
      // The bit is raised after the value is stored, so from then on e() copies first and the
      // presence mask includes bit 2.
      this.bitField |= 2;
    }
    if (other.hasSecond()) {
      Settings value = other.getSecond();
      if ((this.bitField & 4) != 0) {
        Settings current = this.second;
        if (current != null) {
          Settings defaultValue = Settings.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            SettingsBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.second = builder.buildPartial();
          } else {
            this.second = value;
          }
        } else {
          this.second = value;
        }
      } else {
        this.second = value;
      }
      OnChanged();
      this.bitField |= 4;
    }
    if (other.hasFourth()) {
      DetailsMessage value = other.getFourth();
      if ((this.bitField & 8) != 0) {
        DetailsMessage current = this.third;
        if (current != null) {
          DetailsMessage defaultValue = DetailsMessage.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            DetailsMessageBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.third = builder.buildPartial();
          } else {
            this.third = value;
          }
        } else {
          this.third = value;
        }
      } else {
        this.third = value;
      }
      OnChanged();
      this.bitField |= 8;
    }
    if (other.hasFifth()) {
      PageIndex value = other.getFifth();
      if ((this.bitField & 16) != 0) {
        PageIndex current = this.fourth;
        if (current != null) {
          PageIndex defaultValue = PageIndex.defaultInstance;
          if (current != defaultValue) {
            PageIndexBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.fourth = builder.buildPartial();
          } else {
            this.fourth = value;
          }
        } else {
          this.fourth = value;
        }
      } else {
        this.fourth = value;
      }
      OnChanged();
      this.bitField |= 16;
    }
    if (other.hasSixth()) {
      PageInfo5 value = other.getSixth();
      if ((this.bitField & 32) != 0) {
        PageInfo5 current = this.fifth;
        if (current != null) {
          PageInfo5 defaultValue = PageInfo5.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            PageInfo5Builder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.fifth = builder.buildPartial();
          } else {
            this.fifth = value;
          }
        } else {
          this.fifth = value;
        }
      } else {
        this.fifth = value;
      }
      OnChanged();
      this.bitField |= 32;
    }
    if (other.hasSeventh()) {
      // The Int32Holder slot follows the same pattern, but its builder merges through mergeValue.
      Int32Holder value = other.getSeventh();
      if ((this.bitField & 64) != 0) {
        Int32Holder current = this.sixth;
        if (current != null) {
          Int32Holder defaultValue = Int32Holder.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            Int32HolderBuilder builder = defaultValue.c();
            builder.mergeValue(current);
            builder.mergeValue(value);
            this.sixth = builder.buildPartial();
          } else {
            this.sixth = value;
          }
        } else {
          this.sixth = value;
        }
      } else {
        this.sixth = value;
      }
      OnChanged();
      this.bitField |= 64;
    }
    if (other.hasEighth()) {
      IntPairMessage value = other.getEighth();
      if ((this.bitField & 128) != 0) {
        IntPairMessage current = this.seventh;
        if (current != null) {
          IntPairMessage defaultValue = IntPairMessage.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            IntPairMessageBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.seventh = builder.buildPartial();
          } else {
            this.seventh = value;
          }
        } else {
          this.seventh = value;
        }
      } else {
        this.seventh = value;
      }
      OnChanged();
      this.bitField |= 128;
    }
    if (other.hasNinth()) {
      IntLongMessage2 value = other.getNinth();
      if ((this.bitField & 256) != 0) {
        IntLongMessage2 current = this.eighth;
        if (current != null) {
          IntLongMessage2 defaultValue = IntLongMessage2.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            IntLongMessage2Builder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.eighth = builder.buildPartial();
          } else {
            this.eighth = value;
          }
        } else {
          this.eighth = value;
        }
      } else {
        this.eighth = value;
      }
      OnChanged();
      this.bitField |= 256;
    }
    if (other.hasTenth()) {
      IntMessage value = other.getTenth();
      if ((this.bitField & 512) != 0) {
        IntMessage current = this.ninth;
        if (current != null) {
          IntMessage defaultValue = IntMessage.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            IntMessageBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.ninth = builder.buildPartial();
          } else {
            this.ninth = value;
          }
        } else {
          this.ninth = value;
        }
      } else {
        this.ninth = value;
      }
      OnChanged();
      this.bitField |= 512;
    }
    if (other.hasEleventh()) {
      Quantity value = other.getEleventh();
      if ((this.bitField & 1024) != 0) {
        Quantity current = this.tenth;
        if (current != null) {
          Quantity defaultValue = Quantity.DEFAULT_INSTANCE;
          if (current != defaultValue) {
            QuantityBuilder builder = defaultValue.c();
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            this.tenth = builder.buildPartial();
          } else {
            this.tenth = value;
          }
        } else {
          this.tenth = value;
        }
      } else {
        this.tenth = value;
      }
      OnChanged();
      this.bitField |= 1024;
    }
    // Other's l value is passed to H only after all declared fields, and OnChanged() runs once
    // more at the end.
    H(other.l);
    OnChanged();
  }

  @Override
  public final K3.c_2 b() {
    return CompositeMessage.defaultInstance;
  }

  /**
   * Returns false unless bit 1 is set, then checks each set sub-message in slots second through
   * tenth, using the type's default instance when a slot is null. Example: bitField 5 checks only
   * second, while bitField 4 returns false at once.
   */
  @Override
  public final boolean l() {
    int bits = this.bitField;
    if ((bits & 1) != 0) {
      if ((bits & 4) != 0) {
        Settings current = this.second;
        if (!(current == null ? Settings.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 8) != 0) {
        DetailsMessage current = this.third;
        if (!(current == null ? DetailsMessage.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 16) != 0) {
        PageIndex current = this.fourth;
        if (!(current == null ? PageIndex.defaultInstance : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 32) != 0) {
        PageInfo5 current = this.fifth;
        if (!(current == null ? PageInfo5.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 64) != 0) {
        Int32Holder current = this.sixth;
        if (!(current == null ? Int32Holder.DEFAULT_INSTANCE : current).l()) {
          return false;
        }
      }
      if ((this.bitField & 128) != 0) {
        IntPairMessage current = this.seventh;
        if (!(current == null ? IntPairMessage.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 256) != 0) {
        IntLongMessage2 current = this.eighth;
        if (!(current == null ? IntLongMessage2.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 512) != 0) {
        IntMessage current = this.ninth;
        if (!(current == null ? IntMessage.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      if ((this.bitField & 1024) != 0) {
        Quantity current = this.tenth;
        if (!(current == null ? Quantity.DEFAULT_INSTANCE : current).isInitialized()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final K3.a_2 m(
      final K3.p1_2 field,
      final Object value) {
    C(field, value);
    return this;
  }

  /**
   * build and n both return the buildPartial() result only when its isInitialized() is true, and
   * otherwise throw what K3.a_2.y returns for it; o returns the result unchecked.
   */
  @Override
  public final K3.g2_2 build() {
    CompositeMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  @Override
  public final K3.c_2 n() {
    CompositeMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  @Override
  public final K3.c_2 o() {
    return buildPartial();
  }

  /**
   * Copies through D() and narrows the result to this builder type.
   */
  @Override
  public final Object clone() {
    return (CompositeMessageBuilder) D();
  }

  @Override
  public final K3.f2_2 h(
      final K3.m_2 input,
      final K3.B1_2 registry) {
    parseAndMerge(input, registry);
    return this;
  }

  /**
   * A CompositeMessage is merged through mergeFrom and any other K3.c_2 goes to the superclass u;
   * t returns this for chaining, u returns nothing.
   */
  @Override
  public final K3.a_2 t(
      final K3.c_2 other) {
    if (other instanceof CompositeMessage) {
      mergeFrom((CompositeMessage) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(
      final K3.c_2 other) {
    if (other instanceof CompositeMessage) {
      mergeFrom((CompositeMessage) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 s_3(
      final K3.m_2 input,
      final K3.B1_2 registry) {
    parseAndMerge(input, registry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return AdminProto.typeDescriptor;
  }

  @Override
  public final K3.a_2 z(
      final K3.p1_2 field,
      final Object value) {
    L(field, value);
    return this;
  }

  /**
   * Parses one CompositeMessage from input with the given registry and merges it. On failure, the
   * partly parsed message carried by the exception is merged before the failure propagates.
   */
  public final void parseAndMerge(
      final K3.m_2 input,
      final K3.B1_2 registry) {
    try {
      CompositeMessage partial = null;
      CompositeMessage parsed;
      try {
        try {
          // Never taken; keeps the checked exception catchable below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (CompositeMessage) CompositeMessage.parser.a(input, registry);
        } catch (InvalidProtocolBufferException ex) {
          // ex.j holds the message read so far and is saved before rethrowing, so the outer
          // handler can merge it; what ex.unwrapIOException() returns is what propagates.
          partial = (CompositeMessage) ex.j;
          throw ex.unwrapIOException();
        }
      } catch (Throwable failure) {
        // Whatever was read before the failure is still merged.
        if (partial != null) {
          mergeFrom(partial);
        }
        throw failure;
      }
      // Reached only after a clean parse, so the full message is merged exactly once.
      mergeFrom(parsed);
    } catch (Throwable undeclared) {
      // Re-raises any failure unchecked, so callers receive the original throwable rather than a
      // wrapper.
      throw rethrow(undeclared);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the throwable leaves unchanged whatever T is inferred to
    // be.
    throw (T) thrown;
  }
}
