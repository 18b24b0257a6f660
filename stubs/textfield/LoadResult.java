// Stand-in for the Play services dynamite module selection: the local and remote versions and which
// one to load (0 none, -1 local, 1 remote).
package textfield;

public final class LoadResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
