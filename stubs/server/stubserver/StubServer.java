// Replacement for the app's backend, which can't be had here: a small in-memory server for runs and tests.
// This file is the HTTP side (JDK HttpServer): request parsing, JSON replies, picture files.
// The state and the 13 endpoints are in Backend.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final Path SEED = Path.of("stubs/server/seed.json");
    static final Path UPLOADS = Path.of("stubs/server/uploads");
    static final String PREFIX = "/api_app/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private Backend backend;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Binds 127.0.0.1 (port 0 = any free port), loads the seed and starts serving. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http);
            server.reset();
            http.createContext(PREFIX, server::serve);
            http.setExecutor(server.pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    /** Drops all state (including uploaded pictures) and reloads the seed. */
    public synchronized void reset() {
        try {
            backend = new Backend(JsonParser.parseString(Files.readString(SEED)).getAsJsonObject(), baseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(PREFIX.length());
            if (name.startsWith("uploads/")) {
                serveFile(ex, name.substring("uploads/".length()));
                return;
            }
            Map<String, String> params = new HashMap<>();
            List<Backend.Upload> pictures = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, params, pictures);
            } else {
                parseForm(new String(body, UTF_8), params);
            }
            Backend.Reply reply;
            synchronized (this) {
                reply = backend.handle(name, params, pictures);
            }
            send(ex, reply.code(), "application/json; charset=utf-8", GSON.toJson(reply.body()).getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Backend.msg("error", String.valueOf(e))).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Uploaded pictures and signatures live in memory; seeded pictures are files in stubs/server/uploads/. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (this) {
            data = backend.files.get(name);
        }
        Path file = UPLOADS.resolve(name);
        if (data == null && !name.contains("/") && !name.contains("\\") && !name.startsWith(".") && Files.isRegularFile(file)) {
            data = Files.readAllBytes(file);
        }
        if (data == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    GSON.toJson(Backend.msg("error", "No such file")).getBytes(UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                params.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
    }

    /** Text parts go into params; file parts named equip_pictures[] become pictures; other files are ignored. */
    static void parseMultipart(byte[] body, String type, Map<String, String> params, List<Backend.Upload> pictures) {
        Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (!boundary.find()) {
            return;
        }
        String delim = "--" + boundary.group(1);
        String text = new String(body, ISO_8859_1); // one char per byte, so indices are byte offsets
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            int next = text.indexOf("\r\n" + delim, start);
            if (text.startsWith("--", start) || next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(ISO_8859_1);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null && "equip_pictures[]".equals(name)) {
                    pictures.add(new Backend.Upload(fileName, content));
                } else if (fileName == null && name != null) {
                    params.put(name, new String(content, UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
