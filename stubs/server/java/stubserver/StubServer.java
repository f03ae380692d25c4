/*
 * Stand-in for the app's HTTP servers (not app code). Listens on the loopback address on every
 * port the endpoint table names (the ports the app's URLs use), answers each request through the
 * table row that matches its path and method, and keeps its records in a store loaded from the
 * data file the run names.
 *
 * Run:   java stubserver.StubServer [--data FILE] [--table FILE] [--ports 80,8070,...] [--quiet]
 *        (defaults: -Dstubserver.data, -Dstubserver.table or stubs/server/endpoints.tsv)
 * Tests: StubServer s = StubServer.start(Paths.get("data.json")); ... s.stop();
 * The app reaches it when its host names resolve to 127.0.0.1: -Djdk.net.hosts.file=stubs/server/hosts
 * HTTPS ports (@tls in the table) use a self-signed certificate for the table's TLS host names, made
 * once with the JDK's keytool into target/stubserver-tls.p12 (-Dstubserver.tls.store); a client trusts
 * it with -Djavax.net.ssl.trustStore=target/stubserver-tls.p12 -Djavax.net.ssl.trustStorePassword=changeit.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request takes one path through handle: the query string and the body (form, multipart or
 * JSON) fill the call's params, the table row matched by method and decoded path adds its path
 * variables, and the sessionId header goes to the operations, which resolve the call's account.
 * Unless the row sets auth=0, a call with no account or an empty token is refused before its
 * operation runs. The row's envelope then shapes the result, and its http.KIND option sets the
 * status. HTTPS ports open only when no port list is given, and every server shares one daemon
 * thread pool, which stop shuts down.
 */
public final class StubServer {

    public static final String DEFAULT_TABLE = "stubs/server/endpoints.tsv";
    public static final String TLS_PASSWORD = "changeit";

    private final Endpoints table;
    private final Store store;
    private final Operations ops;
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Integer> boundPorts = new ArrayList<>();
    private final ExecutorService pool;
    private volatile boolean quiet;

    private StubServer(Endpoints table, Store store) {
        this.table = table;
        this.store = store;
        this.ops = new Operations(store);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts on the table's ports with the default table; quiet unless -Dstubserver.quiet=false. */
    public static StubServer start(Path dataFile) throws IOException {
        return start(dataFile, Paths.get(System.getProperty("stubserver.table", DEFAULT_TABLE)), null,
                !"false".equals(System.getProperty("stubserver.quiet")));
    }

    /** Starts on the given ports (null: the table's @ports); a port that can't be bound is reported and skipped. */
    public static StubServer start(Path dataFile, Path tableFile, List<Integer> ports, boolean quiet) throws IOException {
        StubServer s = new StubServer(Endpoints.load(tableFile), Store.load(dataFile));
        s.quiet = quiet;
        for (int port : ports != null ? ports : s.table.ports) {
            try {
                HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
                h.createContext("/", s::handle);
                h.setExecutor(s.pool);
                h.start();
                s.servers.add(h);
                s.boundPorts.add(port);
            } catch (BindException e) {
                System.err.println("stubserver: port " + port + " not bound: " + e.getMessage());
            }
        }
        if (ports == null && !s.table.tlsPorts.isEmpty()) s.startTls();
        if (s.servers.isEmpty()) throw new IOException("stubserver: no port could be bound");
        return s;
    }

    /** The keystore of the HTTPS ports, which a client uses as its trust store. */
    public static Path tlsStore() {
        return Paths.get(System.getProperty("stubserver.tls.store", "target/stubserver-tls.p12"));
    }

    private void startTls() throws IOException {
        Path store = tlsStore();
        try {
            if (!Files.exists(store)) {
                if (store.toAbsolutePath().getParent() != null) Files.createDirectories(store.toAbsolutePath().getParent());
                StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
                for (String h : table.tlsHosts) san.append(",dns:").append(h);
                Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", TLS_PASSWORD,
                        "-keypass", TLS_PASSWORD, "-dname", "CN=stubserver", "-ext", san.toString())
                        .redirectErrorStream(true).start();
                String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (p.waitFor() != 0) throw new IOException("keytool: " + out);
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                ks.load(in, TLS_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, TLS_PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            for (int port : table.tlsPorts) {
                try {
                    HttpsServer h = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
                    h.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    h.createContext("/", this::handle);
                    h.setExecutor(pool);
                    h.start();
                    servers.add(h);
                    boundPorts.add(port);
                } catch (BindException e) {
                    System.err.println("stubserver: port " + port + " not bound: " + e.getMessage());
                }
            }
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException("stubserver: HTTPS not started: " + e, e);
        }
    }

    public void stop() {
        for (HttpServer h : servers) h.stop(0);
        pool.shutdownNow();
    }

    /** The ports actually listened on. */
    public List<Integer> ports() {
        return new ArrayList<>(boundPorts);
    }

    /**
     * Opens a session for a user of the data's "users" (by "account") without the login exchange,
     * for tests that start behind the login: the app sends the returned id as its "sessionId"
     * header (HttpHeaderProvider.setSession) and any non-empty "token".
     */
    public String openSession(String account) {
        return ops.openSession(account);
    }

    /** The records, for tests that check what the app posted. */
    public Store store() {
        return store;
    }

    // ---- one request ----

    private void handle(HttpExchange x) throws IOException {
        try {
            Operations.Call c = new Operations.Call();
            c.method = x.getRequestMethod();
            c.path = x.getRequestURI().getRawPath();
            String query = x.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, c.params);
            readBody(x, c);

            Map<String, String> vars = new LinkedHashMap<>();
            Endpoints.Endpoint e = table.find(c.method, URLDecoder.decode(c.path, StandardCharsets.UTF_8), vars);
            if (e == null) {
                log(x, "no endpoint", 404);
                send(x, 404, "application/json", "{\"error\":\"no endpoint for " + c.method + " " + c.path + "\"}");
                return;
            }
            c.params.putAll(vars);
            ops.session(x.getRequestHeaders().getFirst("sessionId"), c);
            String token = x.getRequestHeaders().getFirst("token");

            Operations.Result r;
            if (!"0".equals(e.opt("auth", "1")) && (c.account == null || token == null || token.isEmpty())) {
                r = new Operations.Result("denied", "身份验证失败", null);
                if (e.envelope.code("denied") == null) {
                    log(x, e.op + " " + e.resource + " denied", 401);
                    send(x, 401, "application/json", "{\"error\":\"unauthorized\"}");
                    return;
                }
            } else {
                r = ops.run(e, c);
            }
            String code = e.options.get("code." + r.kind);
            JsonElement body = e.envelope.render(r.kind, code == null ? null : new JsonParser().parse(code), r.msg, r.data);
            // http.KIND=N: the HTTP status of that result kind (a server that tells a refusal by its status)
            int status = Integer.parseInt(e.opt("http." + r.kind, "200"));
            log(x, e.op + " " + e.resource + " " + r.kind, status);
            if (e.envelope.name.equals("text")) {
                if (body != null && body.isJsonPrimitive()) send(x, status, "text/html; charset=utf-8", body.getAsString());
                else send(x, 404, "text/plain; charset=utf-8", r.msg);
            } else {
                send(x, status, "application/json; charset=utf-8", body == null ? "null" : body.toString());
            }
        } catch (RuntimeException | IOException ex) {
            ex.printStackTrace();
            send(x, 500, "application/json", "{\"error\":\"" + ex + "\"}");
        }
    }

    private void log(HttpExchange x, String what, int status) {
        if (!quiet) {
            System.out.println(x.getLocalAddress().getPort() + " " + x.getRequestMethod() + " "
                    + x.getRequestURI() + " -> " + status + " " + what);
        }
    }

    private static void send(HttpExchange x, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    // ---- request bodies: form, multipart, JSON ----

    private static void readBody(HttpExchange x, Operations.Call c) throws IOException {
        byte[] body;
        try (InputStream in = x.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String type = x.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, c);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String t = text.trim();
        if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement j = new JsonParser().parse(t);
                if (j.isJsonObject()) {
                    c.body = j.getAsJsonObject();
                    for (String k : c.body.keySet()) {
                        if (c.body.get(k).isJsonPrimitive()) c.params.put(k, c.body.get(k).getAsString());
                    }
                } else if (j.isJsonArray()) {
                    c.items = j.getAsJsonArray();
                }
                return;
            } catch (RuntimeException notJson) {
                // fall through to form fields
            }
        }
        parseForm(text, c.params);
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; file parts add their file name to the call's files. */
    private static void parseMultipart(byte[] body, String type, Operations.Call c) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                c.files.add(new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (name != null) {
                c.params.put(new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- command line ----

    public static void main(String[] args) throws Exception {
        String data = System.getProperty("stubserver.data");
        String tableFile = System.getProperty("stubserver.table", DEFAULT_TABLE);
        List<Integer> ports = null;
        boolean quiet = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--data": data = args[++i]; break;
                case "--table": tableFile = args[++i]; break;
                case "--ports":
                    ports = new ArrayList<>();
                    for (String p : args[++i].split(",")) ports.add(Integer.parseInt(p.trim()));
                    break;
                case "--quiet": quiet = true; break;
                default:
                    if (data == null && !args[i].startsWith("-")) data = args[i];
                    else throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (data == null) {
            System.err.println("usage: StubServer --data FILE [--table FILE] [--ports 80,8070] [--quiet]");
            System.exit(2);
        }
        StubServer s = start(Paths.get(data), Paths.get(tableFile), ports, quiet);
        System.out.println("stubserver: " + s.table.endpoints.size() + " endpoints, data " + data
                + ", listening on 127.0.0.1 ports " + s.ports());
        Thread.currentThread().join();
    }
}
