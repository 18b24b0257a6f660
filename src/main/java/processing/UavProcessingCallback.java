package processing;

import android.widget.TextView;

import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.view.FlightProcessingView;

/**
 * Told whether the service started processing a drone flight's images (GraphQLRepository
 * triggerUavProcessing2); the upload's progress panel says so.
 */
public class UavProcessingCallback {
    public final FlightProcessingView progressView;
    public Boolean started;

    public UavProcessingCallback(FlightProcessingView progressView) {
        this.progressView = progressView;
    }

    public void onProcessingTriggered(boolean success) {
        this.started = success;
        ((TextView) progressView.findViewById(R.id.percent_label))
                .setText(success ? R.string.flight_processing_started : R.string.flight_processing_refused);
    }
}
