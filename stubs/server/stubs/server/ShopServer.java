// Stand-in for the app's shop server (the JSON HTTP API behind app/api/ShopApi.java), which cannot
// be had: a small working replacement with in-memory state seeded from stubs/server/seed.json,
// listening on 127.0.0.1 only.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: routes "METHOD path" to the handlers of the *Routes classes, checks the request
 * sign, finds the user from the token header and wraps each answer as {code, msg, data}.
 * Codes: "200" success, "201" refused (msg says why), "202" no or unknown token.
 */
public final class ShopServer {
    /** Default request-signing key: the app's string resource network_key. */
    static final String DEFAULT_KEY = "local-stand-in-key";

    /**
     * Runs an HTTP server bound to the loopback address on a pool of four daemon threads and
     * answers every request in exchange. A GET under files/ is served directly: either a saved
     * upload or, for a png/jpg/jpeg name, a flat-coloured 240x240 PNG. Any other request is looked
     * up as "METHOD path" in the route table filled by the four *Routes classes. Parameters come
     * from the query plus a url-encoded or multipart body. The signature is checked over the query
     * (GET) or the form (POST), the token header picks the user, and the handler runs inside the
     * store's lock. Each answer is wrapped as JSON {code, msg, data}: a Refused gives HTTP 200
     * with its own code, an unknown route 404 and a runtime error 500.
     */
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final String key;
    private final Path uploads;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** A route handler: returns the reply's data, or throws Refused. */
    interface Handler {
        Object handle(Req req) throws Refused;
    }

    /** A refused request: code "201" with a message, or "202" when a user is needed. */
    static final class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused("201", msg);
    }

    /** An uploaded multipart file. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its parameters (query, form or multipart text), files and user. */
    final class Req {
        final Map<String, String> params;
        final List<Part> files;
        final Store.User user;

        Req(Map<String, String> params, List<Part> files, Store.User user) {
            this.params = params;
            this.files = files;
            this.user = user;
        }

        /** The parameter's trimmed value, "" when absent. */
        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int num(String name) throws Refused {
            String v = str(name);
            try {
                return v.isEmpty() ? 0 : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw refuse("Invalid " + name);
            }
        }

        int page() throws Refused {
            return Math.max(1, num("page"));
        }

        /** The signed-in user; refuses with "202" without one. */
        Store.User user() throws Refused {
            if (user == null) throw new Refused("202", "Please log in");
            return user;
        }

        /** Saves an uploaded file and returns the URL it is served at. */
        String save(Part part) throws Refused {
            String ext = part.filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
            String name = "upload-" + store.newId() + ext.toLowerCase();
            try {
                Files.write(uploads.resolve(name), part.data);
            } catch (IOException e) {
                throw refuse("Could not save the file");
            }
            return store.url(name);
        }
    }

    private ShopServer(int port, Store store, String key) throws IOException {
        this.store = store;
        this.key = key;
        this.uploads = Files.createTempDirectory("shop-uploads");
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        new AccountRoutes(store).register(routes);
        new CatalogueRoutes(store).register(routes);
        new OrderRoutes(store).register(routes);
        new MoneyRoutes(store).register(routes);
        http.start();
        store.baseUrl = baseUrl();
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 picks a free one) with the seed from the system property
     * shop.seed or stubs/server/seed.json, and the key from shop.key or the app's network_key.
     */
    public static ShopServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("shop.seed", "stubs/server/seed.json"));
        return new ShopServer(port, Store.load(seed), System.getProperty("shop.key", DEFAULT_KEY));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(uploads);
        } catch (IOException e) {
            System.err.println("[shop server] could not remove " + uploads + ": " + e);
        }
    }

    /** The last captcha sent to this phone, or null. */
    public String lastCaptcha(String phone) {
        synchronized (store) {
            Store.Captcha c = store.captchas.get(phone);
            return c == null ? null : c.code;
        }
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stand-in server at " + server.baseUrl());
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Handler handler = routes.get(ex.getRequestMethod() + " " + path);
            if (handler == null) {
                reply(ex, 404, "404", "No such endpoint: " + ex.getRequestMethod() + " " + path, null);
                return;
            }
            Map<String, String> signed = parseQuery(ex.getRequestURI().getRawQuery(), true);
            Map<String, String> params = new HashMap<>(signed);
            List<Part> files = new ArrayList<>();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("POST".equals(ex.getRequestMethod())) {
                signed = new HashMap<>();
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    signed = parseQuery(new String(body, StandardCharsets.UTF_8), false);
                    params.putAll(signed);
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(type, body, params, files);
                }
            }
            System.out.println("[shop server] " + ex.getRequestMethod() + " " + path + " " + params
                    + (files.isEmpty() ? "" : " and " + files.size() + " file(s)"));
            Object data;
            synchronized (store) {
                try {
                    checkSign(ex, signed);
                    String token = ex.getRequestHeaders().getFirst("token");
                    Integer uid = token == null ? null : store.tokens.get(token);
                    data = handler.handle(new Req(params, files, uid == null ? null : store.user(uid)));
                } catch (Refused r) {
                    reply(ex, 200, r.code, r.getMessage(), null);
                    return;
                }
            }
            reply(ex, 200, "200", "ok", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "500", "Server error: " + e, null);
        }
    }

    /**
     * The app's SignInterceptor: MD5 (lower-case hex) of the "k=v" pairs joined with "&", sorted by
     * key, over timestamp, key and the query (GET) or form (POST) parameters, which override
     * timestamp and key. Multipart parts are not signed.
     */
    private void checkSign(HttpExchange ex, Map<String, String> signed) throws Refused {
        String timestamp = ex.getRequestHeaders().getFirst("timestamp");
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (timestamp == null || sign == null) throw refuse("Missing request signature");
        Map<String, String> all = new TreeMap<>();
        all.put("timestamp", timestamp);
        all.put("key", key);
        all.putAll(signed);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(text.toString()).equalsIgnoreCase(sign)) throw refuse("Invalid request signature");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decodes "a=1&b=2". For a repeated name the query keeps the first value, a form the last. */
    private static Map<String, String> parseQuery(String raw, boolean firstWins) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!firstWins || !map.containsKey(name)) map.put(name, value);
        }
        return map;
    }

    private static final Pattern DISPOSITION_NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: text parts go to params, file parts to files. */
    private static void parseMultipart(String type, byte[] body, Map<String, String> params, List<Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersFrom = start + delimiter.length + 2; // after "--boundary\r\n"
            int next = indexOf(body, delimiter, headersFrom);
            if (next < 0 || headersFrom > body.length) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = DISPOSITION_NAME.matcher(headers);
            Matcher file = DISPOSITION_FILE.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    files.add(new Part(name.group(1), file.group(1), data));
                } else {
                    params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void reply(HttpExchange ex, int status, String code, String msg, Object data) throws IOException {
        Map<String, Object> wrapper = Store.map("code", code, "msg", msg, "data", data);
        byte[] bytes = gson.toJson(wrapper).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, bytes);
    }

    /** Serves an uploaded file, or a plain placeholder picture for a seeded image name. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (name.matches("[A-Za-z0-9._-]+") && Files.isRegularFile(file)) {
            send(ex, 200, Files.readAllBytes(file));
        } else if (name.matches("[A-Za-z0-9._-]+\\.(png|jpg|jpeg)")) {
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) image.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            send(ex, 200, out.toByteArray());
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
