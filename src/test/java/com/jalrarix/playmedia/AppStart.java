/*
 * Starts the app from the launcher activity named in the package's launch intent, as Android
 * would, and dumps the first screen: the texts it shows and a PNG of its window. Native graphics
 * mode lets the decor view draw real pixels into the bitmap. It asserts nothing and fails only if
 * starting the screen or writing the file throws.
 */
package com.jalrarix.playmedia;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests): starts the app as Android does, from the
 * manifest's launcher activity, on the sample files in stubs/, prints the texts of the first
 * screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the class as a string, so the class is loaded and narrowed to
        // Activity for buildActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling the main looper runs work that the screen posted during setup before the window
        // is read.
        shadowOf(getMainLooper()).idle();
        View window = screen.getWindow().getDecorView();
        System.out.println("Started " + launcher.getSimpleName() + ":");
        print(window);
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target directory must already exist, because FileOutputStream does not create
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void print(View view) {
        // Hidden views are skipped together with all their children. A TextInputLayout prints its
        // hint in brackets and its children are still walked. Empty TextViews print nothing, and
        // the depth-first walk keeps the output in layout order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextInputLayout) System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
