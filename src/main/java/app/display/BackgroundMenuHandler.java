/*
 * Keeps the background toggle menu item in step with the setting. onText posts an empty message
 * only for the text "Background-display". handleMessage runs on this handler's looper thread and
 * shows the hide title and icon while the background is displayed, and the show variant otherwise.
 * activity, settings and menuItem must be set before any message arrives.
 */
package app.display;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;

import app.mapview.TextListener;
import app.measure2.AppSettings;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;

/**
 * Handler that updates the background display toggle menu item
 */
public final class BackgroundMenuHandler extends Handler implements TextListener {

	public IxdaFenActivity activity;
	public AppSettings settings;
	public MenuItem menuItem;

	@Override
	public final void handleMessage(Message inputMessage) {
		final Context context = activity;
		final AppSettings local_settings = settings;
		final MenuItem item = menuItem;
		if (local_settings.isBackgroundDisplayed()) {
			item.setTitle(context.getString(R.string.display_hide_background));
			item.setIcon(R.drawable.loaddisplaybg);
		}
		else {
			item.setTitle(context.getString(R.string.display_show_background));
			item.setIcon(R.drawable.loaddisplaybg2);
		}
	}

	@Override
	public final void onText(String text) {
		if (text.equals("Background-display")) {
			sendEmptyMessage(0);
		}
	}
}
