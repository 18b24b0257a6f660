/*
 * Holds one immutable message with three optional nested messages, an optional int priority and
 * two repeated message lists, versions and records, and tracks presence of the optional ones in
 * bitField (1 settings, 2 structure, 4 priority, 8 extraSettings). l() checks the nested messages
 * recursively and caches the answer. f() writes the present fields followed by l, and a() adds up
 * the matching byte count and caches it in k. equals and hashCode look at an optional field only
 * when its bit is set.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage3 extends K3.T1_2
{

  /**
   * Builds the empty state of DEFAULT_INSTANCE: memo -1 and both lists set to the shared immutable
   * empty list, so l(), f() and a() can iterate them without null checks.
   */
  public ConfigMessage3()
  {
    memoizedIsInitialized = -1;
    versions = Collections.emptyList();
    records = Collections.emptyList();
  }

  /**
   * Leaves every field at its Java default, memoizedIsInitialized 0 (which l() reads as false) and
   * null lists included, so the caller has to fill the fields and reset the memo to -1, as
   * MetaInfoBuilder.e does for MetaInfo.
   */
  public ConfigMessage3(K3.F1_2 builder)
  {
    super(builder);
  }

  @Override
  public final K3.B2_2 d()
  {
    return l;
  }

  @Override
  public final K3.S1_2 w()
  {
    K3.S1_2 table = ProjectDescriptors.projectFieldTable;
    table.c(ConfigMessage3.class, ConfigMessage3Builder.class);
    return table;
  }

  // presence bits of the optional fields
  public int bitField;
  /**
   * Null when absent; getSettings substitutes SettingsMessage.DEFAULT_INSTANCE, so only bit 1
   * tells an unset field from one set to the default.
   */
  public SettingsMessage settings;

  public final boolean hasSettings()
  {
    return (bitField & 1) != 0;
  }

  public final SettingsMessage getSettings()
  {
    return settings == null ? SettingsMessage.DEFAULT_INSTANCE : settings;
  }

  public StructureInfo structure;

  public final boolean hasStructure()
  {
    return (bitField & 2) != 0;
  }

  public final StructureInfo getStructure()
  {
    return structure == null ? StructureInfo.defaultInstance : structure;
  }

  public int priority;

  public final boolean hasPriority()
  {
    return (bitField & 4) != 0;
  }

  public Settings5 extraSettings;

  public final boolean hasExtraSettings()
  {
    return (bitField & 8) != 0;
  }

  public final Settings5 getExtraSettings()
  {
    return extraSettings == null ? Settings5.DEFAULT_INSTANCE : extraSettings;
  }

  public List versions;

  public List records;

  // -1 = not yet computed, 0 = false, 1 = true
  public byte memoizedIsInitialized;

  @Override
  public final boolean l()
  {
    // A cached 1 or 0 returns at once; only -1 runs the checks, and the first failing part stores
    // 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }

    // Absent nested messages are skipped; a present one whose own l() is false makes this whole
    // message false, and every list element must pass too, while an empty list passes.
    if (hasSettings() && !getSettings().l()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (hasStructure() && !getStructure().l()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (hasExtraSettings() && !getExtraSettings().l()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < versions.size(); i++) {
      if (!((VersionMessage) versions.get(i)).l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < records.size(); i++) {
      if (!((CostCodeRecord) records.get(i)).l()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void f(K3.n_2 output) throws IOException
  {
    // Fields go out in ascending number, 1, 2, 3, 6, then every element of 7 and 8 in list order,
    // with l last.
    if ((bitField & 1) != 0) {
      output.V(1, getSettings());
    }
    if ((bitField & 2) != 0) {
      output.V(2, getStructure());
    }
    if ((bitField & 4) != 0) {
      output.T(3, priority);
    }
    if ((bitField & 8) != 0) {
      output.V(6, getExtraSettings());
    }
    for (int i = 0; i < versions.size(); i++) {
      output.V(7, (K3.g2_2) versions.get(i));
    }
    for (int i = 0; i < records.size(); i++) {
      output.V(8, (K3.g2_2) records.get(i));
    }
    l.f(output);
  }

  @Override
  public final int a()
  {
    int size = k;
    if (size != -1) { return size; }

    // Tests the same bits and fields as f(), so a change to one has to be made in the other or the
    // cached size in k stops matching the written bytes.
    size = 0;
    if ((bitField & 1) != 0) {
      size += K3.n_2.C(1, getSettings());
    }
    if ((bitField & 2) != 0) {
      size += K3.n_2.C(2, getStructure());
    }
    if ((bitField & 4) != 0) {
      size += K3.n_2.z(3, priority);
    }
    if ((bitField & 8) != 0) {
      size += K3.n_2.C(6, getExtraSettings());
    }
    for (int i = 0; i < versions.size(); i++) {
      size += K3.n_2.C(7, (K3.g2_2) versions.get(i));
    }
    for (int i = 0; i < records.size(); i++) {
      size += K3.n_2.C(8, (K3.g2_2) records.get(i));
    }
    size += l.a();
    k = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConfigMessage3)) {
      return super.equals(obj);
    }
    ConfigMessage3 other = (ConfigMessage3) obj;

    // Presence must agree first and values are compared only when both have the field, so two
    // messages without priority are equal whatever their priority fields hold.
    if (hasSettings() != other.hasSettings()) {
      return false;
    }
    if (hasSettings()) {
      if (!getSettings().equals(other.getSettings())) {
        return false;
      }
    }
    if (hasStructure() != other.hasStructure()) {
      return false;
    }
    if (hasStructure()) {
      if (!getStructure().equals(other.getStructure())) {
        return false;
      }
    }
    if (hasPriority() != other.hasPriority()) {
      return false;
    }
    if (hasPriority()) {
      if (priority != other.priority) {
        return false;
      }
    }
    if (hasExtraSettings() != other.hasExtraSettings()) {
      return false;
    }
    if (hasExtraSettings()) {
      if (!getExtraSettings().equals(other.getExtraSettings())) {
        return false;
      }
    }
    if (!versions.equals(other.versions)) {
      return false;
    }
    if (!records.equals(other.records)) {
      return false;
    }
    if (!l.equals(other.l)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // j caches the hash with 0 meaning not computed, so a hash that works out to 0 is recomputed
    // on every call.
    int hash = j;
    if (hash != 0) { return hash; }

    // Mixes each present field with its field number through HashCombiner.combine; lists join only
    // when non-empty, in step with equals, where two empty lists are equal.
    hash = 41;
    hash = 19 * hash + ProjectDescriptors.projectsDescriptor.hashCode();
    if (hasSettings()) {
      hash = HashCombiner.combine(hash, 37, 1, 53) + getSettings().hashCode();
    }
    if (hasStructure()) {
      hash = HashCombiner.combine(hash, 37, 2, 53) + getStructure().hashCode();
    }
    if (hasPriority()) {
      hash = HashCombiner.combine(hash, 37, 3, 53) + priority;
    }
    if (hasExtraSettings()) {
      hash = HashCombiner.combine(hash, 37, 6, 53) + getExtraSettings().hashCode();
    }
    if (versions.size() > 0) {
      hash = HashCombiner.combine(hash, 37, 7, 53) + versions.hashCode();
    }
    if (records.size() > 0) {
      hash = HashCombiner.combine(hash, 37, 8, 53) + records.hashCode();
    }
    hash = (29 * hash) + l.hashCode();
    j = hash;
    return hash;
  }

  public static final ConfigMessage3 DEFAULT_INSTANCE;

  public static final ConfigMessage3Parser PARSER;

  @Override
  public final K3.c_2 b()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final K3.a_2 o()
  {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public final K3.a_2 q()
  {
    return c();
  }

  /**
   * DEFAULT_INSTANCE yields a fresh empty builder without merging; any other message is copied
   * into a new builder through mergeFrom.
   */
  @Override
  public final ConfigMessage3Builder c()
  {
    if (this == DEFAULT_INSTANCE) {
      return new ConfigMessage3Builder();
    }
    ConfigMessage3Builder builder = new ConfigMessage3Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final K3.a_2 y(C3.d_2 parent)
  {
    // Binds the builder to parent and sets its refs and lines to the shared empty list before
    // returning it.
    ConfigMessage3Builder builder = new ConfigMessage3Builder(parent);
    builder.refs = builder.lines = Collections.EMPTY_LIST;
    return builder;
  }

  static {
    DEFAULT_INSTANCE = new ConfigMessage3();
    PARSER = new ConfigMessage3Parser();
  }
}
