package com.ralralor.miniworldguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Serves one config on this machine and points GetHTTP at it through guide.config.host. */
final class ConfigServer {
    private static HttpServer server;
    private static CountDownLatch slowNetwork = new CountDownLatch(0);

    static String config(String ads, String onoff) {
        return "{\"Ads\":\"" + ads + "\",\"ONOFF\":\"" + onoff + "\",\"Store\":\"https://example.com/store\","
                + "\"AdmobBanner\":\"banner-id\",\"AdmobInterstitial\":\"interstitial-id\"}";
    }

    /** Serves at once, and the fetch runs where it starts. */
    static void serve(String body) throws IOException {
        serve(body, false);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** If slow, answers only once await is called; the fetch runs on its own thread. */
    static void serve(String body, boolean slow) throws IOException {
        stop();
        slowNetwork = new CountDownLatch(slow ? 1 : 0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/minicraftads.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try {
                slowNetwork.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("guide.config.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Runs the main looper until shown, for ten seconds at most. */
    static boolean await(BooleanSupplier shown) throws InterruptedException {
        slowNetwork.countDown();
        for (int i = 0; i < 1000 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown.getAsBoolean();
    }

    static void stop() {
        if (server != null) server.stop(0);
        server = null;
    }
}
