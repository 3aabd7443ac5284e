// Stands for: every server the app talks to, as one local HTTP server on one port (plain JDK,
// com.sun.net.httpserver):
//  - POST /            the public AniList GraphQL API (https://graphql.anilist.co), answered by
//                      AniListSchema from stubserver/media.json, with AniList's rate-limit headers;
//  - /rest/v1/*, /auth/v1/*, /functions/v1/translate   the app's own Supabase-style backend (Backend);
//  - GET /update/manifest.json and /update/senpai-<code>.apk   the self-update manifest and its APK;
//  - GET /img/...      plain coloured PNGs for the cover, banner and portrait URLs it hands out.
// startTls(SSLContext) adds an HTTPS listener on a second port with the caller's certificate; the
// manifest's apkUrl then points there (the app only installs an APK from an https URL).
// Run it with `java stubserver.StubServer [port]`; tests call start()/stop(). start() also sets
// the settings the app reads: senpai.anilist.url, senpai.update.url, senpai.backend.url/key.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** The key the backend accepts in the apikey header (what the user enters with the URL). */
    public static final String ANON_KEY = "stub-anon-key-senpai-0123456789abcdef";
    public static final int DEFAULT_PORT = 8787;
    private static final String[] SETTINGS = {"senpai.anilist.url", "senpai.update.url", "senpai.backend.url", "senpai.backend.key"};

    private static StubServer running;
    private static final Map<String, String> savedSettings = new LinkedHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private HttpsServer https;
    private volatile String tlsBase;
    private final AniListSchema anilist;
    private final Backend backend;
    private final Deque<Object[]> faults = new ArrayDeque<>();
    private int rateLimit = Integer.getInteger("senpai.stub.rateLimit", 90);
    private long windowStart;
    private int windowCount;
    private int updateCode = Integer.getInteger("senpai.stub.update.versionCode", 39);
    private String updateName = System.getProperty("senpai.stub.update.versionName", "1.39.0");
    private String updateNotes = "Stand-in release from the local stub server.";
    private byte[] apk;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        anilist = new AniListSchema(Json.obj(Json.parse(readData())), base, System.currentTimeMillis() / 1000);
        backend = new Backend(ANON_KEY, anilist);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    private static String readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("media.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path file = Path.of(System.getProperty("senpai.stub.data", "stubs/stubserver/media.json"));
        return Files.readString(file);
    }

    // ---------------------------------------------------------------- static API

    /** Starts the server on [port] (0 = any free port), or returns the one running; gives its URL. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e.getMessage(), e);
            }
            String[] values = {running.base + "/", running.base + "/update/manifest.json", running.base, ANON_KEY};
            for (int i = 0; i < SETTINGS.length; i++) {
                savedSettings.put(SETTINGS[i], System.getProperty(SETTINGS[i]));
                System.setProperty(SETTINGS[i], values[i]);
            }
        }
        return running.base;
    }

    public static String start() {
        return start(0);
    }

    /** Stops the server and puts the settings back as they were. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        if (running.https != null) running.https.stop(0);
        running.pool.shutdownNow();
        running = null;
        for (Map.Entry<String, String> e : savedSettings.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
        savedSettings.clear();
    }

    private static StubServer get() {
        if (running == null) throw new IllegalStateException("stub server is not running");
        return running;
    }

    /** Base URL, e.g. http://127.0.0.1:8787 (the backend URL the user enters). */
    public static String url() {
        return get().base;
    }

    /** The GraphQL endpoint (value of senpai.anilist.url). */
    public static String graphQlUrl() {
        return get().base + "/";
    }

    /** Also serves every route over HTTPS with [tls] on another port; gives its base URL. */
    public static synchronized String startTls(SSLContext tls) {
        StubServer s = get();
        if (s.https == null) {
            try {
                s.https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e.getMessage(), e);
            }
            s.https.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.https.setExecutor(s.pool);
            s.https.createContext("/", s::serve);
            s.https.start();
            s.tlsBase = "https://127.0.0.1:" + s.https.getAddress().getPort();
        }
        return s.tlsBase;
    }

    public static Backend backend() {
        return get().backend;
    }

    /**
     * The next request whose path starts with [pathPrefix] gets this answer instead ("/" = GraphQL).
     * [headers] are name, value pairs (e.g. "Retry-After", "2").
     */
    public static void failNext(String pathPrefix, int status, String body, String... headers) {
        StubServer s = get();
        synchronized (s.faults) {
            s.faults.add(new Object[]{pathPrefix, status, body, headers});
        }
    }

    /** GraphQL requests allowed per minute before 429 (AniList's limit is 90). */
    public static void setRateLimit(int perMinute) {
        StubServer s = get();
        synchronized (s.faults) {
            s.rateLimit = perMinute;
            s.windowCount = 0;
        }
    }

    /** What the update manifest offers. */
    public static void setUpdate(int versionCode, String versionName, String notes) {
        StubServer s = get();
        synchronized (s.faults) {
            s.updateCode = versionCode;
            s.updateName = versionName;
            s.updateNotes = notes;
            s.apk = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("senpai.stub.port", DEFAULT_PORT);
        String base = start(port);
        System.out.println("stub server on " + base);
        System.out.println("  -Dsenpai.anilist.url=" + base + "/");
        System.out.println("  backend URL " + base + "  key " + ANON_KEY);
        System.out.println("  -Dsenpai.update.url=" + base + "/update/manifest.json");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            Object[] fault = takeFault(path);
            if (fault != null) {
                String[] extra = (String[]) fault[3];
                for (int i = 0; i + 1 < extra.length; i += 2) ex.getResponseHeaders().add(extra[i], extra[i + 1]);
                send(ex, (Integer) fault[1], "application/json", ((String) fault[2]).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/") || path.equals("/graphql")) {
                graphQl(ex, method, in);
            } else if (path.startsWith("/rest/") || path.startsWith("/auth/") || path.startsWith("/functions/")) {
                Backend.Reply r = backend.handle(method, path, ex.getRequestURI().getRawQuery(), headers, new String(in, StandardCharsets.UTF_8));
                for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
                byte[] out = r.body.getBytes(StandardCharsets.UTF_8);
                send(ex, r.status, r.headers.getOrDefault("Content-Type", "application/json"), out);
            } else if (path.equals("/update/manifest.json")) {
                update(ex);
            } else if (path.startsWith("/update/") && path.endsWith(".apk")) {
                byte[] bytes = apkBytes();
                if (!path.equals("/update/senpai-" + updateCode + ".apk")) send(ex, 404, "text/plain", "no such build".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/vnd.android.package-archive", bytes);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else {
                send(ex, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object[] takeFault(String path) {
        synchronized (faults) {
            for (Object[] f : faults) {
                String prefix = (String) f[0];
                boolean match = prefix.equals("/") ? path.equals("/") || path.equals("/graphql") : path.startsWith(prefix);
                if (match) {
                    faults.remove(f);
                    return f;
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || status == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private void graphQl(HttpExchange ex, String method, byte[] in) throws IOException {
        if (!method.equals("POST")) {
            String text = "Stub of https://graphql.anilist.co: POST {\"query\",\"variables\"} here.\n";
            send(ex, method.equals("GET") ? 200 : 405, "text/plain", text.getBytes(StandardCharsets.UTF_8));
            return;
        }
        long nowMs = System.currentTimeMillis();
        int remaining;
        long resetAt;
        synchronized (faults) {
            if (nowMs - windowStart >= 60_000) {
                windowStart = nowMs;
                windowCount = 0;
            }
            windowCount++;
            remaining = rateLimit - windowCount;
            resetAt = (windowStart + 60_000) / 1000;
        }
        ex.getResponseHeaders().set("X-RateLimit-Limit", String.valueOf(rateLimit));
        if (remaining < 0) {
            long retry = Math.max(1, resetAt - nowMs / 1000);
            ex.getResponseHeaders().set("X-RateLimit-Remaining", "0");
            ex.getResponseHeaders().set("X-RateLimit-Reset", String.valueOf(resetAt));
            ex.getResponseHeaders().set("Retry-After", String.valueOf(retry));
            String body = Json.write(Json.map("errors", List.of(Json.map("message", "Too Many Requests.", "status", 429L)), "data", null));
            send(ex, 429, "application/json", body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("X-RateLimit-Remaining", String.valueOf(remaining));
        AniListSchema.Result r;
        try {
            r = anilist.execute(Json.obj(Json.parse(new String(in, StandardCharsets.UTF_8))), nowMs / 1000);
        } catch (IllegalArgumentException e) {
            r = new AniListSchema.Result(400, Json.map("errors", List.of(Json.map("message", "Invalid JSON body: " + e.getMessage(), "status", 400L)), "data", null));
        }
        send(ex, r.status, "application/json", Json.write(r.body).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- update manifest and APK

    private void update(HttpExchange ex) throws IOException {
        byte[] bytes = apkBytes();
        Map<String, Object> m = Json.map("versionCode", (long) updateCode, "versionName", updateName,
                "apkUrl", (tlsBase != null ? tlsBase : base) + "/update/senpai-" + updateCode + ".apk", "notes", updateNotes,
                "sizeBytes", (long) bytes.length, "publishedAt", anilist.anchor * 1000, "sha256", sha256(bytes));
        send(ex, 200, "application/json", Json.write(m).getBytes(StandardCharsets.UTF_8));
    }

    /** A small zip standing in for the release APK; the manifest's sha256 is taken from these bytes. */
    private synchronized byte[] apkBytes() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(buf)) {
                // The archive holds one text entry and no AndroidManifest.xml or signature, unlike
                // a real APK, so the manifest's size and sha256 match these bytes but Android's
                // package installer would not install them.
                ZipEntry e = new ZipEntry("stub-release.txt");
                e.setTime(anilist.anchor * 1000);
                zip.putNextEntry(e);
                zip.write(("Senpai " + updateName + " (" + updateCode + "), stand-in APK from the local stub server.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            apk = buf.toByteArray();
        }
        return apk;
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(bytes)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- images

    private byte[] png(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
        long id;
        try {
            id = Long.parseLong(name);
        } catch (NumberFormatException e) {
            id = name.hashCode();
        }
        Map<String, Object> m = path.startsWith("/img/cover/") || path.startsWith("/img/banner/") ? anilist.media(id) : null;
        Color c = m != null && m.get("color") != null ? Color.decode((String) m.get("color")) : Color.getHSBColor((id % 360) / 360f, 0.45f, 0.8f);
        // Every image is a flat fill of fixed size (320x80 for a banner, 92x130 for a cover, 64x64
        // otherwise) with its bottom quarter darker, instead of the artwork AniList's image URLs
        // return.
        int w = path.startsWith("/img/banner/") ? 320 : path.startsWith("/img/cover/") ? 92 : 64;
        int h = path.startsWith("/img/banner/") ? 80 : path.startsWith("/img/cover/") ? 130 : 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            Color row = y < h * 3 / 4 ? c : c.darker();
            for (int x = 0; x < w; x++) img.setRGB(x, y, row.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
