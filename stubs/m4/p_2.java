// Stand-in for a kotlinx scope coroutine under its short name: a job whose parent handle (a h4.k_2)
// leads to the job it runs in.
package m4;

public class p_2 implements h4.Q_2 {
    public volatile Object parentHandle;
}
