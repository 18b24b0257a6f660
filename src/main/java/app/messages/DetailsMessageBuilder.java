/*
 * Builds DetailsMessage instances that hold at most one nested SettingsMessage2 in entry, with bit
 * 1 of bitField0_ marking it present. Data comes in through mergeFrom(DetailsMessage), which
 * merges nested settings when both sides have one, or through mergeFromStream, which parses a
 * message with DetailsMessage.PARSER and then merges it. e() copies entry and its presence bit
 * into a new message. build() and n() both call e() and throw instead of returning when the
 * result's l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class DetailsMessageBuilder extends K3.F1_2 {
  public int bitField0_;
  public SettingsMessage2 entry;

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = AdminProto.deleteUserAccessorTable;
    table.c(DetailsMessage.class, DetailsMessageBuilder.class);
    return table;
  }

  public DetailsMessageBuilder() {
    super(null);
    // Loads the message class before the builder is used.
    DetailsMessage defaultInstance = DetailsMessage.DEFAULT_INSTANCE;
  }

  public DetailsMessageBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.i1_2 j() {
    return AdminProto.deleteUserDescriptor;
  }

  @Override
  public final K3.c_2 b() {
    return DetailsMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    // Callers only ever get a message whose l() passed; a failing one makes build() throw the
    // value from K3.a_2.y.
    DetailsMessage result = this.e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    } else {
      return result;
    }
  }

  @Override
  public final K3.c_2 n() {
    // Same check as build(), returned under the other interface type.
    DetailsMessage result = this.e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    } else {
      return result;
    }
  }

  @Override
  public final DetailsMessage e() {
    DetailsMessage result = new DetailsMessage(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    // Copies entry only when bit 1 is set; otherwise result.details is left untouched and the
    // result's presence bits stay 0.
    if ((from_bitField0_ & 1) != 0) {
      result.details = entry;
      to_bitField0_ = to_bitField0_ | 1;
    }
    result.bitField0 = to_bitField0_;
    this.J();
    return result;
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  @Override
  public final void u(K3.c_2 other) {
    // A DetailsMessage takes the typed merge below; any other message goes to the superclass's
    // generic merge.
    if (other instanceof DetailsMessage) {
      this.mergeFrom((DetailsMessage) other);
    } else {
      super.u(other);
    }
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if (other instanceof DetailsMessage) {
      this.mergeFrom((DetailsMessage) other);
      return this;
    }
    super.u(other);
    return this;
  }

  public final void mergeFrom(DetailsMessage other) {
    // Returns early for the shared default instance, so even its unknown fields are skipped.
    if (other == DetailsMessage.DEFAULT_INSTANCE) return;
    if (other.hasDetails()) {
      SettingsMessage2 temp = other.getDetails();
      // When this builder already holds a non-default entry, both settings go through a fresh
      // SettingsMessage2Builder, existing entry first and incoming second, and the merged result
      // replaces entry. With no entry yet, or a null or default one, the incoming settings are
      // taken as they are.
      if ((this.bitField0_ & 1) != 0) {
        if (this.entry != null && this.entry != SettingsMessage2.DEFAULT_INSTANCE) {
          SettingsMessage2Builder merged = SettingsMessage2.DEFAULT_INSTANCE.c();
          merged.mergeFrom(this.entry);
          merged.mergeFrom(temp);
          this.entry = merged.e();
        } else {
          this.entry = temp;
        }
      } else {
        this.entry = temp;
      }

      this.K();
      bitField0_ |= 1;
    }
    this.H(other.l);
    this.K();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Parses a whole DetailsMessage and merges it. If parsing fails, the partly read message that
   * the parser attached to the exception (field j) is merged first, so fields read before the
   * error are kept, and then the error is rethrown.
   */
  public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      DetailsMessage unfinished = null;
      DetailsMessage parsedMessage;

      try {
        try {
          // Lets the catch below name the checked parse exception.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (DetailsMessage) DetailsMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          unfinished = (DetailsMessage) e.j;
          // unwrapIOException rethrows the underlying IOException when the parse error wraps one.
          throw e.unwrapIOException();
        }
      } catch (Throwable e) {
        if (unfinished != null) {
          this.mergeFrom(unfinished);
        }
        throw e;
      }
      this.mergeFrom(parsedMessage);
    } catch (Throwable thrown) {
      // Lets a checked exception leave the method without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean l() {
    // Needs entry to be present. If the bit is set but entry is null, the check falls back to
    // SettingsMessage2.DEFAULT_INSTANCE's l().
    if ((this.bitField0_ & 1) != 0) {
      return (this.entry == null ? SettingsMessage2.DEFAULT_INSTANCE : this.entry).l();
    } else {
      return false;
    }
  }

  @Override
  public final Object clone() {
    return (DetailsMessageBuilder) this.D();
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    // Replaces the stored unknown-field set m outright, where w() hands its set to H.
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
