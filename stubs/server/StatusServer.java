// Stand-in for the app's REST server (the routes of net.ellazo.StatusApi), on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in: parses the form and multipart bodies StatusApi sends, checks m_key,
 * hands each route to {@link Store}, and serves the media and legal pages the replies point at.
 *
 * Settings are the app's own: statusapi.url (where it listens; also the prefix of the URLs it
 * hands out) and statusapi.key (the m_key it accepts); statusapi.data is its data folder
 * (default target/statusapi-data), statusapi.freeExports the daily free exports (default 3),
 * statusapi.payment the payment gateway it announces (default razorpay).
 */
public final class StatusServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The routes whose form carries m_key. */
    private static final java.util.Set<String> KEYED_ROUTES = java.util.Set.of("getAssetsData", "v2getUserPersonalPostData",
            "purchaseProduct", "v2getUserFeedBack", "getCategoryWiseData", "v2getCategoryWiseData", "getUserData");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final String baseUrl;
    private final String key;

    private StatusServer(String baseUrl, String key, File dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.key = key;
        URI uri = URI.create(this.baseUrl);
        this.store = new Store(dataDir, this.baseUrl, Integer.getInteger("statusapi.freeExports", 3),
                System.getProperty("statusapi.payment", "razorpay"));
        this.http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "statusapi-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext(uri.getPath(), this::handle);
        http.start();
    }

    /** Starts the stand-in with the settings (system properties) the app reads. */
    public static StatusServer start() throws IOException {
        return start(System.getProperty("statusapi.url", "http://127.0.0.1:8089/"),
                System.getProperty("statusapi.key", "local-dev-key"),
                new File(System.getProperty("statusapi.data", "target/statusapi-data")));
    }

    public static StatusServer start(String baseUrl, String key, File dataDir) throws IOException {
        return new StatusServer(baseUrl, key, dataDir);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StatusServer server = start();
        System.out.println("StatusApi stand-in on " + server.baseUrl + " (data in " + server.store.dataDir + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestURI().getPath().substring(URI.create(baseUrl).getPath().length());
            if ("GET".equals(exchange.getRequestMethod())) {
                System.out.println("[server] GET " + route);
                serveFile(exchange, route);
                return;
            }
            Map<String, String> fields = new HashMap<>();
            Map<String, Store.Upload> files = new HashMap<>();
            readBody(exchange, fields, files);
            Map<String, Object> logged = new java.util.TreeMap<>(fields);
            logged.remove("m_key");
            files.forEach((name, upload) -> logged.put(name, upload.fileName + " (" + upload.content.length + " bytes)"));
            System.out.println("[server] POST " + route + " " + logged);
            if (KEYED_ROUTES.contains(route) && !key.equals(fields.get("m_key"))) {
                reply(exchange, 401, Store.status(0, "Invalid key"));
                return;
            }
            JsonObject body;
            synchronized (store) {
                body = dispatch(route, fields, files);
            }
            if (body == null) {
                reply(exchange, 404, Store.status(0, "Unknown route " + route));
            } else {
                reply(exchange, 200, body);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, Store.status(0, "Bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private JsonObject dispatch(String route, Map<String, String> f, Map<String, Store.Upload> files) throws IOException {
        if (route.startsWith("updateBusinessProfile/")) {
            return store.updateBusiness(Integer.parseInt(route.substring("updateBusinessProfile/".length())), f, files);
        }
        switch (route) {
            case "v2getUserPersonalPostData":
                return store.personalPosts(integer(f, "page"), integer(f, "post_type"), integer(f, "lan_id"));
            case "getCategoryWiseData":
                return store.categoryPosts(integer(f, "category_id"), integer(f, "page"), null, 0);
            case "v2getCategoryWiseData":
                return store.categoryPosts(integer(f, "category_id"), integer(f, "page"), integer(f, "post_type"), integer(f, "lan_id"));
            case "getAssetsData":
                return store.assets();
            case "getUserData":
                return store.userData(f.get("device_id"), f.get("fb_token"));
            case "addBusinessProfile":
                return store.addBusiness(f, files);
            case "createdUserProfile":
                return store.saveProfile(f, files);
            case "v2getUserFeedBack":
                return store.feedback(f.get("user_id"), f.get("feedback"));
            case "V2postExport":
                return store.export(integer(f, "post_id"), f.get("user_id"));
            case "purchaseProduct":
                return store.order(f.get("package_id"), f.get("currency"), Double.parseDouble(f.get("amount")), integer(f, "user_id"));
            default:
                return null;
        }
    }

    private static int integer(Map<String, String> fields, String name) {
        String value = fields.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return Integer.parseInt(value.trim());
    }

    private void serveFile(HttpExchange exchange, String route) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) {
            if (route.startsWith("legal/")) {
                bytes = store.legalPage(route.substring("legal/".length()));
                type = "text/html; charset=utf-8";
            } else if (route.startsWith("media/")) {
                File file = store.media(route.substring("media/".length()));
                bytes = file == null ? null : Files.readAllBytes(file.toPath());
                type = route.endsWith(".zip") ? "application/zip" : route.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                bytes = null;
                type = null;
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    private static void readBody(HttpExchange exchange, Map<String, String> fields, Map<String, Store.Upload> files) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            readMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), fields, files);
            return;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // Parts are "--boundary CRLF headers CRLF CRLF content CRLF", closed by "--boundary--".
    private static void readMultipart(byte[] body, byte[] boundary, Map<String, String> fields, Map<String, Store.Upload> files) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            if (headersStart > body.length || body[start + boundary.length] == '-') {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = parameter(headers, "name");
            String fileName = parameter(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Store.Upload(fileName, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String parameter(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
