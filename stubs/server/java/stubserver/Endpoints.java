/*
 * Stand-in for the app's HTTP servers (not app code): the endpoint table. It reads
 * stubs/server/endpoints.tsv, which names for each endpoint the path, method, envelope (response
 * wrapper form), operation and resource, plus the envelopes, the path prefixes and the ports.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Endpoints {

    /**
     * A response wrapper form: a JSON template with $code, $msg, $data, $time and $success (true
     * when the code is the ok code); a "$spread": "$data" member puts the data's fields beside the
     * envelope's own.
     */
    static final class Envelope {
        final String name;
        final Map<String, JsonElement> codes = new LinkedHashMap<>();
        final JsonElement template;

        Envelope(String name, JsonElement template) {
            this.name = name;
            this.template = template;
        }

        /** The code for a result kind (ok, empty, denied, fail, missing); null when not defined. */
        JsonElement code(String kind) {
            JsonElement c = codes.get(kind);
            if (c == null && kind.equals("missing")) c = codes.get("empty");
            if (c == null && !kind.equals("ok")) c = codes.get("fail");
            return c;
        }

        /** The response for a result; code overrides the envelope's code for the kind when not null. */
        JsonElement render(String kind, JsonElement code, String msg, JsonElement data) {
            if (code == null) code = code(kind);
            JsonElement ok = codes.get("ok");
            boolean success = kind.equals("ok") || (ok != null && ok.equals(code));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            return fill(template, code, msg, data, time, success);
        }

        private JsonElement fill(JsonElement t, JsonElement code, String msg, JsonElement data,
                                 String time, boolean success) {
            if (t.isJsonObject()) {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                    JsonElement v = fill(e.getValue(), code, msg, data, time, success);
                    if (e.getKey().equals("$spread")) {
                        // the data object's fields sit beside the envelope's own fields
                        if (v != null && v.isJsonObject()) {
                            for (Map.Entry<String, JsonElement> d : v.getAsJsonObject().entrySet()) out.add(d.getKey(), d.getValue());
                        }
                    } else if (v != null) {
                        out.add(e.getKey(), v);
                    }
                }
                return out;
            }
            if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString()) {
                switch (t.getAsString()) {
                    case "$code": return code;
                    case "$msg": return new JsonPrimitive(msg);
                    case "$data": return data;
                    // the data, or the message when there is none (an answer whose message field carries the data)
                    case "$datamsg": return data != null && !data.isJsonNull() ? data : new JsonPrimitive(msg);
                    case "$time": return new JsonPrimitive(time);
                    case "$success": return new JsonPrimitive(success);
                    default: return t;
                }
            }
            return t;
        }
    }

    /** One row of the table. */
    static final class Endpoint {
        String method;
        String[] segments;
        Envelope envelope;
        String op;
        String resource;
        final Map<String, String> options = new LinkedHashMap<>();
        String line;

        String opt(String key, String def) {
            String v = options.get(key);
            return v == null ? def : v;
        }

        /** Matches normalized path segments; {name} is a path variable, a last ** matches the rest. */
        boolean matches(String m, String[] path, Map<String, String> vars) {
            if (!method.equals("*") && !method.equalsIgnoreCase(m)) return false;
            boolean rest = segments.length > 0 && segments[segments.length - 1].equals("**");
            if (rest ? path.length < segments.length - 1 : path.length != segments.length) return false;
            if (rest) {
                for (int i = 0; i < segments.length - 1; i++) if (!segments[i].equals(path[i])) return false;
                return true;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) found.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return false;
            }
            vars.putAll(found);
            return true;
        }
    }

    final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    final List<String> prefixes = new ArrayList<>();
    final List<Integer> ports = new ArrayList<>();
    final List<Integer> tlsPorts = new ArrayList<>();
    final List<String> tlsHosts = new ArrayList<>();
    final List<Endpoint> endpoints = new ArrayList<>();

    static Endpoints load(Path file) throws IOException {
        Endpoints t = new Endpoints();
        int n = 0;
        for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = raw.split("\t");
            try {
                switch (f[0]) {
                    case "@envelope": {
                        Envelope e = new Envelope(f[1], new JsonParser().parse(f[3]));
                        for (String kv : f[2].trim().split("\\s+")) {
                            if (kv.isEmpty()) continue;
                            String[] p = kv.split("=", 2);
                            e.codes.put(p[0], new JsonParser().parse(p[1]));
                        }
                        t.envelopes.put(e.name, e);
                        break;
                    }
                    case "@prefix":
                        for (String p : f[1].trim().split("\\s+")) t.prefixes.add(strip(p));
                        t.prefixes.sort((a, b) -> b.length() - a.length());
                        break;
                    case "@ports":
                        for (String p : f[1].trim().split("\\s+")) t.ports.add(Integer.parseInt(p));
                        break;
                    case "@tls":
                        for (String p : f[1].trim().split("\\s+")) t.tlsPorts.add(Integer.parseInt(p));
                        for (String h : f[2].trim().split("\\s+")) t.tlsHosts.add(h);
                        break;
                    default: {
                        Endpoint e = new Endpoint();
                        e.line = file.getFileName() + ":" + n;
                        e.method = f[0].trim();
                        e.segments = t.normalize(f[1].trim());
                        e.envelope = t.envelopes.get(f[2].trim());
                        if (e.envelope == null) throw new IllegalArgumentException("unknown envelope " + f[2]);
                        e.op = f[3].trim();
                        e.resource = f.length > 4 ? f[4].trim() : "";
                        if (f.length > 5) {
                            for (String kv : f[5].trim().split("\\s+")) {
                                if (kv.isEmpty()) continue;
                                String[] p = kv.split("=", 2);
                                e.options.put(p[0], p.length > 1 ? p[1] : "");
                            }
                        }
                        t.endpoints.add(e);
                    }
                }
            } catch (RuntimeException ex) {
                throw new IOException(file + ":" + n + ": " + ex.getMessage(), ex);
            }
        }
        return t;
    }

    private static String strip(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Path without leading/trailing slashes and without the first matching prefix, as segments. */
    String[] normalize(String path) {
        String p = strip(path);
        for (String pre : prefixes) {
            if (p.equals(pre)) { p = ""; break; }
            if (p.startsWith(pre + "/")) { p = p.substring(pre.length() + 1); break; }
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    Endpoint find(String method, String path, Map<String, String> vars) {
        String[] segs = normalize(path);
        for (Endpoint e : endpoints) {
            if (e.matches(method, segs, vars)) return e;
        }
        return null;
    }
}
