// Backend replacement for tests and the start command: loopback HTTP server (JDK HttpServer) with route table and shared in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the routes registered with {@link #route} on 127.0.0.1 only. Each module of endpoints is a
 * class in this package with a static {@code register(BackendServer)} method, added to the list in
 * the constructor. Handlers run one at a time while holding the monitor of {@link #state()}, so
 * they read and change the state without further locking; code outside a handler that touches the
 * state should synchronize on it too.
 */
public class BackendServer {

    /** Computes the reply for one request. An exception becomes a 500 reply with its message. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> names;
        final Handler handler;

        Route(String method, String pattern, Pattern regex, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.regex = regex;
            this.names = names;
            this.handler = handler;
        }
    }

    private static final Pattern PARAM = Pattern.compile("\\{([A-Za-z0-9_]+)(\\+?)\\}");

    private final BackendState state;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** A server over a fresh copy of /backend/seed.json. */
    public BackendServer() {
        this(BackendState.fromSeed());
    }

    public BackendServer(BackendState state) {
        this.state = state;
        // Endpoint modules; add one line per new module file.
        AmkRoutes.register(this);
        CointechRoutes.register(this);
        RewardRoutes.register(this);
        CmsRoutes.register(this);
        LeadRoutes.register(this);
        AnalysisRoutes.register(this);
        InstallRoutes.register(this);
        BtRoutes.register(this);
        S3Routes.register(this);
    }

    public BackendState state() {
        return state;
    }

    /**
     * Registers a handler for a method ("GET", "POST", ...) and a path pattern such as
     * "/cms/support_history/{id}/". Each {name} matches one path segment and is read with
     * {@link Request#param}; a last {name+} matches the rest of the path, slashes included. A
     * trailing slash is optional when matching, and repeated slashes in the request path count as
     * one. Patterns with fewer {params} are tried first, so a literal
     * "/x/latest/" beats "/x/{id}/"; otherwise registration order. Registering the same method and
     * pattern again replaces the earlier handler.
     */
    public void route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(pattern);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        String tail = pattern.substring(last);
        if (tail.endsWith("/")) tail = tail.substring(0, tail.length() - 1);
        if (!tail.isEmpty()) regex.append(Pattern.quote(tail));
        regex.append("/?");
        String verb = method.toUpperCase();
        routes.removeIf(r -> r.method.equals(verb) && r.pattern.equals(pattern));
        int at = 0;
        while (at < routes.size() && routes.get(at).names.size() <= names.size()) at++;
        routes.add(at, new Route(verb, pattern, Pattern.compile(regex.toString()), names, handler));
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value for the system property backend.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Reply reply;
        String failure = "";
        try {
            reply = answer(method, path, exchange);
        } catch (Exception e) {
            reply = Reply.json(500, Json.status(false, String.valueOf(e)));
            failure = " ! " + e;
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            exchange.close();
            System.err.println("backend: " + method + " " + exchange.getRequestURI() + " -> " + reply.status
                    + " (" + (System.nanoTime() - started) / 1_000_000 + " ms)" + failure);
        }
    }

    private Reply answer(String method, String path, HttpExchange exchange) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.regex.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), decode(m.group(i + 1)));
            Request request = new Request(method, path, params, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), read(exchange.getRequestBody()));
            synchronized (state) {
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Reply.json(405, Json.status(false, "Method not allowed"))
                : Reply.json(404, Json.status(false, "Not found: " + path));
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) query.put(decode(pair), "");
            else query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }

    /** One request as handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> query;
        public final Headers headers;
        public final String body;
        /** The body as sent, for binary uploads. */
        public final byte[] bytes;

        Request(String method, String path, Map<String, String> params, Map<String, String> query,
                Headers headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.headers = headers;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
        }

        /** A path parameter by its {name} in the pattern. */
        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The body as a JSON object; an empty body gives an empty object. */
        public JsonObject json() {
            return Json.parse(body);
        }
    }

    /** A status code, a content type and a body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8",
                    Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        /** HTTP 200 with a JSON body. */
        public static Reply ok(JsonElement body) {
            return json(200, body);
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Starts on the port given as the first argument (default: a free one) and prints the URL. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.url());
        System.out.flush();
        Thread.currentThread().join();
    }
}
