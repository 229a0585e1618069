/*
 * Stand-in for the app's content server (BASE_URL in repository/Repository.kt): serves the folder
 * stubs/content over HTTP on 127.0.0.1, on a free port, and nothing else. In the JSON files the
 * prefix "http://BASE/" stands for this server's own address. start() also sets the system
 * property flashcall.base_url, which points Repository at it.
 */
package com.alvanor.flashcall.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentServer {
    public static final String PROPERTY = "flashcall.base_url";

    private static HttpServer server;
    private static int port;

    private ContentServer() {
    }

    /** Starts the server (again on the same port after stop()) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            File root = new File(System.getProperty("flashcall.content", "stubs/content")).getAbsoluteFile();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                File file = new File(root, path).getCanonicalFile();
                if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] body = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("http://BASE/", baseUrl())
                            .getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            port = server.getAddress().getPort();
            System.setProperty(PROPERTY, baseUrl());
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }
}
