/*
 * Collects the values of a ConfigMessage6, an int version plus sixteen nested messages, each
 * guarded by one bit in bitField, and turns them into a message. Values arrive through the
 * setters, through mergeMessage, or through mergeFromStream. mergeFromStream parses a message from
 * input and merges it in; when parsing fails, it still merges the partial message attached to the
 * failure. e() copies version and every marked nested field into a new ConfigMessage6 and carries
 * the bits over. build() and n() then apply the message's l() check and throw when it fails, while
 * o() returns e()'s result unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigMessage6Builder extends K3.F1_2 {
   /**
    * Presence bits in declaration order: 1 version, 2 header, 4 body, 8 options, 16 metadata, 32
    * detail, 64 timing, 128 payload, 256 entry, 512 extras, 1024 tags, 2048 limits, 4096 flags,
    * 8192 trailer, 16384 stats, a char-literal mask for summary, 65536 extraSettings. A nested
    * field whose bit is clear is skipped by e() and l(), and mergeMessage replaces it instead of
    * merging into it, even if its reference is non-null.
    */
   public int bitField;
   /**
    * Copied by e() whether or not bit 1 is set, but l() returns false until bit 1 is set.
    */
   public int version;
   public LicenseDetails header;
   public CompositeMessage body;
   public Settings2 options;
   public RecordOptions2 metadata;
   public Container detail;
   public Settings6 timing;
   public ConfigMessage2 payload;
   public EntryMessage entry;
   public FolderQuery extras;
   public Options tags;
   public OptionsMessage limits;
   public VehicleQuery flags;
   public MultiFieldMessage trailer;
   public ReportMessage stats;
   public PageRecord summary;
   public Envelope3 extraSettings;

   public ConfigMessage6Builder() {
      super(null);
      // Only a preset: bitField stays 0, so this value does not count as present for l(). The
      // constructor that takes a parent leaves version at 0.
      this.version = 1;
      ConfigMessage6 defaultMessage = ConfigMessage6.defaultInstance;
   }

   public ConfigMessage6Builder(C3.d_2 parent) {
      super(parent);
   }

   /**
    * Assigns m outright, unlike w(), which passes the fields to H(); returns this so calls can be
    * chained.
    */
   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   /**
    * Calls c() on the shared VehicleProto table with this message/builder class pair on every call
    * before returning the table.
    */
   @Override
   public final K3.S1_2 G() {
      K3.S1_2 accessorTable = VehicleProto.fieldAccessorTable;
      accessorTable.c(ConfigMessage6.class, ConfigMessage6Builder.class);
      return accessorTable;
   }

   /**
    * Builds without any l() check, so a message missing version can come out of here; build() and
    * n() add the check. Example: bitField 131 (1 + 2 + 128) copies version, header and payload,
    * and bitField0 becomes 131. The other fourteen nested fields are not assigned here.
    */
   @Override
   public final ConfigMessage6 e() {
      ConfigMessage6 message = new ConfigMessage6(this);
      message.memoizedIsInitialized = -1;
      int fromBits = this.bitField;
      int toBits;
      // Bit 1 is only carried over into toBits; the version value itself is copied unconditionally
      // just below.
      if ((fromBits & 1) != 0) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      message.version = this.version;
      if ((fromBits & 2) != 0) {
         message.header = this.header;
         toBits |= 2;
      }

      if ((fromBits & 4) != 0) {
         message.body = this.body;
         toBits |= 4;
      }

      if ((fromBits & 8) != 0) {
         message.options = this.options;
         toBits |= 8;
      }

      if ((fromBits & 16) != 0) {
         message.metadata = this.metadata;
         toBits |= 16;
      }

      if ((fromBits & 32) != 0) {
         message.detail = this.detail;
         toBits |= 32;
      }

      if ((fromBits & 64) != 0) {
         message.timing = this.timing;
         toBits |= 64;
      }

      if ((fromBits & 128) != 0) {
         message.payload = this.payload;
         toBits |= 128;
      }

      if ((fromBits & 256) != 0) {
         message.entry = this.entry;
         toBits |= 256;
      }

      if ((fromBits & 512) != 0) {
         message.extras = this.extras;
         toBits |= 512;
      }

      if ((fromBits & 1024) != 0) {
         message.tags = this.tags;
         toBits |= 1024;
      }

      if ((fromBits & 2048) != 0) {
         message.limits = this.limits;
         toBits |= 2048;
      }

      if ((fromBits & 4096) != 0) {
         message.flags = this.flags;
         toBits |= 4096;
      }

      if ((fromBits & 8192) != 0) {
         message.trailer = this.trailer;
         toBits |= 8192;
      }

      if ((fromBits & 16384) != 0) {
         message.stats = this.stats;
         toBits |= 16384;
      }

      // The char literal is widened to int and used as the summary mask; it sits in the chain
      // between the 16384 and 65536 masks.
      if ((fromBits & '耀') != 0) {
         message.summary = this.summary;
         toBits |= '耀';
      }

      if ((fromBits & 65536) != 0) {
         message.extraSettings = this.extraSettings;
         toBits |= 65536;
      }

      // Holds exactly the presence bits that were set among the seventeen tested, so the message
      // reports the same fields as present as this builder did.
      message.bitField0 = toBits;
      this.J();
      return message;
   }

   /**
    * Folds other into this builder field by field. The shared default instance is skipped by an
    * identity check. version is taken whenever other has it. Each nested field other has is either
    * merged with the current value or simply replaces it. Fields other lacks are left as they are.
    */
   public final void mergeMessage(ConfigMessage6 other) {
      if (other != ConfigMessage6.defaultInstance) {
         if (other.hasVersion()) {
            // An unknown number yields null and is stored as ModuleType.CONNECTION instead.
            // Example: an other.version with no ModuleType becomes CONNECTION.value here, and bit
            // 1 is still set.
            ModuleType type = ModuleType.forNumber(other.version);
            ModuleType resolved = type;
            if (type == null) {
               resolved = ModuleType.CONNECTION;
            }

            this.bitField |= 1;
            this.version = resolved.value;
            this.K();
         }

         if (other.hasHeader()) {
            LicenseDetails value = other.getHeader();
            // Merge only when this builder already has a header that is non-null and not the
            // default instance. In that case a fresh builder from the default takes the current
            // value first, then other's value, and the combined result is stored. In every other
            // case other's header replaces the current one.
            if ((this.bitField & 2) != 0) {
               LicenseDetails current = this.header;
               if (current != null) {
                  LicenseDetails defaultValue = LicenseDetails.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     EnvelopeBuilder builder = defaultValue.c();
                     builder.mergeMessage(current);
                     builder.mergeMessage(value);
                     value = builder.e();
                  }
               }
            }

            this.header = value;
            this.K();
            this.bitField |= 2;
         }

         if (other.hasBody()) {
            CompositeMessage value = other.getBody();
            // Same merge-or-replace rule as header, guarded by bit 4; the builder merges through
            // mergeFrom.
            if ((this.bitField & 4) != 0) {
               CompositeMessage current = this.body;
               if (current != null) {
                  CompositeMessage defaultValue = CompositeMessage.defaultInstance;
                  if (current != defaultValue) {
                     CompositeMessageBuilder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.body = value;
            this.K();
            this.bitField |= 4;
         }

         if (other.hasOptions()) {
            Settings2 value = other.getOptions();
            // Same rule for options with bit 8.
            if ((this.bitField & 8) != 0) {
               Settings2 current = this.options;
               if (current != null) {
                  Settings2 defaultValue = Settings2.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     Settings2Builder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.options = value;
            this.K();
            this.bitField |= 8;
         }

         if (other.hasMetadata()) {
            RecordOptions2 value = other.getMetadata();
            // RecordOptions2Builder merges through mergeSettings; the order is still the current
            // value, then the incoming one.
            if ((this.bitField & 16) != 0) {
               RecordOptions2 current = this.metadata;
               if (current != null) {
                  RecordOptions2 defaultValue = RecordOptions2.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     RecordOptions2Builder builder = defaultValue.c();
                     builder.mergeSettings(current);
                     builder.mergeSettings(value);
                     value = builder.e();
                  }
               }
            }

            this.metadata = value;
            this.K();
            this.bitField |= 16;
         }

         if (other.hasDetail()) {
            Container value = other.getDetail();
            // Same rule for detail with bit 32 through mergeFrom.
            if ((this.bitField & 32) != 0) {
               Container current = this.detail;
               if (current != null) {
                  Container defaultValue = Container.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     ContainerBuilder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.detail = value;
            this.K();
            this.bitField |= 32;
         }

         if (other.hasTiming()) {
            Settings6 value = other.getTiming();
            // Same rule for timing with bit 64.
            if ((this.bitField & 64) != 0) {
               Settings6 current = this.timing;
               if (current != null) {
                  Settings6 defaultValue = Settings6.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     Settings6Builder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.timing = value;
            this.K();
            this.bitField |= 64;
         }

         if (other.hasPayload()) {
            ConfigMessage2 value = other.getPayload();
            // Same rule for payload with bit 128.
            if ((this.bitField & 128) != 0) {
               ConfigMessage2 current = this.payload;
               if (current != null) {
                  ConfigMessage2 defaultValue = ConfigMessage2.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     ConfigMessage2Builder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.payload = value;
            this.K();
            this.bitField |= 128;
         }

         if (other.hasEntry()) {
            EntryMessage value = other.getEntry();
            // EntryMessage values are combined through a LicenseCommandBuilder obtained from
            // EntryMessage's default instance.
            if ((this.bitField & 256) != 0) {
               EntryMessage current = this.entry;
               if (current != null) {
                  EntryMessage defaultValue = EntryMessage.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     LicenseCommandBuilder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.entry = value;
            this.K();
            this.bitField |= 256;
         }

         if (other.hasExtras()) {
            FolderQuery value = other.getExtras();
            // Same rule for extras with bit 512.
            if ((this.bitField & 512) != 0) {
               FolderQuery current = this.extras;
               if (current != null) {
                  FolderQuery defaultValue = FolderQuery.defaultInstance;
                  if (current != defaultValue) {
                     FolderQueryBuilder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.extras = value;
            this.K();
            this.bitField |= 512;
         }

         if (other.hasTags()) {
            Options value = other.getTags();
            // OptionsBuilder merges through mergeFromMessage, current value first.
            if ((this.bitField & 1024) != 0) {
               Options current = this.tags;
               if (current != null) {
                  Options defaultValue = Options.defaultInstance;
                  if (current != defaultValue) {
                     OptionsBuilder builder = defaultValue.c();
                     builder.mergeFromMessage(current);
                     builder.mergeFromMessage(value);
                     value = builder.e();
                  }
               }
            }

            this.tags = value;
            this.K();
            this.bitField |= 1024;
         }

         if (other.hasLimits()) {
            OptionsMessage value = other.getLimits();
            // OptionsMessageBuilder merges through mergeOther, current value first.
            if ((this.bitField & 2048) != 0) {
               OptionsMessage current = this.limits;
               if (current != null) {
                  OptionsMessage defaultValue = OptionsMessage.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     OptionsMessageBuilder builder = defaultValue.c();
                     builder.mergeOther(current);
                     builder.mergeOther(value);
                     value = builder.e();
                  }
               }
            }

            this.limits = value;
            this.K();
            this.bitField |= 2048;
         }

         if (other.hasFlags()) {
            VehicleQuery value = other.getFlags();
            // VehicleQueryBuilder merges through mergeFromSession, current value first.
            if ((this.bitField & 4096) != 0) {
               VehicleQuery current = this.flags;
               if (current != null) {
                  VehicleQuery defaultValue = VehicleQuery.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     VehicleQueryBuilder builder = defaultValue.c();
                     builder.mergeFromSession(current);
                     builder.mergeFromSession(value);
                     value = builder.e();
                  }
               }
            }

            this.flags = value;
            this.K();
            this.bitField |= 4096;
         }

         if (other.hasTrailer()) {
            MultiFieldMessage value = other.getTrailer();
            // Same rule for trailer with bit 8192.
            if ((this.bitField & 8192) != 0) {
               MultiFieldMessage current = this.trailer;
               if (current != null) {
                  MultiFieldMessage defaultValue = MultiFieldMessage.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     MultiFieldMessageBuilder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.trailer = value;
            this.K();
            this.bitField |= 8192;
         }

         if (other.hasStats()) {
            ReportMessage value = other.getStats();
            // ReportMessageBuilder merges through d(), called once with the current value and once
            // with the incoming one.
            if ((this.bitField & 16384) != 0) {
               ReportMessage current = this.stats;
               if (current != null) {
                  ReportMessage defaultValue = ReportMessage.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     ReportMessageBuilder builder = defaultValue.c();
                     builder.d(current);
                     builder.d(value);
                     value = builder.e();
                  }
               }
            }

            this.stats = value;
            this.K();
            this.bitField |= 16384;
         }

         if (other.hasSummary()) {
            PageRecord value = other.getSummary();
            // Uses the same char-literal mask as e(); PageRecordBuilder merges through
            // mergeMessage.
            if ((this.bitField & '耀') != 0) {
               PageRecord current = this.summary;
               if (current != null) {
                  PageRecord defaultValue = PageRecord.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     PageRecordBuilder builder = defaultValue.c();
                     builder.mergeMessage(current);
                     builder.mergeMessage(value);
                     value = builder.e();
                  }
               }
            }

            this.summary = value;
            this.K();
            this.bitField |= '耀';
         }

         if (other.hasExtraSettings()) {
            Envelope3 value = other.getExtraSettings();
            // Same rule for extraSettings with bit 65536.
            if ((this.bitField & 65536) != 0) {
               Envelope3 current = this.extraSettings;
               if (current != null) {
                  Envelope3 defaultValue = Envelope3.DEFAULT_INSTANCE;
                  if (current != defaultValue) {
                     Envelope3Builder builder = defaultValue.c();
                     builder.mergeFrom(current);
                     builder.mergeFrom(value);
                     value = builder.e();
                  }
               }
            }

            this.extraSettings = value;
            this.K();
            this.bitField |= 65536;
         }

         // Runs once, after every known field has been handled, and only when other is not the
         // default instance.
         this.H(other.l);
         this.K();
      }
   }

   /**
    * Any InvalidProtocolBufferException from parsing carries a message in j, which the parser
    * fills with whatever it read before failing, as ItemList3Parser does. That partial message is
    * merged into this builder before the failure continues, so fields read up to the error are
    * kept. On success the parsed message is merged only after parsing has finished.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         ConfigMessage6 partial = null;
         ConfigMessage6 parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // The ConfigMessage6 constructor does all the reading; this builder is not changed
               // until it returns.
               parsed = new ConfigMessage6(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // keep whatever was read before the failure
               partial = (ConfigMessage6) e.j;
               // The throwable from e.f() is what propagates; the catch below merges partial
               // before rethrowing it.
               throw e.f();
            }
         } catch (Throwable e) {
            // partial stays null for any other throwable, which then propagates with nothing
            // merged.
            if (partial != null) {
               this.mergeMessage(partial);
            }
            throw e;
         }
         this.mergeMessage(parsed);
      } catch (Throwable thrown) {
         // Lets checked exceptions such as InvalidProtocolBufferException leave this method
         // although it declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Stores builder.build() into header and sets bit 2. Unlike mergeMessage, an existing header is
    * discarded, not merged.
    */
   public final void setHostInfo(EnvelopeBuilder builder) {
      this.header = builder.build();
      this.K();
      this.bitField |= 2;
   }

   /**
    * Stores builder.build() into payload and sets bit 128, replacing any previous value.
    */
   public final void setHeaderMap(ConfigMessage2Builder builder) {
      this.payload = builder.build();
      this.K();
      this.bitField |= 128;
   }

   /**
    * Stores builder.build() into entry and sets bit 256, replacing any previous value.
    */
   public final void setEndpoint(LicenseCommandBuilder builder) {
      this.entry = builder.build();
      this.K();
      this.bitField |= 256;
   }

   /**
    * Stores builder.build() into detail and sets bit 32, replacing any previous value.
    */
   public final void setAuthInfo(ContainerBuilder builder) {
      this.detail = builder.build();
      this.K();
      this.bitField |= 32;
   }

   /**
    * Stores builder.build() into metadata and sets bit 16, replacing any previous value.
    */
   public final void setProxySettings(RecordOptions2Builder builder) {
      this.metadata = builder.build();
      this.K();
      this.bitField |= 16;
   }

   /**
    * Stores builder.build() into timing and sets bit 64, replacing any previous value.
    */
   public final void setDnsSettings(Settings6Builder builder) {
      this.timing = builder.build();
      this.K();
      this.bitField |= 64;
   }

   /**
    * Returns the shared default instance itself.
    */
   @Override
   public final K3.c_2 b() {
      return ConfigMessage6.defaultInstance;
   }

   /**
    * Runs e() and then the message's own l(). A failing message is passed to K3.a_2.y and the
    * result is thrown, so the caller gets no message.
    */
   @Override
   public final K3.g2_2 build() {
      ConfigMessage6 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public final Object clone() {
      return (ConfigMessage6Builder) this.D();
   }

   /**
    * Merges into the current state rather than starting over; earlier fields survive unless the
    * stream supplies them again.
    */
   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return Descriptors.descriptor;
   }

   /**
    * Bit 1 (version) is required: without it the result is false no matter what else is set. After
    * that, each nested field whose bit is set must pass its own l(). A null reference in a marked
    * field is checked as that type's default instance, and fields with clear bits are not checked.
    * Example: bitField 2 returns false; bitField 3 returns whatever header's l() returns.
    */
   @Override
   public final boolean l() {
      int bits = this.bitField;
      if ((bits & 1) != 0) {
         if ((bits & 2) != 0) {
            LicenseDetails value = this.header;
            if (value == null) {
               value = LicenseDetails.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         // Re-reads this.bitField rather than bits; nothing in between changes it, so both hold
         // the same value.
         if ((this.bitField & 4) != 0) {
            CompositeMessage value = this.body;
            if (value == null) {
               value = CompositeMessage.defaultInstance;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 8) != 0) {
            Settings2 value = this.options;
            if (value == null) {
               value = Settings2.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 16) != 0) {
            RecordOptions2 value = this.metadata;
            if (value == null) {
               value = RecordOptions2.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 32) != 0) {
            Container value = this.detail;
            if (value == null) {
               value = Container.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 64) != 0) {
            Settings6 value = this.timing;
            if (value == null) {
               value = Settings6.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 128) != 0) {
            ConfigMessage2 value = this.payload;
            if (value == null) {
               value = ConfigMessage2.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 256) != 0) {
            EntryMessage value = this.entry;
            if (value == null) {
               value = EntryMessage.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 512) != 0) {
            FolderQuery value = this.extras;
            if (value == null) {
               value = FolderQuery.defaultInstance;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 1024) != 0) {
            Options value = this.tags;
            if (value == null) {
               value = Options.defaultInstance;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 2048) != 0) {
            OptionsMessage value = this.limits;
            if (value == null) {
               value = OptionsMessage.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 4096) != 0) {
            VehicleQuery value = this.flags;
            if (value == null) {
               value = VehicleQuery.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 8192) != 0) {
            MultiFieldMessage value = this.trailer;
            if (value == null) {
               value = MultiFieldMessage.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 16384) != 0) {
            ReportMessage value = this.stats;
            if (value == null) {
               value = ReportMessage.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & '耀') != 0) {
            PageRecord value = this.summary;
            if (value == null) {
               value = PageRecord.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         if ((this.bitField & 65536) != 0) {
            Envelope3 value = this.extraSettings;
            if (value == null) {
               value = Envelope3.DEFAULT_INSTANCE;
            }

            if (!value.l()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Forwards to C() and returns this for chaining; z() does the same through L().
    */
   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      ConfigMessage6 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * A ConfigMessage6 goes to the typed mergeMessage; any other message goes straight to the
    * parent's u(), bypassing this class's override.
    */
   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof ConfigMessage6) {
         this.mergeMessage((ConfigMessage6) other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   /**
    * Same routing as t() without returning the builder.
    */
   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof ConfigMessage6) {
         this.mergeMessage((ConfigMessage6) other);
      } else {
         super.u(other);
      }
   }

   /**
    * Passes the fields to H() instead of replacing m as B() does.
    */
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

   /**
    * Under erasure the cast to T is unchecked, so any Throwable is rethrown unchanged without
    * being declared. The RuntimeException return type only lets callers write throw
    * rethrowUnchecked(...); the method itself always throws.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
