package com.zalvafen.loginapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalvafen.loginapplication.stub.DashboardApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Starts the dashboard API stand-in in this process, once, on a free port, and points the app's
 * controller at it through the api.base.url setting before its first use. Also lets the screens'
 * tests wait for answers, read and rebind list rows, pull a list down and meet a failing server.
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

    /**
     * The controller is built once, from api.base.url: this rebuilds it against another server, or
     * against the stand-in again when url is null.
     */
    public static void pointAt(String url) throws Exception {
        Field only = controller.class.getDeclaredField("clientObject");
        only.setAccessible(true);
        only.set(null, null);
        System.setProperty("api.base.url", url != null ? url : "http://127.0.0.1:" + server.port() + "/apitpms/tpiamsApi/");
    }

    /** The base URL of a server that answers every request with this HTTP status and no body. */
    public static String answering(int status) throws IOException {
        return answering(status, "");
    }

    /**
     * The base URL of a server that answers every request a second late, so that a screen can be
     * left first, with this HTTP status and body; with status 0 it closes the connection unanswered.
     */
    public static String answering(int status, String body) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.setExecutor(Executors.newCachedThreadPool());
        s.createContext("/", ex -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            if (status > 0) {
                ex.sendResponseHeaders(status, out.length > 0 ? out.length : -1);
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
        s.start();
        return "http://127.0.0.1:" + s.getAddress().getPort() + "/apitpms/tpiamsApi/";
    }

    /** Binds the view of a shown row to another position, as a list does when it recycles a row. */
    @SuppressWarnings("unchecked")
    public static void rebind(RecyclerView list, int row, int position) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(row)), position);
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

    /** The text of the view with the given id in each row the list shows. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Drags a SwipeRefreshLayout down far enough to refresh. Robolectric draws no frames, so the
     * spinner's move-to-place animation is ended by hand, as the frame after it would end it.
     */
    public static void pullDown(ViewGroup layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] y = {20, 60, 700, 700};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action[i], 100, y[i], 0));
        }
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getAnimation() != null) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }
}
