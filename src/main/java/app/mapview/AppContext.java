package app.mapview;

import android.app.Application;

/**
 * The application: holds what the screens share while the app runs.
 */
public class AppContext extends Application {
}
