// Stand-in: what input.ContentCommitConnection is made for: the view (frame) that receives the content.
package gps;

public class FrameHolder {
    public Object frame;

    public FrameHolder(Object frame) {
        this.frame = frame;
    }
}
