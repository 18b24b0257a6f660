// Stand-in: what the folded JSON codec (json.JsonCodec) reads and writes values with: a kotlinx serializer.
package serial;

public interface ValueSerializer extends kotlinx.serialization.KSerializer {
}
