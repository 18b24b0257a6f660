// Stand-in: the content builder before API 31 under input.ContentCommitConnection's names (clip,
// source): L.d_2 reading those fields.
package content;

import android.content.ClipData;

public final class ContentBuilderImpl extends L.d_2 implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getSource() {
        return source;
    }
}
