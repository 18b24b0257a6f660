// Stand-in: the settings of the folded JSON codec (json.JsonCodec): the defaults of kotlinx Json.
package config;

public final class CodecConfig {
}
