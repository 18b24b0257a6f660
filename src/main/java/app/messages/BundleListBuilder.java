/*
 * Builds BundleList messages from two repeated fields, items and extras, which are filled by
 * merging other BundleList instances or by parsing a stream, then turned into a new message by
 * e(). Each list starts as a shared empty list and may point at another message's list. Bit 1
 * (items) and bit 2 (extras) of bitField0 record that the builder owns a private ArrayList, so a
 * list is copied before its first in-place append. e() wraps owned lists as unmodifiable and
 * clears the bits, so the built message keeps its contents when the builder is merged into later.
 * build() and n() also check the result, which o() skips.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BundleListBuilder extends K3.F1_2 {
  /**
   * Bit 1 set means items is a private ArrayList this builder may append to, and bit 2 means the
   * same for extras; a clear bit means the list may be shared and is copied before any append.
   */
  public int bitField0;
  public List items;
  public List extras;

  public BundleListBuilder() {
    super(null);
    // Both fields start as the same immutable empty list, which is never appended to because both
    // bits are clear.
    this.extras = items = Collections.EMPTY_LIST;
    // touches the message class so that it is initialized
    BundleList defaultInstance = BundleList.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = ReportDescriptors.reportListFieldTable;
    table.c(BundleList.class, BundleListBuilder.class);
    return table;
  }

  @Override
  public final BundleList e() {
    BundleList result = new BundleList(this);
    result.memoizedIsInitialized = -1;
    if ((bitField0 & 1) != 0) {
      // Freezing the owned list and clearing its bit hands the list to the message; the next merge
      // sees the bit clear and copies before appending, so the built message never changes
      // underneath its holder.
      items = Collections.unmodifiableList(items);
      bitField0 &= ~1;
    }
    result.items_ = items;
    if ((bitField0 & 2) != 0) {
      extras = Collections.unmodifiableList(extras);
      bitField0 &= ~2;
    }
    result.extras_ = extras;
    J();
    return result;
  }

  /**
   * Appends the other message's lists. An empty builder list takes the other list by reference,
   * with its bit cleared so it counts as shared; a non-empty one is copied once into an ArrayList
   * if it is not already owned, then extended. Example: items is empty and the other message has 2
   * entries, so items now points at those 2; a second merge adding 3 copies the 2, appends the 3,
   * and sets bit 1, giving 5.
   */
  public final void mergeListing(BundleList other) {
    // The default instance adds nothing, so merging it leaves the builder untouched.
    if (other == BundleList.DEFAULT_INSTANCE) {
      return;
    }
    if (!other.items_.isEmpty()) {
      if (items.isEmpty()) {
        items = other.items_;
        bitField0 &= ~1;
      } else {
        if ((bitField0 & 1) == 0) {
          items = new ArrayList<>(items);
          bitField0 |= 1;
        }
        items.addAll(other.items_);
      }
      K();
    }
    if (!other.extras_.isEmpty()) {
      if (extras.isEmpty()) {
        extras = other.extras_;
        bitField0 &= ~2;
      } else {
        if ((bitField0 & 2) == 0) {
          extras = new ArrayList<>(extras);
          bitField0 |= 2;
        }
        extras.addAll(other.extras_);
      }
      K();
    }
    H(other.l);
    K();
  }

  /**
   * Parses a whole BundleList from the input and merges it. If parsing fails with
   * InvalidProtocolBufferException, the partly read message in the exception's j field is merged
   * first, so fields read before the error stay in the builder, and then the value returned by
   * e.f() is thrown.
   */
  public final void mergeFromInput(K3.m_2 input, K3.B1_2 registry) {
    try {
      BundleList partial = null;
      BundleList parsed;
      try {
        try {
          // keeps the checked catch clause below valid
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (BundleList) BundleList.PARSER.a(input, registry);
        } catch (InvalidProtocolBufferException e) {
          partial = (BundleList) e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        if (partial != null) {
          mergeListing(partial);
        }
        throw e;
      }
      mergeListing(parsed);
    } catch (Throwable thrown) {
      // Rethrows whatever was caught, checked or not, although this method declares no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return BundleList.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    BundleList result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final Object clone() {
    return (BundleListBuilder) D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
    mergeFromInput(input, registry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return ReportDescriptors.reportListMessageType;
  }

  /**
   * True only when every items element, taken as FlagsMessage, and every extras element, taken as
   * ReportRequest2, reports initialized; empty lists pass.
   */
  @Override
  public final boolean l() {
    for (int i = 0; i < items.size(); i++) {
      if (!((FlagsMessage) items.get(i)).l()) {
        return false;
      }
    }
    for (int i = 0; i < extras.size(); i++) {
      if (!((ReportRequest2) extras.get(i)).l()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    BundleList result = e();
    if (!result.l()) {
      throw K3.a_2.y(result);
    }
    return result;
  }

  @Override
  public final K3.c_2 o() {
    // Unlike build() and n(), returns the message without the initialization check.
    return e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
    mergeFromInput(input, registry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    // Only a BundleList takes the typed list merge; any other message goes to the superclass's
    // generic u().
    if (other instanceof BundleList) {
      mergeListing((BundleList) other);
      return this;
    }
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if (other instanceof BundleList) {
      mergeListing((BundleList) other);
      return;
    }
    super.u(other);
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    L(field, value);
    return this;
  }

  public BundleListBuilder(C3.d_2 parent) {
    super(parent);
  }

  /**
   * The unchecked cast to T, with T inferred at the call site, lets a checked exception leave
   * callers that declare none; the RuntimeException return type exists only so callers can write
   * throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
