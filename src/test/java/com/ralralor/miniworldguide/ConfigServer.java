package com.ralralor.miniworldguide;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Serves one config on this machine and points GetHTTP at it through guide.config.host. */
final class ConfigServer {
    private static HttpServer server;

    static String config(String ads, String onoff) {
        return "{\"Ads\":\"" + ads + "\",\"ONOFF\":\"" + onoff + "\",\"Store\":\"https://example.com/store\","
                + "\"AdmobBanner\":\"banner-id\",\"AdmobInterstitial\":\"interstitial-id\"}";
    }

    static void serve(String body) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/minicraftads.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("guide.config.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void stop() {
        if (server != null) server.stop(0);
        server = null;
    }
}
