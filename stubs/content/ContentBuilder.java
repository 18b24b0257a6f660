// Stand-in: the content builder of the folded input-connection code (input.ContentCommitConnection):
// L.c_2 under that code's name; app.dispatch.ValueHolder (on the platform builder) is one.
package content;

public interface ContentBuilder extends L.c_2 {
}
