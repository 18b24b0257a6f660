/*
 * Message holding a repeated list of OptionalRecordMessage entries under field number 1, plus the
 * l field. Encoded size, hash and initialization result are computed lazily and cached in k, j and
 * memoizedIsInitialized, so these cached values go stale if the items list changes after one of
 * them is read. Builders come from c, o, q and y, and the static block creates the default
 * instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemList3 extends K3.T1_2 {
    public List<OptionalRecordMessage> items;
    public byte memoizedIsInitialized;
    
    public ItemList3() {
        this.memoizedIsInitialized = -1;
        this.items = Collections.emptyList();
    }
    
    public ItemList3(K3.F1_2 builder) {
        super(builder);
    }
    
    @Override
    public final ItemList3Builder c() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new ItemList3Builder();
        }
        ItemList3Builder builder = new ItemList3Builder();
        builder.mergeFrom(this);
        return builder;
    }
    
    @Override
    public final int a() {
        // k holds -1 until the size is first computed; after that the cached total is returned.
        int size = this.k;
        
        if (size != -1) {
          return size;
        } else {
          size = 0;
          
          // Each item adds its field-1 encoded size; for example, two items sum two C results
          // before the l field's size is added.
          for (int i = 0; i < this.items.size(); ++i) {
            size += K3.n_2.C(
                1, (K3.g2_2) this.items.get(i));
          }
          
          size += this.l.a();
          this.k = size;
          return size;
        }
    }
      
    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final K3.B2_2 d() {
        return this.l;
    }
    
    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ProtocolDescriptors.itemListFields;
        table.c(ItemList3.class, ItemList3Builder.class);
        return table;
    }
  
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof ItemList3)) {
          // Objects that are not an ItemList3 fall back to the superclass comparison.
          return super.equals(obj);
        } else {
          ItemList3 other = (ItemList3) obj;
          
          if (!this.items
              .equals(other.items)) {
            return false;
          } else if (!this.l.equals(other.l)) {
            return false;
          } else {
            return true;
          }
        }
    }
    
    @Override
    public final void f(K3.n_2 output) throws IOException {
        for (int i = 0; i < this.items.size(); ++i) {
          output.V(1, (K3.g2_2) this.items.get(i));
        }
        
        this.l.f(output);
    }
    
    @Override
    public final int hashCode() {
        // j caches the hash; a computed hash of 0 cannot be told apart from unset, so it is
        // recomputed on each call.
        int hash = this.j;
        
        if (hash != 0) {
          return hash;
        } else {
          int base = ProtocolDescriptors.itemListType.hashCode() + 779;
          
          // An empty list contributes nothing here, so it hashes the same as a message with no
          // items.
          if (this.items.size() > 0) {
            base = HashCombiner.combine(
                base, 37, 1, 53) + this.items.hashCode();
          }
          
          hash = base * 29 + this.l.hashCode();
          this.j = hash;
          return hash;
        }
    }
    
    @Override
    public final boolean l() {
        // Tri-state cache: -1 means unchecked, 0 failed and 1 passed; the first item whose l() is
        // false stores 0.
        byte initialized = this.memoizedIsInitialized;
        
        if (initialized == 1) {
          return true;
        } else if (initialized == 0) {
          return false;
        } else {
          for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).l()) {
              this.memoizedIsInitialized = 0;
              return false;
            }
          }
          
          this.memoizedIsInitialized = 1;
          return true;
        }
    }
    
    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }
    
    @Override
    public final K3.a_2 q() {
        return this.c();
    }
      
    @Override
    public final K3.a_2 y(
            C3.d_2 parent) {
        ItemList3Builder builder = new ItemList3Builder(parent);
        // A parent-attached builder starts from an empty list rather than merging this message.
        builder.items = Collections.emptyList();
        return builder;
    }
    
    public static final ItemList3 DEFAULT_INSTANCE;
    public static final ItemList3Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ItemList3();
        PARSER = new ItemList3Parser();
    }
}
