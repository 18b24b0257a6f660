/*
 * Holds one repeated field, entries, whose elements are written in order as field 1, followed by
 * the unknown fields. Serialized size, hash and the initialization result are each computed on
 * first use and cached: size in an inherited field where -1 means not yet computed, hash in one
 * where 0 does, and the initialization result in memoizedIsInitialized. c() returns a
 * FolderListingBuilder preloaded from this message, except on the default instance, which gets an
 * empty builder.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FolderListing extends K3.T1_2 {
  public static final FolderListing DEFAULT_INSTANCE = new FolderListing();
  public static final FolderListingParser PARSER = new FolderListingParser();
  /**
   * -1 means not yet checked, 0 known uninitialized, 1 known initialized; l() fills it in.
   */
  public byte memoizedIsInitialized;
  public List entries;

  public FolderListing() {
    memoizedIsInitialized = -1;
    entries = Collections.EMPTY_LIST;
  }

  @Override
  public final FolderListingBuilder c() {
    if (this == DEFAULT_INSTANCE) {
      return new FolderListingBuilder();
    }
    FolderListingBuilder builder = new FolderListingBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final int a() {
    int size = this.k;
    if (size != -1) {
      return size;
    }
    int entriesSize = 0;
    for (int i = 0; i < entries.size(); i++) {
      entriesSize += K3.n_2.C(1, (K3.g2_2) entries.get(i));
    }
    // Size is the unknown fields' size plus each entry's encoded size as field 1; an empty list
    // adds 0.
    return this.k = l.a() + entriesSize;
  }

  @Override
  public final K3.c_2 b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.B2_2 d() {
    return l;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FolderListing)) {
      // Objects that are not a FolderListing fall back to the superclass comparison.
      return super.equals(obj);
    }
    FolderListing other = (FolderListing) obj;
    // The entry lists must match element by element and in the same order.
    if (!entries.equals(other.entries)) {
      return false;
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException {
    for (int i = 0; i < entries.size(); i++) {
      output.V(1, (K3.g2_2) entries.get(i));
    }
    l.f(output);
  }

  @Override
  public final int hashCode() {
    int hash = this.j;
    if (hash != 0) {
      return hash;
    }
    // The hash starts from the message descriptor, and the field-1 term is mixed in only when
    // entries is non-empty. Because 0 also means not cached, a hash that works out to 0 is
    // recomputed on every call.
    int descriptorHash = LicenseProto.listDescriptor.hashCode() + 779;
    int fieldsHash = (entries.size() > 0 ? HashCombiner.combine(descriptorHash, 37, 1, 53) + entries.hashCode() : descriptorHash) * 29;
    return this.j = l.hashCode() + fieldsHash;
  }

  @Override
  public final boolean l() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    for (int i = 0; i < entries.size(); i++) {
      // The first entry that is not initialized decides the result, which is cached as 0 so later
      // calls skip the loop.
      if (!((ReportRequest2) entries.get(i)).l()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final K3.a_2 o() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q() {
    return c();
  }

  @Override
  public final K3.S1_2 w() {
    K3.S1_2 table = LicenseProto.listFieldAccessorTable;
    table.c(FolderListing.class, FolderListingBuilder.class);
    return table;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent) {
    FolderListingBuilder builder = new FolderListingBuilder(parent);
    builder.items = Collections.EMPTY_LIST;
    return builder;
  }

  public FolderListing(K3.F1_2 builder) {
    super(builder);
  }
}
