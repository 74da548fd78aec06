package com.pelberex.standin.region;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the two public services MainActivity's region check asks, which are not called
 * from here: the public IP lookup (GET /ipJson.jsp, answers {"ip"} with the caller's address) and
 * the IP country lookup (GET /json/{ip}, answers {"country"} from the places it was given). The
 * app reaches it when the system properties pelberex.publicip.url and pelberex.ipcountry.url hold
 * {@link #url()}.
 */
public final class RegionServer {
    private final HttpServer server;
    private final Map<String, String> countries = new HashMap<>();

    private RegionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static RegionServer start() throws IOException {
        return new RegionServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The country (its English name, as the lookup service gives it) of an address. */
    public synchronized void place(String ip, String country) {
        countries.put(ip, country);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject body = new JSONObject();
        int status = 200;
        try {
            if (path.equals("/ipJson.jsp")) {
                body.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (path.startsWith("/json/")) {
                String country = countries.get(path.substring("/json/".length()));
                body.put("status", country == null ? "fail" : "success");
                if (country != null) body.put("country", country);
            } else {
                status = 404;
            }
        } catch (org.json.JSONException e) {
            status = 500;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
