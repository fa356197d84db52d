package com.jalrarix.playmedia;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test data files for the stand-ins, and waiting on the app's background work. */
public final class Support {
    private Support() {}

    /** Points the database stand-in at a new file holding json (single quotes allowed). */
    public static File database(String json) {
        try {
            File file = File.createTempFile("database", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            System.setProperty("firebase.database.file", file.getPath());
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting background threads work, until done holds or 10 s pass. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
