// Stand-in for a Play services API client (named only by folded library code).
package clients;

public class ConnectionClient {
    public void log(String message) {
        android.util.Log.d("ConnectionClient", message);
    }
}
