/*
 * Stand-in for the app's backend: the one /api/v1 server that the app's https URLs (app.mall.example,
 * app.shop.example, app.mall-service.example, api.mall.example, api.shop.example; host ignored) point at, which
 * can't be had. It runs on 443 of the address the hosts file gives (127.0.0.1) with the build's self-signed certificate (target/stubserver/server.jks);
 * the test JVM maps the hosts to 127.0.0.1 (stubs/server/hosts) and trusts that certificate (see pom.xml).
 *
 * State is in memory, loaded from the JSON files in stubs/server/data (categories, brands, goods with SKUs, home
 * data, images); replies are computed from it and requests change it. Every reply is JSON with "code" (200 on
 * success, 42001 when a user is needed and the "token" header is missing or ended), "status", "msg" and "data".
 * Images (https://app.shop.example/img/<name>.png) are solid-colour PNGs made here.
 *
 * Login: send_sms writes the code to this log ("[stub-server] sms code for <mobile>: <code>"), login checks it and
 * issues a token, logout ends it. Endpoints live in one class per area (UserApi, HomeApi, GoodsApi, ...), each
 * registering its paths with route().
 *
 * Start: StubServer.ensureStarted() (tests, start command), or alone:
 *   java -cp ... -Dstubserver.keystore=target/stubserver/server.jks com.example.stubserver.StubServer
 * Properties: stubserver.keystore, stubserver.data (default stubs/server/data), stubserver.port (default 443).
 */
package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** JVM-wide flag: set once a server runs in this JVM, whichever class loader started it. */
    private static final String STARTED = "stubserver.started";
    static final Gson GSON = new Gson();

    interface Api {
        Object handle(Req r) throws Exception;
    }

    private static final Map<String, Api> ROUTES = new HashMap<>();

    /** Registers an endpoint, path after /api/v1/ (e.g. "user/get_userinfo"). */
    static void route(String path, Api api) {
        ROUTES.put(path, api);
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        Thread.currentThread().join();
    }

    public static void ensureStarted() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                start();
            } catch (Exception e) {
                throw new IllegalStateException("stub server failed to start", e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    private static void start() throws Exception {
        Store.load(System.getProperty("stubserver.data", "stubs/server/data"));
        UserApi.register();
        MineApi.register();
        HomeApi.register();
        GoodsApi.register();
        OrderApi.register();
        RedBagApi.register();
        SocialApi.register();
        ServiceApi.register();
        ClassifyApi.register();
        CartApi.register();
        DetailsApi.register();
        int port = Integer.getInteger("stubserver.port", 443);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.shop.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", StubServer::exchange);
        server.start();
        log("listening on 127.0.0.1:" + port);
    }

    /**
     * The server's TLS context. Under Robolectric, Conscrypt is the first security provider, and the JDK's own TLS
     * (SunJSSE) then fails its handshakes (it takes Conscrypt's XDH and EC parameters), even when made while
     * Conscrypt is taken out; so where Conscrypt is installed the server uses Conscrypt's TLS, else SunJSSE.
     */
    private static SSLContext tls() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "target/stubserver/server.jks"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext ctx = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    private static void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                byte[] png = Store.png(path.substring(5, path.length() - 4));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            Api api = path.startsWith("/api/v1/") ? ROUTES.get(path.substring(8)) : null;
            Object reply;
            int http = 200;
            if (api == null) {
                http = 404;
                reply = obj("code", 404, "status", false, "msg", "no such endpoint: " + path);
            } else {
                Req r = new Req(ex);
                try {
                    synchronized (Store.class) {
                        reply = api.handle(r);
                    }
                } catch (SessionEnd e) {
                    reply = obj("code", 42001, "status", false, "msg", e.getMessage());
                }
            }
            String json = GSON.toJson(reply);
            log(ex.getRequestMethod() + " " + path + " -> " + (json.length() > 200 ? json.substring(0, 200) + "…" : json));
            send(ex, http, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8",
                        GSON.toJson(obj("code", 500, "status", false, "msg", String.valueOf(t))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the connection is gone
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A JSON object from key, value pairs (values: JsonElement, or anything Gson turns into one). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return obj("code", 200, "status", true, "msg", "成功", "data", data);
    }

    static JsonObject fail(String msg) {
        return obj("code", 400, "status", false, "msg", msg);
    }

    /** Thrown where a user is needed and the token is missing or ended: answered with code 42001. */
    static final class SessionEnd extends RuntimeException {
        SessionEnd(String msg) {
            super(msg);
        }
    }

    /** A request: GET query and POST form/multipart parameters (repeated keys kept), files and the token header. */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token;

        Req(HttpExchange ex) throws Exception {
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 keeps one char per byte, so indices are byte offsets
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String sep = "--" + boundary;
            for (int at = all.indexOf(sep); at >= 0; ) {
                int next = all.indexOf("\r\n" + sep, at + sep.length());
                if (next < 0) {
                    break;
                }
                String part = all.substring(at + sep.length() + 2, next);
                int split = part.indexOf("\r\n\r\n");
                if (split >= 0) {
                    String head = part.substring(0, split);
                    String name = attr(head, "name");
                    byte[] value = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                    if (attr(head, "filename") != null) {
                        files.put(name, value);
                    } else if (name != null) {
                        add(name, new String(value, StandardCharsets.UTF_8));
                    }
                }
                at = next + 2;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + key + "=\"");
            }
            return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String s(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String s(String name, String def) {
            String v = s(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        /** The user of the "token" header, or SessionEnd (code 42001). */
        JsonObject user() {
            if (token == null || token.isEmpty()) {
                throw new SessionEnd("无token，请先登录");
            }
            JsonObject u = Store.TOKENS.get(token);
            if (u == null) {
                throw new SessionEnd("token已失效，请重新登录");
            }
            return u;
        }
    }
}
