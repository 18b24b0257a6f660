// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class UploadHolder {
    public final ServiceContext context;
    public final UploadController controller = new UploadController();
    public UploadHolder(ServiceContext context) { this.context = context; }
}
