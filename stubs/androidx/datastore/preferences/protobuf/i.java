// Stand-in: the char-array pool behind the folded JSON writer (json.JsonCodec): the arrays it holds
// (b, a deque) and their total length (a).
package androidx.datastore.preferences.protobuf;

public final class i {
    public int a;
    public final Object b = new kotlin.collections.ArrayDeque();
}
