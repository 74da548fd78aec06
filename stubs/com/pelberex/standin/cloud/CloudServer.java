package com.pelberex.standin.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the app's cloud server, which can't be had: an HTTP server on 127.0.0.1 that
 * answers the /v1/stream/... and /v1/livebus/... calls of CloudApi from state it keeps in memory
 * (accounts and codes, tokens, app and firmware version records and archives, live relay sessions, the device
 * log), in the server's envelope {code, msg, data}. An unknown or expired token gets code 401; a
 * token of a session that a newer login replaced gets 402. The app reaches it when the system
 * property pelberex.cloud.url holds {@link #url()}.
 */
public final class CloudServer {
    private final HttpServer server;
    private final Random random = new Random();
    private int nextId = 1;
    /** account name -> {user_id, pwd, nick_name} */
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();
    /** qr code -> account that scanned it ("" until scanned), "confirmed:" + account once confirmed */
    private final Map<String, String> qrCodes = new HashMap<>();
    private final Map<String, JSONObject> liveSessions = new HashMap<>();
    private final List<JSONObject> deviceLog = new ArrayList<>();
    private JSONObject appVersion = record("version", "2.1.4", "url", "", "is_force", false);
    private JSONObject firmwareVersion = record("version", "", "url", "", "describe", "");

    private CloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public static CloudServer start() throws IOException {
        return new CloudServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this account (what the user reads from the SMS or mail). */
    public synchronized String codeFor(String account) {
        return codes.get(account);
    }

    /** Access tokens run out; refresh tokens stay valid. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Refresh tokens run out too, so the user must log in again. */
    public synchronized void expireRefreshTokens() {
        refreshTokens.clear();
    }

    public synchronized void setAppVersion(String version, String url, boolean force) {
        appVersion = record("version", version, "url", url, "is_force", force);
    }

    public synchronized void setFirmwareVersion(String version, String url, String describe) {
        firmwareVersion = record("version", version, "url", url, "describe", describe);
    }

    /** Publishes a firmware archive under /files/ and returns its address, for setFirmwareVersion. */
    public String publishFirmware(String name, byte[] archive) {
        server.createContext("/files/" + name, exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(archive);
            }
        });
        return url() + "files/" + name;
    }

    /** Adds a QR code as the PC client shows it. */
    public synchronized void showQrCode(String qrCode) {
        qrCodes.put(qrCode, "");
    }

    public synchronized String qrCodeState(String qrCode) {
        return qrCodes.get(qrCode);
    }

    public synchronized JSONArray liveCdns(String sessionId) {
        JSONObject session = liveSessions.get(sessionId);
        return session == null ? null : session.optJSONArray("cdns");
    }

    public synchronized List<JSONObject> deviceLog() {
        return new ArrayList<>(deviceLog);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            reply = answer(exchange.getRequestURI().getPath(), body, exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (JSONException e) {
            reply = error(400, "bad request");
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(String path, JSONObject body, String auth) throws JSONException {
        String account = body.optString("account");
        switch (path) {
            case "/v1/stream/user/send/code":
                if (account.isEmpty()) return error(1, "account required");
                codes.put(account, String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            case "/v1/stream/user/check/code/login":
                if (!takeCode(account, body)) return error(1, "wrong code");
                if (!accounts.containsKey(account)) {
                    accounts.put(account, record("user_id", String.valueOf(nextId++), "pwd", "", "nick_name", account));
                }
                return ok(login(account));
            case "/v1/stream/user/login": {
                JSONObject user = accounts.get(account);
                if (user == null || user.optString("pwd").isEmpty() || !user.optString("pwd").equals(body.optString("pwd"))) {
                    return error(1, "wrong account or password");
                }
                return ok(login(account));
            }
            case "/v1/stream/user/reset/pwd":
                if (!accounts.containsKey(account)) return error(1, "no such account");
                if (!takeCode(account, body)) return error(1, "wrong code");
                accounts.get(account).put("pwd", body.optString("pwd"));
                return ok(null);
            case "/v1/stream/user/refresh/token": {
                String user = auth == null ? null : refreshTokens.remove(auth);
                if (user == null) return error(401, "refresh token expired");
                tokens.values().remove(user);
                return ok(issueTokens(user));
            }
            case "/v1/livebus/liveinit": {
                String session = "s" + nextId++;
                JSONObject live = record("session_id", session, "url", "rtmp://127.0.0.1:1935/live/" + session);
                liveSessions.put(session, record("hwid", body.optString("hwid"), "url", live.getString("url")));
                return ok(live);
            }
            case "/v1/livebus/livestart":
                for (JSONObject session : liveSessions.values()) {
                    if (session.getString("url").equals(body.optString("url"))) {
                        session.put("cdns", body.optJSONArray("cdns"));
                        return ok(null);
                    }
                }
                return error(1, "no such live session");
            case "/v1/stream/app/version/info":
                return ok(appVersion);
            case "/v1/stream/omc/ota/version/down":
                return ok(firmwareVersion);
            case "/v1/stream/smc/device/sn/escalation/log":
                deviceLog.add(body);
                return ok(null);
            default:
                break;
        }
        // The rest act for the signed-in user.
        if (auth != null && replacedTokens.contains(auth)) return error(402, "signed in elsewhere");
        String user = auth == null ? null : tokens.get(auth);
        if (user == null) return error(401, "token expired");
        switch (path) {
            case "/v1/stream/user/info":
                return ok(record("user_info", userInfo(user)));
            case "/v1/stream/user/cancel":
                if (!takeCode(user, body)) return error(1, "wrong code");
                accounts.remove(user);
                tokens.values().remove(user);
                refreshTokens.values().remove(user);
                return ok(record("status", 1));
            case "/v1/stream/user/qrcode/sp": {
                String qr = body.optString("qr_code");
                if (!"".equals(qrCodes.get(qr))) return error(1, "qr code expired");
                qrCodes.put(qr, user);
                return ok(null);
            }
            case "/v1/stream/user/qrcode/login": {
                String qr = body.optString("qr_code");
                if (!user.equals(qrCodes.get(qr))) return error(1, "qr code expired");
                qrCodes.put(qr, "confirmed:" + user);
                return ok(null);
            }
            default:
                return null;
        }
    }

    private boolean takeCode(String account, JSONObject body) {
        String code = codes.get(account);
        if (code == null || !code.equals(body.optString("check_code"))) return false;
        codes.remove(account);
        return true;
    }

    /** A new login replaces the account's older session. */
    private JSONObject login(String account) throws JSONException {
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(account)) replacedTokens.add(e.getKey());
        }
        tokens.values().remove(account);
        refreshTokens.values().remove(account);
        JSONObject info = issueTokens(account);
        info.put("user_info", userInfo(account));
        return info;
    }

    private JSONObject issueTokens(String account) throws JSONException {
        String token = "t" + Long.toHexString(random.nextLong());
        String refresh = "r" + Long.toHexString(random.nextLong());
        tokens.put(token, account);
        refreshTokens.put(refresh, account);
        return record("token", token, "refresh_token", refresh);
    }

    private JSONObject userInfo(String account) throws JSONException {
        JSONObject user = accounts.get(account);
        boolean mail = account.contains("@");
        return record("nick_name", user.optString("nick_name"), "avatar", "", "phone_num", mail ? "" : account,
                "user_id", user.optString("user_id"), "email", mail ? account : "", "birthday", "", "app_id", "", "sex", 0);
    }

    private static JSONObject ok(JSONObject data) {
        return record("code", 0, "msg", "success", "data", data == null ? JSONObject.NULL : data);
    }

    private static JSONObject error(int code, String msg) {
        return record("code", code, "msg", msg);
    }

    private static JSONObject record(Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }
}
