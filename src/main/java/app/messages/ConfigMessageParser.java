package app.messages;

import protobuf.AbstractParser;
import protobuf.CodedInputStream;
import protobuf.ExtensionRegistryLite;

/**
 * Parsing is delegated entirely to ConfigMessage's stream constructor.
 */
public final class ConfigMessageParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      return new ConfigMessage(input, registry);
   }
}
