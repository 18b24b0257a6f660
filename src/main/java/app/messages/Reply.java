/*
 * Holds one message with two optional fields: enabled (bit 0x01 of bitField0_, field 1) and
 * message (bit 0x02, field 2). f(), a(), equals and hashCode handle a field only while its bit is
 * set, and a() and hashCode cache their totals in k and j. l() has no required field to check.
 * ReplyBuilder instances build and copy it.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Reply extends K3.T1_2
{
  public static final Reply DEFAULT_INSTANCE = new Reply();

  public boolean enabled_;
  public volatile Serializable message_;
  public byte memoizedIsInitialized;
  public static final ReplyParser PARSER = new ReplyParser();
  public int bitField0_;

@Override
public final K3.S1_2 w() {
      K3.S1_2 table = ProtocolDescriptors.replyFieldAccessorTable;
      table.c(Reply.class, ReplyBuilder.class);
      return table;
    }

@Override
public final void f(K3.n_2 output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0)
{output.L(1, enabled_);}

      if ((bitField0_ & 0x00000002) != 0)
{K3.T1_2.B(output, 2, message_);}

      l.f(output);
    }

@Override
public final int hashCode() {
      int memoizedHash = this.j;
      if (memoizedHash != 0) {
        return memoizedHash;
      }
      int hash = ProtocolDescriptors.replyDescriptor.hashCode() + 779;
      if ((bitField0_ & 0x00000001) != 0)
{
        // enabled is tested through its bit directly, because this class declares no has method
        // for it.
        hash = HashCombiner.combine(hash, 37, 1, 53) + K3.Y1_2.a(enabled_);
      }
      if (hasMessage()) {
        hash = HashCombiner.combine(hash, 37, 2, 53) + getMessage().hashCode();
      }
      hash = (29 * hash) + l.hashCode();
      this.j = hash;
      return hash;
    }

@Override
public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof Reply)) {
        return super.equals(obj);
      }
      Reply other = (Reply) obj;

      boolean hasEnabled = (bitField0_ & 0x00000001) != 0;
      if (hasEnabled != ((other.bitField0_ & 0x00000001) != 0)) {
          return false;
}
      // The presence check above already requires both sides to agree, so testing only this side's
      // bit is enough before comparing values.
      if (hasEnabled && enabled_
          != other.enabled_) {return false;}
      if (hasMessage() != other.hasMessage()) {
          return false;
}
      if (hasMessage()) {
        if (!getMessage().equals(other.getMessage())) {
            return false;
}
      }
      if (!l.equals(other.l)) {
          return false;
}
      return true;
    }

@Override
public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
    }

@Override
public final boolean l() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // No field is required, so any value other than 0 or 1 leads to caching 1.
      memoizedIsInitialized = 1;
      return true;
    }

@Override
public final ReplyBuilder c() {
      if (this == DEFAULT_INSTANCE) {
        return new ReplyBuilder();
      }
      ReplyBuilder builder = new ReplyBuilder();
      builder.mergeFrom(this);
      return builder;
    }

public final boolean hasMessage() {
      return (bitField0_ & 0x00000002) != 0;
    }

public final String getMessage() {
      // message_ is either a String or a K3.j_2. The converted String is stored back only when k()
      // is true.
      Serializable ref = message_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        K3.j_2 bs =
            (K3.j_2) ref;
        String s = bs.n();
        if (bs.k()) {
          message_ = s;
        }
        return s;
      }
    }

@Override
public final K3.B2_2 d() {
      return l;
    }

@Override
public final K3.a_2 q() {
      return c();
    }

@Override
public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
    }

@Override
public final int a() {
      int size = this.k;
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        // enabled adds a size computed from the field number alone.
        size += K3.n_2
                .v(1);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += K3.T1_2.t(2, message_);
      }
      size += l.a();
      this.k = size;
      return size;
    }

  @Override
public final K3.a_2 y(
            C3.d_2 parent) {
      ReplyBuilder builder = new ReplyBuilder(parent);
      // The new builder's label is set to an empty String, and it is the only field set here.
      builder.label = "";
      return builder;
    }

  public Reply(K3.F1_2 builder) {
    super(builder);
  }

  public Reply() {
    this.memoizedIsInitialized = -1;
    // Starting at -1 makes the first l() call run the check, and message_ starts as an empty
    // String.
    this.message_ = "";
  }

}
