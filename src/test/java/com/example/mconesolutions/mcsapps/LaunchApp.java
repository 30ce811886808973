package com.example.mconesolutions.mcsapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric, its host here (README: the start command); not one of the
 * tests. It starts the manifest's launcher activity as a launcher would, lets the splash's
 * 2500 ms pass, brings up the activity the splash opened, prints it and saves its window as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // This resolves the manifest's MAIN/LAUNCHER activity. The result is null when the app
        // declares none.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = show(intent);
        // This advances the main looper's clock, so the splash's task delayed by 2500 ms runs.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // The intent is removed from the queue. Null means the splash started nothing, and the
        // splash itself is drawn.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = show(next);
        }
        // One more second lets posted main-thread work run before drawing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("On screen: " + activity.getClass().getName());

        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window has to be laid out by
        // setup().
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory. The target folder must already exist,
        // because FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved as target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // This needs an explicit intent, because the class name comes from its component.
        Class<Activity> activityClass = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }
}
