package com.braritia.highSpeedMobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the backend stand-in once, points the app at it, and waits for its replies on the main
 * looper.
 */
public final class StandIn {

    public static BackendServer server;
    private static int port;

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer(new File("stubs/server/data.json"),
                    Files.createTempDirectory("standin").toFile());
            port = server.start(0);
            System.setProperty("highSpeedMobile.baseUrl", "http://127.0.0.1:" + port + BackendServer.PREFIX);
        }
        return server;
    }

    /** Runs the action while nothing listens at the stand-in's address. */
    public static void whileDown(Runnable action) throws Exception {
        server.stop();
        try {
            action.run();
        } finally {
            server.start(port);
        }
    }

    /** Idles the main looper until the condition holds (replies come from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in's reply");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps the view and runs the main looper, which also lets ButterKnife's click debouncing take
     * the next tap (its re-enabling is posted to the main thread).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private StandIn() {
    }
}
