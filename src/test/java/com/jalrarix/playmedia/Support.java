/*
 * Helpers shared by the Robolectric tests. They write JSON files and point system properties at
 * them, wait for asynchronous loads by running the main looper, and read and click the Academy
 * overlay found by its view tag. listScreen combines these: a test sets the database file first,
 * then starts the list screen and waits for the overlay, which the activity installs only after a
 * successful load. texts and click both walk the overlay through collect.
 */
package com.jalrarix.playmedia;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrarix.playmedia.mainlist.MainListViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test data files for the stand-ins, and waiting on the app's background work. */
public final class Support {
    private Support() {}

    /** Points the database stand-in at a new file holding json (single quotes allowed). */
    public static void database(String json) {
        System.setProperty("firebase.database.file", file(json));
    }

    /** A new temporary file holding text; gives its path. */
    public static String file(String text) {
        try {
            File file = File.createTempFile("stub", ".json");
            // The file is removed when the test JVM exits, so files accumulate only within one
            // run.
            file.deleteOnExit();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (IOException e) {
            // Wrapping the IOException in an AssertionError fails the test without a throws clause
            // on every caller.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting background threads work, until done holds or 10 s pass. */
    public static void waitFor(BooleanSupplier done) {
        // Runs at most 1000 rounds, each advancing the looper clock 10 ms and sleeping 10 ms of
        // real time. The sleep gives background threads wall time, and the idle delivers what they
        // posted to the main thread. When done already holds, no round runs.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked again after the loop, so one met during the last round still
        // passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Starts the channel-list screen and waits for the Academy overlay over it. */
    public static ActivityController<MainListViewActivity> listScreen() {
        ActivityController<MainListViewActivity> screen = Robolectric.buildActivity(MainListViewActivity.class).setup();
        waitFor(() -> overlay(screen.get()) != null);
        return screen;
    }

    /** The Academy overlay over the screen's content. */
    public static View overlay(Activity activity) {
        // Returns null until Academy is installed, which listScreen relies on while it waits.
        return activity.findViewById(android.R.id.content).findViewWithTag("valletra.academy.view");
    }

    /** The texts of every TextView shown in the overlay, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(overlay(activity), texts, null, new ArrayList<>());
        return texts;
    }

    /** Clicks the nearest clickable view in the overlay holding the text, as a user would. */
    public static void click(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(overlay(activity), new ArrayList<>(), text, found);
        if (found.isEmpty()) throw new AssertionError("no " + text + " in " + texts(activity));
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Fifty milliseconds of looper time let work posted by the click run before the caller
        // reads the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void collect(View view, List<String> texts, String wanted, List<View> found) {
        // Hidden subtrees add neither texts nor matches. When wanted is null, equals never
        // matches, which is how texts collects without clicking.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            texts.add(text);
            if (text.equals(wanted)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, wanted, found);
        }
    }
}
