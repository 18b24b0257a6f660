/*
 * Accumulates a list of entries and turns it into a FolderListing. Entries arrive through
 * mergeFrom, either from another FolderListing or from a stream that FolderListing.PARSER reads,
 * and e() hands the current list to a new message. Bit 1 of bitField0 records whether items is a
 * private ArrayList that this builder may change. When the bit is clear, items may be the empty
 * list, a list shared with a message, or an unmodifiable view, and it must be copied before any
 * add.
 */
package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FolderListingBuilder extends K3.F1_2 {
  /**
   * Only bit 1 is used: it is set while items is a mutable copy that this builder owns.
   */
  public int bitField0;
  public List items;

  public FolderListingBuilder() {
    super(null);
    this.items = Collections.EMPTY_LIST;
    FolderListing defaultInstance = FolderListing.DEFAULT_INSTANCE;
  }

  public FolderListingBuilder(C3.d_2 parent) {
    super(parent);
  }

  @Override
  public final K3.a_2 B(K3.B2_2 unknownFields) {
    this.m = unknownFields;
    this.K();
    return this;
  }

  @Override
  public final K3.S1_2 G() {
    K3.S1_2 table = LicenseProto.listFieldAccessorTable;
    table.c(FolderListing.class, FolderListingBuilder.class);
    return table;
  }

  @Override
  public final FolderListing e() {
    FolderListing result = new FolderListing(this);
    result.memoizedIsInitialized = -1;
    if((this.bitField0 & 1) != 0) {
      // The built message gets a list that no later merge can change. Clearing bit 1 makes the
      // next merge copy the list into a fresh ArrayList first, because addAll on the unmodifiable
      // view would throw UnsupportedOperationException.
      this.items = Collections.unmodifiableList(this.items);
      this.bitField0 &= -2;
    }

    result.entries = this.items;
    this.J();
    return result;
  }

  public final void mergeFrom(FolderListing listing) {
    if(listing == FolderListing.DEFAULT_INSTANCE) {
      return;
    }

    if(!listing.entries.isEmpty()) {
      // Adopting the other message's list without copying is allowed because bit 1 is cleared, so
      // any later add copies the list first.
      if(this.items.isEmpty()) {
        this.items = listing.entries;
        this.bitField0 &= -2;
      } else {
        boolean needsCopy;
        if((this.bitField0 & 1) == 0) {
          needsCopy = true;
        } else {
          needsCopy = false;
        }

        if(needsCopy) {
          // The copy happens only once; while bit 1 is set, further merges append straight to this
          // list. Example: merging listings of 2 and then 3 entries into an empty builder first
          // adopts the 2-entry list, then copies it and appends to reach 5.
          this.items = new ArrayList(this.items);
          this.bitField0 |= 1;
        }

        this.items.addAll(listing.entries);
      }

      this.K();
    }

    this.H(listing.l);
    this.K();
  }

  public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      FolderListing partial = null;
      FolderListing parsed;
      try {
        try {
          // makes the checked catch clause below compile
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (FolderListing)FolderListing.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The parser attaches the partly read message to the exception. Keeping it lets the
          // outer catch merge whatever was read before the error, and then the error is rethrown.
          partial = (FolderListing)e.j;
          throw e.f();
        }
      } catch (Throwable e) {
        if(partial != null) {
          this.mergeFrom(partial);
        }
        throw e;
      }
      this.mergeFrom(parsed);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final K3.c_2 b() {
    return FolderListing.DEFAULT_INSTANCE;
  }

  @Override
  public final K3.g2_2 build() {
    FolderListing result = this.e();
    if(result.l()) {
      return result;
    } else {
      throw K3.a_2.y(result);
    }
  }

  @Override
  public final Object clone() {
    return (FolderListingBuilder)this.D();
  }

  @Override
  public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.i1_2 j() {
    return LicenseProto.listDescriptor;
  }

  @Override
  public final boolean l() {
    // The builder is valid only when every entry, cast to ReportRequest2, passes its own l()
    // check; an empty list passes.
    for(int i = 0; i < this.items.size(); ++i) {
      if(!((ReportRequest2)this.items.get(i)).l()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final K3.a_2 m(K3.p1_2 field, Object value) {
    this.C(field, value);
    return this;
  }

  @Override
  public final K3.c_2 n() {
    FolderListing result = this.e();
    if(result.l()) {
      return result;
    } else {
      throw K3.a_2.y(result);
    }
  }

  @Override
  public final K3.c_2 o() {
    return this.e();
  }

  @Override
  public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
    this.mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public final K3.a_2 t(K3.c_2 other) {
    if(other instanceof FolderListing) {
      this.mergeFrom((FolderListing)other);
    } else {
      super.u(other);
    }

    return this;
  }

  @Override
  public final void u(K3.c_2 other) {
    if(other instanceof FolderListing) {
      this.mergeFrom((FolderListing)other);
    } else {
      super.u(other);
    }
  }

  @Override
  public final K3.a_2 w(K3.B2_2 unknownFields) {
    this.H(unknownFields);
    return this;
  }

  @Override
  public final K3.a_2 z(K3.p1_2 field, Object value) {
    this.L(field, value);
    return this;
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
