// Stand-in for a kotlinx child handle under its short name: the job it attaches to (getParent).
package h4;

public interface k_2 {
    Q_2 getParent();
}
