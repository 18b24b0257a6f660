/*
 * Builder for EmptyMessage. Build calls wrap the builder's state in a new EmptyMessage, and merges
 * copy another message's l field through H. Parsing reads with EmptyMessage.PARSER and merges the
 * result. If parsing fails, any partly read message is merged before the error is rethrown.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class EmptyMessageBuilder extends K3.F1_2 {
  public EmptyMessageBuilder() {
    super((C3.d_2) null);
    // Reading the default instance makes sure the message class is initialized.
    EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
  }

  public EmptyMessageBuilder(C3.d_2 holder) {
    super(holder);
  }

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

  @Override
  public final K3.S1_2 G() {
    // The accessor table is prepared for this message and builder pair on every call, so callers
    // always receive it ready to use.
    K3.S1_2 table = ProtocolDescriptors.messageFields10;
    table.ensureFieldAccessorsInitialized(EmptyMessage.class, EmptyMessageBuilder.class);
    return table;
  }

  @Override
  public final EmptyMessage e() {
    EmptyMessage message = new EmptyMessage(this);
    // In protobuf, -1 marks the initialization state as not yet computed, so isInitialized works
    // it out again for the new message.
    message.memoizedIsInitialized = -1;
    onBuilt();
    return message;
  }

  public final void mergeFrom(final EmptyMessage other) {
    // An identity check, so merging the default instance returns without calling H or OnChanged.
    if (other == EmptyMessage.DEFAULT_INSTANCE) {
      return;
    }
    H(other.l);
    OnChanged();
  }

  @Override
  public final K3.c_2 b() {
    return EmptyMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 m(
      final K3.p1_2 field,
      final Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.g2_2 build() {
    EmptyMessage message = buildPartial();
    // build and n both run this check, while o returns the result of buildPartial without it.
    if (!message.isInitialized()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  @Override
  public final K3.c_2 o() {
    return buildPartial();
  }

  @Override
  public final Object clone() {
    return (EmptyMessageBuilder) D();
  }

  @Override
  public final K3.f2_2 h(
      final K3.m_2 input,
      final K3.B1_2 registry) {
    parseAndMerge(input, registry);
    return this;
  }

  @Override
  public final K3.a_2 t(
      final K3.c_2 other) {
    // EmptyMessage arguments go to the typed mergeFrom, and any other type is handed to super.u,
    // the same path u uses.
    if (other instanceof EmptyMessage) {
      mergeFrom((EmptyMessage) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(
      final K3.c_2 other) {
    if (other instanceof EmptyMessage) {
      mergeFrom((EmptyMessage) other);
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
    return ProtocolDescriptors.messageType10;
  }

  @Override
  public final K3.a_2 z(
      final K3.p1_2 field,
      final Object value) {
    L(field, value);
    return this;
  }

  @Override
  public final boolean l() {
    return true;
  }

  @Override
  public final K3.c_2 n() {
    EmptyMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw K3.a_2.y(message);
    }
    return message;
  }

  public final void parseAndMerge(
      final K3.m_2 input,
      final K3.B1_2 registry) {
    try {
      EmptyMessage partial = null;
      EmptyMessage parsed;
      try {
        try {
          // Never taken; keeps the checked exception catchable below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (EmptyMessage) EmptyMessage.PARSER.a(input, registry);
        } catch (InvalidProtocolBufferException ex) {
          // Whatever the exception carries in j is kept so the outer catch can merge it.
          partial = (EmptyMessage) ex.j;
          throw ex.unwrapIOException();
        }
      } catch (Throwable failure) {
        // Whatever was read before the failure is still merged.
        if (partial != null) {
          mergeFrom(partial);
        }
        throw failure;
      }
      // Reached only when parsing succeeded, so parsed is always assigned here.
      mergeFrom(parsed);
    } catch (Throwable undeclared) {
      // Lets checked exceptions leave this method even though it declares no throws clause.
      throw rethrow(undeclared);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable passes through unchanged, and the
    // return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
