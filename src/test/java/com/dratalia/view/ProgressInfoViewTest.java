package com.dratalia.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.BaseActivity;
import app.ui.ProgressInfoNotifier;
import app.ui.ProgressNotice;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressInfoViewTest {

    @Before
    public void forgetNotifier() {
        ProgressInfoNotifier.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNoticeSentThroughTheHandlerReachesEveryView() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProgressInfoView first = new ProgressInfoView(activity, null);
        ProgressInfoView second = new ProgressInfoView(activity, null);
        idle();

        ProgressNotice notice = new ProgressNotice();
        notice.key = "export";
        notice.message = "Exporting surfaces";
        ProgressInfoNotifier.getInstance().dispatch(notice);
        idle();

        for (ProgressInfoView view : new ProgressInfoView[] {first, second}) {
            assertEquals("Exporting surfaces", view.label.getText().toString());
            assertEquals(View.VISIBLE, view.label.getVisibility());
            assertEquals(View.VISIBLE, view.progressBar.getVisibility());
        }
    }

    @Test
    public void whenNothingIsLeftTheViewsAreHidden() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProgressInfoView view = new ProgressInfoView(activity, null);
        ProgressInfoNotifier notifier = ProgressInfoNotifier.getInstance();
        notifier.currentMessage = null;
        notifier.dispatch(null);
        idle();

        assertEquals(View.INVISIBLE, view.label.getVisibility());
        assertEquals(View.INVISIBLE, view.progressBar.getVisibility());
    }
}
