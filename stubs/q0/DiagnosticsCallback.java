// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback (an AAR).
package q0;

public interface DiagnosticsCallback {
    void onDiagnosticCompressed();

    void onResultCode(int resultCode, Object data);
}
