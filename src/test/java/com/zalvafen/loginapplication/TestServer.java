package com.zalvafen.loginapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvafen.loginapplication.stub.DashboardApiServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the dashboard API stand-in in this process, once, on a free port, and points the app's
 * controller at it through the api.base.url setting before its first use.
 */
public final class TestServer {
    private static DashboardApiServer server;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new DashboardApiServer().start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/apitpms/tpiamsApi/");
        }
    }

    /** Runs the main looper, in real time too so that answers arrive, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
