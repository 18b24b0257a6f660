/*
 * Gathers the items of a MetaInfo and turns them into a message in e(); build() and n() also
 * reject a result whose l() is false. Merging another MetaInfo through t, u, mergeFrom or
 * parseAndMerge adopts that message's list when this one is empty and copies into a private
 * ArrayList only before appending. e() hands the list over as an unmodifiable view and clears bit
 * 1, so a later merge copies before changing it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for MetaInfo. The items list is shared with a source message until the first time it
 * is written to.
 */
public final class MetaInfoBuilder extends K3.F1_2
{
  public MetaInfoBuilder()
  {
    super(null);
    items = Collections.EMPTY_LIST;
    MetaInfo defaultInstance = MetaInfo.DEFAULT_INSTANCE;
  }

  /**
   * items stays null with this constructor until the caller assigns it; l(), e() and mergeFrom
   * read it without a null check.
   */
  public MetaInfoBuilder(C3.d_2 parent)
  {
    super(parent);
  }

  @Override
  public final K3.i1_2 j()
  {
    return MaterialsProto.materialListHolderDescriptor;
  }

  @Override
  public final K3.S1_2 G()
  {
    K3.S1_2 table = MaterialsProto.materialListHolderFieldAccessorTable;
    table.c(MetaInfo.class, MetaInfoBuilder.class);
    return table;
  }

  // bit 1: items is a private mutable copy
  public int bitField;
  public List items;

  @Override
  public final Object clone()
  {
    return (MetaInfoBuilder) D();
  }

  @Override
  public final K3.c_2 b()
  {
    return MetaInfo.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build()
  {
    MetaInfo result = e();
    if (!result.l()) { throw K3.a_2.y(result); }
    return result;
  }

  @Override
  public final K3.c_2 n()
  {
    MetaInfo result = e();
    if (!result.l()) { throw K3.a_2.y(result); }
    return result;
  }

  @Override
  public final K3.c_2 o()
  {
    return e();
  }

  @Override
  public final MetaInfo e()
  {
    MetaInfo result = new MetaInfo(this);
    result.memoizedIsInitialized = -1;
    // After this the message and the builder share one unmodifiable list, and the cleared bit
    // makes the next merge copy it first.
    if ((bitField & 1) != 0) {
      items = Collections.unmodifiableList(items);
      bitField = bitField & ~1;
    }
    result.items = items;
    J();
    return result;
  }

  @Override
  public final boolean l()
  {
    // Not memoized; each call walks every item, and an empty list returns true.
    for (int i = 0; i < items.size(); i++) {
      if (!((CodeRef) items.get(i)).l()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other)
  {
    if (other instanceof MetaInfo) {
      mergeFrom((MetaInfo) other);
      return this;
    }
    // Both t and u send anything other than MetaInfo to super.u.
    super.u(other);
    return this;
  }

  @Override
  public final void u(K3.c_2 other)
  {
    if (other instanceof MetaInfo) {
      mergeFrom((MetaInfo) other);
      return;
    }
    super.u(other);
  }

  public final void mergeFrom(MetaInfo other)
  {
    if (other == MetaInfo.DEFAULT_INSTANCE) { return; }
    if (!other.items.isEmpty()) {
      // Example: own [a] with bit 1 clear and other [b] gives a new ArrayList [a, b] with bit 1
      // set; own [] simply takes other's list uncopied.
      if (items.isEmpty()) {
        items = other.items;
        bitField = bitField & ~1;
      } else {
        if ((bitField & 1) == 0) {
          items = new ArrayList(items);
          bitField |= 1;
        }
        items.addAll(other.items);
      }
      K();
    }
    H(other.l);
    K();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry)
    throws IOException
  {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry)
    throws IOException
  {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry)
    throws IOException
  {
    MetaInfo parsedMessage = null;
    try {
      parsedMessage = (MetaInfo) MetaInfo.PARSER.a(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // parsedMessage taken from e.j is still merged by the finally block, when non-null, before
      // the exception from e.f() leaves the method.
      parsedMessage = (MetaInfo) e.j;
      throw e.f();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields)
  {
    this.m = unknownFields;
    K();
    return this;
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields)
  {
    H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value)
  {
    C(field, value);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value)
  {
    L(field, value);
    return this;
  }

}
