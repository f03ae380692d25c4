/*
 * Stand-in for the app's HTTP servers (not app code): the operations an endpoint row names
 * (list, get, one, me, create, update, delete, toggle, login, logout, key, upload, text, ok,
 * unpaid, score), done on the generic store, and the login sessions with the RSA exchange the app's
 * login uses (passwd encrypted with the key from the key endpoint; token, role and identity encrypted with
 * the client key the app sends in "verify").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.crypto.Cipher;

final class Operations {

    /** One request as the operations see it. */
    static final class Call {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject body;
        /** A JSON array body: a list of records the app saves at once. */
        JsonArray items;
        final List<String> files = new ArrayList<>();
        /** The logged-in account (login name) and the user's id (its identity, what as= and mine= use). */
        String account;
        String userId;

        String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    /** What an operation answers: a result kind (ok, empty, denied, fail, missing), a message, data. */
    static final class Result {
        final String kind;
        final String msg;
        final JsonElement data;

        Result(String kind, String msg, JsonElement data) {
            this.kind = kind;
            this.msg = msg;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    /** Paging parameter pairs the app's models send (page number, page size), tried in order. */
    private static final String[][] PAGING = {
            {"pageNum", "pageCnt"}, {"page", "rows"}, {"pageIndex", "pageSize"}, {"pageNo", "pageSize"},
            {"page", "pageSize"}, {"page", "size"}, {"currentPage", "pageSize"}, {"pageNum", "pageSize"},
            {"num", "row"}, {"num", "rows"}};

    private final Store store;
    private final KeyPair serverKey;
    /** session id -> {account, user id} */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Operations(Store store) {
        this.store = store;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            serverKey = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the call's account and user id from a session id the login handed out. */
    void session(String sessionId, Call c) {
        String[] s = sessionId == null ? null : sessions.get(sessionId);
        if (s != null) {
            c.account = s[0];
            c.userId = s[1];
        }
    }

    Result run(Endpoints.Endpoint e, Call c) {
        switch (e.op) {
            case "list": return list(e, c);
            case "get": return get(e, c);
            case "one": return one(e, c);
            case "me": return me(e, c);
            case "create": return create(e, c);
            case "update": return update(e, c);
            case "delete": return delete(e, c);
            case "toggle": return toggle(e, c);
            case "login": return login(e, c);
            case "logout": return logout(c);
            case "key": return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(serverKey.getPublic().getEncoded())));
            case "upload": return upload(e, c);
            case "text": return text(e, c);
            case "ok": return ok(value(e, c, null));
            case "unpaid": return new Result("fail", e.opt("msg", "未支付 (unpaid)"), value(e, c, null));
            case "score": return score(e, c);
            default: return new Result("fail", "unknown operation " + e.op, null);
        }
    }

    private static Result ok(JsonElement data) {
        return new Result("ok", "成功", data);
    }

    // ---- reading ----

    /** Record test from the row: where=field:value,.. (fixed), filter=param:field,.. (request), mine=field. */
    private Predicate<JsonObject> test(Endpoints.Endpoint e, Call c) {
        List<String[]> conds = new ArrayList<>();
        for (String[] p : pairs(e.opt("where", ""))) conds.add(new String[]{p[1], p[0]});
        for (String[] p : pairs(e.opt("filter", ""))) {
            String v = c.param(p[0]);
            if (v != null) conds.add(new String[]{v, p[1]});
        }
        List<String[]> search = new ArrayList<>();
        for (String[] p : pairs(e.opt("search", ""))) {
            String v = c.param(p[0]);
            if (v != null) search.add(new String[]{v, p[1]});
        }
        String mine = e.options.get("mine");
        return r -> {
            for (String[] cond : conds) {
                // a record without the field is not filtered out
                if (r.has(cond[1]) && !cond[0].equals(str(r.get(cond[1])))) return false;
            }
            for (String[] s : search) {
                boolean hit = false;
                for (String f : s[1].split("\\|")) hit |= r.has(f) && str(r.get(f)).contains(s[0]);
                if (!hit) return false;
            }
            return mine == null || (c.userId != null && c.userId.equals(str(r.get(mine))));
        };
    }

    private Result list(Endpoints.Endpoint e, Call c) {
        // single=param:value: a request with that value is answered as one (a path that answers a
        // record or a list by a parameter)
        String[] single = e.opt("single", "").split(":", 2);
        if (single.length == 2 && single[1].equals(c.param(single[0]))) return one(e, c);
        List<JsonObject> all = store.records(e.resource, test(e, c));
        int page = 1;
        int size = all.size();
        String[] paging = e.options.containsKey("page") ? e.opt("page", "").split(":") : null;
        String[] pair = paging;
        // the pair the request sends both of, else the first it sends the page number of
        for (String[] p : PAGING) if (pair == null && c.param(p[0]) != null && c.param(p[1]) != null) pair = p;
        for (String[] p : PAGING) if (pair == null && c.param(p[0]) != null) pair = p;
        if (pair != null && (c.param(pair[0]) != null || c.param(pair[1]) != null)) {
            page = intParam(c, pair[0], 1);
            size = intParam(c, pair[1], 10);
        }
        if (e.options.containsKey("page0")) page++;
        if (page < 1) page = 1;
        if (size < 1) size = Math.max(all.size(), 1);
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray items = new JsonArray();
        for (JsonObject r : all.subList(from, to)) items.add(shape(e, r));
        JsonElement data = items;
        String wrap = e.options.get("wrap");
        if (wrap != null) {
            JsonObject o = new JsonObject();
            o.add(wrap, items);
            int pages = (all.size() + size - 1) / size;
            o.addProperty("total", all.size());
            o.addProperty("pages", pages);
            o.addProperty("totalPage", pages);
            o.addProperty("pageNum", page);
            o.addProperty("pageSize", size);
            o.addProperty("hasNext", to < all.size());
            data = o;
        }
        if (items.size() == 0) return new Result("empty", "记录不存在", data);
        return ok(data);
    }

    /**
     * Finds the record the request names: id=param:field,.. (all must match; default: the path
     * variable or param "id" against field "id", or the only param when there is one), or with
     * mine= and no id= the current user's record.
     */
    private Predicate<JsonObject> byId(Endpoints.Endpoint e, Call c) {
        // a row with mine= and no id= names the current user's own record
        if (!e.options.containsKey("id") && e.options.containsKey("mine")) return test(e, c);
        List<String[]> keys = pairs(e.opt("id", "id:" + e.opt("idfield", "id")));
        List<String[]> wanted = new ArrayList<>();
        for (String[] k : keys) wanted.add(new String[]{c.param(k[0]), k[1]});
        if (wanted.get(0)[0] == null && c.params.size() == 1 && !e.options.containsKey("id")) {
            wanted.get(0)[0] = c.params.values().iterator().next();
        }
        Predicate<JsonObject> rest = test(e, c);
        return r -> {
            for (String[] w : wanted) if (w[0] == null || !w[0].equals(str(r.get(w[1])))) return false;
            return rest.test(r);
        };
    }

    private Result get(Endpoints.Endpoint e, Call c) {
        List<JsonObject> found = store.records(e.resource, byId(e, c));
        if (found.isEmpty()) return new Result("missing", e.opt("msg", "该内容不存在或已被删除"), null);
        // msgfield=f: the success message is the record's field f (a sign-in handing back its session key there)
        if (e.options.containsKey("msgfield")) return new Result("ok", str(found.get(0).get(e.opt("msgfield", ""))), nest(e, shape(e, found.get(0))));
        return ok(nest(e, shape(e, found.get(0))));
    }

    private Result one(Endpoints.Endpoint e, Call c) {
        JsonElement r = store.get(e.resource);
        if (r != null && !r.isJsonArray()) return ok(r);
        List<JsonObject> found = store.records(e.resource, test(e, c));
        // none=JSON: what the server answers, as a success, when no record passes
        if (found.isEmpty() && e.options.containsKey("none")) return ok(new JsonParser().parse(e.opt("none", "")));
        if (found.isEmpty()) return new Result("empty", "记录不存在", null);
        return ok(nest(e, shape(e, found.get(0))));
    }

    private Result me(Endpoints.Endpoint e, Call c) {
        String field = e.opt("account", "account");
        List<JsonObject> found = store.records(e.resource, r -> c.account != null && c.account.equals(str(r.get(field))));
        if (found.isEmpty()) return new Result("missing", "记录不存在", null);
        return ok(shape(e, found.get(0)));
    }

    /**
     * nest=field: the record answered inside an object, under that field (a detail that holds the
     * record); beside=a,b: those fields of the record answered beside it instead.
     */
    private static JsonElement nest(Endpoints.Endpoint e, JsonElement r) {
        if (!e.options.containsKey("nest") || !r.isJsonObject()) return r;
        JsonObject o = new JsonObject();
        for (String b : e.opt("beside", "").split(",")) {
            if (!b.isEmpty() && r.getAsJsonObject().has(b)) o.add(b, r.getAsJsonObject().remove(b));
        }
        o.add(e.opt("nest", ""), r);
        return o;
    }

    /** Drops the fields hide=a,b names (for example a password); field=f answers only that field. */
    private static JsonElement shape(Endpoints.Endpoint e, JsonObject r) {
        for (String h : e.opt("hide", "").split(",")) if (!h.isEmpty()) r.remove(h);
        if (e.options.containsKey("field")) return r.has(e.opt("field", "")) ? r.get(e.opt("field", "")) : JsonNull.INSTANCE;
        return r;
    }

    // ---- writing ----

    /**
     * The posted fields as a record: non-empty form/query/multipart text fields and a JSON body's fields,
     * less drop=a,b; decrypt=a (RSA, as the app sends passwords), rename=from:to, set=field:value,
     * as=field (current account), stamp=field (current time).
     */
    private JsonObject posted(Endpoints.Endpoint e, Call c) {
        JsonObject r = new JsonObject();
        List<String> drop = List.of(e.opt("drop", "").split(","));
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            // an empty field means no value (the app's number fields can't read "")
            if (!drop.contains(p.getKey()) && !p.getValue().isEmpty()) r.addProperty(p.getKey(), p.getValue());
        }
        if (c.body != null) for (String k : c.body.keySet()) if (!drop.contains(k)) r.add(k, c.body.get(k));
        for (String f : e.opt("decrypt", "").split(",")) {
            if (!f.isEmpty() && r.has(f)) r.addProperty(f, decrypt(str(r.get(f))));
        }
        for (String[] p : pairs(e.opt("rename", ""))) {
            if (r.has(p[0])) r.add(p[1], r.remove(p[0]));
        }
        for (String[] p : pairs(e.opt("set", ""))) r.addProperty(p[0], p[1]);
        if (e.options.containsKey("as") && c.userId != null) r.addProperty(e.opt("as", ""), c.userId);
        if (e.options.containsKey("stamp")) {
            r.addProperty(e.opt("stamp", ""), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return r;
    }

    /** The data a write answers, as ret= says: none (default), id, record, or a fixed value= . */
    private static JsonElement value(Endpoints.Endpoint e, Call c, JsonObject record) {
        String ret = e.opt("ret", e.options.containsKey("value") ? "value" : "none");
        switch (ret) {
            case "record": return record;
            case "id": return record == null || !record.has(e.opt("idfield", "id"))
                    ? JsonNull.INSTANCE : new JsonPrimitive(str(record.get(e.opt("idfield", "id"))));
            case "value": return new JsonPrimitive(e.opt("value", ""));
            default: return JsonNull.INSTANCE;
        }
    }

    private Result create(Endpoints.Endpoint e, Call c) {
        if (c.items != null) return createAll(e, c);
        JsonObject r = store.add(e.resource, posted(e, c), e.opt("idfield", "id"));
        return ok(value(e, c, r));
    }

    /** A list saved at once (a JSON array body): each element merged into the record of its idfield, else added. */
    private Result createAll(Endpoints.Endpoint e, Call c) {
        String idField = e.opt("idfield", "id");
        for (JsonElement item : c.items) {
            if (!item.isJsonObject()) continue;
            c.body = item.getAsJsonObject();
            JsonObject r = posted(e, c);
            String id = str(r.get(idField));
            if (id.isEmpty() || store.update(e.resource, x -> id.equals(str(x.get(idField))), r) == null) {
                store.add(e.resource, r, idField);
            }
        }
        return ok(value(e, c, null));
    }

    private Result update(Endpoints.Endpoint e, Call c) {
        // unique=param:field: the value may stand in no other record (a phone bound to one account)
        for (String[] u : pairs(e.opt("unique", ""))) {
            String v = c.param(u[0]);
            Predicate<JsonObject> self = byId(e, c);
            if (v != null && !store.records(e.resource, r -> v.equals(str(r.get(u[1]))) && !self.test(r)).isEmpty()) {
                return new Result("fail", e.opt("msg", "已存在"), null);
            }
        }
        JsonObject fields = posted(e, c);
        for (String[] p : pairs(e.opt("id", "id"))) fields.remove(p[0]);
        JsonObject r = store.update(e.resource, byId(e, c), fields);
        if (r == null) return new Result("missing", e.opt("msg", "该内容不存在或已被删除"), null);
        return ok(value(e, c, r));
    }

    private Result delete(Endpoints.Endpoint e, Call c) {
        int n = store.remove(e.resource, byId(e, c));
        if (n == 0) return new Result("missing", "该内容不存在或已被删除", null);
        return ok(value(e, c, null));
    }

    /**
     * A test answered: from=Resource:param:field names the answer sheet (the record whose field is
     * the param's value); the ids the answers=param lists (comma-separated) are looked up among the
     * sheet's choices (objects with an "id" and a "score", anywhere in it) and their scores added;
     * the sheet's "levels" entry whose min..max holds the sum gives the result's other fields. The
     * result (the posted fields, the sheet's copy=a,b fields, the score and the level's fields) is
     * stored and answered.
     */
    private Result score(Endpoints.Endpoint e, Call c) {
        String[] from = e.opt("from", "").split(":");
        List<JsonObject> sheets = store.records(from[0], r -> str(r.get(from[2])).equals(c.param(from[1])));
        if (sheets.isEmpty()) return new Result("missing", "该内容不存在或已被删除", null);
        Map<String, Integer> scores = new LinkedHashMap<>();
        collectScores(sheets.get(0), scores);
        String answers = c.param(e.opt("answers", "answers"));
        int sum = 0;
        for (String id : answers == null ? new String[0] : answers.split(",")) {
            if (!scores.containsKey(id)) return new Result("fail", "答案无效", null);
            sum += scores.get(id);
        }
        JsonObject result = posted(e, c);
        // copy=a,b: those fields of the sheet kept with the result (what a list of results shows)
        for (String f : e.opt("copy", "").split(",")) if (!f.isEmpty() && sheets.get(0).has(f)) result.add(f, sheets.get(0).get(f));
        result.addProperty("score", sum);
        JsonElement levels = sheets.get(0).get("levels");
        for (JsonElement l : levels == null ? new JsonArray() : levels.getAsJsonArray()) {
            JsonObject level = l.getAsJsonObject();
            if (level.get("min").getAsInt() <= sum && sum <= level.get("max").getAsInt()) {
                for (String k : level.keySet()) if (!k.equals("min") && !k.equals("max")) result.add(k, level.get(k));
            }
        }
        return ok(store.add(e.resource, result, e.opt("idfield", "id")));
    }

    private static void collectScores(JsonElement element, Map<String, Integer> scores) {
        if (element.isJsonArray()) {
            for (JsonElement x : element.getAsJsonArray()) collectScores(x, scores);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("id") && o.has("score")) scores.put(str(o.get("id")), o.get("score").getAsInt());
            for (String k : o.keySet()) collectScores(o.get(k), scores);
        }
    }

    /** Likes, follows, collections: adds the link (as=field, id=param:field) or removes it if present. */
    private Result toggle(Endpoints.Endpoint e, Call c) {
        String owner = e.opt("as", "account");
        Predicate<JsonObject> same = byId(e, c);
        Predicate<JsonObject> mine = r -> c.userId != null && c.userId.equals(str(r.get(owner)));
        if (store.remove(e.resource, r -> same.test(r) && mine.test(r)) == 0) {
            JsonObject r = posted(e, c);
            for (String[] p : pairs(e.opt("id", "id"))) if (r.has(p[0])) r.add(p[1], r.remove(p[0]));
            store.add(e.resource, r, "linkId");
        }
        return ok(value(e, c, null));
    }

    /**
     * Uploads: answers the stored file paths (ret=url the first, ret=urls a list of {url}, ret=joined
     * all of them joined by commas); with a
     * resource, stores the posted fields as one record, files under files=field as [{url}]
     * (files=field:url as a list of the paths) or the first under "url", or under each field url=f|g
     * names (publish with pictures).
     */
    private Result upload(Endpoints.Endpoint e, Call c) {
        JsonArray urls = new JsonArray();
        JsonArray objects = new JsonArray();
        for (String f : c.files) {
            String url = "upload/" + System.currentTimeMillis() + "-" + f;
            urls.add(url);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            objects.add(o);
        }
        JsonObject record = null;
        if (!e.resource.isEmpty()) {
            record = posted(e, c);
            if (e.options.containsKey("files")) {
                String[] files = e.opt("files", "").split(":");
                record.add(files[0], files.length > 1 && "url".equals(files[1]) ? urls : objects);
            }
            // url=f|g: the first path under those fields (default "url")
            else if (urls.size() > 0) for (String f : e.opt("url", "url").split("\\|")) record.add(f, urls.get(0));
            record = store.add(e.resource, record, e.opt("idfield", "id"));
        }
        switch (e.opt("ret", "none")) {
            case "url": return ok(urls.size() == 0 ? JsonNull.INSTANCE : urls.get(0));
            case "urls": return ok(objects);
            case "joined": return ok(new JsonPrimitive(String.join(",", paths(urls))));
            default: return ok(value(e, c, record));
        }
    }

    private static List<String> paths(JsonArray urls) {
        List<String> out = new ArrayList<>();
        for (JsonElement u : urls) out.add(u.getAsString());
        return out;
    }

    /** A text kept in the data file: the resource is a string, or an object keyed by request path. */
    private Result text(Endpoints.Endpoint e, Call c) {
        JsonElement t = store.get(e.resource);
        if (t != null && t.isJsonObject()) t = t.getAsJsonObject().get(c.path);
        if (t == null || !t.isJsonPrimitive()) return new Result("missing", "记录不存在", null);
        return ok(t);
    }

    // ---- login ----

    /**
     * Checks user=param:field and pass=param:field against the users resource and hands out a
     * session. The answer is a TokenEntity: token and role (the salt the app hashes the token with;
     * the user record's role, as "student" that pages read, when it has one) are RSA-encrypted with
     * the client public key the request sends in key=param (default "verify"); sessionId and
     * identity are plain.
     */
    private Result login(Endpoints.Endpoint e, Call c) {
        String[] u = e.opt("user", "user:account").split(":");
        String[] p = e.opt("pass", "passwd:password").split(":");
        String user = c.param(u[0]);
        String pass = decrypt(c.param(p[0]));
        List<JsonObject> found = store.records(e.resource, r -> user != null && user.equals(str(r.get(u[1]))));
        if (found.isEmpty()) return new Result("fail", "用户不存在", null);
        JsonObject record = found.get(0);
        if (pass == null || !pass.equals(str(record.get(p[1])))) return new Result("fail", "密码错误", null);

        String sessionId = hex(12);
        String identity = record.has(e.opt("identity", "identity")) ? str(record.get(e.opt("identity", "identity"))) : user;
        sessions.put(sessionId, new String[]{user, identity});
        String clientKey = c.param(e.opt("key", "verify"));
        JsonObject token = new JsonObject();
        token.addProperty("token", encrypt(hex(16), clientKey));
        token.addProperty("role", encrypt(record.has("role") ? str(record.get("role")) : hex(8), clientKey));
        token.addProperty("sessionId", sessionId);
        token.addProperty("identity", encrypt(identity, clientKey));
        return ok(token);
    }

    /** A session for a user of the users resource, as a login would hand out (for tests). */
    String openSession(String account) {
        List<JsonObject> found = store.records("users", r -> account.equals(str(r.get("account"))));
        String identity = !found.isEmpty() && found.get(0).has("identity") ? str(found.get(0).get("identity")) : account;
        String sessionId = hex(12);
        sessions.put(sessionId, new String[]{account, identity});
        return sessionId;
    }

    private Result logout(Call c) {
        sessions.values().removeIf(a -> a[0].equals(c.account));
        return ok(null);
    }

    /** The password as sent: decrypted with the server key when it is RSA cipher text, else as is. */
    private String decrypt(String value) {
        if (value == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, serverKey.getPrivate());
            byte[] in = Base64.getMimeDecoder().decode(value);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // block by block, as the app's RSAUtils encrypts long values
            for (int i = 0; i < in.length; i += 128) out.write(cipher.doFinal(in, i, Math.min(128, in.length - i)));
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception notCipherText) {
            return value;
        }
    }

    /** RSA-encrypts a value with the client's Base64 X.509 public key; plain when no key is given. */
    private static String encrypt(String value, String clientKey) {
        if (clientKey == null) return value;
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(clientKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception badKey) {
            return value;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- helpers ----

    /** "a:b,c" -> [a,b],[c,c] */
    private static List<String[]> pairs(String spec) {
        List<String[]> out = new ArrayList<>();
        for (String s : spec.split(",")) {
            if (s.isEmpty()) continue;
            String[] p = s.split(":", 2);
            out.add(new String[]{p[0], p.length > 1 ? p[1] : p[0]});
        }
        return out;
    }

    private static int intParam(Call c, String name, int def) {
        try {
            return c.param(name) == null ? def : Integer.parseInt(c.param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
