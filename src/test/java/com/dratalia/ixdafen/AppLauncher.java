package com.dratalia.ixdafen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Button;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the manifest's launcher activity under Robolectric as the host would: grants the
 * permissions the manifest asks for, as a user would, follows the activities it starts, prints the
 * texts shown and saves a PNG of the last screen. Not a test (surefire does not pick up *Launcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class AppLauncher {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(AppLauncher.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    // Robolectric leaves a non-daemon main thread behind: exit explicitly.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    PackageInfo info =
        context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
    ShadowApplication app = Shadows.shadowOf(context);
    if (info.requestedPermissions != null) {
      app.grantPermissions(info.requestedPermissions);
    }
    Intent main =
        new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.getPackageName());
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      throw new IllegalStateException("no launcher activity in the manifest");
    }
    Intent intent = new Intent(main).setClassName(context, found.get(0).activityInfo.name);
    Activity activity = null;
    // Follows each activity that the shown one starts, as the host would.
    for (int step = 0; intent != null && step < 5; step++) {
      String name = intent.getComponent().getClassName();
      System.out.println("activity: " + name);
      Class<? extends Activity> cls;
      try {
        cls = Class.forName(name).asSubclass(Activity.class);
      } catch (ClassNotFoundException e) {
        System.out.println("not in the build: " + name);
        break;
      }
      activity = Robolectric.buildActivity(cls, intent).setup().get();
      ShadowLooper.idleMainLooper();
      intent = next(activity);
    }
    if (activity == null) {
      return;
    }
    View root = activity.getWindow().getDecorView().getRootView();
    printTexts(root);

    String out = System.getProperty("screenshot", "target/screenshot.png");
    if (!out.isEmpty() && root.getWidth() > 0 && root.getHeight() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File file = new File(out).getAbsoluteFile();
      try (OutputStream os = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("screenshot: " + file + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
  }

  /**
   * What the user and the host do next: a shown dialog is printed and its positive button pressed;
   * a request to a system screen (a picker outside the app) is answered as the host would, with a
   * choice; an activity of the app that was started is returned, to be followed.
   */
  private static Intent next(Activity activity) throws InterruptedException {
    for (int round = 0; round < 5; round++) {
      settle(activity);
      Dialog dialog = ShadowDialog.getLatestDialog();
      boolean shown = dialog != null && dialog.isShowing();
      if (shown) {
        printTexts(dialog.getWindow().getDecorView());
        if (dialog instanceof AlertDialog) {
          Button ok = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
          if (ok != null) {
            System.out.println("pressed: " + ok.getText());
            ok.performClick();
            ShadowLooper.idleMainLooper();
          }
        } else {
          // A dialog of the app's own (the sign-in the licence check asks for): a user without an
          // account presses its Cancel, or closes it with Back.
          View cancel = dialog.findViewById(R.id.cancel_button);
          if (cancel != null) {
            System.out.println("pressed: cancel");
            cancel.performClick();
          } else {
            System.out.println("pressed: back");
            dialog.cancel();
          }
          ShadowLooper.idleMainLooper();
        }
      }
      ShadowActivity shadow = Shadows.shadowOf(activity);
      ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
      if (request != null && request.intent.getComponent() == null) {
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())) {
          Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AIxdaFen");
          System.out.println("host: folder chosen " + tree);
          Intent data = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
              | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
          shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
          ShadowLooper.idleMainLooper();
        }
        continue;
      }
      Intent started;
      while ((started = shadow.getNextStartedActivity()) != null) {
        if (started.getComponent() != null) {
          return started;
        }
      }
      if (!shown) {
        break;
      }
    }
    return null;
  }

  /**
   * Lets work the app runs in the background (a connect to the server) finish: waits, up to 20 s,
   * until the activity starts another or shows a dialog other than a progress dialog.
   */
  private static void settle(Activity activity) throws InterruptedException {
    ShadowActivity shadow = Shadows.shadowOf(activity);
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (shadow.peekNextStartedActivity() != null || shadow.peekNextStartedActivityForResult() != null
          || dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
        return;
      }
      Thread.sleep(100);
    }
  }

  private static void printTexts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println("text: " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
