package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A builder for ContainerMessage; this builder has no fields of its own, so merging only carries
 * unknown fields.
 */
public final class ContainerMessageBuilder extends K3.F1_2 {
  public ContainerMessageBuilder() {
    super(null);
    // reading the default instance makes sure the message class is initialized
    ContainerMessage defaultInstance = ContainerMessage.DEFAULT_INSTANCE;
  }

  public ContainerMessageBuilder(C3.d_2 c) {
    super(c);
  }

  @Override
  public K3.a_2 B(
      K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public K3.S1_2
      G() {
    K3.S1_2 table = AdminProto.getUsersAccessorTable;
    table.c(ContainerMessage.class,
        ContainerMessageBuilder.class);
    return table;
  }

  @Override
  public K3.g2_2 build() {
    ContainerMessage result = e();
    // build refuses a message that fails the required-field check, while e returns it unchecked.
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public ContainerMessage e() {
    ContainerMessage result =
        new ContainerMessage(this);
    result.memoizedIsInitialized = -1;
    J();
    return result;
  }

  public void mergeFrom(ContainerMessage other) {
    // Merging the default instance would add nothing, so it returns early.
    if (other == ContainerMessage.DEFAULT_INSTANCE) {
      return;
    }
    H(other.l);
    K();
  }

  public void mergeFromInput(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      ContainerMessage parsedMessage = null;
      try {
        // lets the catch below compile; the parser throws this exception undeclared
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        parsedMessage =
            (ContainerMessage) ContainerMessage.PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse failure the partial message attached to the exception is kept, so the finally
        // block still merges whatever was read before the error.
        parsedMessage = (ContainerMessage) e.j;
        throw e.f();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // Rethrowing through sneakyThrow lets checked exceptions pass out without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object clone() {
    return (ContainerMessageBuilder) D();
  }

  @Override
  public K3.c_2 b() {
    return ContainerMessage.DEFAULT_INSTANCE;
  }

  @Override
  public K3.c_2 n() {
    ContainerMessage result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public K3.f2_2 h(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public K3.i1_2 j() {
    return AdminProto.getUsersDescriptor;
  }

  @Override
  public boolean l() {
    // Always true, because ContainerMessage has no required fields to check.
    return true;
  }

  @Override
  public K3.c_2 o() {
    return e();
  }

  @Override
  public K3.a_2 s_3(
    K3.m_2 input, 
    K3.B1_2 extensionRegistry) {

    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public K3.a_2 t(K3.c_2 other) {
    if (other instanceof ContainerMessage) {
      mergeFrom((ContainerMessage)other);
      return this;
    } else {
      super.u(other);
      return this;
    }
  }

  @Override
  public void u(K3.c_2 other) {
    if (other instanceof ContainerMessage) {
      mergeFrom((ContainerMessage)other);
    } else {
      super.u(other);
    }
  }

  @Override
  public K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  @Override
  public K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
