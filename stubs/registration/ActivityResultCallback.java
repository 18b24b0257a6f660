// Stand-in for the AndroidX ActivityResultCallback: receives the parsed result of a launch.
package registration;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
