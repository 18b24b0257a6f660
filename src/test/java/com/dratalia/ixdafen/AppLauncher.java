package com.dratalia.ixdafen;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the manifest's launcher activity under Robolectric as the host would: grants the
 * permissions the manifest asks for, as a user would, follows the activities it starts, prints the
 * texts shown and saves a PNG of the last screen. Not a test (surefire does not pick up *Launcher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
      intent = Shadows.shadowOf(activity).getNextStartedActivity();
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
