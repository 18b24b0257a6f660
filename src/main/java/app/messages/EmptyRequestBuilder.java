/*
 * Builds EmptyRequest messages. State enters either from another EmptyRequest through mergeFrom,
 * which skips the shared default instance and otherwise passes its l field to H and then calls K,
 * or from a stream through mergeFromStream, which parses with EmptyRequest.parser and merges what
 * it got. e() creates the message from this builder and then calls J(). n() and build() return the
 * same result as e() but throw K3.a_2.y(result) when result.l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptyRequestBuilder extends K3.F1_2 {

public EmptyRequestBuilder() {
      // No parent is passed here, unlike the constructor that takes a C3.d_2.
      super(null);
      // Touches the default instance so that its class is initialized.
      EmptyRequest defaultInstance = EmptyRequest.defaultInstance;
    }

  @Override
public final K3.c_2 n() {
      EmptyRequest result = e();
      if (!result.l()) {
        throw K3.a_2.y(result);
      }
      return result;
    }

@Override
public final K3.i1_2 j() {
      return StructureSchema.emptyRequestDescriptor;
    }

@Override
public final void u(K3.c_2 other) {
      if (other instanceof EmptyRequest) {
        mergeFrom((EmptyRequest)other);
        return;
      }
      super.u(other);
    }

@Override
public final K3.S1_2 G() {
      K3.S1_2 table = ProtocolDescriptors.emptyRequestFieldAccessorTable;
      table.c(EmptyRequest.class, EmptyRequestBuilder.class);
      return table;
    }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable exception) throws T {
        throw (T) exception;
    }

@Override
public final boolean l() {
      return true;
    }

@Override
public final EmptyRequest e() {
      EmptyRequest result = new EmptyRequest(this);
      // In the message classes shown here, -1 is the value that makes l() run its checks instead
      // of returning a cached answer.
      result.memoizedIsInitialized = -1;
      J();
      return result;
    }

@Override
public final Object clone() {
      return (EmptyRequestBuilder) D();
    }

@Override
public final K3.f2_2 h(
          final K3.m_2 input,
          final K3.B1_2 extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

@Override
public final K3.a_2 t(K3.c_2 message) {
      if (message instanceof EmptyRequest) {
        mergeFrom((EmptyRequest)message);
        return this;
      }
      // Messages of any other type go to the superclass's u, the same path that u itself takes.
      super.u(message);
      return this;
    }

@Override
public final K3.c_2 o() {
      return e();
    }

@Override
public final K3.a_2 B(final K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
    }

@Override
public final K3.a_2 z(
          final K3.p1_2 field,
          final Object value) {
      L(field, value);
      return this;
    }

@Override
public final K3.a_2 w(
          final K3.B2_2 unknownFields) {
      H(unknownFields);
      return this;
    }

@Override
public final K3.c_2 b() {
      return EmptyRequest.defaultInstance;
    }

@Override
public final K3.g2_2 build() {
        EmptyRequest result = e();
        if (!result.l()) {
          throw K3.a_2.y(result);
        }
        return result;
      }

@Override
public final K3.a_2 s_3(
          K3.m_2 input,
          K3.B1_2 extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

@Override
public final K3.a_2 m(
          final K3.p1_2 field,
          final Object value) {
      C(field, value);
      return this;
    }

public final void mergeFrom(EmptyRequest other) {
      // The shared default instance is recognized by identity and skipped, so H and K are not
      // called for it.
      if (other == EmptyRequest.defaultInstance)
      {
        return;
      }
      H(other.l);
      K();
    }

public EmptyRequestBuilder(C3.d_2 parent)
{
      super(parent);
    }

public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
        EmptyRequest parsedMessage = null;
        try {
          // Lets the checked exception be caught below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsedMessage = (EmptyRequest)EmptyRequest.parser.a(input,extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The message carried by the exception is kept so that the finally block still merges it
          // before the result of f() is thrown.
          parsedMessage = (EmptyRequest) e.j;
          throw e.f();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
      } catch (Throwable thrown) {
        // rethrowUnchecked never returns, so this throw is never reached. Any throwable, checked
        // or not, leaves the method without being declared.
        throw rethrowUnchecked(thrown);
      }
    }
}
